package app.base.ui;

/**
 * Receives the position of a tapped navigation card on the home page.
 */
public interface NavigationListener {
    void onNavigationClick(int position);
}
