/*
 * Holds the repository as a public property so the fee-list extension can reach it, and exposes a
 * cold authentication flow.
 */
package app.account.viewmodel

import androidx.lifecycle.ViewModel
import app.base.model.Authentication
import app.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountsViewModel(
    val repository: Repository
) : ViewModel() {

    /**
     * Emits the stored authentication information once.
     */
    val authInfo: Flow<Authentication> = flow {
        emit(repository.dao.getAuthInfo())
    }
}
