package ui.course.viewmodel

import app.base.model.Course
import com.cyradex.dsl.smartedu.util.Resource
import kotlinx.coroutines.flow.FlowCollector

// Emits a loading state with the stored courses first, then the course list response.
suspend fun FlowCollector<Resource<List<Course>>>.emitCourseList(
    viewModel: CourseViewModel,
    tokenType: String,
    accessToken: String
) {
    val storedCourses = viewModel.repository.dao.getAllCourses()
    // Loading goes out before getCourseList runs, so collectors can show progress while the
    // request is pending.
    emit(Resource.loading(storedCourses))
    val courseResponse = viewModel.repository.getCourseList(tokenType, accessToken)
    emit(courseResponse)
}
