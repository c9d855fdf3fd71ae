/*
 * Reacts to each Resource emitted while the assignment list loads, driving the fragment's
 * loadingDialog and passing list data to the adapter. ERROR and SUCCESS hide the dialog and
 * LOADING shows it. SUCCESS data, and LOADING data that is not empty, go to submitList and then
 * notifyDataSetChanged. NOT_AUTHENTICATED only logs an error.
 */
package app.assignment.observer;

import android.util.Log;

import com.cyradex.dsl.smartedu.util.Resource;
import app.assignment.adapter.AssignmentListAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AssignmentStatusObserver implements Observer {
    public final AssignmentListFragment fragment;
    public final AssignmentListAdapter assignmentListAdapter;

    public AssignmentStatusObserver(final AssignmentListFragment fragment,
                                    final AssignmentListAdapter assignmentListAdapter) {
        this.fragment = fragment;
        this.assignmentListAdapter = assignmentListAdapter;
    }

    @Override
    public final void onChanged(final Object o) {
        final Resource resource = (Resource) o;

        // A null value fails here when resource.status is read.
        Log.d("AssignmentListFragment", "onViewCreated: Status:" + resource.status);

        // A null status throws NullPointerException at this switch.
        switch (resource.status) {
            case ERROR:
                // On error the adapter keeps whatever list it last showed.
                fragment.loadingDialog.hide();

                break;
            case SUCCESS: {
                fragment.loadingDialog.hide();

                final List data = (List) resource.data;
                // SUCCESS with null data has already hidden the dialog and leaves the list
                // unchanged; an empty list is still submitted and clears the rows.
                if (data == null)
                    return;

                assignmentListAdapter.submitList(data);
                // submitList ignores a list instance it already holds, but this call still rebinds
                // every visible row.
                assignmentListAdapter.notifyDataSetChanged();

                break;
            }
            // Null or empty data stops right after loadingDialog.show(). Only non-empty data also
            // calls loadingDialog.hide() and is handed to the adapter.
            case LOADING: {
                fragment.loadingDialog.show();

                final List data = (List) resource.data;
                if (data == null || data.isEmpty())
                    return;

                fragment.loadingDialog.hide();

                assignmentListAdapter.submitList(data);
                assignmentListAdapter.notifyDataSetChanged();

                break;
            }
            case NOT_AUTHENTICATED:
                // The dialog is neither shown nor hidden here, so it stays in whatever state the
                // last status left it.
                Log.e("AssignmentListFragment", "message: Un-authorized");

                break;
            default:
                break;
        }

    }
}
