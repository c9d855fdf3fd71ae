/*
 * Four screens are checked the same way. open signs in, launches the screen and waits out its
 * first load. adapter takes the ListAdapter from a RecyclerView by its id. drive then feeds the
 * observer one fixed series of Resources while checking the screen's loading dialog and a row
 * count; each test supplies how to count rows and how to build the item numbered i.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.ui.account.view.AccountsActivity;
import com.cyradex.dsl.smartedu.ui.assignment.view.AssignmentActivity;
import com.cyradex.dsl.smartedu.ui.exam.view.ExamListActivity;
import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;
import com.cyradex.dsl.smartedu.util.Resource;
import com.cyradex.dsl.smartedu.util.ResourceStatus;

import app.assignment.adapter.AssignmentListAdapter;
import app.assignment.observer.AssignmentListFragment;
import app.assignment.observer.AssignmentStatusObserver;
import app.attendance.observer.AttendanceStateObserver;
import app.base.model.Assignment;
import app.base.model.Attendance;
import app.base.model.Exam;
import app.base.model.Fees;
import app.base.model.Quiz;
import app.exam.list.adapter.ExamListAdapter;
import app.exam.list.observer.ExamListFragment;
import app.exam.list.observer.ExamResultObserver;
import ui.accounts.observer.TransactionsObserver;
import ui.transactions.adapter.TransactionListAdapter;

import java.util.List;
import java.util.function.IntFunction;
import java.util.function.IntSupplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * Each screen's result observer driven through the statuses, once the screen has shown its own load
 * for "newcomer" (no rows): the observer logs each result it gets, the cached one and the portal's.
 */
public class StatusObserversTest extends AppTestCase {

    @Test
    public void assignmentStatuses() throws Exception {
        AssignmentListFragment f = (AssignmentListFragment) open(AssignmentActivity.class, "AssignmentListFragment")
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        AssignmentListAdapter a = (AssignmentListAdapter) adapter(f.requireView(), R.id.recycler_view_assignment_list);
        drive(new AssignmentStatusObserver(f, a), f.loadingDialog.dialog, a::getItemCount,
                i -> new Assignment(i, "Solo", "2024-01-01", 1.0, "A" + i, null, null));
    }

    @Test
    public void examStatuses() throws Exception {
        ExamListFragment f = (ExamListFragment) open(ExamListActivity.class, "ExamListFragment")
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ExamListAdapter a = (ExamListAdapter) adapter(f.requireView(), R.id.recycler_view_exam_list);
        // The exam observer is fed Quiz items while the adapter lists Exam items, so the rows are
        // the quizzes inside the first Exam, and zero while the list is empty.
        drive(new ExamResultObserver(f, a), f.loadingManager.dialog,
                () -> a.getItemCount() == 0 ? 0 : ((Exam) a.getCurrentList().get(0)).exams.size(),
                i -> new Quiz(i, "Q" + i, 1.0, 10.0, 1, 0, 1.0, 1, null));
    }

    @Test
    public void attendanceStatuses() throws Exception {
        AttendanceActivity s = open(AttendanceActivity.class, "AttendanceActivity");
        ListAdapter<?, ?> a = adapter(s.getWindow().getDecorView(), R.id.recycler_view_attendance);
        // AttendanceStateObserver takes only the screen; the rows are read from the list's
        // adapter.
        drive(new AttendanceStateObserver(s), s.loadingManager.dialog, a::getItemCount,
                i -> new Attendance(i, "2024-03-01", "Course " + i, true));
    }

    @Test
    public void accountsStatuses() throws Exception {
        AccountsActivity s = open(AccountsActivity.class, "AccountsActivity");
        TransactionListAdapter a = (TransactionListAdapter) adapter(s.getWindow().getDecorView(), R.id.recycler_view_transactions);
        drive(new TransactionsObserver(s, a), s.loadingManager.dialog, a::getItemCount,
                i -> new Fees(i, 100.0, "Paid", null));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void drive(Observer o, Dialog dialog, IntSupplier rows, IntFunction<Object> item) {
        // Both lists start with an item built from 1, so success with two grows the list by one
        // over the loading with one.
        List<Object> one = List.of(item.apply(1));
        List<Object> two = List.of(item.apply(1), item.apply(2));
        // Loading without data shows the dialog; not authenticated only logs; an error hides it.
        o.onChanged(Resource.loading(null));
        assertTrue(dialog.isShowing());
        o.onChanged(new Resource<>(ResourceStatus.NOT_AUTHENTICATED, one, null));
        assertTrue(dialog.isShowing());
        o.onChanged(Resource.failed(one, "offline"));
        assertFalse(dialog.isShowing());
        idle();
        // The not-authenticated and failed resources both carried one item, yet no row is listed,
        // so neither puts its data on the screen.
        assertEquals(0, rows.getAsInt());
        // Loading with data shows it and hides the dialog.
        o.onChanged(Resource.loading(one));
        assertFalse(dialog.isShowing());
        // ListAdapter may work out a change on a background thread and post it to the main looper,
        // so the count is polled instead of read after one idle.
        idleUntil(() -> rows.getAsInt() == 1);
        // Success hides the dialog; without data the list is kept.
        o.onChanged(Resource.loading(null));
        o.onChanged(Resource.success(null));
        assertFalse(dialog.isShowing());
        idle();
        assertEquals(1, rows.getAsInt());
        o.onChanged(Resource.success(two));
        idleUntil(() -> rows.getAsInt() == 2);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in as newcomer, launches the screen and waits for two log entries under its tag, so
     * the screen's own two results are in before drive begins.
     */
    private <T extends FragmentActivity> T open(Class<T> screen, String logTag) throws Exception {
        signIn("newcomer");
        T s = launch(screen, null);
        idleUntil(() -> ShadowLog.getLogsForTag(logTag).size() == 2);
        return s;
    }

    /**
     * Throws ClassCastException when the view's adapter is not a ListAdapter.
     */
    private static ListAdapter<?, ?> adapter(View root, int id) {
        return (ListAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }
}
