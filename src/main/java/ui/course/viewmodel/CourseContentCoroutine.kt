/*
 * Emits into the enclosing flow the repository's content for one course, fetched with the given
 * token type and access token.
 */
package ui.course.viewmodel

import com.cyradex.dsl.smartedu.util.Resource
import app.course.model.ContentDetail
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<ContentDetail>>.emitCourseContent(
    viewModel: CourseViewModel,
    tokenType: String,
    accessToken: String,
    courseId: Int
) =
    emit(viewModel.repository.getCourseContent(tokenType, accessToken, courseId))
