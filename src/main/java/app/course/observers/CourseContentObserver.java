/*
 * Reacts to each state of a course-content request for the content screen. On success it hands the
 * sections to the adapter and attaches a click listener over that same list. On error it hides the
 * loader and, when no data came back, hides the folder list and shows a fallback message. Loading
 * states change nothing, so the loader stays as the activity left it.
 */
package app.course.observers;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.R;
import app.course.adapter.ContentDetailAdapter;
import app.course.model.ContentDetail;
import app.course.model.ContentSection;
import com.cyradex.dsl.smartedu.ui.course.view.CourseContentActivity;
import com.cyradex.dsl.smartedu.util.Resource;

import java.util.List;

public final class CourseContentObserver implements Observer<Resource<ContentDetail>> {

    public final CourseContentActivity activity;
    public final ContentDetailAdapter adapter;

    public CourseContentObserver(CourseContentActivity activity, ContentDetailAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Resource<ContentDetail> contentDetailResource) {
        Log.d("CourseContentActivity", "onCreate: Course Content: " + contentDetailResource);
        // Only ERROR, LOADING and SUCCESS have cases here; a NOT_AUTHENTICATED status matches none
        // of them and is ignored.
        switch (contentDetailResource.status) {
            case ERROR: {
                assert activity.loadingManager != null;
                activity.loadingManager.hide();

                Log.d("CourseContentActivity", String.valueOf(contentDetailResource.message));
                // An error that still carries data leaves the current list on screen; only an
                // error with no data swaps the list for the message.
                if (contentDetailResource.data == null) {
                    ((RecyclerView) activity.findViewById(R.id.recycler_view_course_resource_folder)).setVisibility(View.GONE);
                    ((TextView) activity.findViewById(R.id.course_content_error_message)).setText("No resource available");
                }
                break;
            }
            case LOADING: {
                break;
            }
            case SUCCESS: {
                assert activity.loadingManager != null;
                activity.loadingManager.hide();

                ContentDetail detail = contentDetailResource.data;
                if (detail != null) {
                    List<ContentSection> contentSectionList = detail.contentDetails;
                    // A null section list leaves the previous list and click listener in place.
                    if (contentSectionList != null) {
                        adapter.submitList(contentSectionList);
                        // A full refresh follows the submit so every row is rebound.
                        adapter.notifyDataSetChanged();

                        // The listener holds the same list object that was just submitted, so a
                        // clicked position maps to the section shown at that row.
                        CourseFolderClickListener folderClickListener = new CourseFolderClickListener(activity, contentSectionList);
                        adapter.onItemClickListener = folderClickListener;
                    }
                }
                break;
            }
        }
    }
}
