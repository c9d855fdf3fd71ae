/*
 * Starts loading the course list whenever a non-null authentication arrives. It wraps
 * emitCourseList in a flow with the view model, token type and access token, converts the flow to
 * LiveData and hands each result to a CourseListResultObserver.
 */
package app.course.observers;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.course.adapter.CourseAdapter;
import ui.course.viewmodel.CourseListDataCoroutineKt;
import ui.course.viewmodel.CourseViewModel;
import app.base.model.Authentication;
import app.base.model.Course;
import com.cyradex.dsl.smartedu.util.Resource;

import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

public final class CourseListRequestObserver implements Observer<Authentication> {

    public final CourseListFragment fragment;
    public final CourseAdapter courseListAdapter;

    public CourseListRequestObserver(CourseListFragment fragment, CourseAdapter courseListAdapter) {
        this.fragment = fragment;
        this.courseListAdapter = courseListAdapter;
    }

    @Override
    public final void onChanged(Authentication authentication) {
        // Only a null authentication is filtered out here; emitCourseList takes a non-null
        // token type and token.
        if (authentication != null) {
            CourseViewModel viewModel = fragment.getViewModel();
            LiveData<Resource<List<Course>>> resourceLiveData = FlowLiveDataConversions.asLiveData(
                    FlowKt.flow((collector, continuation) -> CourseListDataCoroutineKt.emitCourseList(collector, viewModel, authentication.tokenType, authentication.accessToken, continuation))
            );
            // Using the fragment's view lifecycle owner ties the subscription to the view, so
            // delivery stops when the view is destroyed; each authentication change adds another
            // LiveData and observer.
            resourceLiveData.observe(fragment.getViewLifecycleOwner(), new CourseListResultObserver(fragment, courseListAdapter));
        }
    }
}
