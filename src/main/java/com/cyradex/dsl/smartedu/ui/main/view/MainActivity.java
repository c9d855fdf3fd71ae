package com.cyradex.dsl.smartedu.ui.main.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import d.b.c.j_2;
import d.m.b.c0;
import d.m.b.l0;
import d.m.b.m;

import app.course.observers.CourseListFragment;
import app.homepage.routine.HomepageFragment;
import app.assignment.observer.AssignmentListFragment;
import app.exam.list.observer.ExamListFragment;
import app.garbetec.observers.GarbeTecTabFragment;

public final class MainActivity extends j_2 implements BottomNavigationView.b_2, BottomNavigationView.a {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        d.b.c.a supportActionBar = u();
        if (supportActionBar != null) {
            supportActionBar.d(0.0F);
        }

        // Runs only on first creation. On recreation the container is left as restored from
        // savedInstanceState.
        if (savedInstanceState == null) {
            c0 fm = p();
            l0 ft = new d.m.b.a(fm);
            ft.b(R.id.fragment_container, new HomepageFragment());
            ft.d();
        }
        ((BottomNavigationView) findViewById(R.id.bottom_navigation_view)).setOnNavigationItemSelectedListener(this);
        ((BottomNavigationView) findViewById(R.id.bottom_navigation_view)).setOnNavigationItemReselectedListener(this);
    }

    /**
     * Uses h where onCreate uses b on the same container. Every selection passes in a newly built
     * fragment.
     */
    public final void showFragment(m fragment) {
        c0 fm = p();
        d.m.b.a ft = new d.m.b.a(fm);
        ft.h(R.id.fragment_container, fragment);
        ft.d();
    }

    @Override
    public boolean f(MenuItem item) {
        m fragment;
        // Each selection builds a fresh fragment, so no field of the previous instance carries
        // over.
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
            // Unknown ids return true without changing the shown fragment.
            default:
                return true;
        }
        showFragment(fragment);
        return true;
    }

    /**
     * Empty, so calls to l have no effect.
     */
    @Override
    public void l(MenuItem item) {
    }
}
