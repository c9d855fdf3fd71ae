/*
 * Builds the home screen from three data sources. The navigation list comes from the repository's
 * navigation items. The stored authentication record goes to RoutineFetchObserver with the
 * GarbeTecViewModel. Today's routine is looked up in the DAO by weekday name. Both view models are
 * scoped to the activity and built from the same repository. A tapped navigation row is mapped by
 * position to an activity to start.
 */
package app.homepage.routine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.NavigationListener
import app.data.repository.ViewModelFactory
import app.garbetec.viewmodel.GarbeTecViewModel
import app.navigation.adapter.NavigationAdapter
import app.main.viewmodel.MainViewModel
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R
import com.cyradex.dsl.smartedu.ui.about.view.AboutActivity
import com.cyradex.dsl.smartedu.ui.account.view.AccountsActivity
import com.cyradex.dsl.smartedu.ui.assignment.view.AssignmentActivity
import com.cyradex.dsl.smartedu.ui.course.view.CoursesActivity
import com.cyradex.dsl.smartedu.ui.exam.view.ExamListActivity
import com.cyradex.dsl.smartedu.ui.profile.view.ProfileActivity
import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity
import com.cyradex.dsl.smartedu.ui.routine.view.RoutineActivity
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Date

class HomepageFragment : Fragment(R.layout.fragment_homepage), NavigationListener {
    companion object {
        const val ZERO_VALUE = 0
    }

    private val mainViewModel: MainViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { ViewModelFactory((activity?.application as MyApplication).repository) }
    )

    private val garbeTecViewModel by viewModels<GarbeTecViewModel>(
        ownerProducer = { requireActivity() },
        factoryProducer = { ViewModelFactory((activity?.application as MyApplication).repository) }
    )

    /**
     * The SimpleDateFormat warning is suppressed because both formats below use the device's
     * default locale.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navigationAdapter = NavigationAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view_navigation).adapter =
            navigationAdapter
        mainViewModel.repository.navigationItems.asLiveData()
            .observe(viewLifecycleOwner, RoutineListObserver(this, navigationAdapter))
        mainViewModel.authInfo.asLiveData().observe(
            viewLifecycleOwner,
            RoutineFetchObserver(this, garbeTecViewModel)
        )

        // "EEEE" gives the full weekday name in the default locale, so the lookup at
        // getRoutineByDay matches stored rows only if they spell days in that same locale.
        val sdf = SimpleDateFormat("EEEE")
        val date = Date()
        val dayOfTheWeek = sdf.format(date)

        // This formats the same Date instance as the weekday, so the day name and the date string
        // always describe one moment, even near midnight. The output is a zero-padded
        // year-month-day string.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = simpleDateFormat.format(date.time)
        Log.d("HomepageFragment", "onViewCreated: Date: $currentDate")
        // The query re-emits whenever the routine table changes. Each emission reaches
        // RoutineDetailsObserver, which also receives the date string.
        garbeTecViewModel.repository.dao.getRoutineByDay(dayOfTheWeek).asLiveData()
            .observe(viewLifecycleOwner, RoutineDetailsObserver(this, currentDate))

        requireView().findViewById<MaterialButton>(R.id.class_routine_btn)
            .setOnClickListener(RoutineClickListener(this))
        // Routes row taps back to onNavigationClick below.
        navigationAdapter.listener = this
    }

    /**
     * The screen is chosen by index alone, so reordering the navigation items changes which
     * activity each row opens. Positions outside 0–7 return without starting anything.
     */
    override fun onNavigationClick(position: Int) {
        val intent = when(position) {
            0 -> Intent(requireContext(), ExamListActivity::class.java)
            1 -> Intent(requireContext(), AssignmentActivity::class.java)
            2 -> Intent(requireContext(), AttendanceActivity::class.java)
            3 -> Intent(requireContext(), AccountsActivity::class.java)
            4 -> Intent(requireContext(), RoutineActivity::class.java)
            5 -> Intent(requireContext(), CoursesActivity::class.java)
            6 -> Intent(requireContext(), ProfileActivity::class.java)
            7 -> Intent(requireContext(), AboutActivity::class.java)
            else -> return
        }
        startActivity(intent)
    }
}
