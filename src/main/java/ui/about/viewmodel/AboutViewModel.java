/*
 * Holds the shared Repository for the About screen and adds no other state or behaviour.
 */
package ui.about.viewmodel;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

import app.data.repository.Repository;

public final class AboutViewModel extends ViewModel {

    public final Repository repository;

    public AboutViewModel(@NotNull Repository repository) {
        this.repository = repository;
    }
}
