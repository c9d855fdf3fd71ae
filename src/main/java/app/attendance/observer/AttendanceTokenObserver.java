package app.attendance.observer;

import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;

import d.o.h_2;
import d.o.x;

import app.attendance.viewmodel.AttendanceFetchBlock;
import app.attendance.viewmodel.AttendanceViewModel;
import app.base.model.Authentication;

import g.m.b.j_2;

import java.util.Objects;

/**
 * Starts the attendance load for the activity once a non-null Authentication arrives.
 */
public final class AttendanceTokenObserver implements x {
    public final AttendanceActivity activity;

    public AttendanceTokenObserver(AttendanceActivity activity) {this.activity = activity;}

    @Override
    public final void a(Object value) {
        AttendanceActivity activity = this.activity;
        Authentication authentication = (Authentication) value;
        int defaultFlag = AttendanceActivity.DEFAULT_FLAG;
        j_2.f(activity, "this$0");
        // A null value is ignored, so nothing is fetched until credentials exist.
        if (authentication != null) {
            AttendanceViewModel viewModel = activity.getViewModel();
            String tokenType = authentication.tokenType;
            String accessToken = authentication.accessToken;
            // The activity must already have a view model; a null one throws NullPointerException
            // before any fetch starts.
            Objects.requireNonNull(viewModel);
            j_2.f(accessToken, "token");
            // load the attendance with the received credentials and observe the result
            AttendanceFetchBlock fetchBlock = new AttendanceFetchBlock(viewModel, tokenType, accessToken, null);
            // Every non-null value received creates a new fetch block and a new
            // AttendanceStateObserver bound to the activity.
            h_2
                    .a(new b.a.a2.d_2<>(fetchBlock), null, 0L, 3)
                    .d(activity, new AttendanceStateObserver(activity));
        }
    }
}
