/*
 * Keeps the app's cached content in a Room SQLite database: navigation items, the authentication
 * token, the signed-in user, courses, assignments, fees, quizzes, attendance and GarbeTec rows.
 * Writes go through one EntityInsertionAdapter per table, whose INSERT OR REPLACE SQL and bind()
 * fill a statement from one entity. Clears go through one reusable DELETE statement per table.
 * Reads build a RoomSQLiteQuery and map each cursor row back to a model object by column name.
 * Most methods hand a Callable to CoroutinesRoom, either as a one-shot suspend call or as a Flow
 * that re-runs when its watched table changes. saveNavigationItems and clearNavigation instead run
 * on the calling thread. Every write runs inside its own transaction, so a failure part way leaves
 * the table as it was.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.base.model.Assignment;
import app.base.model.Attendance;
import app.base.model.Authentication;
import app.base.model.GarbeTec;
import app.base.model.Course;
import app.base.model.Fees;
import app.base.model.HomepageNavigationItem;
import app.base.model.Quiz;
import app.base.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every adapter, statement and query here runs against the single RoomDatabase passed to the
 * constructor. The class holds no other state, so the same instance can serve every caller;
 * concurrency is handled by Room's transactions and statement locking.
 */
public final class ContentDaoImpl implements AppDataSource {
    /**
     * Shared by all adapters and methods. It is the object that opens transactions, checks the
     * calling thread, runs queries and notifies the Flows returned by getNavigationItems,
     * getAttendanceByCourse, getRoutineNames and getRoutineByDay when a watched table changes.
     */
    public final RoomDatabase database;

    /**
     * One insert adapter per table: its createQuery() supplies the SQL and its bind() fills the
     * placeholders from one entity.
     */
    public final EntityInsertionAdapter<HomepageNavigationItem> navigationInsertionAdapter;

    /**
     * Writes one Authentication as a single row. getAuthInfo reads back only the first row of this
     * table, and clearAuthentication or deleteAuthentication empty it.
     */
    public final EntityInsertionAdapter<Authentication> authenticationInsertionAdapter;

    /**
     * Writes a User across sixteen columns. The ten top-level fields come first, and the six
     * fields of the nested address are flattened into the last six columns of the same row.
     */
    public final EntityInsertionAdapter<User> userInsertionAdapter;

    /**
     * Writes Course rows. The enrolled Boolean is stored as an integer 1 or 0, or as NULL, and
     * getAllCourses turns it back into a Boolean.
     */
    public final EntityInsertionAdapter<Course> courseInsertionAdapter;

    /**
     * Writes Assignment rows. getAllAssignments reads the same seven columns back by name, and
     * clearAssignments empties the table.
     */
    public final EntityInsertionAdapter<Assignment> assignmentInsertionAdapter;

    /**
     * Writes Fees rows. The fee amount goes through bindDouble, and getAllFees reads it back with
     * getDouble.
     */
    public final EntityInsertionAdapter<Fees> feesInsertionAdapter;

    /**
     * Writes Quiz rows. The integer counts and the fractional marks and score are bound with
     * different calls, and getAllQuizzes reads each back with the matching type.
     */
    public final EntityInsertionAdapter<Quiz> quizInsertionAdapter;

    /**
     * Writes Attendance rows. The present flag is stored as 1, 0 or NULL. Because
     * getAttendanceByCourse watches this table, each save re-emits that Flow.
     */
    public final EntityInsertionAdapter<Attendance> attendanceInsertionAdapter;

    /**
     * Writes GarbeTec rows. The day column written here is what getRoutineNames lists and what
     * getRoutineByDay filters on.
     */
    public final EntityInsertionAdapter<GarbeTec> garbeTecInsertionAdapter;

    /**
     * A SharedSQLiteStatement holds one compiled DELETE. It is prepared on first acquire() and
     * reused by later callers after release(), so clearing a table does not compile its SQL each
     * time.
     */
    public final SharedSQLiteStatement navigationDeleteAdapter;

    /**
     * Holds the unfiltered DELETE for the authentication table. Both clearAuthentication and
     * deleteAuthentication acquire and release this same statement.
     */
    public final SharedSQLiteStatement authenticationDeleteAdapter;

    /**
     * Used only by clearUser. Once it runs, getUser finds no row and returns null.
     */
    public final SharedSQLiteStatement userDeleteAdapter;

    /**
     * Used only by clearCourses. It deletes every course row.
     */
    public final SharedSQLiteStatement courseDeleteAdapter;

    /**
     * Used only by clearAssignments. It removes every assignment row.
     */
    public final SharedSQLiteStatement assignmentDeleteAdapter;

    /**
     * Used only by clearFees. It empties the fees table.
     */
    public final SharedSQLiteStatement feesDeleteAdapter;

    /**
     * Used only by clearQuizzes. After it runs, getAllQuizzes returns an empty list.
     */
    public final SharedSQLiteStatement quizDeleteAdapter;

    /**
     * Used only by clearAttendance. Both attendance reads then see no rows.
     */
    public final SharedSQLiteStatement attendanceDeleteAdapter;

    /**
     * Used only by clearClassRoutines, which empties the table read by getAllRoutines,
     * getRoutineNames and getRoutineByDay.
     */
    public final SharedSQLiteStatement garbeTecDeleteAdapter;

    /**
     * Only builds the adapter and statement objects around the given database. Nothing is compiled
     * or run here; each statement is prepared the first time it is acquired. The database passed
     * in must therefore be the one whose schema matches the SQL strings below.
     */
    public ContentDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.navigationInsertionAdapter = new EntityInsertionAdapter<HomepageNavigationItem>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL before it reaches the id column, so
                // an item built with id 0 is never stored with key 0. With INSERT OR REPLACE, a
                // row that clashes with an existing row on a unique constraint deletes the old row
                // and inserts the new one.
                return "INSERT OR REPLACE INTO `navigation` (`id`,`name`,`icon`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HomepageNavigationItem entity) {
                // Placeholders are numbered from 1 in the order of the column list in
                // createQuery(): 1 is id, 2 is name, 3 is icon. Reordering columns in the SQL means
                // renumbering these calls.
                statement.bindLong(1, entity.id);
                // The name field can be null and is bound as SQL NULL in that case. id and icon
                // are bound without a null check because the fields are read as primitive ints.
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                // icon is written as an integer, and getNavigationItems reads it back with getInt.
                statement.bindLong(3, entity.icon);
            }
        };
        this.authenticationInsertionAdapter = new EntityInsertionAdapter<Authentication>(database) {
            @Override
            public String createQuery() {
                // There are five placeholders, numbered in this column order; getAuthInfo reads the
                // same five columns back by name.
                return "INSERT OR REPLACE INTO `authentication` (`accessToken`,`expiresIn`,`tokenType`,`scope`,`state`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Authentication entity) {
                // Each of the five fields is checked for null on its own, so a token with only
                // some fields set is still stored, with NULL in the missing columns.
                if (entity.accessToken == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.accessToken);
                }
                if (entity.expiresIn == null) {
                    statement.bindNull(2);
                } else {
                    // expiresIn uses the same bind call as the integer ids and is read back with
                    // getLong in getAuthInfo.
                    statement.bindLong(2, entity.expiresIn);
                }
                if (entity.tokenType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.tokenType);
                }
                if (entity.scope == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.scope);
                }
                if (entity.state == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.state);
                }
            }
        };
        this.userInsertionAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // Sixteen placeholders follow the column list. The address columns are numbered 11
                // to 16, after the ten top-level columns, so adding a column in the middle shifts
                // every later bind index below.
                return "INSERT OR REPLACE INTO `user` (`email`,`locale`,`name`,`phoneNumber`,`picture`,`sub`,`updatedAt`,`username`,`website`,`zoneinfo`,`country`,`formatted`,`locality`,`postalCode`,`region`,`streetAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final User entity) {
                if (entity.email == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.email);
                }
                if (entity.locale == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.locale);
                }
                if (entity.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.name);
                }
                if (entity.phoneNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.phoneNumber);
                }
                if (entity.picture == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.picture);
                }
                if (entity.sub == null) {
                    statement.bindNull(6);
                } else {
                    // sub uses the same bind call as the integer ids, unlike the text fields
                    // around it, and getUser reads it back with getInt.
                    statement.bindLong(6, entity.sub);
                }
                if (entity.updatedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.updatedAt);
                }
                if (entity.username == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.username);
                }
                if (entity.website == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.website);
                }
                if (entity.zoneinfo == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.zoneinfo);
                }
                // Without an address every embedded address column is bound as NULL.
                if (entity.address != null) {
                    // When an address is present, each of its six parts is still checked for null
                    // separately. An address with only a country, for example, writes the country
                    // to placeholder 11 and NULL to 12 through 16.
                    if (entity.address.country == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, entity.address.country);
                    }
                    if (entity.address.formatted == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, entity.address.formatted);
                    }
                    if (entity.address.locality == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, entity.address.locality);
                    }
                    if (entity.address.postalCode == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, entity.address.postalCode);
                    }
                    if (entity.address.region == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, entity.address.region);
                    }
                    if (entity.address.streetAddress == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, entity.address.streetAddress);
                    }
                } else {
                    // Writing all six address columns as NULL is what getUser later treats as "no
                    // address". A User saved with a null address therefore reads back with a null
                    // address.
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
            }
        };
        this.courseInsertionAdapter = new EntityInsertionAdapter<Course>(database) {
            @Override
            public String createQuery() {
                // This insert names the table `Course`, while the queries and the delete use
                // course. SQLite matches table names without regard to case, so both refer to the
                // same table. The same holds for Assignment, Fees, Quiz, Attendance and
                // GarbeTec.
                return "INSERT OR REPLACE INTO `Course` (`id`,`course`,`image`,`completedPercentage`,`completionDate`,`enrolled`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Course entity) {
                // Unlike the navigation id, which is a primitive int, this id is nullable, and a
                // null id is bound as SQL NULL rather than 0.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                if (entity.course == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.course);
                }
                if (entity.image == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.image);
                }
                if (entity.completedPercentage == null) {
                    statement.bindNull(4);
                } else {
                    // completedPercentage is stored as a floating-point value, and getAllCourses
                    // reads it back with getDouble, so fractional values such as 42.5 survive the
                    // round trip.
                    statement.bindDouble(4, entity.completedPercentage);
                }
                if (entity.completionDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.completionDate);
                }
                final Integer _tmp;
                // Booleans are stored as integers: true becomes 1, false becomes 0, and a null
                // Boolean becomes NULL rather than 0, so "unknown" stays distinct from "not
                // enrolled" after a round trip.
                _tmp = entity.enrolled == null ? null : (entity.enrolled ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
            }
        };
        this.assignmentInsertionAdapter = new EntityInsertionAdapter<Assignment>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Assignment` (`id`,`assignmentType`,`issuedDate`,`marks`,`name`,`status`,`submissionDate`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Assignment entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                if (entity.assignmentType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.assignmentType);
                }
                if (entity.issuedDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.issuedDate);
                }
                if (entity.marks == null) {
                    statement.bindNull(4);
                } else {
                    // Assignment marks are written with bindDouble, so a mark such as 7.5 is kept
                    // with its fraction. getAllAssignments reads it with getDouble.
                    statement.bindDouble(4, entity.marks);
                }
                if (entity.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.name);
                }
                if (entity.status == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.status);
                }
                if (entity.submissionDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.submissionDate);
                }
            }
        };
        this.feesInsertionAdapter = new EntityInsertionAdapter<Fees>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Fees` (`id`,`feesAmount`,`status`,`submittedDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Fees entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                if (entity.feesAmount == null) {
                    statement.bindNull(2);
                } else {
                    // feesAmount goes through bindDouble; a null amount is stored as NULL and not
                    // as 0.0, so getAllFees can tell a missing amount from a zero fee.
                    statement.bindDouble(2, entity.feesAmount);
                }
                if (entity.status == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.status);
                }
                if (entity.submittedDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.submittedDate);
                }
            }
        };
        this.quizInsertionAdapter = new EntityInsertionAdapter<Quiz>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Quiz` (`id`,`name`,`receivedMarks`,`score`,`totalCorrect`,`totalIncorrect`,`totalMarks`,`totalQuestion`,`attemptDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Quiz entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.receivedMarks == null) {
                    statement.bindNull(3);
                } else {
                    // receivedMarks, score and totalMarks are bound as doubles, while
                    // totalCorrect, totalIncorrect and totalQuestion are bound as longs.
                    // getAllQuizzes reads the first group with getDouble and the second with
                    // getInt.
                    statement.bindDouble(3, entity.receivedMarks);
                }
                if (entity.score == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, entity.score);
                }
                if (entity.totalCorrect == null) {
                    statement.bindNull(5);
                } else {
                    // The integer counts are widened to long for bindLong; getAllQuizzes reads
                    // them back with getInt.
                    statement.bindLong(5, entity.totalCorrect);
                }
                if (entity.totalIncorrect == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.totalIncorrect);
                }
                if (entity.totalMarks == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, entity.totalMarks);
                }
                if (entity.totalQuestion == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.totalQuestion);
                }
                if (entity.attemptDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.attemptDate);
                }
            }
        };
        this.attendanceInsertionAdapter = new EntityInsertionAdapter<Attendance>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Attendance` (`id`,`attendanceDate`,`courseName`,`present`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Attendance entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                if (entity.attendanceDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.attendanceDate);
                }
                if (entity.courseName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.courseName);
                }
                final Integer _tmp;
                // The present flag uses the same encoding as Course.enrolled: true is 1, false is
                // 0, null is NULL. When read back, any non-zero value means present.
                _tmp = entity.present == null ? null : (entity.present ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
            }
        };
        this.garbeTecInsertionAdapter = new EntityInsertionAdapter<GarbeTec>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `GarbeTec` (`id`,`courseName`,`day`,`endDatetime`,`facultyName`,`startDatetime`,`subjectName`,`roomNumber`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final GarbeTec entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    // GarbeTec ids are nullable, and a null id is written as NULL.
                    statement.bindLong(1, entity.id);
                }
                if (entity.courseName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.courseName);
                }
                if (entity.day == null) {
                    statement.bindNull(3);
                } else {
                    // The day text is stored as given. getRoutineByDay selects rows whose day
                    // equals its argument, and getRoutineNames lists each distinct stored value.
                    statement.bindString(3, entity.day);
                }
                if (entity.endDatetime == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.endDatetime);
                }
                if (entity.facultyName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.facultyName);
                }
                if (entity.startDatetime == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.startDatetime);
                }
                if (entity.subjectName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.subjectName);
                }
                if (entity.roomNumber == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.roomNumber);
                }
            }
        };
        this.navigationDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A DELETE with no WHERE clause removes every row in the table. The navigation
                // Flow from getNavigationItems then emits an empty list.
                final String _query = "DELETE FROM navigation";
                return _query;
            }
        };
        this.authenticationDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every stored token row. getAuthInfo returns null afterwards.
                final String _query = "DELETE FROM authentication";
                return _query;
            }
        };
        this.userDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every user row, including the flattened address columns.
                final String _query = "DELETE FROM user";
                return _query;
            }
        };
        this.courseDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes all course rows. Here the table is written in lower case, while the
                // insert writes `Course`.
                final String _query = "DELETE FROM course";
                return _query;
            }
        };
        this.assignmentDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes all assignment rows.
                final String _query = "DELETE FROM assignment";
                return _query;
            }
        };
        this.feesDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes all fee rows.
                final String _query = "DELETE FROM fees";
                return _query;
            }
        };
        this.quizDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes all quiz rows.
                final String _query = "DELETE FROM quiz";
                return _query;
            }
        };
        this.attendanceDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes all attendance rows. This also re-emits any active getAttendanceByCourse
                // Flow, now with an empty list.
                final String _query = "DELETE FROM attendance";
                return _query;
            }
        };
        this.garbeTecDeleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes all GarbeTec rows, which empties what getRoutineNames and
                // getRoutineByDay report.
                final String _query = "DELETE FROM garbetec";
                return _query;
            }
        };
    }

    /**
     * Runs on the calling thread, whereas the save methods below hand their work over as a
     * Callable. The whole list is written between beginTransaction() and endTransaction().
     * setTransactionSuccessful() is reached only if insert returns normally, and endTransaction()
     * runs on every path, including when the insert throws.
     */
    @Override
    public void saveNavigationItems(final List<HomepageNavigationItem> navigation) {
        // Throws when called on the main thread, unless the database was built to allow
        // main-thread queries. Callers of this blocking method must run it on a background thread.
        database.assertNotMainThread();
        // Throws if the current thread is inside a transaction started by Room's suspend API,
        // where a blocking transaction could not be combined with it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert(list) binds and runs the statement once per item in list order. If item three
            // of five fails, the two items already written are rolled back with the rest, because
            // setTransactionSuccessful() is never reached.
            navigationInsertionAdapter.insert(navigation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object saveAttendance(final List<Attendance> attendance,
            final Continuation<? super Unit> continuation) {
        // The true argument asks CoroutinesRoom to run the Callable as a transaction-scoped block
        // off the caller's thread. The Object returned is the coroutine result or a suspension
        // marker, following the Continuation-passing form of a suspend function.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The same check as in the blocking methods. Here it guards against opening this
                // blocking transaction inside a suspending one.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Each Attendance in the list is inserted with INSERT OR REPLACE, so a row
                    // that clashes on a unique constraint is replaced rather than causing a
                    // failure.
                    attendanceInsertionAdapter.insert(attendance);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAttendance(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before beginTransaction() and handed back in the finally
                // block after endTransaction(), on both the normal and the throwing path. Each
                // acquire() on a delete adapter here is paired with a release() on the same
                // adapter.
                final SupportSQLiteStatement _stmt = attendanceDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The number of deleted rows is returned by executeUpdateDelete but not used.
                    // Clearing an already empty table therefore succeeds in the same way.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    attendanceDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<HomepageNavigationItem>> getNavigationItems() {
        // Columns are aliased to their bare names so that the lookups by "id", "name" and "icon"
        // below find them.
        final String _sql = "SELECT `navigation`.`id` AS `id`, `navigation`.`name` AS `name`, `navigation`.`icon` AS `icon` FROM navigation";
        // The second argument is the number of bind arguments, zero here. The query object comes
        // from a pool and is returned with release().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The String array lists the tables that the Flow watches. When anything writes to
        // navigation, Room re-runs call() and emits the new list. false means each read runs
        // outside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{
                "navigation"}, new Callable<List<HomepageNavigationItem>>() {
            @Override
            public List<HomepageNavigationItem> call() throws Exception {
                // Runs the query and returns a cursor that call() must close itself, which the
                // finally block does on every path.
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column index is resolved by name once, before the loop. If a column is
                    // missing from the result, the lookup throws, so a column rename in the SQL
                    // must be matched here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    // getCount() is used only to size the list, so an empty table gives an empty
                    // list, never null.
                    final List<HomepageNavigationItem> _result = new ArrayList<HomepageNavigationItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HomepageNavigationItem _item;
                        final int _tmpId;
                        // id and icon are read without an isNull check, because
                        // HomepageNavigationItem takes them as primitive ints.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpIcon;
                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                        _item = new HomepageNavigationItem(_tmpId,_tmpName,_tmpIcon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each emission. The query object must stay
                    // usable because the Flow runs call() again on every change to the watched
                    // table.
                    _cursor.close();
                }
            }

            // The pooled query is released here instead of in call(), since call() can run many
            // times over the Flow's life and the query must outlive each run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<Attendance>> getAttendanceByCourse(final String courseName) {
        // SELECT * returns the table's columns in schema order, but the lookups below go by name,
        // so the order does not matter.
        final String _sql = "SELECT * FROM attendance WHERE courseName=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null courseName is bound as NULL. In SQL, courseName = NULL is never true, so a null
        // argument gives an empty list rather than the rows that have no course name.
        if (courseName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, courseName);
        }
        // The bound value is fixed when the Flow is created. Each time attendance changes, the
        // same course is queried again. To follow another course, call the method again.
        return CoroutinesRoom.createFlow(database, false, new String[]{
                "attendance"}, new Callable<List<Attendance>>() {
            @Override
            public List<Attendance> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
                    final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Attendance _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpAttendanceDate;
                        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
                            _tmpAttendanceDate = null;
                        } else {
                            _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final Boolean _tmpPresent;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfPresent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfPresent);
                        }
                        // Any non-zero integer reads as true and 0 reads as false. A stored 1
                        // gives true and a stored 2 would also give true, while NULL gives a null
                        // Boolean.
                        _tmpPresent = _tmp == null ? null : _tmp != 0;
                        _item = new Attendance(_tmpId,_tmpAttendanceDate,_tmpCourseName,_tmpPresent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object getAllQuizzes(final Continuation<? super List<Quiz>> continuation) {
        // A one-shot read of every quiz row, returned through the continuation. Unlike the Flow
        // queries, it does not re-run on later changes.
        final String _sql = "SELECT `quiz`.`id` AS `id`, `quiz`.`name` AS `name`, `quiz`.`receivedMarks` AS `receivedMarks`, `quiz`.`score` AS `score`, `quiz`.`totalCorrect` AS `totalCorrect`, `quiz`.`totalIncorrect` AS `totalIncorrect`, `quiz`.`totalMarks` AS `totalMarks`, `quiz`.`totalQuestion` AS `totalQuestion`, `quiz`.`attemptDate` AS `attemptDate` FROM quiz";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is passed to CoroutinesRoom.execute, which uses it to tie the read to
        // cancellation of the calling coroutine.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means the read is not wrapped in a transaction. The Callable runs once and its
        // result resumes the continuation.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Quiz>>() {
            @Override
            public List<Quiz> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfReceivedMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedMarks");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfTotalCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCorrect");
                    final int _cursorIndexOfTotalIncorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "totalIncorrect");
                    final int _cursorIndexOfTotalMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMarks");
                    final int _cursorIndexOfTotalQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestion");
                    final int _cursorIndexOfAttemptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attemptDate");
                    final List<Quiz> _result = new ArrayList<Quiz>(_cursor.getCount());
                    // An empty table skips the loop and returns an empty list. Every column is
                    // nullable here, so each one is checked with isNull before it is read.
                    while (_cursor.moveToNext()) {
                        final Quiz _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Double _tmpReceivedMarks;
                        if (_cursor.isNull(_cursorIndexOfReceivedMarks)) {
                            _tmpReceivedMarks = null;
                        } else {
                            _tmpReceivedMarks = _cursor.getDouble(_cursorIndexOfReceivedMarks);
                        }
                        final Double _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
                        }
                        final Integer _tmpTotalCorrect;
                        if (_cursor.isNull(_cursorIndexOfTotalCorrect)) {
                            _tmpTotalCorrect = null;
                        } else {
                            _tmpTotalCorrect = _cursor.getInt(_cursorIndexOfTotalCorrect);
                        }
                        final Integer _tmpTotalIncorrect;
                        if (_cursor.isNull(_cursorIndexOfTotalIncorrect)) {
                            _tmpTotalIncorrect = null;
                        } else {
                            _tmpTotalIncorrect = _cursor.getInt(_cursorIndexOfTotalIncorrect);
                        }
                        final Double _tmpTotalMarks;
                        if (_cursor.isNull(_cursorIndexOfTotalMarks)) {
                            _tmpTotalMarks = null;
                        } else {
                            _tmpTotalMarks = _cursor.getDouble(_cursorIndexOfTotalMarks);
                        }
                        final Integer _tmpTotalQuestion;
                        if (_cursor.isNull(_cursorIndexOfTotalQuestion)) {
                            _tmpTotalQuestion = null;
                        } else {
                            _tmpTotalQuestion = _cursor.getInt(_cursorIndexOfTotalQuestion);
                        }
                        final String _tmpAttemptDate;
                        if (_cursor.isNull(_cursorIndexOfAttemptDate)) {
                            _tmpAttemptDate = null;
                        } else {
                            _tmpAttemptDate = _cursor.getString(_cursorIndexOfAttemptDate);
                        }
                        // The arguments must follow the Quiz constructor's order, which differs
                        // from the order in which the column indices were looked up only by name,
                        // not by position.
                        _item = new Quiz(_tmpId,_tmpName,_tmpReceivedMarks,_tmpScore,_tmpTotalCorrect,_tmpTotalIncorrect,_tmpTotalMarks,_tmpTotalQuestion,_tmpAttemptDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Because this query runs exactly once, the pooled statement is released in
                    // the same finally block that closes the cursor, whether the mapping succeeds
                    // or throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveQuizzes(final List<Quiz> quizzes, final Continuation<? super Unit> continuation) {
        // The true flag runs the whole list insert as a transaction-scoped block, off the calling
        // thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The whole list is written between beginTransaction() and endTransaction().
                    // setTransactionSuccessful() is reached only when insert returns normally, and
                    // endTransaction() runs on every path.
                    quizInsertionAdapter.insert(quizzes);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearQuizzes(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Empties the quiz table; the statement is returned in finally after
                // endTransaction(), as in every clear method.
                final SupportSQLiteStatement _stmt = quizDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Runs the shared DELETE for quiz. Releasing it afterwards lets the next
                    // clearQuizzes call reuse the compiled statement.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    quizDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllAttendance(final Continuation<? super List<Attendance>> continuation) {
        // Reads the full attendance table with no filter, unlike getAttendanceByCourse.
        final String _sql = "SELECT `attendance`.`id` AS `id`, `attendance`.`attendanceDate` AS `attendanceDate`, `attendance`.`courseName` AS `courseName`, `attendance`.`present` AS `present` FROM attendance";
        // Zero bind arguments, since this query has no WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Attendance>>() {
            @Override
            public List<Attendance> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "attendanceDate");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "present");
                    final List<Attendance> _result = new ArrayList<Attendance>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Attendance _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpAttendanceDate;
                        if (_cursor.isNull(_cursorIndexOfAttendanceDate)) {
                            _tmpAttendanceDate = null;
                        } else {
                            _tmpAttendanceDate = _cursor.getString(_cursorIndexOfAttendanceDate);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final Boolean _tmpPresent;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfPresent)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfPresent);
                        }
                        // The same decoding as in getAttendanceByCourse: 0 is false, any other
                        // integer is true, NULL is null.
                        _tmpPresent = _tmp == null ? null : _tmp != 0;
                        _item = new Attendance(_tmpId,_tmpAttendanceDate,_tmpCourseName,_tmpPresent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveUser(final User user, final Continuation<? super Unit> continuation) {
        // Saves a single User inside its own transaction. The insert runs with INSERT OR REPLACE,
        // so a row clashing on a unique constraint is overwritten.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The single-entity overload of insert binds and runs the statement once. If
                    // it throws, the transaction is rolled back and the exception reaches the
                    // caller through the continuation.
                    userInsertionAdapter.insert(user);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearUser(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Empties the user table. After this, getUser returns null.
                final SupportSQLiteStatement _stmt = userDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    userDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllCourses(final Continuation<? super List<Course>> continuation) {
        // Reads all courses once. The table name here is lower case while the insert names it
        // `Course`, and SQLite resolves both to the same table.
        final String _sql = "SELECT `course`.`id` AS `id`, `course`.`course` AS `course`, `course`.`image` AS `image`, `course`.`completedPercentage` AS `completedPercentage`, `course`.`completionDate` AS `completionDate`, `course`.`enrolled` AS `enrolled` FROM course";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Course>>() {
            @Override
            public List<Course> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "course");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfCompletedPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "completedPercentage");
                    final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
                    final int _cursorIndexOfEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "enrolled");
                    final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Course _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpCourse;
                        if (_cursor.isNull(_cursorIndexOfCourse)) {
                            _tmpCourse = null;
                        } else {
                            _tmpCourse = _cursor.getString(_cursorIndexOfCourse);
                        }
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final Double _tmpCompletedPercentage;
                        if (_cursor.isNull(_cursorIndexOfCompletedPercentage)) {
                            _tmpCompletedPercentage = null;
                        } else {
                            _tmpCompletedPercentage = _cursor.getDouble(_cursorIndexOfCompletedPercentage);
                        }
                        final String _tmpCompletionDate;
                        if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
                            _tmpCompletionDate = null;
                        } else {
                            _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
                        }
                        final Boolean _tmpEnrolled;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfEnrolled)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfEnrolled);
                        }
                        // The enrolled integer is decoded back to a Boolean. For example, stored 1
                        // gives true, 0 gives false and NULL gives null, mirroring how
                        // courseInsertionAdapter encoded it.
                        _tmpEnrolled = _tmp == null ? null : _tmp != 0;
                        _item = new Course(_tmpId,_tmpCourse,_tmpImage,_tmpCompletedPercentage,_tmpCompletionDate,_tmpEnrolled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed before the pooled query is released, and both happen
                    // even if a column lookup throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveCourses(final List<Course> courses, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The Course list is written between beginTransaction() and endTransaction().
                    // setTransactionSuccessful() is reached only when insert returns normally.
                    courseInsertionAdapter.insert(courses);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearCourses(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction begins. The finally block below
                // returns it on both the normal and the throwing path, so a failed delete does not
                // keep the shared statement locked.
                final SupportSQLiteStatement _stmt = courseDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    courseDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllFees(final Continuation<? super List<Fees>> continuation) {
        // A one-shot read of every fee row, with no filter and no ORDER BY, so the row order is
        // whatever SQLite returns.
        final String _sql = "SELECT `fees`.`id` AS `id`, `fees`.`feesAmount` AS `feesAmount`, `fees`.`status` AS `status`, `fees`.`submittedDate` AS `submittedDate` FROM fees";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Fees>>() {
            @Override
            public List<Fees> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFeesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "feesAmount");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submittedDate");
                    final List<Fees> _result = new ArrayList<Fees>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Fees _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Double _tmpFeesAmount;
                        if (_cursor.isNull(_cursorIndexOfFeesAmount)) {
                            _tmpFeesAmount = null;
                        } else {
                            // The amount is read as a Double and stays null when the column is
                            // NULL, rather than turning into 0.0.
                            _tmpFeesAmount = _cursor.getDouble(_cursorIndexOfFeesAmount);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpSubmittedDate;
                        if (_cursor.isNull(_cursorIndexOfSubmittedDate)) {
                            _tmpSubmittedDate = null;
                        } else {
                            _tmpSubmittedDate = _cursor.getString(_cursorIndexOfSubmittedDate);
                        }
                        _item = new Fees(_tmpId,_tmpFeesAmount,_tmpStatus,_tmpSubmittedDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveFees(final List<Fees> fees, final Continuation<? super Unit> continuation) {
        // Writes the fee list as one transaction-scoped block. All rows are stored, or, if any
        // insert throws, none are.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The Fees list is written between beginTransaction() and endTransaction().
                    // setTransactionSuccessful() is reached only when insert returns normally.
                    feesInsertionAdapter.insert(fees);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAssignments(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Empties the assignment table in its own transaction. The compiled DELETE is
                // released after endTransaction() so that the next clear can reuse it.
                final SupportSQLiteStatement _stmt = assignmentDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    assignmentDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllAssignments(final Continuation<? super List<Assignment>> continuation) {
        // A one-shot read of every assignment. The seven aliased columns match the lookups by name
        // below.
        final String _sql = "SELECT `assignment`.`id` AS `id`, `assignment`.`assignmentType` AS `assignmentType`, `assignment`.`issuedDate` AS `issuedDate`, `assignment`.`marks` AS `marks`, `assignment`.`name` AS `name`, `assignment`.`status` AS `status`, `assignment`.`submissionDate` AS `submissionDate` FROM assignment";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Assignment>>() {
            @Override
            public List<Assignment> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAssignmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "assignmentType");
                    final int _cursorIndexOfIssuedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedDate");
                    final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfSubmissionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionDate");
                    final List<Assignment> _result = new ArrayList<Assignment>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Assignment _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpAssignmentType;
                        if (_cursor.isNull(_cursorIndexOfAssignmentType)) {
                            _tmpAssignmentType = null;
                        } else {
                            _tmpAssignmentType = _cursor.getString(_cursorIndexOfAssignmentType);
                        }
                        final String _tmpIssuedDate;
                        if (_cursor.isNull(_cursorIndexOfIssuedDate)) {
                            _tmpIssuedDate = null;
                        } else {
                            _tmpIssuedDate = _cursor.getString(_cursorIndexOfIssuedDate);
                        }
                        final Double _tmpMarks;
                        if (_cursor.isNull(_cursorIndexOfMarks)) {
                            _tmpMarks = null;
                        } else {
                            // marks is read with getDouble to match the bindDouble used when
                            // saving, so fractional marks are kept.
                            _tmpMarks = _cursor.getDouble(_cursorIndexOfMarks);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpSubmissionDate;
                        if (_cursor.isNull(_cursorIndexOfSubmissionDate)) {
                            _tmpSubmissionDate = null;
                        } else {
                            _tmpSubmissionDate = _cursor.getString(_cursorIndexOfSubmissionDate);
                        }
                        _item = new Assignment(_tmpId,_tmpAssignmentType,_tmpIssuedDate,_tmpMarks,_tmpName,_tmpStatus,_tmpSubmissionDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAssignments(final List<Assignment> assignments,
            final Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the list insert as one transaction-scoped block
        // off the calling thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The Assignment list is written between beginTransaction() and
                    // endTransaction(). setTransactionSuccessful() is reached only when insert
                    // returns normally.
                    assignmentInsertionAdapter.insert(assignments);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAuthentication(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // After this delete commits, getAuthInfo finds no row and returns null.
                // deleteAuthentication runs the same DELETE through the same shared statement.
                final SupportSQLiteStatement _stmt = authenticationDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    authenticationDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllRoutines(final Continuation<? super List<GarbeTec>> continuation) {
        // Reads the whole garbetec table with no filter, unlike getRoutineByDay.
        final String _sql = "SELECT `garbetec`.`id` AS `id`, `garbetec`.`courseName` AS `courseName`, `garbetec`.`day` AS `day`, `garbetec`.`endDatetime` AS `endDatetime`, `garbetec`.`facultyName` AS `facultyName`, `garbetec`.`startDatetime` AS `startDatetime`, `garbetec`.`subjectName` AS `subjectName`, `garbetec`.`roomNumber` AS `roomNumber` FROM garbetec";
        // Zero bind arguments. The result lists every GarbeTec row in the order SQLite returns
        // them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<GarbeTec>>() {
            @Override
            public List<GarbeTec> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                    final int _cursorIndexOfEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDatetime");
                    final int _cursorIndexOfFacultyName = CursorUtil.getColumnIndexOrThrow(_cursor, "facultyName");
                    final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDatetime");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
                    final List<GarbeTec> _result = new ArrayList<GarbeTec>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GarbeTec _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final String _tmpDay;
                        if (_cursor.isNull(_cursorIndexOfDay)) {
                            _tmpDay = null;
                        } else {
                            _tmpDay = _cursor.getString(_cursorIndexOfDay);
                        }
                        final String _tmpEndDatetime;
                        if (_cursor.isNull(_cursorIndexOfEndDatetime)) {
                            _tmpEndDatetime = null;
                        } else {
                            _tmpEndDatetime = _cursor.getString(_cursorIndexOfEndDatetime);
                        }
                        final String _tmpFacultyName;
                        if (_cursor.isNull(_cursorIndexOfFacultyName)) {
                            _tmpFacultyName = null;
                        } else {
                            _tmpFacultyName = _cursor.getString(_cursorIndexOfFacultyName);
                        }
                        final String _tmpStartDatetime;
                        if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                            _tmpStartDatetime = null;
                        } else {
                            _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                        }
                        final String _tmpSubjectName;
                        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                            _tmpSubjectName = null;
                        } else {
                            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                        }
                        final String _tmpRoomNumber;
                        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
                            _tmpRoomNumber = null;
                        } else {
                            _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                        }
                        // The GarbeTec constructor takes the values in this order, which matches
                        // the column order of the insert SQL.
                        _item = new GarbeTec(_tmpId,_tmpCourseName,_tmpDay,_tmpEndDatetime,_tmpFacultyName,_tmpStartDatetime,_tmpSubjectName,_tmpRoomNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveRoutines(final List<GarbeTec> routines,
            final Continuation<? super Unit> continuation) {
        // Writing to garbetec also makes the Flows from getRoutineNames and getRoutineByDay re-run
        // and emit their new results.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The GarbeTec list is written between beginTransaction() and
                    // endTransaction(). setTransactionSuccessful() is reached only when insert
                    // returns normally.
                    garbeTecInsertionAdapter.insert(routines);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAuthentication(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // This body is the same as clearAuthentication's and shares its statement. If
                // another thread holds that statement, acquire() gives this call a separate one
                // rather than waiting.
                final SupportSQLiteStatement _stmt = authenticationDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    authenticationDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<String>> getRoutineNames() {
        // DISTINCT gives each stored day once; for example, three Monday rows and one Tuesday row
        // yield two entries. There is no ORDER BY, so the order of the days is not fixed, and a
        // NULL day appears once as a null entry.
        final String _sql = "SELECT DISTINCT day FROM garbetec";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches garbetec, the only table this query reads.
        return CoroutinesRoom.createFlow(database, false, new String[]{
                "garbetec"}, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // The query returns a single column, so index 0 is read directly instead
                        // of being looked up by name.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<GarbeTec>> getRoutineByDay(final String day) {
        final String _sql = "SELECT * FROM garbetec WHERE day=?";
        // One bind argument, for the day in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The day is bound once, before the Flow exists. Every re-run after a change to garbetec
        // filters on this same value.
        _statement.bindString(_argIndex, day);
        // The Flow watches only garbetec, so saveRoutines and clearClassRoutines trigger new
        // emissions, while writes to other tables do not.
        return CoroutinesRoom.createFlow(database, false, new String[]{
                "garbetec"}, new Callable<List<GarbeTec>>() {
            @Override
            public List<GarbeTec> call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
                    final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
                    final int _cursorIndexOfEndDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDatetime");
                    final int _cursorIndexOfFacultyName = CursorUtil.getColumnIndexOrThrow(_cursor, "facultyName");
                    final int _cursorIndexOfStartDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDatetime");
                    final int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
                    final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNumber");
                    final List<GarbeTec> _result = new ArrayList<GarbeTec>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GarbeTec _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpCourseName;
                        if (_cursor.isNull(_cursorIndexOfCourseName)) {
                            _tmpCourseName = null;
                        } else {
                            _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                        }
                        final String _tmpDay;
                        if (_cursor.isNull(_cursorIndexOfDay)) {
                            _tmpDay = null;
                        } else {
                            _tmpDay = _cursor.getString(_cursorIndexOfDay);
                        }
                        final String _tmpEndDatetime;
                        if (_cursor.isNull(_cursorIndexOfEndDatetime)) {
                            _tmpEndDatetime = null;
                        } else {
                            _tmpEndDatetime = _cursor.getString(_cursorIndexOfEndDatetime);
                        }
                        final String _tmpFacultyName;
                        if (_cursor.isNull(_cursorIndexOfFacultyName)) {
                            _tmpFacultyName = null;
                        } else {
                            _tmpFacultyName = _cursor.getString(_cursorIndexOfFacultyName);
                        }
                        final String _tmpStartDatetime;
                        if (_cursor.isNull(_cursorIndexOfStartDatetime)) {
                            _tmpStartDatetime = null;
                        } else {
                            _tmpStartDatetime = _cursor.getString(_cursorIndexOfStartDatetime);
                        }
                        final String _tmpSubjectName;
                        if (_cursor.isNull(_cursorIndexOfSubjectName)) {
                            _tmpSubjectName = null;
                        } else {
                            _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                        }
                        final String _tmpRoomNumber;
                        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
                            _tmpRoomNumber = null;
                        } else {
                            _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
                        }
                        _item = new GarbeTec(_tmpId,_tmpCourseName,_tmpDay,_tmpEndDatetime,_tmpFacultyName,_tmpStartDatetime,_tmpSubjectName,_tmpRoomNumber);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object clearClassRoutines(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Empties the garbetec table, which leaves both getRoutineNames and
                // getRoutineByDay with empty lists on their next read.
                final SupportSQLiteStatement _stmt = garbeTecDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    garbeTecDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object clearFees(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Empties the fees table in its own transaction and returns the shared statement
                // afterwards, on success or failure.
                final SupportSQLiteStatement _stmt = feesDeleteAdapter.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    feesDeleteAdapter.release(_stmt);
                }
            }
        }, continuation);
    }

    // Deletes the cached navigation items on the calling thread.
    @Override
    public void clearNavigation() {
        // A blocking call: it throws on the main thread unless main-thread queries are allowed,
        // and it must not be used inside a suspending Room transaction.
        database.assertNotMainThread();
        // The statement is taken before beginTransaction() and handed back in finally after
        // endTransaction(), as in the suspend-style clear methods.
        final SupportSQLiteStatement _stmt = navigationDeleteAdapter.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // After the commit, any active getNavigationItems Flow re-runs and emits an empty
            // list.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            navigationDeleteAdapter.release(_stmt);
        }
    }

    @Override
    public Object saveAuthentication(final Authentication authentication, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Stores the token row with INSERT OR REPLACE. getAuthInfo reads only the
                    // first row, so a row that does not clash with an existing one adds to the
                    // table rather than replacing it.
                    authenticationInsertionAdapter.insert(authentication);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getUser(final Continuation<? super User> continuation) {
        // The six address columns are selected without a table prefix and keep their own names, so
        // the lookups by name below still find them next to the aliased user columns.
        final String _sql = "SELECT `country`, `formatted`, `locality`, `postalCode`, `region`, `streetAddress`, `user`.`email` AS `email`, `user`.`locale` AS `locale`, `user`.`name` AS `name`, `user`.`phoneNumber` AS `phoneNumber`, `user`.`picture` AS `picture`, `user`.`sub` AS `sub`, `user`.`updatedAt` AS `updatedAt`, `user`.`username` AS `username`, `user`.`website` AS `website`, `user`.`zoneinfo` AS `zoneinfo` FROM user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<User>() {
            @Override
            public User call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted");
                    final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
                    final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
                    final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
                    final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
                    final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "sub");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
                    final int _cursorIndexOfZoneinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneinfo");
                    final User _result;
                    // Only the first row is mapped. An empty table skips this branch and the
                    // method returns null, and any further rows are not read.
                    if (_cursor.moveToFirst()) {
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpLocale;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmpLocale = null;
                        } else {
                            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPhoneNumber;
                        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                            _tmpPhoneNumber = null;
                        } else {
                            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        }
                        final String _tmpPicture;
                        if (_cursor.isNull(_cursorIndexOfPicture)) {
                            _tmpPicture = null;
                        } else {
                            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                        }
                        final Integer _tmpSub;
                        if (_cursor.isNull(_cursorIndexOfSub)) {
                            _tmpSub = null;
                        } else {
                            // sub is read with getInt and stays null when the column is NULL. It
                            // was written with bindLong.
                            _tmpSub = _cursor.getInt(_cursorIndexOfSub);
                        }
                        final String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        } else {
                            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpWebsite;
                        if (_cursor.isNull(_cursorIndexOfWebsite)) {
                            _tmpWebsite = null;
                        } else {
                            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                        }
                        final String _tmpZoneinfo;
                        if (_cursor.isNull(_cursorIndexOfZoneinfo)) {
                            _tmpZoneinfo = null;
                        } else {
                            _tmpZoneinfo = _cursor.getString(_cursorIndexOfZoneinfo);
                        }
                        final User.Address _tmpAddress;
                        // The address is null only when all six address columns are NULL. If just
                        // the country is set, for example, an Address is still built, with the
                        // country and five null fields.
                        if (_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfFormatted) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfStreetAddress)) {
                            _tmpAddress = null;
                        } else {
                            final String _tmpCountry;
                            if (_cursor.isNull(_cursorIndexOfCountry)) {
                                _tmpCountry = null;
                            } else {
                                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                            }
                            final String _tmpFormatted;
                            if (_cursor.isNull(_cursorIndexOfFormatted)) {
                                _tmpFormatted = null;
                            } else {
                                _tmpFormatted = _cursor.getString(_cursorIndexOfFormatted);
                            }
                            final String _tmpLocality;
                            if (_cursor.isNull(_cursorIndexOfLocality)) {
                                _tmpLocality = null;
                            } else {
                                _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                            }
                            final String _tmpPostalCode;
                            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                                _tmpPostalCode = null;
                            } else {
                                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                            }
                            final String _tmpRegion;
                            if (_cursor.isNull(_cursorIndexOfRegion)) {
                                _tmpRegion = null;
                            } else {
                                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                            }
                            final String _tmpStreetAddress;
                            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                                _tmpStreetAddress = null;
                            } else {
                                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
                            }
                            // Each address part keeps its own null check, so an Address can hold a
                            // mix of values and nulls.
                            _tmpAddress = new User.Address(_tmpCountry,_tmpFormatted,_tmpLocality,_tmpPostalCode,_tmpRegion,_tmpStreetAddress);
                        }
                        // The address comes first in the User constructor, ahead of the ten
                        // top-level fields, which differs from the column order used when saving.
                        _result = new User(_tmpAddress,_tmpEmail,_tmpLocale,_tmpName,_tmpPhoneNumber,_tmpPicture,_tmpSub,_tmpUpdatedAt,_tmpUsername,_tmpWebsite,_tmpZoneinfo);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAuthInfo(final Continuation<? super Authentication> continuation) {
        // Five aliased columns, one per Authentication field. These are the columns that
        // authenticationInsertionAdapter writes.
        final String _sql = "SELECT `authentication`.`accessToken` AS `accessToken`, `authentication`.`expiresIn` AS `expiresIn`, `authentication`.`tokenType` AS `tokenType`, `authentication`.`scope` AS `scope`, `authentication`.`state` AS `state` FROM authentication";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Authentication>() {
            @Override
            public Authentication call() throws Exception {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
                    final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
                    final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
                    final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final Authentication _result;
                    // As in getUser, only the first row is used and an empty table gives
                    // null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpAccessToken;
                        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
                            _tmpAccessToken = null;
                        } else {
                            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        }
                        final Long _tmpExpiresIn;
                        if (_cursor.isNull(_cursorIndexOfExpiresIn)) {
                            _tmpExpiresIn = null;
                        } else {
                            // expiresIn is read as a Long, matching the bindLong used when saving,
                            // and stays null when the column is NULL.
                            _tmpExpiresIn = _cursor.getLong(_cursorIndexOfExpiresIn);
                        }
                        final String _tmpTokenType;
                        if (_cursor.isNull(_cursorIndexOfTokenType)) {
                            _tmpTokenType = null;
                        } else {
                            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
                        }
                        final String _tmpScope;
                        if (_cursor.isNull(_cursorIndexOfScope)) {
                            _tmpScope = null;
                        } else {
                            _tmpScope = _cursor.getString(_cursorIndexOfScope);
                        }
                        final String _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getString(_cursorIndexOfState);
                        }
                        // The five values are passed in the same order as the columns in the
                        // insert SQL.
                        _result = new Authentication(_tmpAccessToken,_tmpExpiresIn,_tmpTokenType,_tmpScope,_tmpState);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
