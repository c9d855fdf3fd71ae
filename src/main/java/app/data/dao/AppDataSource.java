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
 * the value or the coroutine-suspended marker. The continuation's type argument, not the method
 * name, gives what a call yields.
 */
public interface AppDataSource {
    /**
     * Yields GarbeTec items, whatever the name suggests; getAllAccounts likewise yields Quiz
     * and getAllUsers yields Attendance.
     */
    Object fetchTransactions(@NonNull Continuation<? super List<GarbeTec>> continuation);

    Object getAllAccounts(@NonNull Continuation<? super List<Quiz>> continuation);

    Object getAllTransactions(@NonNull Continuation<? super List<Assignment>> continuation);

    Object getAllUsers(@NonNull Continuation<? super List<Attendance>> continuation);

    Object clearCategories(@NonNull Continuation<? super Unit> continuation);

    Object clearClassRoutines(@NonNull Continuation<? super Unit> continuation);

    Object clearFees(@NonNull Continuation<? super Unit> continuation);

    Object deleteTransactions(@NonNull Continuation<? super Unit> continuation);

    Object getAllSettings(@NonNull Continuation<? super List<Course>> continuation);

    /**
     * A Flow, not a suspend call: the value is observed over time rather than fetched once.
     */
    Flow<List<String>> getStoredTokens();

    Object getSyncState(Continuation<? super User> continuation);

    Object getUser(@NonNull Continuation<? super Authentication> continuation);

    Object saveAccount(User user, @NonNull Continuation<? super Unit> continuation);

    Object saveAccounts(@NonNull List<Quiz> list, @NonNull Continuation<? super Unit> continuation);

    Object saveGoals(@NonNull List<Fees> list, @NonNull Continuation<? super Unit> continuation);

    Object saveSettings(@NonNull List<Course> list, @NonNull Continuation<? super Unit> continuation);

    Object saveTransactions(@NonNull List<Assignment> list, @NonNull Continuation<? super Unit> continuation);

    Object saveUser(Authentication user, @NonNull Continuation<? super Unit> continuation);

    Object clearUser(@NonNull Continuation<? super Unit> continuation);

    Object clearAccounts(@NonNull Continuation<? super Unit> continuation);

    Object clearGoals(@NonNull Continuation<? super Unit> continuation);

    Object clearSettings(@NonNull Continuation<? super Unit> continuation);

    Object clearTransactions(@NonNull Continuation<? super Unit> continuation);

    Object saveTransactionItems(@NonNull List<GarbeTec> list, @NonNull Continuation<? super Unit> continuation);

    Object getAllGoals(@NonNull Continuation<? super List<Fees>> continuation);

    /**
     * Plain blocking calls; they need no coroutine.
     */
    void close();

    Flow<List<HomepageNavigationItem>> observeCategories();

    void updateCache(List<HomepageNavigationItem> homepageNavigationItems);
    /**
     * Each Flow is keyed by the given token, so a different token gives a separate stream.
     */
    Flow<List<Attendance>> observeCategoriesByToken(String token);

    Object saveCategories(List<Attendance> categories, Continuation<? super Unit> continuation);
    Flow<List<GarbeTec>> observeTransactionsFor(String token);
}
