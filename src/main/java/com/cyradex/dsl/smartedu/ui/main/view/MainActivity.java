/*
 * Main screen with a bottom navigation bar that swaps the fragment shown in one container.
 * onCreate shows HomepageFragment on a fresh start and registers this activity as both the
 * selection and reselection listener. Each selection builds a new fragment for the chosen tab, and
 * showFragment replaces whatever the container holds. No transaction here is added to the back
 * stack.
 */
package com.cyradex.dsl.smartedu.ui.main.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.course.observers.CourseListFragment;
import app.homepage.routine.HomepageFragment;
import app.assignment.observer.AssignmentListFragment;
import app.exam.list.observer.ExamListFragment;
import app.garbetec.observers.GarbeTecTabFragment;

public final class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Zero elevation removes the action bar's shadow above the content.
            supportActionBar.setElevation(0.0F);
        }

        // After recreation the fragment manager restores the fragment that was shown, so the
        // homepage is added only on a fresh start.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, new HomepageFragment());
            ft.commit();
        }
        ((BottomNavigationView) findViewById(R.id.bottom_navigation_view)).setOnNavigationItemSelectedListener(this);
        ((BottomNavigationView) findViewById(R.id.bottom_navigation_view)).setOnNavigationItemReselectedListener(this);
    }

    /**
     * Uses replace where onCreate uses add on the same container. Every selection passes in a
     * newly built fragment.
     */
    public final void showFragment(Fragment fragment) {
        // replace removes every fragment in the container, including the one onCreate added,
        // before adding the new one.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment;
        // Each tab id maps to a brand-new fragment instance, so the previous tab's fragment is not
        // reused when the user comes back to it.
        switch (item.getItemId()) {
            case R.id.nav_home:
                fragment = new HomepageFragment();
                break;
            case R.id.nav_courses:
                fragment = new CourseListFragment();
                break;
            case R.id.nav_assignment:
                fragment = new AssignmentListFragment();
                break;
            case R.id.nav_exam:
                fragment = new ExamListFragment();
                break;
            case R.id.nav_routine:
                fragment = new GarbeTecTabFragment();
                break;
            // An unknown id still returns true, so the item is shown as selected while the
            // container keeps its current fragment.
            default:
                return true;
        }
        showFragment(fragment);
        return true;
    }

    /**
     * Empty, so reselecting the shown item has no effect.
     */
    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }
}
