/*
 * Opens the material list screen for a tapped folder, passing the ContentSection at the tapped
 * position as an intent extra.
 */
package app.course.observers;

import android.content.Intent;

import app.base.listener.OnResourceItemClickListener;
import app.course.model.ContentSection;
import com.cyradex.dsl.smartedu.ui.course.view.CourseContentActivity;
import com.cyradex.dsl.smartedu.ui.course.view.CourseMaterialListActivity;

import java.util.List;

public final class CourseFolderClickListener implements OnResourceItemClickListener {

    public final CourseContentActivity activity;
    public final List<ContentSection> folders;

    public CourseFolderClickListener(CourseContentActivity activity, List<ContentSection> folders) {
        this.activity = activity;
        this.folders = folders;
    }

    @Override
    public void onItemClick(int position) {
        // The application context only supplies the package for the target component; the launch
        // itself goes through the activity.
        Intent intent = new Intent(activity.getApplicationContext(), CourseMaterialListActivity.class);
        // position indexes the list given at construction. CourseMaterialListActivity reads the
        // section under this same key string (its EXTRA_COURSE_RESOURCE).
        intent.putExtra(
                "com.cyradex.dsl.jdoe.student.smartedu.ui.course.view.CourseMaterialListActivity.EXTRA_COURSE_RESOURCE",
                folders.get(position)
        );
        // folders.get throws for a position outside the list, before any launch happens.
        activity.startActivity(intent);
    }
}
