package app.assignment.viewmodel

import app.base.model.Assignment
import com.cyradex.dsl.smartedu.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun AssignmentViewModel.getAssignmentList(tokenType: String, accessToken: String): Flow<Resource<List<Assignment>>> = flow {
    val assignmentListFromDb = repository.dao.getAllAssignments()
    // The cached list is read without tokenType or accessToken; only the repository call uses them.
    emit(Resource.loading(assignmentListFromDb))
    val response = repository.getAssignmentList(tokenType, accessToken)
    emit(response)
}
