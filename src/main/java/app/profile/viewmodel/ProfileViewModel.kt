package app.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.model.Authentication
import app.base.model.User
import app.data.repository.Repository
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(private val repository: Repository): ViewModel() {

    val authInfo: Flow<Authentication?> = flow {
        emit(repository.dao.getAuthInfo())
    }

    /**
     * Every collection calls the repository again, so nothing is cached between collectors.
     */
    fun getUserInfo(tokenType: String, token: String): Flow<User?> = flow {
        val userInfo = repository.getUserInfo(tokenType, token)
        emit(userInfo)
    }


    fun removeUserCredentials() {
        // Starts in viewModelScope but runs to its end when the view model is cleared first, as it
        // is when logout finishes the screen.
        viewModelScope.launch {
            withContext(NonCancellable) { repository.removeUserCredentials() }
        }
    }
}
