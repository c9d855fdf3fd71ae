/*
 * Exposes the repository, plus a cold flow that reads the stored authentication record from the
 * DAO on each collection.
 */
package app.exam.viewmodel

import androidx.lifecycle.ViewModel
import app.base.model.Authentication
import app.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExamViewModel(_repository: Repository) : ViewModel() {
    val repository = _repository

    val authInfo: Flow<Authentication> = flow {
        emit(repository.dao.getAuthInfo())
    }
}
