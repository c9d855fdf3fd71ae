package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;
import com.cyradex.dsl.smartedu.ui.routine.view.RoutineActivity;

import java.util.List;

import org.junit.Test;

public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsTheCardsAndTodaysClasses() throws Exception {
        MainActivity main = launch(MainActivity.class, signIn("tester"));
        RecyclerView cards = main.findViewById(R.id.recycler_view_navigation);
        TextView counter = main.findViewById(R.id.class_counter);
        idleUntil(() -> cards.getChildCount() == 8 && "2".contentEquals(counter.getText()));

        String[] names = {"Exam", "Assignment", "Attendance", "Accounts", "Class Routine", "Courses", "Profile", "About"};
        for (int i = 0; i < 8; i++) {
            assertEquals(names[i], ((TextView) cards.getChildAt(i).findViewById(R.id.navigation_title)).getText().toString());
        }
        idleUntil(() -> ((ImageView) cards.getChildAt(7).findViewById(R.id.icon_image_view)).getDrawable() != null);
        assertEquals("Algorithms", ((TextView) main.findViewById(R.id.class_time_text_view)).getText().toString());
        assertEquals(" 08:00 -  09:30", ((TextView) main.findViewById(R.id.time_remaining_text_view)).getText().toString());
        assertEquals("R1", ((TextView) main.findViewById(R.id.room_number_text_view)).getText().toString());
        // The fetch stored the whole week's routine.
        assertEquals(14, AppTestCase.<List<?>>await(c -> dao().fetchTransactions(c)).size());

        main.findViewById(R.id.class_routine_btn).performClick();
        assertEquals(RoutineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
