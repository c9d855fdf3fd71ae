package com.cyradex.dsl.smartedu;

import android.content.Context;
import android.util.Log;

import b.a.b0;
import b.a.s1;

import com.cyradex.dsl.smartedu.data.persistant.SmartEduDatabase;

import d.s.n;

import app.base.BaseApplication;
import app.data.repository.Repository;
import e.f.a.a.a;

import g.f_2;
import g.m.b.k;

import java.util.ArrayList;

public final class MyApplication extends BaseApplication {
    public MyApplication() {
    }

    public final Repository getRepository(){
        return (Repository) repository.getValue();
    }

    public final b0 appScope = a.a(new s1(null));
    public final g.b_2 database = new f_2<>(new DatabaseInitializer(), null, 2);

    public final g.b_2 repository = new f_2<>(new RepositoryInitializer(), null, 2);

    final class DatabaseInitializer extends k implements g.m.a.a<SmartEduDatabase> {
        DatabaseInitializer() {
            super(0);
        }

        @Override
        public SmartEduDatabase a() {
            Log.d("MyApplication", "onCreate: Database Initiated");
            SmartEduDatabase instance = SmartEduDatabase.INSTANCE;
            // The unlocked check relies on INSTANCE being volatile; once it is set, later calls
            // return it without locking.
            if (instance == null) {
                // Builds the database once, locking on the companion object.
                synchronized (SmartEduDatabase.companion) {
                    Context applicationContext = MyApplication.this.getApplicationContext();
                    n.a builder = new n.a<>(applicationContext, SmartEduDatabase.class, "smart_edu_student_database");
                    SmartEduDatabase.SmartEduDatabaseCallback callback = new SmartEduDatabase.SmartEduDatabaseCallback(appScope);
                    if (builder.d_4 == null) {
                        builder.d_4 = new ArrayList<>();
                    }
                    // The callback is appended to any callbacks already on the builder, and the
                    // list is created on first use.
                    builder.d_4.add(callback);
                    builder.g = false;
                    builder.h = true;
                    instance = (SmartEduDatabase) builder.a();
                    // INSTANCE is published only after the build has finished.
                    SmartEduDatabase.INSTANCE = instance;
                }
            }
            return instance;
        }
    }

    final class RepositoryInitializer extends k implements g.m.a.a<Repository> {
        RepositoryInitializer() {
            super(0);
        }

        @Override
        public Repository a() {
            Log.d("MyApplication", "onCreate: Repository Initiated");
            // Resolving the repository forces the database field first, since the DAO comes from
            // it.
            return new Repository(((SmartEduDatabase) database.getValue()).getDao());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("MyApplication", "onCreate: App Started!");
    }

}
