package app.assignment.observer;

import android.util.Log;

import app.edu.mobile.client.base.Resource;
import app.assignment.adapter.AssignmentListAdapter;

import d.o.x;

import java.util.List;

public final class AssignmentStatusObserver implements x {
    public final AssignmentListFragment fragment;
    public final AssignmentListAdapter assignmentListAdapter;

    public AssignmentStatusObserver(final AssignmentListFragment fragment,
                                    final AssignmentListAdapter assignmentListAdapter) {
        this.fragment = fragment;
        this.assignmentListAdapter = assignmentListAdapter;
    }

    @Override
    public final void a(final Object o) {
        final AssignmentListFragment fragment = AssignmentStatusObserver.this.fragment;
        final AssignmentListAdapter assignmentListAdapter = AssignmentStatusObserver.this.assignmentListAdapter;
        final Resource t = (Resource) o;

        // A null value fails here when t.status is read.
        Log.d("AssignmentListFragment", "onViewCreated: Status:" + t.status);

        // Branches by the declaration order of the status constants.
        switch (t.status.ordinal()) {
            // Adding or reordering the status constants changes which branch below runs.
            case 0:
                fragment.loadingDialog.a();

                break;
            // With null data the adapter keeps its current list.
            case 1: {
                fragment.loadingDialog.a();

                final List data = (List) t.data;
                if (data == null)
                    return;

                assignmentListAdapter.e(data);
                assignmentListAdapter.a_4.b();

                break;
            }
            // Null or empty data stops right after loadingDialog.b(). Only non-empty data also
            // calls loadingDialog.a() and is handed to the adapter.
            case 2: {
                fragment.loadingDialog.b();

                final List data = (List) t.data;
                if (data == null || data.isEmpty())
                    return;

                fragment.loadingDialog.a();

                assignmentListAdapter.e(data);
                assignmentListAdapter.a_4.b();

                break;
            }
            // Only logs. The dialog and the list are left as they are.
            case 3:
                Log.e("AssignmentListFragment", "message: Un-authorized");

                break;
            default:
                break;
        }

    }
}
