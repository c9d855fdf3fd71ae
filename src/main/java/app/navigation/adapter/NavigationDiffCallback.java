/*
 * Diffs homepage navigation items for NavigationAdapter: items match by id and are bound again
 * when their name or icon differs.
 */
package app.navigation.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.model.HomepageNavigationItem;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationDiffCallback extends DiffUtil.ItemCallback {

    /**
     * One instance is shared because the callback holds no fields; it is passed to the adapter's
     * superclass constructor.
     */
    public static final NavigationDiffCallback INSTANCE = new NavigationDiffCallback();


    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        HomepageNavigationItem oldItem = (HomepageNavigationItem) oldObject;
        HomepageNavigationItem newItem = (HomepageNavigationItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Only the title and the icon are shown on the card, so these are the two fields compared,
        // and the name uses null-safe equality.
        return Intrinsics.areEqual(oldItem.name, newItem.name) && oldItem.icon == newItem.icon;
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        HomepageNavigationItem oldItem = (HomepageNavigationItem) oldObject;
        HomepageNavigationItem newItem = (HomepageNavigationItem) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        // Identity is the id alone, so a renamed item keeps its row and is only bound again.
        return oldItem.id == newItem.id;
    }

}
