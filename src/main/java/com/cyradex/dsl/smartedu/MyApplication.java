/*
 * Provides the application object, which lazily builds the Room database and the Repository on top
 * of it. Calling getRepository runs RepositoryInitializer, which reads the database Lazy and so
 * runs DatabaseInitializer. That initializer reuses SmartEduDatabase.INSTANCE or builds it with a
 * seeding callback that launches its work on appScope. onCreate only logs, so neither object
 * exists until the repository or database is first read.
 */
package com.cyradex.dsl.smartedu;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.cyradex.dsl.smartedu.data.persistant.SmartEduDatabase;

import app.base.BaseApplication;
import app.data.repository.Repository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class MyApplication extends BaseApplication {
    public MyApplication() {
    }

    public final Repository getRepository(){
        // The first call builds the Repository, and with it the database if needed; later calls
        // return the cached value held by the Lazy.
        return (Repository) repository.getValue();
    }

    /**
     * SupervisorJob with no parent means a failing seeding coroutine does not cancel the scope or
     * its other children.
     */
    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    /**
     * Reading getValue runs DatabaseInitializer on first access only.
     */
    public final Lazy database = LazyKt.lazy(new DatabaseInitializer());

    // Private so that Kotlin callers' `repository` reads getRepository(), not the Lazy.
    private final Lazy repository = LazyKt.lazy(new RepositoryInitializer());

    final class DatabaseInitializer extends Lambda<SmartEduDatabase> implements Function0<SmartEduDatabase> {
        DatabaseInitializer() {
            super(0);
        }

        @Override
        public SmartEduDatabase invoke() {
            Log.d("MyApplication", "onCreate: Database Initiated");
            SmartEduDatabase instance = SmartEduDatabase.INSTANCE;
            if (instance == null) {
                // Builds the database once, locking on the companion object.
                synchronized (SmartEduDatabase.companion) {
                    Context applicationContext = MyApplication.this.getApplicationContext();
                    // The callback is given appScope, so seeding coroutines run in the
                    // application's scope rather than one tied to a screen.
                    SmartEduDatabase.SmartEduDatabaseCallback callback = new SmartEduDatabase.SmartEduDatabaseCallback(appScope);
                    // addCallback registers the seed callback; fallbackToDestructiveMigration drops
                    // and recreates the tables on a version change instead of a migration.
                    instance = Room.databaseBuilder(applicationContext, SmartEduDatabase.class, "smart_edu_student_database").addCallback(callback).fallbackToDestructiveMigration().build();
                    // The callback reads INSTANCE when Room creates or destructively migrates the
                    // database and skips seeding while it is null, so this field must be assigned.
                    SmartEduDatabase.INSTANCE = instance;
                }
            }
            return instance;
        }
    }

    final class RepositoryInitializer extends Lambda<Repository> implements Function0<Repository> {
        RepositoryInitializer() {
            super(0);
        }

        @Override
        public Repository invoke() {
            Log.d("MyApplication", "onCreate: Repository Initiated");
            // getValue on the database Lazy runs DatabaseInitializer if nothing has read it yet.
            return new Repository(((SmartEduDatabase) database.getValue()).getDao());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MyApplication", "onCreate: App Started!");
    }

}
