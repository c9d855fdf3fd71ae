package app.attendance.observer;

import android.util.Log;

import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;

import d.o.x;

import app.util.LoadingManager;
import app.util.Resource;

import g.m.b.j_2;

import java.util.List;

/**
 * Switches the loading indicator and the attendance list on the status of each Resource.
 */
public final class AttendanceStateObserver implements x {
    public final AttendanceActivity activity;

    public AttendanceStateObserver(AttendanceActivity activity) {this.activity = activity;}

    @Override
    public final void a(Object value) {
        AttendanceActivity activity = this.activity;
        Resource resource = (Resource) value;
        int defaultFlag = AttendanceActivity.DEFAULT_FLAG;
        j_2.f(activity, "this$0");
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
                    j_2.l("loadingManager");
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
                    j_2.l("loadingManager");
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
                        j_2.l("loadingManager");
                        throw null;
                    }
                    loadingManager2.hide();
                }
            }
        } else {
            // Ordinal 0 only hides the loader.
            LoadingManager loadingManager = activity.loadingManager;
            if (loadingManager == null) {
                j_2.l("loadingManager");
                throw null;
            }
            loadingManager.hide();
        }
        // Runs for every status, including those that change nothing.
        Log.d("AttendanceActivity", j_2.j("onCreate: ", resource.status));
    }
}
