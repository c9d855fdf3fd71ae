/*
 * Selects each bottom navigation item in turn. For each one it waits until the fragment container
 * holds a fragment of the matching class whose view has been created. Selecting home again
 * afterwards must keep the very same fragment instance and not build a new one.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import app.assignment.observer.AssignmentListFragment;
import app.course.observers.CourseListFragment;
import app.exam.list.observer.ExamListFragment;
import app.garbetec.observers.GarbeTecTabFragment;
import app.homepage.routine.HomepageFragment;
import com.cyradex.dsl.smartedu.ui.main.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class BottomNavigationTest extends AppTestCase {

    @Test
    public void eachItemSwapsTheFragmentAndReselectingKeepsIt() throws Exception {
        MainActivity main = launch(MainActivity.class, signIn("tester"));
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation_view);
        int[] items = {R.id.nav_courses, R.id.nav_assignment, R.id.nav_exam, R.id.nav_routine, R.id.nav_home};
        Class<?>[] fragments = {CourseListFragment.class, AssignmentListFragment.class, ExamListFragment.class,
                GarbeTecTabFragment.class, HomepageFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            // Copied into an effectively final local so the lambda can capture it.
            Class<?> expected = fragments[i];
            // Requiring a view means the fragment has passed onCreateView, not just been added.
            idleUntil(() -> expected.isInstance(shown(main)) && shown(main).getView() != null);
        }
        Fragment home = shown(main);
        nav.setSelectedItemId(R.id.nav_home);
        // The condition is already true. Any home fragment built by the reselect would fail the
        // identity check below even though it has the same class.
        idleUntil(() -> true);
        assertSame(home, shown(main));
    }

    /**
     * The fragment currently in the container, or null if none is there.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
