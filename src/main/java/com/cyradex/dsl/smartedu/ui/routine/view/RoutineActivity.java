/*
 * Hosts the routine tabs fragment as a standalone screen, with an up arrow and a shadowless action
 * bar. The fragment is added once on a fresh start, and up finishes the activity.
 */
package com.cyradex.dsl.smartedu.ui.routine.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.garbetec.observers.GarbeTecTabFragment;

public final class RoutineActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // getSupportActionBar() is read again. This screen applies both
        // setDisplayHomeAsUpEnabled(true), as the other list screens do, and setElevation(0.0F), as
        // MainActivity does.
        ActionBar supportActionBar1 = getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setElevation(0.0F);
        }

        // Skipped on recreation, because the fragment manager restores the GarbeTecTabFragment
        // already in the container and a second add would place another one over it.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, new GarbeTecTabFragment());
            ft.disallowAddToBackStack();
            ft.commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen. The call then goes on to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
