/*
 * Logs the user out when its view is clicked. It clears stored credentials through
 * ProfileViewModel, opens AuthActivity and closes the profile screen.
 */
package app.profile.observers;

import android.content.Intent;
import android.view.View;

import app.profile.viewmodel.ProfileViewModel;

import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;
import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProfileLogoutClickListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;

    public ProfileLogoutClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = profileActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProfileViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // Credentials are cleared before the sign-in screen is started.
        viewModel.removeUserCredentials();
        Intent startAuthIntent = new Intent(activity.getApplicationContext(), AuthActivity.class);
        activity.startActivity(startAuthIntent);
        // finish removes the profile screen from the back stack, so Back from the sign-in screen
        // does not return to it.
        activity.finish();
    }
}
