/*
 * Once an Authentication is available for the profile screen, requests the user's information from
 * ProfileViewModel and hands each result to a ProfileDataObserver bound to the same activity.
 */
package app.profile.observers;

import app.base.model.Authentication;
import app.profile.viewmodel.ProfileViewModel;

import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.Objects;

public final class ProfileAuthObserver implements Observer {
    public final ProfileActivity profileActivity;

    public ProfileAuthObserver(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileActivity activity = profileActivity;
        Authentication auth = (Authentication) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (auth != null) {
            ProfileViewModel viewModel = activity.getViewModel();
            String authType = auth.tokenType;
            // A missing token type falls back to "Bearer", so only a null Authentication skips the
            // request.
            if (authType == null) {
                authType = "Bearer";
            }
            String accessToken = auth.accessToken;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(authType, "tokenType");
            Intrinsics.checkNotNullParameter(accessToken, "token");
            Flow userInfoFlow = viewModel.getUserInfo(authType, accessToken);
            // With the activity as lifecycle owner, delivery stops once the activity is destroyed;
            // each new Authentication adds another such observer.
            FlowLiveDataConversions.asLiveData(userInfoFlow).observe(activity, new ProfileDataObserver(activity));
        }
    }
}
