package ui.course.viewmodel

import com.cyradex.dsl.smartedu.util.Resource
import app.course.model.CourseResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits getCourseDataById's result once; unlike emitCourseList, no loading state comes before it.
 */
suspend fun FlowCollector<Resource<CourseResource>>.emitCourseDataById(
    viewModel: CourseViewModel,
    programmeCode: String,
    versionCode: String,
    courseId: Int
) =
    emit(viewModel.repository.getCourseDataById(programmeCode, versionCode, courseId))
