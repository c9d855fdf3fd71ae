package app.course.viewmodel

import app.base.model.Authentication
import ui.course.viewmodel.CourseViewModel

/**
 * Suspends, so call it from a coroutine; hands authentication to repository.authentication.
 */
suspend fun setAuthentication(viewModel: CourseViewModel, authentication: Authentication) =
    viewModel.repository.authentication(authentication)
