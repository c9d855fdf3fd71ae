package app.garbetec.viewmodel;

import d.o.b0;

import app.data.repository.Repository;

import g.m.b.j_2;

import java.util.List;

public final class GarbeTecViewModel extends b0 {
    public final Repository repository;
    /**
     * Set once in the constructor and never reassigned.
     */
    public final b.a.a2.b_2<List<String>> routineNames;

    public GarbeTecViewModel(Repository repository) {
        super();
        j_2.f(repository, "repository");
        this.repository = repository;
        // Read from the dao at construction only.
        this.routineNames = repository.dao.getRoutineNames();
    }
}
