/*
 * Hosts the assignment list as a standalone screen with an up arrow in the action bar. onCreate
 * fills a single container layout with an AssignmentListFragment on the first creation only, and
 * pressing up ends the activity.
 */
package com.cyradex.dsl.smartedu.ui.assignment.view;

import android.os.Bundle;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;

import app.assignment.observer.AssignmentListFragment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class AssignmentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A null bundle means a fresh start. After recreation the fragment manager restores the
        // earlier fragment, so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.fragment_container, new AssignmentListFragment());
            ft.disallowAddToBackStack();
            ft.commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity so the previous screen returns; super still runs and its
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
