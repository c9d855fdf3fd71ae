package app.course.viewmodel;

import app.data.repository.Repository;

import d.o.b0;

import g.m.b.j_2;

/**
 * Holds the repository given at construction; the field is final, so it is never swapped later.
 */
public final class CourseViewModel extends b0 {
    public final Repository repository;


    public CourseViewModel(Repository repository) {
        super();
        j_2.f(repository, "repository");
        this.repository = repository;
    }
}
