package com.cyradex.dsl.smartedu.data.persistant;

import android.content.Context;

import app.data.dao.AppDataSource;
import app.data.dao.ContentDaoImpl;
import d.s.h_2;
import d.s.m;
import d.s.o;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database wiring for nine tables. The table SQL, the expected column sets and the
 * table list in c() must be changed together.
 */
public final class SmartEduDatabase_Impl extends SmartEduDatabase {
    /**
     * Volatile so a thread that reads the field outside the lock in getDao() sees a fully built
     * instance, not a half-published one.
     */
    public volatile AppDataSource authenticationDao;

    @Override
    public d.u.a.c_2 d(h_2 configuration) {
        // The anonymous o.a holds both the DDL in a() and the schema check in b(). Its hash
        // argument below must stay in step with the statements here.
        o openHelper = new o(configuration, new o.a(28) {
            @Override
            public void a(d.u.a.b_2 db) {
                // IF NOT EXISTS makes a rerun leave an existing table untouched, including its
                // current columns. Column changes made here therefore need b() updated to match.
                db.v("CREATE TABLE IF NOT EXISTS `authentication` (`accessToken` TEXT NOT NULL, `expiresIn` INTEGER, `tokenType` TEXT, `scope` TEXT, `state` TEXT, PRIMARY KEY(`accessToken`))");
                db.v("CREATE TABLE IF NOT EXISTS `user` (`email` TEXT, `locale` TEXT, `name` TEXT, `phoneNumber` TEXT, `picture` TEXT, `sub` INTEGER, `updatedAt` TEXT, `username` TEXT NOT NULL, `website` TEXT, `zoneinfo` TEXT, `country` TEXT, `formatted` TEXT, `locality` TEXT, `postalCode` TEXT, `region` TEXT, `streetAddress` TEXT, PRIMARY KEY(`username`))");
                // The only AUTOINCREMENT table. id is NOT NULL here, while every other table's
                // integer id is nullable.
                db.v("CREATE TABLE IF NOT EXISTS `navigation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` INTEGER NOT NULL)");
                db.v("CREATE TABLE IF NOT EXISTS `Course` (`id` INTEGER, `course` TEXT, `image` TEXT, `completedPercentage` REAL, `completionDate` TEXT, `enrolled` INTEGER, PRIMARY KEY(`id`))");
                db.v("CREATE TABLE IF NOT EXISTS `Assignment` (`id` INTEGER, `assignmentType` TEXT, `issuedDate` TEXT, `marks` REAL, `name` TEXT, `status` TEXT, `submissionDate` TEXT, PRIMARY KEY(`id`))");
                db.v("CREATE TABLE IF NOT EXISTS `Fees` (`id` INTEGER, `feesAmount` REAL, `status` TEXT, `submittedDate` TEXT, PRIMARY KEY(`id`))");
                db.v("CREATE TABLE IF NOT EXISTS `Quiz` (`id` INTEGER, `name` TEXT, `receivedMarks` REAL, `score` REAL, `totalCorrect` INTEGER, `totalIncorrect` INTEGER, `totalMarks` REAL, `totalQuestion` INTEGER, `attemptDate` TEXT, PRIMARY KEY(`id`))");
                db.v("CREATE TABLE IF NOT EXISTS `Attendance` (`id` INTEGER, `attendanceDate` TEXT, `courseName` TEXT, `present` INTEGER, PRIMARY KEY(`id`))");
                db.v("CREATE TABLE IF NOT EXISTS `GarbeTec` (`id` INTEGER, `courseName` TEXT, `day` TEXT, `endDatetime` TEXT, `facultyName` TEXT, `startDatetime` TEXT, `subjectName` TEXT, `roomNumber` TEXT, PRIMARY KEY(`id`))");
                // The table is keyed on id, so the INSERT OR REPLACE below overwrites the single
                // row on a rerun instead of failing on a duplicate key.
                db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash literal is the same string passed as the first hash to o's constructor
                // below. Edit both together.
                db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fee9812d48c37f8b9a7c78313213010')");
            }

            @Override
            public o.b_2 b(d.u.a.b_2 db) {
                // Map capacity equals the column count: 5 here, 16 for user.
                HashMap<String, d.s.v.c_2.a> _columnsAuthentication = new HashMap<>(5);
                // Per column, the third argument follows NOT NULL in the CREATE statement, and the
                // fourth is 1 only on the primary-key column. accessToken is true,1; navigation.id
                // is true,1; Course.id is false,1 because that id is a nullable INTEGER PRIMARY
                // KEY.
                _columnsAuthentication.put("accessToken", new d.s.v.c_2.a("accessToken", "TEXT", true, 1, null, 1));
                _columnsAuthentication.put("expiresIn", new d.s.v.c_2.a("expiresIn", "INTEGER", false, 0, null, 1));
                _columnsAuthentication.put("tokenType", new d.s.v.c_2.a("tokenType", "TEXT", false, 0, null, 1));
                _columnsAuthentication.put("scope", new d.s.v.c_2.a("scope", "TEXT", false, 0, null, 1));
                _columnsAuthentication.put("state", new d.s.v.c_2.a("state", "TEXT", false, 0, null, 1));
                // The empty sets state that no foreign keys or indices are expected. Adding either
                // to a CREATE statement needs a matching entry here, or the check fails.
                HashSet<d.s.v.c_2.b_2> _foreignKeysAuthentication = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesAuthentication = new HashSet<>(0);
                d.s.v.c_2 _infoAuthentication = new d.s.v.c_2("authentication", _columnsAuthentication, _foreignKeysAuthentication, _indicesAuthentication);
                // Reads the table as it actually exists in db and compares it with the expected
                // description above.
                d.s.v.c_2 _existingAuthentication = d.s.v.c_2.a(db, "authentication");
                if (!_infoAuthentication.equals(_existingAuthentication)) {
                    // The message names the table, its model class, and the expected and found
                    // descriptions, so a mismatch can be traced to one table.
                    return new o.b_2(false, "authentication(com.cyradex.dsl.smartedu.data.model.Authentication).\n Expected:\n" + _infoAuthentication + "\n Found:\n" + _existingAuthentication);
                }
                HashMap<String, d.s.v.c_2.a> _columnsUser = new HashMap<>(16);
                _columnsUser.put("email", new d.s.v.c_2.a("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("locale", new d.s.v.c_2.a("locale", "TEXT", false, 0, null, 1));
                _columnsUser.put("name", new d.s.v.c_2.a("name", "TEXT", false, 0, null, 1));
                _columnsUser.put("phoneNumber", new d.s.v.c_2.a("phoneNumber", "TEXT", false, 0, null, 1));
                _columnsUser.put("picture", new d.s.v.c_2.a("picture", "TEXT", false, 0, null, 1));
                _columnsUser.put("sub", new d.s.v.c_2.a("sub", "INTEGER", false, 0, null, 1));
                _columnsUser.put("updatedAt", new d.s.v.c_2.a("updatedAt", "TEXT", false, 0, null, 1));
                _columnsUser.put("username", new d.s.v.c_2.a("username", "TEXT", true, 1, null, 1));
                _columnsUser.put("website", new d.s.v.c_2.a("website", "TEXT", false, 0, null, 1));
                _columnsUser.put("zoneinfo", new d.s.v.c_2.a("zoneinfo", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new d.s.v.c_2.a("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("formatted", new d.s.v.c_2.a("formatted", "TEXT", false, 0, null, 1));
                _columnsUser.put("locality", new d.s.v.c_2.a("locality", "TEXT", false, 0, null, 1));
                _columnsUser.put("postalCode", new d.s.v.c_2.a("postalCode", "TEXT", false, 0, null, 1));
                _columnsUser.put("region", new d.s.v.c_2.a("region", "TEXT", false, 0, null, 1));
                _columnsUser.put("streetAddress", new d.s.v.c_2.a("streetAddress", "TEXT", false, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysUser = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesUser = new HashSet<>(0);
                d.s.v.c_2 _infoUser = new d.s.v.c_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
                d.s.v.c_2 _existingUser = d.s.v.c_2.a(db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new o.b_2(false, "user(com.cyradex.dsl.smartedu.data.model.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                HashMap<String, d.s.v.c_2.a> _columnsNavigation = new HashMap<>(3);
                _columnsNavigation.put("id", new d.s.v.c_2.a("id", "INTEGER", true, 1, null, 1));
                // true because name is declared NOT NULL. The same applies to icon.
                _columnsNavigation.put("name", new d.s.v.c_2.a("name", "TEXT", true, 0, null, 1));
                _columnsNavigation.put("icon", new d.s.v.c_2.a("icon", "INTEGER", true, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysNavigation = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesNavigation = new HashSet<>(0);
                d.s.v.c_2 _infoNavigation = new d.s.v.c_2("navigation", _columnsNavigation, _foreignKeysNavigation, _indicesNavigation);
                d.s.v.c_2 _existingNavigation = d.s.v.c_2.a(db, "navigation");
                if (!_infoNavigation.equals(_existingNavigation)) {
                    return new o.b_2(false, "navigation(com.cyradex.dsl.smartedu.data.model.HomepageNavigationItem).\n Expected:\n" + _infoNavigation + "\n Found:\n" + _existingNavigation);
                }
                HashMap<String, d.s.v.c_2.a> _columnsCourse = new HashMap<>(6);
                // false, unlike navigation.id, because this id is nullable in the CREATE
                // statement. The same holds for the other five model tables.
                _columnsCourse.put("id", new d.s.v.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsCourse.put("course", new d.s.v.c_2.a("course", "TEXT", false, 0, null, 1));
                _columnsCourse.put("image", new d.s.v.c_2.a("image", "TEXT", false, 0, null, 1));
                _columnsCourse.put("completedPercentage", new d.s.v.c_2.a("completedPercentage", "REAL", false, 0, null, 1));
                _columnsCourse.put("completionDate", new d.s.v.c_2.a("completionDate", "TEXT", false, 0, null, 1));
                _columnsCourse.put("enrolled", new d.s.v.c_2.a("enrolled", "INTEGER", false, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysCourse = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesCourse = new HashSet<>(0);
                d.s.v.c_2 _infoCourse = new d.s.v.c_2("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
                // The lookup name must match the CREATE statement and the name in c() exactly,
                // including its capitalisation.
                d.s.v.c_2 _existingCourse = d.s.v.c_2.a(db, "Course");
                if (!_infoCourse.equals(_existingCourse)) {
                    return new o.b_2(false, "Course(com.cyradex.dsl.smartedu.data.model.Course).\n Expected:\n" + _infoCourse + "\n Found:\n" + _existingCourse);
                }
                HashMap<String, d.s.v.c_2.a> _columnsAssignment = new HashMap<>(7);
                _columnsAssignment.put("id", new d.s.v.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsAssignment.put("assignmentType", new d.s.v.c_2.a("assignmentType", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("issuedDate", new d.s.v.c_2.a("issuedDate", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("marks", new d.s.v.c_2.a("marks", "REAL", false, 0, null, 1));
                _columnsAssignment.put("name", new d.s.v.c_2.a("name", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("status", new d.s.v.c_2.a("status", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("submissionDate", new d.s.v.c_2.a("submissionDate", "TEXT", false, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysAssignment = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesAssignment = new HashSet<>(0);
                d.s.v.c_2 _infoAssignment = new d.s.v.c_2("Assignment", _columnsAssignment, _foreignKeysAssignment, _indicesAssignment);
                d.s.v.c_2 _existingAssignment = d.s.v.c_2.a(db, "Assignment");
                if (!_infoAssignment.equals(_existingAssignment)) {
                    return new o.b_2(false, "Assignment(com.cyradex.dsl.smartedu.data.model.Assignment).\n Expected:\n" + _infoAssignment + "\n Found:\n" + _existingAssignment);
                }
                HashMap<String, d.s.v.c_2.a> _columnsFees = new HashMap<>(4);
                _columnsFees.put("id", new d.s.v.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsFees.put("feesAmount", new d.s.v.c_2.a("feesAmount", "REAL", false, 0, null, 1));
                _columnsFees.put("status", new d.s.v.c_2.a("status", "TEXT", false, 0, null, 1));
                _columnsFees.put("submittedDate", new d.s.v.c_2.a("submittedDate", "TEXT", false, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysFees = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesFees = new HashSet<>(0);
                d.s.v.c_2 _infoFees = new d.s.v.c_2("Fees", _columnsFees, _foreignKeysFees, _indicesFees);
                d.s.v.c_2 _existingFees = d.s.v.c_2.a(db, "Fees");
                if (!_infoFees.equals(_existingFees)) {
                    return new o.b_2(false, "Fees(com.cyradex.dsl.smartedu.data.model.Fees).\n Expected:\n" + _infoFees + "\n Found:\n" + _existingFees);
                }
                HashMap<String, d.s.v.c_2.a> _columnsQuiz = new HashMap<>(9);
                _columnsQuiz.put("id", new d.s.v.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsQuiz.put("name", new d.s.v.c_2.a("name", "TEXT", false, 0, null, 1));
                _columnsQuiz.put("receivedMarks", new d.s.v.c_2.a("receivedMarks", "REAL", false, 0, null, 1));
                _columnsQuiz.put("score", new d.s.v.c_2.a("score", "REAL", false, 0, null, 1));
                _columnsQuiz.put("totalCorrect", new d.s.v.c_2.a("totalCorrect", "INTEGER", false, 0, null, 1));
                _columnsQuiz.put("totalIncorrect", new d.s.v.c_2.a("totalIncorrect", "INTEGER", false, 0, null, 1));
                _columnsQuiz.put("totalMarks", new d.s.v.c_2.a("totalMarks", "REAL", false, 0, null, 1));
                _columnsQuiz.put("totalQuestion", new d.s.v.c_2.a("totalQuestion", "INTEGER", false, 0, null, 1));
                _columnsQuiz.put("attemptDate", new d.s.v.c_2.a("attemptDate", "TEXT", false, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysQuiz = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesQuiz = new HashSet<>(0);
                d.s.v.c_2 _infoQuiz = new d.s.v.c_2("Quiz", _columnsQuiz, _foreignKeysQuiz, _indicesQuiz);
                d.s.v.c_2 _existingQuiz = d.s.v.c_2.a(db, "Quiz");
                if (!_infoQuiz.equals(_existingQuiz)) {
                    return new o.b_2(false, "Quiz(com.cyradex.dsl.smartedu.data.model.Quiz).\n Expected:\n" + _infoQuiz + "\n Found:\n" + _existingQuiz);
                }
                HashMap<String, d.s.v.c_2.a> _columnsAttendance = new HashMap<>(4);
                _columnsAttendance.put("id", new d.s.v.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsAttendance.put("attendanceDate", new d.s.v.c_2.a("attendanceDate", "TEXT", false, 0, null, 1));
                _columnsAttendance.put("courseName", new d.s.v.c_2.a("courseName", "TEXT", false, 0, null, 1));
                _columnsAttendance.put("present", new d.s.v.c_2.a("present", "INTEGER", false, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysAttendance = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesAttendance = new HashSet<>(0);
                d.s.v.c_2 _infoAttendance = new d.s.v.c_2("Attendance", _columnsAttendance, _foreignKeysAttendance, _indicesAttendance);
                d.s.v.c_2 _existingAttendance = d.s.v.c_2.a(db, "Attendance");
                if (!_infoAttendance.equals(_existingAttendance)) {
                    return new o.b_2(false, "Attendance(com.cyradex.dsl.smartedu.data.model.Attendance).\n Expected:\n" + _infoAttendance + "\n Found:\n" + _existingAttendance);
                }
                HashMap<String, d.s.v.c_2.a> _columnsGarbeTec = new HashMap<>(8);
                _columnsGarbeTec.put("id", new d.s.v.c_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsGarbeTec.put("courseName", new d.s.v.c_2.a("courseName", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("day", new d.s.v.c_2.a("day", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("endDatetime", new d.s.v.c_2.a("endDatetime", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("facultyName", new d.s.v.c_2.a("facultyName", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("startDatetime", new d.s.v.c_2.a("startDatetime", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("subjectName", new d.s.v.c_2.a("subjectName", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("roomNumber", new d.s.v.c_2.a("roomNumber", "TEXT", false, 0, null, 1));
                HashSet<d.s.v.c_2.b_2> _foreignKeysGarbeTec = new HashSet<>(0);
                HashSet<d.s.v.c_2.d_2> _indicesGarbeTec = new HashSet<>(0);
                d.s.v.c_2 _infoGarbeTec = new d.s.v.c_2("GarbeTec", _columnsGarbeTec, _foreignKeysGarbeTec, _indicesGarbeTec);
                d.s.v.c_2 _existingGarbeTec = d.s.v.c_2.a(db, "GarbeTec");
                if (!_infoGarbeTec.equals(_existingGarbeTec)) {
                    return new o.b_2(false, "GarbeTec(com.cyradex.dsl.smartedu.data.model.GarbeTec).\n Expected:\n" + _infoGarbeTec + "\n Found:\n" + _existingGarbeTec);
                }
                // Reached only when every table matched. A null message goes with success.
                return new o.b_2(true, null);
            }
        }, "8fee9812d48c37f8b9a7c78313213010", "41136d0c4a9aaa1e4a060c2edaf48774");
        // The context is checked before any helper is built, so a configuration without one fails
        // fast with IllegalArgumentException.
        Context context = configuration.b;
        String str = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        d.u.a.g.c_2 openHelperFactory = (d.u.a.g.c_2) configuration.a;
        return new d.u.a.g.b_2(context, str, openHelper, false);
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        // AppDataSource is registered with an empty list, meaning no extra entries are attached to
        // it.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AppDataSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public m c() {
        // Both maps are empty: no shadow tables and no views are declared.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Lists every table created in a(). A new table must also be added here.
        return new m(this, _shadowTablesMap, _viewTables, "authentication", "user", "navigation", "Course", "Assignment", "Fees", "Quiz", "Attendance", "GarbeTec");
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public AppDataSource getDao() {
        // Holds the value read inside the lock, so the method returns what it saw under
        // synchronisation rather than re-reading the field.
        AppDataSource appDataSource;
        // Fast path. Once the DAO exists, callers return without taking the lock.
        if (this.authenticationDao != null) {
            return this.authenticationDao;
        }
        synchronized (this) {
            // Re-checked under the lock because another thread may have created the DAO between
            // the first check and acquiring the lock. Without it, two instances could be built.
            if (this.authenticationDao == null) {
                this.authenticationDao = new ContentDaoImpl(this);
            }
            appDataSource = this.authenticationDao;
        }
        return appDataSource;
    }
}
