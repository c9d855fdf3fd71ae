package app.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import app.data.repository.Repository

/**
 * The home screen's view model as ViewModelFactory builds it: it only holds the shared repository.
 */
class HomeViewModel(val repository: Repository) : ViewModel()
