/*
 * Exposes the repository for the assignment-list extension and a cold authInfo flow that reads the
 * dao again on each collection.
 */
package app.assignment.viewmodel

import androidx.lifecycle.ViewModel
import app.base.model.Authentication
import app.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssignmentViewModel(
    val repository: Repository
) : ViewModel() {
    val authInfo: Flow<Authentication> = flow {
        emit(repository.dao.getAuthInfo())
    }
}
