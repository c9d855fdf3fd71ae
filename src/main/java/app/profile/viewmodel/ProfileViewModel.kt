package app.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.model.Authentication
import app.base.model.User
import app.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: Repository): ViewModel() {

    val authInfo: Flow<Authentication?> = flow {
        emit(repository.dao.getUser())
    }

    /**
     * Every collection calls the repository again, so nothing is cached between collectors.
     */
    fun getUserInfo(username: String, password: String): Flow<User?> = flow {
        val userInfo = repository.getUserInfo(username, password)
        emit(userInfo)
    }


    fun removeUserCredentials() {
        // Runs in viewModelScope, so removal is cancelled if the view model is cleared first.
        viewModelScope.launch {
            repository.removeUserCredentials()
        }
    }
}
