/*
 * Waits for Authentication values and, for each non-null one, asks the activity's
 * AttendanceViewModel for an attendance flow built from the token type and access token. That flow
 * is turned into LiveData and observed under the activity's lifecycle by an
 * AttendanceStateObserver, which handles loading, success and error.
 */
package app.attendance.observer;

import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import app.attendance.viewmodel.AttendanceViewModel;
import app.base.model.Authentication;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.util.Objects;

public final class AttendanceTokenObserver implements Observer {
    public final AttendanceActivity activity;

    public AttendanceTokenObserver(AttendanceActivity activity) {this.activity = activity;}

    @Override
    public final void onChanged(Object value) {
        Authentication authentication = (Authentication) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null value does nothing, so no attendance request is made until credentials arrive.
        if (authentication != null) {
            AttendanceViewModel viewModel = activity.getViewModel();
            String tokenType = authentication.tokenType;
            String accessToken = authentication.accessToken;
            // Both the view model and accessToken must be non-null or this throws before the
            // fetch; tokenType is passed on unchecked.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(accessToken, "token");
            // load the attendance with the received credentials and observe the result
            Flow fetchBlock = viewModel.getAttendanceList(tokenType, accessToken);
            // Every non-null value received creates a new attendance flow and a new
            // AttendanceStateObserver bound to the activity.
            FlowLiveDataConversions
                    .asLiveData(fetchBlock)
                    .observe(activity, new AttendanceStateObserver(activity));
        }
    }
}
