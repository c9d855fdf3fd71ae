/*
 * Opens the assignments screen from home card 1 and checks its single row against the portal data.
 * It also checks that the row was stored in the database and that a recreated screen holds one
 * fragment. The static text helper is shared by other tests through a static import.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.ui.assignment.view.AssignmentActivity;

import java.util.List;

import org.junit.Test;

public class AssignmentsTest extends AppTestCase {

    @Test
    public void assignmentsShowThePortalsRows() throws Exception {
        Intent opened = openFromHome(1);
        assertEquals(AssignmentActivity.class.getName(), opened.getComponent().getClassName());
        AssignmentActivity screen = launch(AssignmentActivity.class, opened);
        RecyclerView list = screen.findViewById(R.id.recycler_view_assignment_list);
        idleUntil(() -> list.getChildCount() == 1);

        View row = list.getChildAt(0);
        assertEquals("Graph search", text(row, R.id.assignment_name));
        assertEquals("9.5", text(row, R.id.assignment_marks));
        assertEquals("Group", text(row, R.id.assignment_course_name));
        assertEquals("2024-03-01", text(row, R.id.assignment_assign_date));
        assertEquals("2024-03-08", text(row, R.id.assignment_submission_date));
        // await runs the DAO's suspend call to its end on a blocking coroutine. The count
        // therefore shows what loading the screen stored.
        assertEquals(1, AppTestCase.<List<?>>await(c -> dao().getAllAssignments(c)).size());
        // A recreate that stacked a second fragment on the restored one would make this count 2.
        assertEquals(1, fragmentsAfterRecreate(AssignmentActivity.class, opened));
    }

    /**
     * Reads the text of the TextView with the id inside the given row or view.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
