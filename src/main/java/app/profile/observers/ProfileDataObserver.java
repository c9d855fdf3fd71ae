/*
 * Renders the profile screen from a User. Glide loads the picture, the name and email go to the
 * header text views, and four labelled rows go to a RecyclerView through a new StudentInfoAdapter.
 * A null User leaves the screen untouched.
 */
package app.profile.observers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.model.StudentInfo;
import app.base.model.User;
import app.student.info.StudentInfoAdapter;

import com.cyradex.dsl.smartedu.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class ProfileDataObserver implements Observer {
    public final ProfileActivity profileActivity;

    public ProfileDataObserver(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity activity = profileActivity;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (user != null) {
            RequestManager requestManager = Glide.with(activity);
            String picture = user.picture;
            Objects.requireNonNull(requestManager);
            // Glide loads the picture into the profile image view with a circular crop, and
            // Glide.with ties the load to the activity.
            RequestBuilder<Drawable> requestBuilder = requestManager.load(picture);
            Objects.requireNonNull(requestBuilder);
            requestBuilder.circleCrop().into((ImageView) activity.findViewById(R.id.profile_picture));

            ((TextView) activity.findViewById(R.id.student_name)).setText(user.name);
            ((TextView) activity.findViewById(R.id.student_id)).setText(user.email);


            // A new adapter is created for every User emission and replaces the previous one on
            // the RecyclerView.
            StudentInfoAdapter adapter = new StudentInfoAdapter();
            // Serves here only to supply the vertical orientation for the divider.
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            // Ids 1 to 4 give each row a fixed identity for the diff callback; any missing value
            // shows "-", and surrounding whitespace is trimmed from the formatted address.
            adapter.submitList(CollectionsKt.listOf(new StudentInfo[]{
                    new StudentInfo(1, "Email", user.email == null ? "-" : user.email),
                    new StudentInfo(2, "Mobile", user.phoneNumber == null ? "-" : user.phoneNumber),
                    new StudentInfo(3, "Address", user.address != null && user.address.formatted != null ? StringsKt.trim(user.address.formatted).toString() : "-"),
                    new StudentInfo(4, "Website", user.website == null ? "-" : user.website)
            }));


            RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view_student_info);
            recyclerView.setAdapter(adapter);
            final Context context = recyclerView.getContext();
            // The divider takes the layout manager's vertical orientation, so it draws lines
            // between stacked rows.
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, mLayoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
    }
}
