package app.garbetec.viewmodel

import app.base.model.GarbeTec
import com.cyradex.dsl.smartedu.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits only the repository's answer; the repository stores the fetched routine itself, and
// RoutineLogObserver only logs the result.
fun GarbeTecViewModel.getGarbeTecList(tokenType: String, token: String): Flow<Resource<List<GarbeTec>>> = flow {
    emit(repository.getGarbeTecList(tokenType, token))
}
