/*
 * Emits into the enclosing flow the repository's course data for one material id, fetched with the
 * given token type and access token.
 */
package ui.course.viewmodel

import com.cyradex.dsl.smartedu.util.Resource
import app.course.model.CourseResource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<CourseResource>>.emitCourseDataById(
    viewModel: CourseViewModel,
    tokenType: String,
    accessToken: String,
    materialId: Int
) =
    emit(viewModel.repository.getCourseDataById(tokenType, accessToken, materialId))
