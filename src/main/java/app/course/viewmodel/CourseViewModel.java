/*
 * View model that only stores the repository given at construction in a public final field.
 */
package app.course.viewmodel;

import app.data.repository.Repository;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseViewModel extends ViewModel {
    public final Repository repository;


    public CourseViewModel(Repository repository) {
        super();
        // Fails at once on a null repository.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
