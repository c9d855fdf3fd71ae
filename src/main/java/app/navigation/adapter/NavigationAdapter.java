/*
 * Shows homepage navigation cards. Each row gets its item's name as the title, its icon loaded
 * through Glide, and a card click listener that reports the row position to the public listener
 * field. Lists are diffed with NavigationDiffCallback, and every Glide load uses the context
 * passed in at construction.
 */
package app.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.cyradex.dsl.smartedu.R;

import app.base.model.HomepageNavigationItem;
import app.base.ui.NavigationListener;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationAdapter extends ListAdapter {

    /**
     * Assigned from outside after construction. NavigationClickListener reads it on each tap, and
     * while it is null taps do nothing.
     */
    public NavigationListener listener;

    public final Context context;

    public NavigationAdapter(Context context) {
        super(NavigationDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final NavigationViewHolder holder = (NavigationViewHolder) viewHolder;
        final HomepageNavigationItem navigationItem = (HomepageNavigationItem) getItem(position);
        holder.setup(navigationItem);
        // The listener captures the position at bind time rather than looking it up when tapped.
        holder.cardView.setOnClickListener(new NavigationClickListener(this, position));

        // Load the icon with a signature made of the app version and the night mode bits
        final Integer icon = navigationItem.icon;
        // An icon's resource id can stay the same across an app update or a theme switch. This
        // signature makes Glide treat cached copies made before such a change as stale.
        Glide.with(context)
                .load(icon)
                .apply(RequestOptions.signatureOf(AndroidResourceSignature.obtain(context)))
                .into((ImageView) holder.rootView.findViewById(R.id.icon_image_view));
    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navigation, parent, false));
    }


    public final class NavigationViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        public final CardView cardView;

        public NavigationViewHolder(@NonNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            this.rootView = view;

            // The card is looked up once per holder, so each bind can set its click listener
            // without searching the view tree again.
            this.cardView = view.findViewById(R.id.item_card_root_layout);
        }

        private void setup(@NonNull HomepageNavigationItem item) {
            ((TextView)
                    rootView.findViewById(R.id.navigation_title)).setText(item.name);
        }
    }
}
