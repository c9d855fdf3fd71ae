/*
 * Shows one day's class routine in a RecyclerView. The day arrives as a fragment argument under
 * EXTRA_CLASS_DAY and is read in onCreate. In onViewCreated, the day is used to query the
 * repository's DAO for a routine flow. That flow is observed as LiveData, and
 * GarbeTecUpdateObserver passes each result into the adapter.
 */
package app.garbetec.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.garbetec.adapter.GarbeTecAdapter
import app.garbetec.viewmodel.GarbeTecViewModel
import app.data.repository.ViewModelFactory
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R

const val EXTRA_CLASS_DAY = "com.example.student.ui.routine.view.EXTRA_CLASS_ROUTINE_ARRAY_LIST"

class RoutineFragment : Fragment() {
    private var classDay: String? = null

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it this way
     * gets the same instance.
     */
    private val viewModel: GarbeTecViewModel by activityViewModels {
        val application = activity?.application as MyApplication
        ViewModelFactory(application.repository)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classDay = it.getString(EXTRA_CLASS_DAY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_routine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val garbeTecAdapter = GarbeTecAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view_class_routine).adapter = garbeTecAdapter
        // If the argument was missing, nothing is observed and the list stays empty.
        classDay?.let {
            viewModel.repository.dao.getRoutineByDay(it)
                .asLiveData()
                .observe(
                    viewLifecycleOwner,
                    GarbeTecUpdateObserver(garbeTecAdapter))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
