/*
 * Maps each course-list result onto the fragment's loader and adapter. Errors only hide the
 * loader. Loading shows it and may also show cached items. Success hides it and submits any
 * non-null list. An unauthenticated result is only logged.
 */
package app.course.observers;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.base.model.Course;
import app.course.adapter.CourseAdapter;
import com.cyradex.dsl.smartedu.util.Resource;

import java.util.List;

public final class CourseListResultObserver implements Observer<Resource<List<Course>>> {

    public final CourseListFragment fragment;
    public final CourseAdapter courseListAdapter;

    public CourseListResultObserver(CourseListFragment fragment, CourseAdapter courseListAdapter) {
        this.fragment = fragment;
        this.courseListAdapter = courseListAdapter;
    }

    @Override
    public final void onChanged(Resource<List<Course>> listResource) {
        Log.d("CourseListFragment", "onViewCreated: " + listResource.status);
        switch (listResource.status) {
            // An error keeps whatever list is already shown; no data from the error result is
            // used.
            case ERROR: {
                assert fragment.loadingManager != null;
                fragment.loadingManager.hide();
                break;
            }
            case LOADING: {
                assert fragment.loadingManager != null;
                fragment.loadingManager.show();

                // Cached data shown while loading hides the loader right away
                List courseList = listResource.data;
                // A null or empty cache leaves the loader visible and the current list untouched
                // until a later status arrives.
                if (courseList == null || courseList.isEmpty()) {
                    break;
                }

                assert fragment.loadingManager != null;
                fragment.loadingManager.hide();

                courseListAdapter.submitList(listResource.data);
                courseListAdapter.notifyDataSetChanged();
                break;
            }
            case SUCCESS: {
                assert fragment.loadingManager != null;
                fragment.loadingManager.hide();

                List courseList = listResource.data;
                // Unlike the loading case, an empty list is still submitted here, so a successful
                // empty result clears the courses on screen.
                if (courseList == null) {
                    break;
                }

                courseListAdapter.submitList(listResource.data);
                courseListAdapter.notifyDataSetChanged();
                break;
            }
            // The loader is neither shown nor hidden here, so it keeps whatever state the previous
            // status left it in.
            case NOT_AUTHENTICATED: {
                Log.e("CourseListFragment", "message: Un-authorized");
                break;
            }
        }
    }
}
