package app.course.viewmodel

// Work of the coroutine launched by AuthViewModel to clear all stored data.
suspend fun removeAllData(viewModel: AuthViewModel) = viewModel.repository.removeAllData()
