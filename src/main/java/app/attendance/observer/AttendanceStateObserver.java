/*
 * Turns each attendance Resource into loader and list updates on AttendanceActivity, passing any
 * received list to activity.showAttendance and logging the status at the end. Every branch that
 * touches the loader first reads activity.loadingManager. If it is still null, an
 * uninitialized-property exception is raised before any UI change or the final log. Statuses are
 * tested in the order ERROR, SUCCESS, LOADING, NOT_AUTHENTICATED.
 */
package app.attendance.observer;

import android.util.Log;

import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;

import androidx.lifecycle.Observer;

import app.base.ui.LoadingManager;
import com.cyradex.dsl.smartedu.util.Resource;
import com.cyradex.dsl.smartedu.util.ResourceStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds the activity whose loader and list it drives; AttendanceTokenObserver creates one of these
 * for each attendance flow it observes.
 */
public final class AttendanceStateObserver implements Observer {
    public final AttendanceActivity activity;

    public AttendanceStateObserver(AttendanceActivity activity) {this.activity = activity;}

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        // Throws if activity is null, before the resource status is even read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null resource throws here.
        ResourceStatus status = resource.status;
        // A status other than the four handled ones reaches no branch and only gets the final
        // debug log.
        if (status != ResourceStatus.ERROR) {
            // SUCCESS hides the loader first, then shows the data only if it is non-null.
            if (status == ResourceStatus.SUCCESS) {
                LoadingManager loadingManager = activity.loadingManager;
                // If the loader is missing, the exception also stops the data from being shown.
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.hide();
                // data is cast without checking its element type; a non-List value throws
                // ClassCastException here.
                List data = (List) resource.data;
                if (data != null) {
                    activity.showAttendance(data);
                }
            } else if (status != ResourceStatus.LOADING) {
                // NOT_AUTHENTICATED only logs, leaving the loader as it was.
                if (status == ResourceStatus.NOT_AUTHENTICATED) {
                    Log.e("AttendanceActivity", "message: Un-authorized");
                }
            } else {
                LoadingManager loadingManager = activity.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                // LOADING shows the loader, and hides it again only when data is already present
                // and shown.
                loadingManager.show();
                // Example: a LOADING resource that already carries a fetched list shows the
                // loader, shows the list, then hides the loader within this same call.
                List data = (List) resource.data;
                if (data != null) {
                    activity.showAttendance(data);
                    LoadingManager loadingManager2 = activity.loadingManager;
                    if (loadingManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                        throw null;
                    }
                    loadingManager2.hide();
                }
            }
        } else {
            // ERROR only hides the loader.
            LoadingManager loadingManager = activity.loadingManager;
            if (loadingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            loadingManager.hide();
        }
        // Runs for every status after the branching, NOT_AUTHENTICATED included, but not when a
        // loadingManager check has thrown.
        Log.d("AttendanceActivity", Intrinsics.stringPlus("onCreate: ", resource.status));
    }
}
