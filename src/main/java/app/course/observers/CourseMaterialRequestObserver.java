/*
 * Starts the download of one course material once a usable authentication arrives. It shows the
 * loader, finds the material at position in the folder, and requests that material's data by id
 * through emitCourseDataById. The result is observed by a CourseMaterialDownloadObserver built
 * with the same folder and position, so the saved file is named after the material that was
 * requested.
 */
package app.course.observers;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import ui.course.viewmodel.CourseDataByIdCoroutineKt;
import ui.course.viewmodel.CourseViewModel;
import app.base.model.Authentication;
import app.course.model.ContentSection;
import app.course.model.CourseMaterial;
import app.course.model.CourseResource;
import com.cyradex.dsl.smartedu.ui.course.view.CourseMaterialListActivity;
import com.cyradex.dsl.smartedu.util.Resource;

import kotlinx.coroutines.flow.FlowKt;

import java.util.List;
import java.util.Objects;

public final class CourseMaterialRequestObserver implements Observer<Authentication> {

    public final CourseMaterialListActivity activity;
    public final ContentSection folder;
    public final int position;

    public CourseMaterialRequestObserver(CourseMaterialListActivity activity, ContentSection folder, int position) {
        this.activity = activity;
        this.folder = folder;
        this.position = position;
    }

    @Override
    public final void onChanged(Authentication authentication) {
        if (authentication != null) {
            String tokenType = authentication.tokenType;
            // Only the token type is checked; the access token is read inside the flow lambda,
            // when the flow is collected.
            if (tokenType != null) {
                assert activity.loadingManager != null;
                // The loader is shown here and hidden again by the download observer.
                activity.loadingManager.show();

                CourseViewModel viewModel = activity.getResourceViewModel();
                List<CourseMaterial> materials = folder == null ? null : folder.courseMaterials;
                // get throws for a position outside the list.
                CourseMaterial material = materials == null ? null : materials.get(position);
                // A null folder, material list, material or id ends in a NullPointerException from
                // requireNonNull before any request is made; a non-null id is then unboxed to int.
                int materialId = Objects.requireNonNull(material == null ? null : material.id);
                LiveData<Resource<CourseResource>> liveData = FlowLiveDataConversions.asLiveData(
                        FlowKt.flow((collector, continuation) -> CourseDataByIdCoroutineKt.emitCourseDataById(
                                collector,
                                viewModel,
                                tokenType,
                                authentication.accessToken,
                                materialId,
                                continuation
                        ))
                );
                // With the activity as owner, results stop arriving once the activity is
                // destroyed; each qualifying authentication change starts a new request and
                // observer.
                liveData.observe(activity, new CourseMaterialDownloadObserver(folder, position, activity));
            }
        }
    }
}
