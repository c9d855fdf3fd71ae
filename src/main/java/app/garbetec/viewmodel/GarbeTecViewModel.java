/*
 * Keeps the repository and exposes the routine-name Flow from the repository's DAO. The Flow is
 * fetched once when the model is built, and that same Flow object is returned to every reader of
 * routineNames.
 */
package app.garbetec.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.repository.Repository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public final class GarbeTecViewModel extends ViewModel {
    public final Repository repository;
    public final Flow<List<String>> routineNames;

    public GarbeTecViewModel(Repository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.routineNames = repository.getDao().getRoutineNames();
    }
}
