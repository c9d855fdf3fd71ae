/*
 * Shows assignments in a recycler list once the fragment's view exists. It creates a loading
 * dialog and an adapter, then observes the stored authentication info for the life of the view,
 * passing this fragment and the adapter to the observer that receives each value. The view model
 * is created lazily, on first access, through a factory that wraps the application's repository.
 */
package app.assignment.observer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.assignment.adapter.AssignmentListAdapter
import app.assignment.viewmodel.AssignmentViewModel
import app.base.ui.LoadingManager
import app.data.repository.ViewModelFactory
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R

class AssignmentListFragment : Fragment(R.layout.fragment_assignment_list) {
    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned only in onViewCreated, so reading it before the view is created throws an
     * uninitialized-property exception.
     */
    lateinit var loadingDialog: LoadingManager
    val viewModel: AssignmentViewModel by viewModels {
        // Get the application instance to access the Repository.
        val application = activity?.application as MyApplication
        ViewModelFactory(application.repository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = LoadingManager(requireContext(), R.layout.loading_animation)
        val assignmentAdapter = AssignmentListAdapter()
        view.findViewById<RecyclerView>(R.id.recycler_view_assignment_list).apply {
            adapter = assignmentAdapter
        }

        viewModel.authInfo.asLiveData()
            .observe(viewLifecycleOwner, AssignmentSubmitObserver(this, assignmentAdapter))
    }
}
