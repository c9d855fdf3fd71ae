/*
 * Exposes the stored authentication record as a cold flow that reads the repository's DAO each
 * time it is collected.
 */
package app.main.viewmodel

import androidx.lifecycle.ViewModel
import app.base.model.Authentication
import app.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainViewModel(val repository: Repository) : ViewModel() {
    val authInfo: Flow<Authentication?> = flow {
        emit(repository.dao.getAuthInfo())
    }
}
