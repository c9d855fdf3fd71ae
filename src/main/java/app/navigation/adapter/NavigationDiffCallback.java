package app.navigation.adapter;

import d.r.b.q;

import app.base.model.HomepageNavigationItem;

import g.m.b.j_2;

/**
 * Navigation items keep their identity through the id and are redrawn when the name or icon
 * changes.
 */
public final class NavigationDiffCallback extends q.d_2 {

    public static final NavigationDiffCallback INSTANCE = new NavigationDiffCallback();


    @Override
    public boolean a(Object oldObject, Object newObject) {
        HomepageNavigationItem oldItem = (HomepageNavigationItem) oldObject;
        HomepageNavigationItem newItem = (HomepageNavigationItem) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");

        // Content counts as equal only when both the name and the icon match.
        return j_2.b(oldItem.name, newItem.name) && oldItem.icon == newItem.icon;
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        HomepageNavigationItem oldItem = (HomepageNavigationItem) oldObject;
        HomepageNavigationItem newItem = (HomepageNavigationItem) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");

        // Identity rests on the id alone, so a renamed item updates in place instead of being
        // replaced.
        return oldItem.id == newItem.id;
    }

}
