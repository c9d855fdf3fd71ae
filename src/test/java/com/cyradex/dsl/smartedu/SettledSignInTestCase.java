package com.cyradex.dsl.smartedu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.cyradex.dsl.smartedu.start.StartSupport;
import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.robolectric.Robolectric;

/**
 * Signs in as AppTestCase does, then lets all the work that signing in started end (its clearing
 * of the stored data too), as it ends on the phone long before the home screen's fetch answers.
 */
public abstract class SettledSignInTestCase extends AppTestCase {
    @Override
    protected Intent signIn(String username) throws Exception {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        StartSupport.signIn(auth.findViewById(R.id.web_view_authentication), username, "secret");
        Job work = JobKt.getJob(ViewModelKt.getViewModelScope(auth.getViewModel()).getCoroutineContext());
        idleUntil(() -> !work.getChildren().iterator().hasNext());
        return shadowOf(auth).getNextStartedActivity();
    }
}
