package ui.about.viewmodel

import app.base.model.ApplicationVersion
import com.cyradex.dsl.smartedu.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Emits loading first, then the portal's version answer as the repository returns it.
fun AboutViewModel.checkForUpdate(): Flow<Resource<ApplicationVersion>> = flow {
    emit(Resource.loading(null))
    emit(repository.getApplicationVersionInfo())
}
