/*
 * Drives the home screen after sign-in: it waits for the eight navigation cards and the class
 * summary, checks the card titles and the first listed class, and checks which activity each card
 * and the routine button start. A second test calls RoutineDetailsObserver directly. It checks how
 * the observer formats times and a missing room, and that a later empty list leaves the summary as
 * it was.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.model.GarbeTec;
import app.homepage.routine.HomepageFragment;
import app.homepage.routine.RoutineDetailsObserver;
import com.cyradex.dsl.smartedu.ui.about.view.AboutActivity;
import com.cyradex.dsl.smartedu.ui.account.view.AccountsActivity;
import com.cyradex.dsl.smartedu.ui.assignment.view.AssignmentActivity;
import com.cyradex.dsl.smartedu.ui.course.view.CoursesActivity;
import com.cyradex.dsl.smartedu.ui.exam.view.ExamListActivity;
import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;
import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity;
import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;
import com.cyradex.dsl.smartedu.ui.routine.view.RoutineActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsTheCardsAndTodaysClasses() throws Exception {
        MainActivity main = launch(MainActivity.class, signIn("tester"));
        RecyclerView cards = main.findViewById(R.id.recycler_view_navigation);
        TextView counter = main.findViewById(R.id.class_counter);
        // The cards and the class counter fill in asynchronously, so the test waits until all
        // eight cards exist and the counter reads 2 before asserting anything.
        idleUntil(() -> cards.getChildCount() == 8 && "2".contentEquals(counter.getText()));

        String[] names = {"Exam", "Assignment", "Attendance", "Accounts", "Class Routine", "Courses", "Profile", "About"};
        for (int i = 0; i < 8; i++) {
            assertEquals(names[i], ((TextView) cards.getChildAt(i).findViewById(R.id.navigation_title)).getText().toString());
        }
        // The last card's icon can still be missing after its title is shown, so its drawable is
        // awaited on its own.
        idleUntil(() -> ((ImageView) cards.getChildAt(7).findViewById(R.id.icon_image_view)).getDrawable() != null);
        assertEquals("Algorithms", ((TextView) main.findViewById(R.id.class_time_text_view)).getText().toString());
        // Each time loses its date prefix but keeps the space before it, which gives the double
        // space in " 08:00 -  09:30".
        assertEquals(" 08:00 -  09:30", ((TextView) main.findViewById(R.id.time_remaining_text_view)).getText().toString());
        assertEquals("R1", ((TextView) main.findViewById(R.id.room_number_text_view)).getText().toString());
        // The fetch stored the whole week's routine.
        assertEquals(14, AppTestCase.<List<?>>await(c -> dao().getAllRoutines(c)).size());

        main.findViewById(R.id.class_routine_btn).performClick();
        assertEquals(RoutineActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Class<?>[] screens = {ExamListActivity.class, AssignmentActivity.class, AttendanceActivity.class, AccountsActivity.class,
                RoutineActivity.class, CoursesActivity.class, ProfileActivity.class, AboutActivity.class};
        // Each click must start the activity at the same index in screens, so this array has to
        // stay in step with the card order in names.
        for (int i = 0; i < 8; i++) {
            cards.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void routineSummaryStripsTheDateShowsAMissingRoomAndIgnoresAnEmptyList() {
        MainActivity main = launch(MainActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        HomepageFragment home = (HomepageFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The observer gets the same date that the entry times begin with, and the summary shows
        // those times without it.
        RoutineDetailsObserver observer = new RoutineDetailsObserver(home, "2024-05-06");
        observer.onChanged(Arrays.asList(
                new GarbeTec(2, "Networks", "Monday", "2024-05-06 11:00", "F", "2024-05-06 10:00", "S", null),
                new GarbeTec(1, "Algorithms", "Monday", "2024-05-06 14:30", "F", "2024-05-06 13:00", "S", "R1")));
        // An empty list after a non-empty one must leave the views as the first call set them; the
        // asserts below check those first values.
        observer.onChanged(Collections.emptyList());
        assertEquals("2", text(main, R.id.class_counter));
        // The 10:00 Networks entry is shown rather than the 13:00 Algorithms one. Its null room
        // comes out as "Not Available", and the counter reports both entries.
        assertEquals("Networks", text(main, R.id.class_time_text_view));
        assertEquals(" 10:00 -  11:00", text(main, R.id.time_remaining_text_view));
        assertEquals("Not Available", text(main, R.id.room_number_text_view));
    }
}
