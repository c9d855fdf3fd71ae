/*
 * Opens the routine screen when the attached view is clicked, starting RoutineActivity from the
 * context of the homepage fragment it holds.
 */
package app.homepage.routine;

import android.content.Intent;
import android.view.View;

import com.cyradex.dsl.smartedu.ui.routine.view.RoutineActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class RoutineClickListener implements View.OnClickListener {
    public final HomepageFragment fragment;

    public RoutineClickListener(HomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment homepage = fragment;
        Intrinsics.checkNotNullParameter(homepage, "this$0");
        // requireContext throws if the fragment is not attached, so the click only opens the
        // screen while the fragment is attached.
        Intent garbeTecIntent = new Intent(homepage.requireContext(), RoutineActivity.class);
        homepage.startActivity(garbeTecIntent);
    }
}
