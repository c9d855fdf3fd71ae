package app.course.viewmodel

import app.base.model.Authentication

/**
 * Suspends, so call it from a coroutine; hands authentication to repository.replaceCredentials.
 */
suspend fun setAuthentication(viewModel: AuthViewModel, authentication: Authentication) =
    viewModel.repository.replaceCredentials(authentication)
