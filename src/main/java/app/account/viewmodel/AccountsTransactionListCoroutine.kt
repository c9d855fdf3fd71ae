/*
 * Builds a cold flow of fees that first emits the locally stored fees wrapped as loading, then the
 * repository's fetched result.
 */
package app.account.viewmodel

import app.base.model.Fees
import com.cyradex.dsl.smartedu.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun AccountsViewModel.getTransactionList(tokenType: String, accessToken: String): Flow<Resource<List<Fees>>> = flow {
    val tempData = repository.dao.getAllFees()
    emit(Resource.loading(tempData))
    val response = repository.getFeesList(tokenType, accessToken)
    emit(response)
}
