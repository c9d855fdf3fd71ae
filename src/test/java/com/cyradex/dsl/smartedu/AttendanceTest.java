/*
 * Checks the attendance screen. Opened from home card 2, it shows one counted row per course of
 * the tester's data. Records are also fed straight into AttendanceObserver to show how a null
 * presence counts and that the same records given twice leave one summary.
 */
package com.cyradex.dsl.smartedu;

import static com.cyradex.dsl.smartedu.AssignmentsTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;

import app.attendance.observer.AttendanceObserver;
import app.base.model.Attendance;
import app.base.model.AttendanceSummary;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class AttendanceTest extends AppTestCase {

    @Test
    public void attendanceCountsEachCourse() throws Exception {
        Intent opened = openFromHome(2);
        assertEquals(AttendanceActivity.class.getName(), opened.getComponent().getClassName());
        AttendanceActivity screen = launch(AttendanceActivity.class, opened);
        RecyclerView list = screen.findViewById(R.id.recycler_view_attendance);
        // The tester's records span two courses, so two rows are expected.
        idleUntil(() -> list.getChildCount() == 2);

        // The courses come in the order their stored records are read.
        Set<String> rows = new TreeSet<>();
        // The rows are gathered into a sorted set, so the comparison does not depend on the order
        // the records are read.
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.course_name) + ", " + text(row, R.id.is_present) + ", " + text(row, R.id.is_absent));
        }
        // The Networks row's present count prints as null, while Algorithms counts 2 present and 1
        // absent.
        assertEquals(Set.of("Algorithms, PRESENT: 2, ABSENT: 1", "Networks, PRESENT: null, ABSENT: 1"), rows);
    }

    @Test
    public void unknownPresenceCountsAsAbsentAndEqualSummariesShowOnce() throws Exception {
        // newcomer has no data, so no portal records mix into the summary built below. The screen
        // is launched with no intent.
        signIn("newcomer");
        AttendanceActivity screen = launch(AttendanceActivity.class, null);
        List<Attendance> records = List.of(new Attendance(1, "2024-03-01", "Networks", true),
                new Attendance(2, "2024-03-02", "Networks", null), new Attendance(3, "2024-03-03", "Networks", false));
        AttendanceObserver counter = new AttendanceObserver(screen, records.get(0));
        // The records true, null and false count as 1 present and 2 absent. Delivering the same
        // list twice must still leave a single summary.
        counter.onChanged(records);
        counter.onChanged(records);
        assertEquals(List.of(new AttendanceSummary("Networks", 1, 2)), screen.getViewModel().getAttendanceList().getValue());

        RecyclerView list = screen.findViewById(R.id.recycler_view_attendance);
        // The wait checks the absent text as well as the row count, so the assertion reads a row
        // already bound to the summary.
        idleUntil(() -> list.getChildCount() == 1 && "ABSENT: 2".equals(text(list.getChildAt(0), R.id.is_absent)));
        assertEquals("PRESENT: 1", text(list.getChildAt(0), R.id.is_present));
    }
}
