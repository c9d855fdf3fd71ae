/*
 * Opens the profile from the seventh home card, waits for its four info rows and the picture, then
 * checks the name, the email and each label and value. It then logs out, which must start the
 * sign-in screen, finish the profile and clear the stored auth row.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.start.StartSupport;
import com.cyradex.dsl.smartedu.ui.auth.AuthActivity;
import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProfileTest extends AppTestCase {

    @Test
    public void profileShowsTheUserAndLogoutClearsTheSignIn() throws Exception {
        ProfileActivity profile = launch(ProfileActivity.class, openFromHome(6));
        RecyclerView rows = profile.findViewById(R.id.recycler_view_student_info);
        ImageView picture = profile.findViewById(R.id.profile_picture);
        idleUntil(() -> rows.getChildCount() == 4 && picture.getDrawable() != null);

        assertEquals("Test Student", ((TextView) profile.findViewById(R.id.student_name)).getText().toString());
        assertEquals("tester@portal.example", ((TextView) profile.findViewById(R.id.student_id)).getText().toString());
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(rows, texts);
        // collectTexts yields labels and values alternately, in row order. The website row shows
        // "-" instead of a value.
        assertEquals(Arrays.asList("Email", "tester@portal.example", "Mobile", "+880 100",
                "Address", "12 Lake Road, Dhaka", "Website", "-"), texts);

        profile.findViewById(R.id.logout_button).performClick();
        assertEquals(AuthActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
        // The auth row is cleared after the click returns, so the test polls until it reads null.
        idleUntil(() -> await(c -> dao().getAuthInfo(c)) == null);
    }
}
