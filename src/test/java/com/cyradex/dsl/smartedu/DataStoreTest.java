/*
 * Checks the local store behind the Repository against the test portal: the DAO's navigation,
 * routine and attendance queries, which tables the two clear-out calls empty, and that a failed
 * fetch still returns the stored rows. Each test must call signInAsTester first, because fetchAll
 * and userInfo read the repository and auth fields it sets. fetchAll both calls the portal and
 * fills the tables, which stored() then reads back in the same order.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.base.model.Attendance;
import app.base.model.Authentication;
import app.base.model.GarbeTec;
import app.base.model.HomepageNavigationItem;
import app.base.model.User;
import app.data.repository.Repository;

import com.cyradex.dsl.smartedu.util.Resource;
import com.cyradex.dsl.smartedu.util.ResourceStatus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class DataStoreTest extends AppTestCase {
    private Repository repository;
    private Authentication auth;

    /**
     * signIn must come first, since the auth row read two lines below is the one the sign-in
     * stored. Every later portal call sends that row's token type and access token.
     */
    private void signInAsTester() throws Exception {
        signIn("tester");
        repository = ((MyApplication) ApplicationProvider.getApplicationContext()).getRepository();
        auth = await(c -> dao().getAuthInfo(c));
    }

    /**
     * Blocks until the flow emits and returns only that first value, so a query flow reads as a
     * one-off snapshot of its table.
     */
    private static <T> T first(Flow<T> flow) {
        return await(c -> FlowKt.first(flow, c));
    }

    /** Assignments, courses, fees, attendance, routine and quizzes, fetched through the Repository. */
    private List<Resource<?>> fetchAll() {
        String type = auth.tokenType, token = auth.accessToken;
        Repository r = repository;
        return Arrays.asList(
                AppTestCase.<Resource<?>>await(c -> r.getAssignmentList(type, token, c)),
                AppTestCase.<Resource<?>>await(c -> r.getCourseList(type, token, c)),
                AppTestCase.<Resource<?>>await(c -> r.getFeesList(type, token, c)),
                AppTestCase.<Resource<?>>await(c -> r.getAttendanceList(type, token, c)),
                AppTestCase.<Resource<?>>await(c -> r.getGarbeTecList(type, token, c)),
                AppTestCase.<Resource<?>>await(c -> r.getQuizList(type, token, c)));
    }

    /** The stored rows, in fetchAll's order. */
    private static List<List<?>> stored() {
        return Arrays.asList(
                AppTestCase.<List<?>>await(c -> dao().getAllAssignments(c)),
                AppTestCase.<List<?>>await(c -> dao().getAllCourses(c)),
                AppTestCase.<List<?>>await(c -> dao().getAllFees(c)),
                AppTestCase.<List<?>>await(c -> dao().getAllAttendance(c)),
                AppTestCase.<List<?>>await(c -> dao().getAllRoutines(c)),
                AppTestCase.<List<?>>await(c -> dao().getAllQuizzes(c)));
    }

    private User userInfo() {
        return await(c -> repository.getUserInfo(auth.tokenType, auth.accessToken, c));
    }

    @Test
    public void daoQueries() throws Exception {
        signInAsTester();
        // The eight cards are written after sign-in returns, so the test waits for the full count
        // rather than reading a partial list.
        idleUntil(() -> first(dao().getNavigationItems()).size() == 8);
        List<HomepageNavigationItem> cards = first(dao().getNavigationItems());
        assertEquals("Exam", cards.get(0).name);
        assertEquals("About", cards.get(7).name);

        fetchAll();
        List<String> days = first(dao().getRoutineNames());
        assertEquals(7, days.size());
        // Seven names that stay seven in a set show that getRoutineNames yields each day once, not
        // once per stored class.
        assertEquals(7, new HashSet<>(days).size());
        List<GarbeTec> monday = first(dao().getRoutineByDay("Monday"));
        assertEquals(2, monday.size());
        for (GarbeTec item : monday) {
            assertEquals("Monday", item.day);
        }
        List<Attendance> algorithms = first(dao().getAttendanceByCourse("Algorithms"));
        assertEquals(3, algorithms.size());
        for (Attendance item : algorithms) {
            assertEquals("Algorithms", item.courseName);
        }

        // A second Authentication with the same token but different other values. Reading back
        // this one, not the signed-in one, shows that the save overwrites the stored auth row.
        Authentication renewed = new Authentication(auth.accessToken, 99L, auth.tokenType, null, null);
        await(c -> dao().saveAuthentication(renewed, c));
        assertEquals(renewed, await(c -> dao().getAuthInfo(c)));
    }

    @Test
    public void removeAllDataKeepsTheSignInAndRemoveUserCredentialsClearsIt() throws Exception {
        signInAsTester();
        fetchAll();
        assertEquals("tester", userInfo().username);
        await(c -> repository.removeAllData(c));
        // removeAllData empties all six data tables and the user, yet the auth row survives, so
        // the app stays signed in.
        for (List<?> rows : stored()) {
            assertTrue(rows.isEmpty());
        }
        assertNull(await(c -> dao().getUser(c)));
        assertEquals(auth, await(c -> dao().getAuthInfo(c)));

        // The tables are refilled so the next call's effect on each one can be seen.
        fetchAll();
        await(c -> repository.removeUserCredentials(c));
        assertNull(await(c -> dao().getAuthInfo(c)));
        // The indices follow stored(): 1 is courses, 0 assignments and 5 quizzes. So
        // removeUserCredentials drops the auth row and the courses, but leaves assignments and
        // quizzes in place.
        List<List<?>> rows = stored();
        assertTrue(rows.get(1).isEmpty());
        assertFalse(rows.get(0).isEmpty());
        assertFalse(rows.get(5).isEmpty());
    }

    @Test
    public void failingPortalGivesTheStoredRows() throws Exception {
        signInAsTester();
        List<Resource<?>> online = fetchAll();
        User user = userInfo();
        assertEquals("Test Student", user.name);
        // From here the portal no longer answers, so every repository call has to fall back to
        // what the first fetch stored.
        portal.stop();

        List<Resource<?>> offline = fetchAll();
        // For each of the six lists, the online call succeeded with rows, and the offline call
        // reports ERROR yet carries the same rows.
        for (int i = 0; i < online.size(); i++) {
            assertEquals(ResourceStatus.SUCCESS, online.get(i).status);
            assertFalse(((List<?>) online.get(i).data).isEmpty());
            assertEquals(ResourceStatus.ERROR, offline.get(i).status);
            assertEquals(online.get(i).data, offline.get(i).data);
        }
        assertEquals(user, userInfo());
    }
}
