package app.attendance.observer;

import android.util.Log;

import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;

import androidx.lifecycle.Observer;

import app.base.ui.LoadingManager;
import com.cyradex.dsl.smartedu.util.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Switches the loading indicator and the attendance list on the status of each Resource.
 */
public final class AttendanceStateObserver implements Observer {
    public final AttendanceActivity activity;

    public AttendanceStateObserver(AttendanceActivity activity) {this.activity = activity;}

    @Override
    public final void onChanged(Object value) {
        AttendanceActivity activity = this.activity;
        Resource resource = (Resource) value;
        int defaultFlag = AttendanceActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Branches on the ordinal, so reordering the status enum's constants changes which branch
        // runs. A null resource or status throws here.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            // Ordinal 1 hides the loader first, then shows the data only if it is non-null.
            if (ordinal == 1) {
                LoadingManager loadingManager = activity.loadingManager;
                // loadingManager must be set before any status arrives; a null one always ends in
                // an exception.
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.hide();
                List data = (List) resource.data;
                if (data != null) {
                    activity.showAttendance(data);
                }
            } else if (ordinal != 2) {
                // Ordinal 3 only logs, leaving the loader as it was; any ordinal above 3 does
                // nothing before the final log.
                if (ordinal == 3) {
                    Log.e("AttendanceActivity", "message: Un-authorized");
                }
            } else {
                LoadingManager loadingManager = activity.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                // Ordinal 2 shows the loader, and hides it again only when data is already present
                // and shown.
                loadingManager.show();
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
            // Ordinal 0 only hides the loader.
            LoadingManager loadingManager = activity.loadingManager;
            if (loadingManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                throw null;
            }
            loadingManager.hide();
        }
        // Runs for every status, including those that change nothing.
        Log.d("AttendanceActivity", Intrinsics.stringPlus("onCreate: ", resource.status));
    }
}
