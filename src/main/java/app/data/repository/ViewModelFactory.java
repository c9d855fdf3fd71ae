/*
 * Builds every screen's view model from one shared Repository, so each view model the provider
 * asks for gets the same data access object. create walks a fixed chain of class checks and
 * constructs the first match. A class outside the chain ends in an exception.
 */
package app.data.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ui.about.viewmodel.AboutViewModel;
import app.account.viewmodel.AccountsViewModel;
import app.assignment.viewmodel.AssignmentViewModel;
import app.attendance.viewmodel.AttendanceViewModel;
import app.garbetec.viewmodel.GarbeTecViewModel;
import ui.course.viewmodel.CourseViewModel;
import app.exam.viewmodel.ExamViewModel;
import app.ui.home.viewmodel.HomeViewModel;
import app.main.viewmodel.MainViewModel;
import app.profile.viewmodel.ProfileViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Passed unchanged into each view model this factory creates; the factory keeps no other
     * state.
     */
    @NonNull
    public final Repository repository;

    public ViewModelFactory(@NonNull Repository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so order decides ties. For example, asking for ViewModel.class itself matches the first
        // check and yields a HomeViewModel. Each unchecked cast holds because the new object is an
        // instance of a subtype of modelClass.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            //noinspection unchecked
            return (T) new HomeViewModel(repository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            //noinspection unchecked
            return (T) new MainViewModel(repository);
        } else if (modelClass.isAssignableFrom(ExamViewModel.class)) {
            //noinspection unchecked
            return (T) new ExamViewModel(repository);
        } else if (modelClass.isAssignableFrom(AccountsViewModel.class)) {
            //noinspection unchecked
            return (T) new AccountsViewModel(repository);
        } else if (modelClass.isAssignableFrom(AssignmentViewModel.class)) {
            //noinspection unchecked
            return (T) new AssignmentViewModel(repository);
        } else if (modelClass.isAssignableFrom(CourseViewModel.class)) {
            //noinspection unchecked
            return (T) new CourseViewModel(repository);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            //noinspection unchecked
            return (T) new ProfileViewModel(repository);
        } else if (modelClass.isAssignableFrom(AttendanceViewModel.class)) {
            //noinspection unchecked
            return (T) new AttendanceViewModel(repository);
        } else if (modelClass.isAssignableFrom(GarbeTecViewModel.class)) {
            //noinspection unchecked
            return (T) new GarbeTecViewModel(repository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            //noinspection unchecked
            return (T) new AboutViewModel(repository);
        }
        // Reached when modelClass is none of the ten listed classes nor a supertype of one, e.g. a
        // view model class not wired in here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
