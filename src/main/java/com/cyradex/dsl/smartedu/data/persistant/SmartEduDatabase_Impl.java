/*
 * Builds the SQLite open helper for a Room database of nine tables and supplies the other parts
 * Room needs from a generated database. The framework calls createOpenHelper(). Its delegate
 * creates the tables in a fresh file, checks the columns of an existing file in
 * onValidateSchema(), and passes create, open and destructive-migration events to the callbacks in
 * mCallbacks. createInvalidationTracker() names the same tables so that observers can be told when
 * they change. clearAllTables() empties them in one transaction, and getDao() returns a single
 * ContentDaoImpl that is built on first use and kept in the dao field.
 */
package com.cyradex.dsl.smartedu.data.persistant;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AppDataSource;
import app.data.dao.ContentDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style database wiring for nine tables. The table SQL, the expected column sets and the
 * table lists in createInvalidationTracker(), dropAllTables() and clearAllTables() must be changed
 * together.
 */
public final class SmartEduDatabase_Impl extends SmartEduDatabase {
    /**
     * Holds the one DAO instance once getDao() has built it, and is null before that. Because it
     * is volatile, a thread that reads it without taking the lock sees a fully constructed object.
     */
    public volatile AppDataSource dao;

    /**
     * Returns the helper Room uses to open the file. The RoomOpenHelper wrapped inside it decides
     * on each open whether to create, migrate or only validate the schema.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The anonymous RoomOpenHelper.Delegate holds both the DDL in createAllTables() and the
        // schema check in onValidateSchema(). Its hash argument below must stay in step with the
        // statements here.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
            // Runs only for a file that has no tables yet, and before onCreate(). Each statement
            // mirrors one TableInfo built in onValidateSchema(), so a freshly created database
            // passes its own validation.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes a rerun leave an existing table untouched, including its
                // current columns. Column changes made here therefore need onValidateSchema()
                // updated to match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `authentication` (`accessToken` TEXT NOT NULL, `expiresIn` INTEGER, `tokenType` TEXT, `scope` TEXT, `state` TEXT, PRIMARY KEY(`accessToken`))");
                // username is the only NOT NULL column and is the primary key. Every other column
                // accepts null, which matches notNull false for them in onValidateSchema().
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`email` TEXT, `locale` TEXT, `name` TEXT, `phoneNumber` TEXT, `picture` TEXT, `sub` INTEGER, `updatedAt` TEXT, `username` TEXT NOT NULL, `website` TEXT, `zoneinfo` TEXT, `country` TEXT, `formatted` TEXT, `locality` TEXT, `postalCode` TEXT, `region` TEXT, `streetAddress` TEXT, PRIMARY KEY(`username`))");
                // Unlike the other tables, id here is NOT NULL and AUTOINCREMENT, so SQLite
                // assigns increasing ids on insert and never reuses the id of a deleted row. name
                // and icon must always be supplied.
                db.execSQL("CREATE TABLE IF NOT EXISTS `navigation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon` INTEGER NOT NULL)");
                // id is an INTEGER primary key without NOT NULL, so it aliases SQLite's rowid and
                // an insert with a null id gets a generated value. The same pattern holds for
                // Assignment, Fees, Quiz, Attendance and GarbeTec.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`id` INTEGER, `course` TEXT, `image` TEXT, `completedPercentage` REAL, `completionDate` TEXT, `enrolled` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Assignment` (`id` INTEGER, `assignmentType` TEXT, `issuedDate` TEXT, `marks` REAL, `name` TEXT, `status` TEXT, `submissionDate` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Fees` (`id` INTEGER, `feesAmount` REAL, `status` TEXT, `submittedDate` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Quiz` (`id` INTEGER, `name` TEXT, `receivedMarks` REAL, `score` REAL, `totalCorrect` INTEGER, `totalIncorrect` INTEGER, `totalMarks` REAL, `totalQuestion` INTEGER, `attemptDate` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Attendance` (`id` INTEGER, `attendanceDate` TEXT, `courseName` TEXT, `present` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GarbeTec` (`id` INTEGER, `courseName` TEXT, `day` TEXT, `endDatetime` TEXT, `facultyName` TEXT, `startDatetime` TEXT, `subjectName` TEXT, `roomNumber` TEXT, PRIMARY KEY(`id`))");
                // Room keeps its bookkeeping in this table. It is left out of dropAllTables(),
                // clearAllTables() and the invalidation tracker, so the stored hash survives all
                // three.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash literal is the same string passed as the first hash to RoomOpenHelper's
                // constructor below. Edit both together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fee9812d48c37f8b9a7c78313213010')");
            }

            // Drops the nine entity tables and only then notifies each callback. room_master_table
            // is kept.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `authentication`");
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `navigation`");
                db.execSQL("DROP TABLE IF EXISTS `Course`");
                db.execSQL("DROP TABLE IF EXISTS `Assignment`");
                db.execSQL("DROP TABLE IF EXISTS `Fees`");
                db.execSQL("DROP TABLE IF EXISTS `Quiz`");
                db.execSQL("DROP TABLE IF EXISTS `Attendance`");
                db.execSQL("DROP TABLE IF EXISTS `GarbeTec`");
                // The database callbacks' onDestructiveMigration refills the home page items.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                // mCallbacks may be null when no callbacks were registered, so each relay in this
                // delegate checks it before looping.
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // These callbacks run after every entity table has already been dropped,
                        // so they cannot read the old rows.
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables() on a brand-new file, so callbacks can already insert
            // into the tables.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The database callbacks' onCreate seeds the home page items.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            // Runs on every open, once creation, migration or validation has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first so that the tracker setup and the callbacks below work
                // against this connection.
                mDatabase = db;
                // Prepares change tracking for the tables named in createInvalidationTracker(). It
                // runs before the callbacks' onOpen, so tracking is in place when they touch the
                // tables.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration runs. The shadow table map in
                // createInvalidationTracker() is empty, so none of these tables has FTS shadow
                // tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares each table on disk with its expected description and returns at the first
            // mismatch, so the message names only that table. A valid result comes back only when
            // all nine tables match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The Column arguments are the name, the declared type, notNull, the position in
                // the primary key (0 when not part of it), the default value and where the column
                // was defined. For example, accessToken is TEXT, notNull true and key position 1,
                // which matches TEXT NOT NULL and PRIMARY KEY(`accessToken`) in createAllTables().
                // Each map's capacity equals its column count, here 5.
                HashMap<String, TableInfo.Column> _columnsAuthentication = new HashMap<>(5);
                _columnsAuthentication.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 1, null, 1));
                _columnsAuthentication.put("expiresIn", new TableInfo.Column("expiresIn", "INTEGER", false, 0, null, 1));
                _columnsAuthentication.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, 1));
                _columnsAuthentication.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, 1));
                _columnsAuthentication.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAuthentication = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAuthentication = new HashSet<>(0);
                TableInfo _infoAuthentication = new TableInfo("authentication", _columnsAuthentication, _foreignKeysAuthentication, _indicesAuthentication);
                // Reads the table's actual columns, foreign keys and indices from the open file,
                // for comparison with the expected description above.
                TableInfo _existingAuthentication = TableInfo.read(db, "authentication");
                if (!_infoAuthentication.equals(_existingAuthentication)) {
                    // The failure message names the table, the model class in parentheses and both
                    // descriptions, so Expected can be compared directly with Found.
                    return new RoomOpenHelper.ValidationResult(false, "authentication(com.cyradex.dsl.smartedu.data.model.Authentication).\n Expected:\n" + _infoAuthentication + "\n Found:\n" + _existingAuthentication);
                }
                // Sixteen entries match the sixteen columns in the user CREATE statement. Only
                // username has notNull true and key position 1.
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(16);
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
                _columnsUser.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
                _columnsUser.put("sub", new TableInfo.Column("sub", "INTEGER", false, 0, null, 1));
                _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
                _columnsUser.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
                _columnsUser.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                _columnsUser.put("zoneinfo", new TableInfo.Column("zoneinfo", "TEXT", false, 0, null, 1));
                _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsUser.put("formatted", new TableInfo.Column("formatted", "TEXT", false, 0, null, 1));
                _columnsUser.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
                _columnsUser.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
                _columnsUser.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
                _columnsUser.put("streetAddress", new TableInfo.Column("streetAddress", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUser = new HashSet<>(0);
                TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                TableInfo _existingUser = TableInfo.read(db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.cyradex.dsl.smartedu.data.model.User).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                // All three columns have notNull true because the statement marks each one NOT
                // NULL. id, the only key column, has position 1.
                HashMap<String, TableInfo.Column> _columnsNavigation = new HashMap<>(3);
                _columnsNavigation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNavigation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsNavigation.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNavigation = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNavigation = new HashSet<>(0);
                TableInfo _infoNavigation = new TableInfo("navigation", _columnsNavigation, _foreignKeysNavigation, _indicesNavigation);
                TableInfo _existingNavigation = TableInfo.read(db, "navigation");
                if (!_infoNavigation.equals(_existingNavigation)) {
                    return new RoomOpenHelper.ValidationResult(false, "navigation(com.cyradex.dsl.smartedu.data.model.HomepageNavigationItem).\n Expected:\n" + _infoNavigation + "\n Found:\n" + _existingNavigation);
                }
                HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<>(6);
                // notNull is false for id even though it is the primary key, because the statement
                // leaves out NOT NULL. Setting it to true would no longer match the table that
                // createAllTables() builds, and validation would fail.
                _columnsCourse.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCourse.put("course", new TableInfo.Column("course", "TEXT", false, 0, null, 1));
                _columnsCourse.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsCourse.put("completedPercentage", new TableInfo.Column("completedPercentage", "REAL", false, 0, null, 1));
                _columnsCourse.put("completionDate", new TableInfo.Column("completionDate", "TEXT", false, 0, null, 1));
                _columnsCourse.put("enrolled", new TableInfo.Column("enrolled", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCourse = new HashSet<>(0);
                TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
                // The lookup name must match the CREATE statement and the name in
                // createInvalidationTracker() exactly, including its capitalisation.
                TableInfo _existingCourse = TableInfo.read(db, "Course");
                // A false result stops the database from opening instead of letting queries run
                // against a table of a different shape.
                if (!_infoCourse.equals(_existingCourse)) {
                    return new RoomOpenHelper.ValidationResult(false, "Course(com.cyradex.dsl.smartedu.data.model.Course).\n Expected:\n" + _infoCourse + "\n Found:\n" + _existingCourse);
                }
                // Seven columns. marks is REAL here and in the statement, so fractional marks are
                // stored as floating point.
                HashMap<String, TableInfo.Column> _columnsAssignment = new HashMap<>(7);
                _columnsAssignment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsAssignment.put("assignmentType", new TableInfo.Column("assignmentType", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("issuedDate", new TableInfo.Column("issuedDate", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("marks", new TableInfo.Column("marks", "REAL", false, 0, null, 1));
                _columnsAssignment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsAssignment.put("submissionDate", new TableInfo.Column("submissionDate", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAssignment = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAssignment = new HashSet<>(0);
                TableInfo _infoAssignment = new TableInfo("Assignment", _columnsAssignment, _foreignKeysAssignment, _indicesAssignment);
                TableInfo _existingAssignment = TableInfo.read(db, "Assignment");
                if (!_infoAssignment.equals(_existingAssignment)) {
                    return new RoomOpenHelper.ValidationResult(false, "Assignment(com.cyradex.dsl.smartedu.data.model.Assignment).\n Expected:\n" + _infoAssignment + "\n Found:\n" + _existingAssignment);
                }
                // Four columns, with feesAmount declared REAL in both places.
                HashMap<String, TableInfo.Column> _columnsFees = new HashMap<>(4);
                _columnsFees.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsFees.put("feesAmount", new TableInfo.Column("feesAmount", "REAL", false, 0, null, 1));
                _columnsFees.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsFees.put("submittedDate", new TableInfo.Column("submittedDate", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFees = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFees = new HashSet<>(0);
                TableInfo _infoFees = new TableInfo("Fees", _columnsFees, _foreignKeysFees, _indicesFees);
                TableInfo _existingFees = TableInfo.read(db, "Fees");
                if (!_infoFees.equals(_existingFees)) {
                    return new RoomOpenHelper.ValidationResult(false, "Fees(com.cyradex.dsl.smartedu.data.model.Fees).\n Expected:\n" + _infoFees + "\n Found:\n" + _existingFees);
                }
                // Nine columns. The counts (totalCorrect, totalIncorrect, totalQuestion) are
                // INTEGER and the marks and score are REAL, matching the statement type by type.
                HashMap<String, TableInfo.Column> _columnsQuiz = new HashMap<>(9);
                _columnsQuiz.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsQuiz.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsQuiz.put("receivedMarks", new TableInfo.Column("receivedMarks", "REAL", false, 0, null, 1));
                _columnsQuiz.put("score", new TableInfo.Column("score", "REAL", false, 0, null, 1));
                _columnsQuiz.put("totalCorrect", new TableInfo.Column("totalCorrect", "INTEGER", false, 0, null, 1));
                _columnsQuiz.put("totalIncorrect", new TableInfo.Column("totalIncorrect", "INTEGER", false, 0, null, 1));
                _columnsQuiz.put("totalMarks", new TableInfo.Column("totalMarks", "REAL", false, 0, null, 1));
                _columnsQuiz.put("totalQuestion", new TableInfo.Column("totalQuestion", "INTEGER", false, 0, null, 1));
                _columnsQuiz.put("attemptDate", new TableInfo.Column("attemptDate", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysQuiz = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesQuiz = new HashSet<>(0);
                TableInfo _infoQuiz = new TableInfo("Quiz", _columnsQuiz, _foreignKeysQuiz, _indicesQuiz);
                TableInfo _existingQuiz = TableInfo.read(db, "Quiz");
                if (!_infoQuiz.equals(_existingQuiz)) {
                    return new RoomOpenHelper.ValidationResult(false, "Quiz(com.cyradex.dsl.smartedu.data.model.Quiz).\n Expected:\n" + _infoQuiz + "\n Found:\n" + _existingQuiz);
                }
                // Four columns, with present declared INTEGER both here and in the statement.
                HashMap<String, TableInfo.Column> _columnsAttendance = new HashMap<>(4);
                _columnsAttendance.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsAttendance.put("attendanceDate", new TableInfo.Column("attendanceDate", "TEXT", false, 0, null, 1));
                _columnsAttendance.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
                _columnsAttendance.put("present", new TableInfo.Column("present", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysAttendance = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesAttendance = new HashSet<>(0);
                TableInfo _infoAttendance = new TableInfo("Attendance", _columnsAttendance, _foreignKeysAttendance, _indicesAttendance);
                TableInfo _existingAttendance = TableInfo.read(db, "Attendance");
                if (!_infoAttendance.equals(_existingAttendance)) {
                    return new RoomOpenHelper.ValidationResult(false, "Attendance(com.cyradex.dsl.smartedu.data.model.Attendance).\n Expected:\n" + _infoAttendance + "\n Found:\n" + _existingAttendance);
                }
                // Eight columns. courseName also appears in Attendance, but no foreign key links
                // the two tables and each is checked on its own.
                HashMap<String, TableInfo.Column> _columnsGarbeTec = new HashMap<>(8);
                _columnsGarbeTec.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsGarbeTec.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("endDatetime", new TableInfo.Column("endDatetime", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("facultyName", new TableInfo.Column("facultyName", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("startDatetime", new TableInfo.Column("startDatetime", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0, null, 1));
                _columnsGarbeTec.put("roomNumber", new TableInfo.Column("roomNumber", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGarbeTec = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGarbeTec = new HashSet<>(0);
                TableInfo _infoGarbeTec = new TableInfo("GarbeTec", _columnsGarbeTec, _foreignKeysGarbeTec, _indicesGarbeTec);
                TableInfo _existingGarbeTec = TableInfo.read(db, "GarbeTec");
                if (!_infoGarbeTec.equals(_existingGarbeTec)) {
                    return new RoomOpenHelper.ValidationResult(false, "GarbeTec(com.cyradex.dsl.smartedu.data.model.GarbeTec).\n Expected:\n" + _infoGarbeTec + "\n Found:\n" + _existingGarbeTec);
                }
                // Reached only when all nine tables passed. The message is null because only
                // failures carry one.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8fee9812d48c37f8b9a7c78313213010", "41136d0c4a9aaa1e4a060c2edaf48774");
        // The helper is built through the configured factory from the configuration's context and
        // name, with the RoomOpenHelper above as its callback.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        // The factory comes from the configuration, so the SQLite implementation behind the helper
        // is whichever one the database builder chose.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    /**
     * Maps each DAO class to the type converters it needs. AppDataSource needs none, so its list
     * is empty.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(AppDataSource.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty because none of the tables has FTS shadow tables.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        // Empty because no views are declared, so only the named tables are tracked.
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Lists every table created in createAllTables(). A new table must also be added here.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "authentication", "user", "navigation", "Course", "Assignment", "Fees", "Quiz", "Attendance", "GarbeTec");
    }

    /**
     * Deletes every row in the nine entity tables but keeps the tables themselves and
     * room_master_table.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All the deletes share one transaction, so either all nine tables are emptied or, if
            // any DELETE throws, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `authentication`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `navigation`");
            _db.execSQL("DELETE FROM `Course`");
            _db.execSQL("DELETE FROM `Assignment`");
            _db.execSQL("DELETE FROM `Fees`");
            _db.execSQL("DELETE FROM `Quiz`");
            _db.execSQL("DELETE FROM `Attendance`");
            _db.execSQL("DELETE FROM `GarbeTec`");
            // Without this mark, the endTransaction() in the finally block rolls every delete
            // back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE threw, and commits only if the transaction was marked
            // successful.
            super.endTransaction();
            // Forces a full checkpoint of the write-ahead log. The cursor returned by query() is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when clearAllTables() is called from within one.
            if (!_db.inTransaction()) {
                // Rebuilds the database file so that the space freed by the deletes is released.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Lazily creates the DAO with double-checked locking.
    @Override
    public AppDataSource getDao() {
        AppDataSource appDataSource;
        // Fast path that returns without locking once the DAO exists.
        if (this.dao != null) {
            return this.dao;
        }
        // Locks on the database object. The second null check keeps two threads that both saw null
        // from building two DAOs.
        synchronized (this) {
            if (this.dao == null) {
                // Built at most once, and every later call returns this same instance.
                this.dao = new ContentDaoImpl(this);
            }
            // Copies the field into a local inside the lock, so the method returns the value it
            // saw while holding the lock.
            appDataSource = this.dao;
        }
        return appDataSource;
    }
}
