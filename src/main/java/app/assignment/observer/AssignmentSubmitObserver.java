package app.assignment.observer;

import app.base.model.Authentication;
import app.assignment.adapter.AssignmentListAdapter;
import app.assignment.viewmodel.AssignmentListCoroutine;
import app.assignment.viewmodel.AssignmentViewModel;

import b.a.a2.d_2;

import d.o.h_2;
import d.o.x;

/**
 * Starts an assignment load with the token from each Authentication value it receives.
 */
public final class AssignmentSubmitObserver implements x {
    public final AssignmentListFragment fragment;
    public final AssignmentListAdapter assignmentListAdapter;

    public AssignmentSubmitObserver(final AssignmentListFragment fragment,
                                    final AssignmentListAdapter assignmentListAdapter) {
        this.fragment = fragment;
        this.assignmentListAdapter = assignmentListAdapter;
    }

    /**
     * A null value is ignored. Each non-null value builds a new AssignmentListCoroutine and a new
     * AssignmentStatusObserver, so repeated values start repeated loads.
     */
    @Override
    public final void a(final Object o) {
        final AssignmentListFragment fragment = AssignmentSubmitObserver.this.fragment;
        final AssignmentListAdapter assignmentListAdapter = AssignmentSubmitObserver.this.assignmentListAdapter;
        // Any value that is not an Authentication throws ClassCastException here.
        final Authentication t = (Authentication) o;

        if (t != null) {
            final AssignmentViewModel viewModel = (AssignmentViewModel) fragment.viewModel.getValue();
            final String tokenType = t.tokenType;
            final String bearerToken = t.accessToken;

            final AssignmentListCoroutine coroutine = new AssignmentListCoroutine(viewModel, tokenType, bearerToken, null);
            final x observer = new AssignmentStatusObserver(fragment, assignmentListAdapter);

            h_2.a(new d_2<>(coroutine), null, 0L, 3).d(fragment.D(), observer);
        }

    }
}
