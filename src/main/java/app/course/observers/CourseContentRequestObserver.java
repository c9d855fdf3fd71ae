/*
 * Starts the course-content request once a usable authentication arrives. It builds a flow that
 * runs emitCourseContent with the token type, access token and course id, turns it into LiveData,
 * and observes that with a CourseContentObserver tied to the activity's lifecycle.
 */
package app.course.observers;

import android.util.Log;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.course.adapter.ContentDetailAdapter;
import ui.course.viewmodel.CourseContentCoroutineKt;
import ui.course.viewmodel.CourseViewModel;
import app.base.model.Authentication;
import app.course.model.ContentDetail;
import com.cyradex.dsl.smartedu.ui.course.view.CourseContentActivity;
import com.cyradex.dsl.smartedu.util.Resource;

import kotlinx.coroutines.flow.FlowKt;

public final class CourseContentRequestObserver implements Observer<Authentication> {

    public final CourseContentActivity activity;
    public final int courseId;
    public final ContentDetailAdapter adapter;

    public CourseContentRequestObserver(int courseId, CourseContentActivity activity, ContentDetailAdapter adapter) {
        this.courseId = courseId;
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Authentication authentication) {
        if (authentication != null) {
            String tokenType = authentication.tokenType;
            // The token type is required; the access token is passed on without a null check.
            if (tokenType != null) {
                String token = authentication.accessToken;
                Log.d("CourseContentActivity", "onCreate: Getting Course Content for id:" + courseId);
                CourseViewModel viewModel = activity.getResourceViewModel();
                LiveData<Resource<ContentDetail>> contentDetailLiveData = FlowLiveDataConversions.asLiveData(
                        FlowKt.flow((collector, continuation) -> CourseContentCoroutineKt.emitCourseContent(collector, viewModel, tokenType, token, courseId, continuation))
                );

                // Each qualifying authentication change creates and observes a new LiveData, so
                // repeated emissions start repeated requests, each with its own content observer.
                contentDetailLiveData.observe(activity, new CourseContentObserver(activity, adapter));
            }
        }
    }
}
