package com.cyradex.dsl.smartedu.ui.assignment.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;

import app.assignment.observer.AssignmentListFragment;

import d.b.c.j_2;
import d.m.b.c0;
import d.m.b.l0;

/**
 * Hosts a single AssignmentListFragment inside R.id.fragment_container of
 * activity_fragment_container.
 */
public final class AssignmentActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        d.b.c.a supportActionBar = u();
        if (supportActionBar != null) {
            supportActionBar.c(true);
        }

        c0 fm = p();
        l0 ft = new d.m.b.a(fm);
        ft.b(R.id.fragment_container, new AssignmentListFragment());
        ft.e();
        ft.d();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes this activity but still falls through, so the return value always comes
        // from super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
