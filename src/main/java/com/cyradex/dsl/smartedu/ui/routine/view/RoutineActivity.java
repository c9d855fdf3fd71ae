package com.cyradex.dsl.smartedu.ui.routine.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;

import d.b.c.j_2;
import d.m.b.c0;
import d.m.b.l0;

import app.garbetec.observers.GarbeTecTabFragment;

public final class RoutineActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        d.b.c.a supportActionBar = u();
        if (supportActionBar != null) {
            supportActionBar.c(true);
        }
        // u() is read again. This screen applies both c(true), as the other list screens do, and
        // d(0.0F), as MainActivity does.
        d.b.c.a supportActionBar1 = u();
        if (supportActionBar1 != null) {
            supportActionBar1.d(0.0F);
        }

        c0 fm = p();
        l0 ft = new d.m.b.a(fm);
        ft.b(R.id.fragment_container, new GarbeTecTabFragment());
        ft.e();
        ft.d();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
