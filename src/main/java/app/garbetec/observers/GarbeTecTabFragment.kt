/*
 * Shows a tab screen by turning the view model's routineNames flow into LiveData and handing each
 * value to a GarbeTecPagesObserver that wraps this fragment; observing against viewLifecycleOwner
 * stops updates once the view is destroyed.
 */
package app.garbetec.observers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.garbetec.viewmodel.GarbeTecViewModel
import app.data.repository.ViewModelFactory
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R

class GarbeTecTabFragment : Fragment(R.layout.fragment_class_routine_tab) {
    private val viewModel by viewModels<GarbeTecViewModel> {
        // This lambda runs only when viewModel is first read; the cast throws if the fragment has
        // no activity or its application is not MyApplication.
        val application = activity?.application as MyApplication
        ViewModelFactory(application.repository)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /*
            Explanation
                viewLifecycleOwner → Fragment's view lifecycle
                liveData → Flow to LiveData
                observe → Attach with callback
         */
        viewModel.routineNames.asLiveData()
            .observe(
                viewLifecycleOwner,
                GarbeTecPagesObserver(this)
            )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
