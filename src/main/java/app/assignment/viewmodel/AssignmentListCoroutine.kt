package app.assignment.viewmodel

import app.base.model.Assignment
import com.cyradex.dsl.smartedu.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun AssignmentViewModel.getAssignmentList(courseCode: String, classRoom: String): Flow<Resource<List<Assignment>>> = flow {
    val assignmentListFromDb = repository.dao.getAllAssignments()
    // The cached list is read without courseCode or classRoom; only the repository call uses them.
    emit(Resource.loading(assignmentListFromDb))
    val response = repository.getAssignmentList(courseCode, classRoom)
    emit(response)
}
