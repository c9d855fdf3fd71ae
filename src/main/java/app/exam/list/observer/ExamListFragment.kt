/*
 * Shows the exam list. Once the view exists, it creates the loading overlay and sets up the
 * RecyclerView with an adapter. It then observes the stored authentication record from the
 * activity-scoped ExamViewModel and passes each value to ExamTokenObserver together with this
 * fragment and the adapter.
 */
package app.exam.list.observer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.LoadingManager
import app.data.repository.ViewModelFactory
import app.exam.list.adapter.ExamListAdapter
import app.exam.viewmodel.ExamViewModel
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R

class ExamListFragment : Fragment(R.layout.fragment_exam_list) {

    companion object {
        const val ZERO_VALUE = 0
    }

    lateinit var loadingManager: LoadingManager
    /**
     * The owner is the hosting activity, so other fragments in that activity share this instance.
     * The factory cast requires the application class to be MyApplication.
     */
    val viewModel: ExamViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = {
            ViewModelFactory((activity?.application as MyApplication).repository)
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingManager = LoadingManager(requireContext(), R.layout.loading_animation)
        val examAdapter = ExamListAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_exam_list).apply {
            adapter = examAdapter
        }
        // Observation is tied to the view's lifecycle, not the fragment's, so delivery stops when
        // the view is destroyed.
        viewModel.authInfo.asLiveData().observe(viewLifecycleOwner, ExamTokenObserver(this, examAdapter))
    }
}
