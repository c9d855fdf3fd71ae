package com.cyradex.dsl.smartedu.ui.exam.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;

import d.b.c.j_2;
import d.m.b.c0;
import d.m.b.l0;

import app.exam.list.observer.ExamListFragment;

/**
 * Hosts a single ExamListFragment inside R.id.fragment_container of the shared
 * activity_fragment_container layout.
 */
public final class ExamListActivity extends j_2 {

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
        ft.b(R.id.fragment_container, new ExamListFragment());
        ft.e();
        ft.d();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, yet super still supplies the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
