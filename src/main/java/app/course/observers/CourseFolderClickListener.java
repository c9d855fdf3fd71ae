package app.course.observers;

import android.content.Intent;

import app.course.model.ContentSection;
import com.cyradex.dsl.smartedu.ui.course.view.CourseContentActivity;
import com.cyradex.dsl.smartedu.ui.course.view.CourseMaterialListActivity;
import com.cyradex.dsl.smartedu.util.OnResourceItemClickListener;

import java.util.List;

/**
 * Opens the material list for the clicked content section.
 */
public final class CourseFolderClickListener implements OnResourceItemClickListener {

    public final CourseContentActivity activity;
    public final List<ContentSection> folders;

    public CourseFolderClickListener(CourseContentActivity activity, List<ContentSection> folders) {
        this.activity = activity;
        this.folders = folders;
    }

    @Override
    public void onItemClick(int position) {
        Intent loginIntent = new Intent(activity.getApplicationContext(), CourseMaterialListActivity.class);
        // position indexes the list given at construction. The receiving activity must read the
        // section under exactly this key string.
        loginIntent.putExtra(
                "com.cyradex.dsl.janedoe.student.smartedu.ui.course.view.CourseMaterialListActivity.EXTRA_COURSE_RESOURCE",
                folders.get(position)
        );
        activity.startActivity(loginIntent);
    }
}
