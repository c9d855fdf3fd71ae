package com.cyradex.dsl.smartedu.data.persistant;

import android.util.Log;

import b.a.b0;

import com.cyradex.dsl.smartedu.R;

import d.s.n;

import app.data.dao.AppDataSource;
import app.base.model.HomepageNavigationItem;

import g.i_2;
import g.k.d_2;
import g.k.j.a.e_2;
import g.k.j.a.h_2;
import g.m.a.p;
import g.m.b.f_2;

/**
 * Single shared database; INSTANCE holds it once the builder in MyApplication has run.
 */
public abstract class SmartEduDatabase extends n {

    public static final class Companion {
        public Companion(f_2 marker) {
        }
    }

    /**
     * Volatile so the unlocked read in MyApplication sees a fully built instance.
     */
    public static volatile SmartEduDatabase INSTANCE;
    public static final Companion companion = new Companion(null);

    /**
     * Schedules the home page seed on the given scope when the database is created or
     * destructively migrated.
     */
    public static final class SmartEduDatabaseCallback extends n.b_2 {
        public final b0 scope;

        public SmartEduDatabaseCallback(b0 scope) {
            super();
            this.scope = scope;
        }

        @Override
        public void a(d.u.a.b_2 db) {
            // If INSTANCE is still null, nothing is scheduled and no items are written.
            SmartEduDatabase database = INSTANCE;
            if (database != null) {
                e.f.a.a.a.M(scope, null, null, new PopulateOnCreate(this, database, null), 3, null);
            }
        }

        @Override
        public void b(d.u.a.b_2 db) {
            // Same null rule as a: without INSTANCE the migrated database is not refilled.
            SmartEduDatabase database = INSTANCE;
            if (database != null) {
                e.f.a.a.a.M(scope, null, null, new PopulateOnDestructiveMigration(this, database, null), 3, null);
            }
        }

        @e_2(c = "com.cyradex.dsl.smartedu.data.persistant.SmartEduDatabase$SmartEduDatabaseCallback$onCreate$1$1", f = "SmartEduDatabase.kt", l = {}, m = "invokeSuspend")
        final static class PopulateOnCreate extends h_2 implements p<b0, d_2<? super i_2>, Object> {
            private final SmartEduDatabaseCallback callback;
            private final SmartEduDatabase database;

            @Override
            public Object g(b0 scope, d_2<? super i_2> continuation) {
                return ((PopulateOnCreate) (d_2) k(scope, continuation)).m(i_2.a);
            }

            @Override
            public final Object m(Object $result) {
                e.f.a.a.a.k0($result);
                Log.d("SmartEduDatabase", "onCreate: Database Created!");
                populateDatabase(callback, database.getDao());
                return i_2.a;
            }

            public PopulateOnCreate(SmartEduDatabaseCallback callback, SmartEduDatabase database, d_2 continuation) {
                super(2,continuation);
                this.callback = callback;
                this.database = database;
            }

            @Override
            public final d_2<i_2> k(Object value, d_2<?> continuation) {
                return (d_2<i_2>) (d_2) new PopulateOnCreate(callback, database, continuation);
            }
        }

        @e_2(c = "com.cyradex.dsl.smartedu.data.persistant.SmartEduDatabase$SmartEduDatabaseCallback$onDestructiveMigration$1$1", f = "SmartEduDatabase.kt", l = {}, m = "invokeSuspend")
        final static class PopulateOnDestructiveMigration extends h_2 implements p<b0, d_2<? super i_2>, Object> {
            private final SmartEduDatabaseCallback callback;
            private final SmartEduDatabase database;

            @Override
            public Object g(b0 scope, d_2<? super i_2> continuation) {
                return ((PopulateOnDestructiveMigration) (d_2) k(scope, continuation)).m(i_2.a);
            }

            @Override
            public final Object m(final Object result) {
                e.f.a.a.a.k0(result);
                Log.d("SmartEduDatabase", "onCreate: Database Updated!");
                populateDatabase(callback, database.getDao());
                return i_2.a;
            }

            public PopulateOnDestructiveMigration(SmartEduDatabaseCallback callback, SmartEduDatabase database, d_2 continuation) {
                super(2,continuation);
                this.callback = callback;
                this.database = database;
            }

            @Override
            public final d_2<i_2> k(Object value, d_2<?> continuation) {
                return (d_2<i_2>) (d_2) new PopulateOnDestructiveMigration(callback, database, continuation);
            }
        }

        // Fills the table with the home page navigation entries.
        public static final void populateDatabase(SmartEduDatabaseCallback callback, final AppDataSource dao) {
            // close is called on the DAO before the items are written; updateCache then receives
            // all eight items in one call.
            dao.close();
            dao.updateCache(g.j.c_2.a(new HomepageNavigationItem[]{
                    new HomepageNavigationItem(1, "Exam", R.drawable.examination),
                    new HomepageNavigationItem(2, "Assignment", R.drawable.list),
                    new HomepageNavigationItem(3, "Attendance", R.drawable.attendance),
                    new HomepageNavigationItem(4, "Accounts", R.drawable.finance),
                    new HomepageNavigationItem(5, "Class Routine", R.drawable.calendar),
                    new HomepageNavigationItem(6, "Courses", R.drawable.ebook),
                    new HomepageNavigationItem(7, "Profile", R.drawable.ic_outline_account_circle_24),
                    new HomepageNavigationItem(8, "About", R.drawable.info_outline)
            }));
            Log.d("SmartEduDatabase", "populateDatabase: Data Inserted");
        }
    }

    /**
     * Subclasses supply the DAO; both the repository and the seed step read it.
     */
    public abstract AppDataSource getDao();

}
