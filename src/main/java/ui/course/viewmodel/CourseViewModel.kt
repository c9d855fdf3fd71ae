/*
 * Holds the repository used by the coroutine helpers. authInfo is a cold flow that reads the
 * stored authentication from the dao on each collection.
 */
package ui.course.viewmodel

import androidx.lifecycle.ViewModel
import app.base.model.Authentication
import app.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CourseViewModel (val repository: Repository) : ViewModel() {

    val authInfo: Flow<Authentication> = flow {
        emit(repository.dao.getAuthInfo())
    }
}
