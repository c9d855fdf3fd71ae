package ui.course.viewmodel

import app.base.model.Course
import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state with the stored data first, then the course list response.
suspend fun FlowCollector<Resource<List<Course>>>.emitCourseList(
    viewModel: CourseViewModel,
    programmeCode: String,
    versionCode: String
) {
    val authInfo = viewModel.repository.dao.getAuthentication()
    // Loading goes out before getCourseList runs, so collectors can show progress while the
    // request is pending.
    emit(Resource.loading(authInfo))
    val courseResponse = viewModel.repository.getCourseList(programmeCode, versionCode)
    emit(courseResponse)
}
