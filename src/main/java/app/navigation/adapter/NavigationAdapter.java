package app.navigation.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;

import d.r.b.w;

import e.c.a.h_2;
import e.c.a.i_2;
import e.c.a.m.m;
import e.c.a.q.f_2;
import app.base.model.HomepageNavigationItem;
import app.base.ui.NavigationListener;

import g.m.b.j_2;

import java.util.Objects;
import java.util.UUID;

/**
 * Shows homepage navigation cards with a title and an icon. A tap reports the bound position to
 * listener.
 */
public final class NavigationAdapter extends w {

    public NavigationListener listener;

    /**
     * Kept so that every bind can start an icon load from the same context.
     */
    public final Context context;

    public NavigationAdapter(Context context) {
        super(NavigationDiffCallback.INSTANCE);
        j_2.f(context, "context");

        this.context = context;
    }

    @Override
    public void c(@NonNull RecyclerView.a0 viewHolder, int position) {
        final NavigationViewHolder holder = (NavigationViewHolder) viewHolder;
        final HomepageNavigationItem navigationItem = (HomepageNavigationItem) c.f.get(position);
        holder.setup(navigationItem);
        // Attached on each bind, replacing the previous listener on a reused card together with
        // its captured position.
        holder.cardView.setOnClickListener(new NavigationClickListener(this, position));

        // Load the icon with a signature made of the app version and the night mode bits
        final i_2 requestManager = e.c.a.b_2.d(context);
        final Integer icon = navigationItem.icon;
        Objects.requireNonNull(requestManager);
        final h_2 requestBuilder = new h_2(requestManager.e_4, requestManager, Drawable.class, requestManager.f);
        final h_2 iconRequest = requestBuilder.C(icon);
        final Context requestContext = requestBuilder.E;
        final String packageName = requestContext.getPackageName();
        // Version keys are cached per package name, so the package lookup runs only until a key
        // has been stored for that package.
        m versionKey = e.c.a.r.b_2.a.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException exception) {
                Log.e("AppVersionSignature",
                        "Cannot resolve info for" + requestContext.getPackageName(), exception);
                packageInfo = null;
            }
            // If the package info cannot be read, a random UUID is used. The key is then unique to
            // this process instead of being tied to versionCode.
            final String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            final e.c.a.r.d_2 newVersionKey = new e.c.a.r.d_2(version);
            // putIfAbsent returns any key another bind stored first. Only when none existed is the
            // new key kept, so one key per package survives.
            versionKey = e.c.a.r.b_2.a.putIfAbsent(packageName, newVersionKey);
            if (versionKey == null) {
                versionKey = newVersionKey;
            }
        }
        // Keeps only the night-mode bits of uiMode, so the device-type bits never change the key.
        // For example, 0x21 becomes 0x20.
        final int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
        final e.c.a.r.a signature = new e.c.a.r.a(nightMode, versionKey);
        // The icon is loaded into this card's icon_image_view.
        iconRequest.a((f_2) new f_2().p(signature)).B((ImageView) holder.rootView.findViewById(R.id.icon_image_view));
    }

    @NonNull
    @Override
    public NavigationViewHolder d(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navigation, parent, false));
    }


    public final class NavigationViewHolder extends RecyclerView.a0 {

        public final View rootView;

        public final CardView cardView;

        public NavigationViewHolder(@NonNull View view) {
            super(view);
            j_2.f(view, "view");

            this.rootView = view;

            // item_navigation must contain item_card_root_layout, because every bind sets the tap
            // listener on it.
            this.cardView = view.findViewById(R.id.item_card_root_layout);
        }

        /**
         * Only the title is set here. The icon and the tap listener are bound in the adapter.
         */
        private void setup(@NonNull HomepageNavigationItem item) {
            ((TextView)
                    rootView.findViewById(R.id.navigation_title)).setText(item.name);
        }
    }
}
