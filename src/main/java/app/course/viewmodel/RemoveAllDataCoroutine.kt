package app.course.viewmodel

import ui.course.viewmodel.CourseViewModel

// Work of the coroutine launched by CourseViewModel to clear all stored data.
suspend fun removeAllData(viewModel: CourseViewModel) = viewModel.repository.removeAllData()
