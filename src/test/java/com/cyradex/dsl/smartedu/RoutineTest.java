/*
 * Checks the routine screen in two cases. With stored rows it must show one tab per stored day in
 * week order, plus the selected day's classes. For a user with no stored routine it must show the
 * empty layout and no tabs. The first test opens the screen from the fifth home card, the second
 * from the home screen's routine button.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.start.StartSupport;
import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;
import com.cyradex.dsl.smartedu.ui.routine.view.RoutineActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RoutineTest extends AppTestCase {

    @Test
    public void routineShowsATabPerStoredDayWithItsClasses() throws Exception {
        Intent opened = openFromHome(4);
        // Recreating the screen must still leave exactly one fragment.
        assertEquals(1, fragmentsAfterRecreate(RoutineActivity.class, opened));
        RoutineActivity routine = launch(RoutineActivity.class, opened);
        TabLayout tabs = routine.findViewById(R.id.tabs);
        idleUntil(() -> tabs.getTabCount() == 7);

        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            days.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"), days);
        // With routine rows stored, the empty layout is hidden and the first tab, Monday, lists
        // its two classes.
        assertEquals(View.GONE, routine.findViewById(R.id.empty_class_routine_layout).getVisibility());
        RecyclerView classes = routine.findViewById(R.id.recycler_view_class_routine);
        idleUntil(() -> classes.getChildCount() == 2);
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(classes, texts);
        // The portal gives each class a date in this week before its time.
        texts.replaceAll(text -> text.replaceFirst("^\\d{4}-\\d\\d-\\d\\d ", ""));
        // Each class reads as course code, teacher, start time, " - " and end time.
        assertEquals(Arrays.asList("CSE 220", "Dr. Rahim", "08:00", " - ", "09:30",
                "CSE 330", "Ms. Sultana", "10:00", " - ", "11:00"), texts);
    }

    @Test
    public void noStoredRoutineShowsTheEmptyState() throws Exception {
        MainActivity main = launch(MainActivity.class, signIn("newcomer"));
        main.findViewById(R.id.class_routine_btn).performClick();
        RoutineActivity routine = launch(RoutineActivity.class, shadowOf(main).getNextStartedActivity());
        View empty = routine.findViewById(R.id.empty_class_routine_layout);
        // The routine loads asynchronously, so the test waits for the empty layout to appear
        // before counting tabs.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((TabLayout) routine.findViewById(R.id.tabs)).getTabCount());
    }
}
