/*
 * Declares the Room database together with a shared INSTANCE field and a callback that seeds the
 * home page navigation table. When Room creates the database, or recreates it after a destructive
 * migration, the callback launches a coroutine on its scope. That coroutine reaches the DAO
 * through the abstract getter and calls populateDatabase, which clears the navigation data and
 * saves eight fixed HomepageNavigationItem entries. The application class assigns INSTANCE while
 * holding a lock on the companion object. Seeding is asynchronous, so the callback returns without
 * waiting for the rows to be written.
 */
package com.cyradex.dsl.smartedu.data.persistant;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.cyradex.dsl.smartedu.R;

import app.data.dao.AppDataSource;
import app.base.model.HomepageNavigationItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class SmartEduDatabase extends RoomDatabase {

    /**
     * Has no members; the shown code uses the single instance only as the lock for building the
     * database.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Volatile, so an instance assigned under the lock is visible to threads that read the field
     * without locking, such as the callback's.
     */
    public static volatile SmartEduDatabase INSTANCE;
    public static final Companion companion = new Companion(null);

    public static final class SmartEduDatabaseCallback extends RoomDatabase.Callback {
        /**
         * Coroutines that seed the database are launched in this scope.
         */
        public final CoroutineScope scope;

        public SmartEduDatabaseCallback(CoroutineScope scope) {
            super();
            this.scope = scope;
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // The DAO comes from the RoomDatabase, not from the raw SupportSQLiteDatabase passed
            // in, so the shared instance is read here.
            SmartEduDatabase database = INSTANCE;
            if (database != null) {
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the coroutine at once, so onCreate returns
                // before seeding finishes.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopulateOnCreate(this, database, null));
            }
        }

        @Override
        public void onDestructiveMigration(SupportSQLiteDatabase db) {
            // Same null rule as onCreate: without INSTANCE the migrated database is not refilled.
            SmartEduDatabase database = INSTANCE;
            if (database != null) {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PopulateOnDestructiveMigration(this, database, null));
            }
        }

        /**
         * Coroutine body launched from onCreate: it holds the callback and database it was created
         * with, and calls populateDatabase once.
         */
        @DebugMetadata(c = "com.cyradex.dsl.smartedu.data.persistant.SmartEduDatabase$SmartEduDatabaseCallback$onCreate$1$1", f = "SmartEduDatabase.kt", l = {}, m = "invokeSuspend")
        final static class PopulateOnCreate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            private final SmartEduDatabaseCallback callback;
            private final SmartEduDatabase database;

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                // create returns a new instance bound to the given continuation, and its body is
                // then run with Unit as the starting result.
                return ((PopulateOnCreate) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                // Rethrows if the incoming result is a failure; the body has no suspension points,
                // so it runs to the end in one pass.
                ResultKt.throwOnFailure($result);
                Log.d("SmartEduDatabase", "onCreate: Database Created!");
                populateDatabase(callback, database.getDao());
                return Unit.INSTANCE;
            }

            public PopulateOnCreate(SmartEduDatabaseCallback callback, SmartEduDatabase database, Continuation continuation) {
                // Arity 2 matches the Function2 signature of scope and continuation.
                super(2,continuation);
                this.callback = callback;
                this.database = database;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                // The value argument, the scope, is not kept; only the callback and database carry
                // over into the new instance.
                return (Continuation<Unit>) (Continuation) new PopulateOnCreate(callback, database, continuation);
            }
        }

        /**
         * Coroutine body launched from onDestructiveMigration; it does the same work as
         * PopulateOnCreate, differing only in the text it logs.
         */
        @DebugMetadata(c = "com.cyradex.dsl.smartedu.data.persistant.SmartEduDatabase$SmartEduDatabaseCallback$onDestructiveMigration$1$1", f = "SmartEduDatabase.kt", l = {}, m = "invokeSuspend")
        final static class PopulateOnDestructiveMigration extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            private final SmartEduDatabaseCallback callback;
            private final SmartEduDatabase database;

            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((PopulateOnDestructiveMigration) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(final Object result) {
                ResultKt.throwOnFailure(result);
                Log.d("SmartEduDatabase", "onCreate: Database Updated!");
                populateDatabase(callback, database.getDao());
                return Unit.INSTANCE;
            }

            public PopulateOnDestructiveMigration(SmartEduDatabaseCallback callback, SmartEduDatabase database, Continuation continuation) {
                super(2,continuation);
                this.callback = callback;
                this.database = database;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new PopulateOnDestructiveMigration(callback, database, continuation);
            }
        }

        // Fills the table with the home page navigation entries.
        public static final void populateDatabase(SmartEduDatabaseCallback callback, final AppDataSource dao) {
            // clearNavigation is called on the DAO before the items are written; saveNavigationItems then receives
            // all eight items in one call.
            dao.clearNavigation();
            // listOf keeps the array order, so saveNavigationItems receives the items with ids 1
            // to 8, each pairing a label with a drawable resource.
            dao.saveNavigationItems(CollectionsKt.listOf(new HomepageNavigationItem[]{
                    new HomepageNavigationItem(1, "Exam", R.drawable.examination),
                    new HomepageNavigationItem(2, "Assignment", R.drawable.list),
                    new HomepageNavigationItem(3, "Attendance", R.drawable.attendance),
                    new HomepageNavigationItem(4, "Accounts", R.drawable.finance),
                    new HomepageNavigationItem(5, "Class Routine", R.drawable.calendar),
                    new HomepageNavigationItem(6, "Courses", R.drawable.ebook),
                    new HomepageNavigationItem(7, "Profile", R.drawable.ic_outline_account_circle_24),
                    new HomepageNavigationItem(8, "About", R.drawable.info_outline)
            }));
            // Reached only when both DAO calls return; an exception from either leaves the
            // coroutine before this log line.
            Log.d("SmartEduDatabase", "populateDatabase: Data Inserted");
        }
    }

    /**
     * Room supplies the implementation in its generated subclass; the callback's coroutines reach
     * the DAO only through this getter.
     */
    public abstract AppDataSource getDao();

}
