package app.profile.observers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.model.StudentInfo;
import app.base.model.User;
import app.student.info.StudentInfoAdapter;

import com.cyradex.dsl.smartedu.R;
import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity;

import d.b.c.j_2;
import d.o.x;
import d.r.b.r;

import e.c.a.h_2;
import e.c.a.i_2;
import e.c.a.m.w.c.k;
import e.c.a.m.w.c.m;

import java.util.Objects;

/**
 * Renders the fetched user: the profile picture, the name, the email, and a four-row info list.
 * The email is shown in the student_id field as well as in the list.
 */
public final class ProfileDataObserver implements x {
    public final ProfileActivity profileActivity;

    public ProfileDataObserver(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void a(Object obj) {
        j_2 activity = profileActivity;
        User userJson = (User) obj;
        int i = ProfileActivity.ZERO_VALUE;
        g.m.b.j_2.f(activity, "this$0");
        // A null user leaves every view unchanged.
        if (userJson != null) {
            i_2 requestManager = e.c.a.b_2.b(activity).j.c(activity);
            String str = userJson.picture;
            Objects.requireNonNull(requestManager);
            e.c.a.q.a requestOptions = new h_2(requestManager.e_4, requestManager, Drawable.class, requestManager.f).C(str);
            Objects.requireNonNull(requestOptions);
            ((h_2) requestOptions.s(m.b, new k())).B((ImageView) activity.findViewById(R.id.profile_picture));

            ((TextView) activity.findViewById(R.id.student_name)).setText(userJson.name);
            ((TextView) activity.findViewById(R.id.student_id)).setText(userJson.email);


            // Each non-null emission builds a new adapter, and the adapter is set on the list
            // below.
            StudentInfoAdapter adapter = new StudentInfoAdapter();
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(1, false);
            // Ids 1 to 4 identify the rows for StudentInfoDiffCallback. Any missing field shows
            // "-". A null address and an address with a null formatted text both give "-".
            adapter.e(g.j.c_2.a(new StudentInfo[]{
                    new StudentInfo(1, "Email", userJson.email == null ? "-" : userJson.email),
                    new StudentInfo(2, "Mobile", userJson.phoneNumber == null ? "-" : userJson.phoneNumber),
                    new StudentInfo(3, "Address", userJson.address != null && userJson.address.formatted != null ? g.r.c_2.l(userJson.address.formatted).toString() : "-"),
                    new StudentInfo(4, "Website", userJson.website == null ? "-" : userJson.website)
            }));


            RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view_student_info);
            boolean recyclerFlag = recyclerView.w;
            recyclerView.setAdapter(adapter);
            final Context context = recyclerView.getContext();
            r dividerItemDecoration = new r(context, mLayoutManager.r);
            recyclerView.g(dividerItemDecoration);
        }
    }
}
