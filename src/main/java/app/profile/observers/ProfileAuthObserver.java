package app.profile.observers;

import b.a.a2.d_2;

import app.base.model.Authentication;
import app.profile.viewmodel.ProfileUserInfoCoroutine;
import app.profile.viewmodel.ProfileViewModel;

import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity;

import d.o.h_2;
import d.o.x;

import g.m.b.j_2;

import java.util.Objects;

/**
 * Once authentication is available, requests the user profile. The result is rendered by
 * ProfileDataObserver, which is bound to this activity.
 */
public final class ProfileAuthObserver implements x {
    public final ProfileActivity profileActivity;

    public ProfileAuthObserver(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void a(Object obj) {
        ProfileActivity activity = profileActivity;
        Authentication auth = (Authentication) obj;
        int i = ProfileActivity.ZERO_VALUE;
        j_2.f(activity, "this$0");
        // A null auth requests nothing.
        if (auth != null) {
            ProfileViewModel viewModel = activity.getViewModel();
            String authType = auth.tokenType;
            // A missing token type falls back to "Bearer". The access token is passed on
            // unchanged.
            if (authType == null) {
                authType = "Bearer";
            }
            String accessToken = auth.accessToken;
            Objects.requireNonNull(viewModel);
            j_2.f(authType, "tokenType");
            j_2.f(accessToken, "token");
            ProfileUserInfoCoroutine coroutine = new ProfileUserInfoCoroutine(viewModel, authType, accessToken, null);
            h_2.a(new d_2(coroutine), null, 0L, 3).d(activity, new ProfileDataObserver(activity));
        }
    }
}
