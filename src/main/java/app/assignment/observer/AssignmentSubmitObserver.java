/*
 * Turns each Authentication value into a load of the assignment list. The token type and access
 * token go to getAssignmentList on the fragment's AssignmentViewModel, and the returned Flow is
 * turned into LiveData. That LiveData is observed by an AssignmentStatusObserver that shares the
 * same fragment and adapter. The observation is bound to the fragment's view lifecycle, so it ends
 * when that view is destroyed.
 */
package app.assignment.observer;

import app.base.model.Authentication;
import app.assignment.adapter.AssignmentListAdapter;
import app.assignment.viewmodel.AssignmentListCoroutineKt;
import app.assignment.viewmodel.AssignmentViewModel;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.Flow;

public final class AssignmentSubmitObserver implements Observer {
    public final AssignmentListFragment fragment;
    public final AssignmentListAdapter assignmentListAdapter;

    public AssignmentSubmitObserver(final AssignmentListFragment fragment,
                                    final AssignmentListAdapter assignmentListAdapter) {
        this.fragment = fragment;
        this.assignmentListAdapter = assignmentListAdapter;
    }

    /**
     * A null value is ignored. Each non-null value builds a new assignment-list flow and a new
     * AssignmentStatusObserver, so repeated values start repeated loads.
     */
    @Override
    public final void onChanged(final Object o) {
        final Authentication authentication = (Authentication) o;

        if (authentication != null) {
            final AssignmentViewModel viewModel = fragment.getViewModel();
            final String tokenType = authentication.tokenType;
            final String bearerToken = authentication.accessToken;

            // The Flow starts being collected only once asLiveData's result is observed and its
            // owner is at least STARTED.
            final Flow coroutine = AssignmentListCoroutineKt.getAssignmentList(viewModel, tokenType, bearerToken);
            final Observer observer = new AssignmentStatusObserver(fragment, assignmentListAdapter);

            // getViewLifecycleOwner throws if the fragment has no view, so a value must arrive
            // while the view exists.
            FlowLiveDataConversions.asLiveData(coroutine).observe(fragment.getViewLifecycleOwner(), observer);
        }

    }
}
