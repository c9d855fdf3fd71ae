/*
 * Declares the app's local data store as one interface. For each kind of record, it offers a read,
 * a save and a clear: routines held as GarbeTec items, quizzes, assignments, attendance, courses,
 * fees, the user and authentication. Most calls are suspend functions that take a value or list
 * and finish with Unit. A few reads instead return Flow streams that the caller collects.
 * Navigation items break the pattern: their read is a Flow, while their save and clear are plain
 * void calls with no continuation.
 */
package app.data.dao;

import androidx.annotation.NonNull;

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

import java.util.List;

/**
 * Each Object-returning method is a Kotlin suspend function seen from Java. The result is either
 * the value or the coroutine-suspended marker.
 */
public interface AppDataSource {
    Object getAllRoutines(@NonNull Continuation<? super List<GarbeTec>> continuation);

    Object getAllQuizzes(@NonNull Continuation<? super List<Quiz>> continuation);

    Object getAllAssignments(@NonNull Continuation<? super List<Assignment>> continuation);

    Object getAllAttendance(@NonNull Continuation<? super List<Attendance>> continuation);

    /**
     * The clear methods take only the continuation and resolve to Unit, so callers suspend until
     * the call returns its result.
     */
    Object clearAttendance(@NonNull Continuation<? super Unit> continuation);

    Object clearClassRoutines(@NonNull Continuation<? super Unit> continuation);

    Object clearFees(@NonNull Continuation<? super Unit> continuation);

    Object deleteAuthentication(@NonNull Continuation<? super Unit> continuation);

    Object getAllCourses(@NonNull Continuation<? super List<Course>> continuation);

    /**
     * Not suspending: the Flow itself is returned at once and delivers lists of names when
     * collected.
     */
    Flow<List<String>> getRoutineNames();

    Object getUser(Continuation<? super User> continuation);

    Object getAuthInfo(@NonNull Continuation<? super Authentication> continuation);

    Object saveUser(User user, @NonNull Continuation<? super Unit> continuation);

    Object saveQuizzes(@NonNull List<Quiz> list, @NonNull Continuation<? super Unit> continuation);

    Object saveFees(@NonNull List<Fees> list, @NonNull Continuation<? super Unit> continuation);

    Object saveCourses(@NonNull List<Course> list, @NonNull Continuation<? super Unit> continuation);

    Object saveAssignments(@NonNull List<Assignment> list, @NonNull Continuation<? super Unit> continuation);

    Object saveAuthentication(Authentication authentication, @NonNull Continuation<? super Unit> continuation);

    Object clearUser(@NonNull Continuation<? super Unit> continuation);

    Object clearQuizzes(@NonNull Continuation<? super Unit> continuation);

    Object clearAssignments(@NonNull Continuation<? super Unit> continuation);

    Object clearCourses(@NonNull Continuation<? super Unit> continuation);

    Object clearAuthentication(@NonNull Continuation<? super Unit> continuation);

    Object saveRoutines(@NonNull List<GarbeTec> list, @NonNull Continuation<? super Unit> continuation);

    Object getAllFees(@NonNull Continuation<? super List<Fees>> continuation);

    /**
     * Unlike the other clear methods, this is a plain void call with no continuation, so callers
     * cannot suspend on it.
     */
    void clearNavigation();

    Flow<List<HomepageNavigationItem>> getNavigationItems();

    void saveNavigationItems(List<HomepageNavigationItem> homepageNavigationItems);
    /**
     * Each Flow is keyed by the given value, so a different value gives a separate stream.
     */
    Flow<List<Attendance>> getAttendanceByCourse(String courseName);

    Object saveAttendance(List<Attendance> attendance, Continuation<? super Unit> continuation);
    /**
     * Returns a Flow for the day passed in; a caller that needs another day makes a new call.
     */
    Flow<List<GarbeTec>> getRoutineByDay(String day);
}
