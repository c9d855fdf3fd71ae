/*
 * Shows one attendance summary row per course. The adapter gets its rows from the view model's
 * attendanceList through AttendanceSummaryUpdateObserver, and AttendanceTokenObserver receives the
 * auth info flow with this activity. The public showAttendance observes the stored records of each
 * distinct course name with an AttendanceObserver bound to this activity and to that course's
 * first record. The up arrow finishes the screen.
 */
package com.cyradex.dsl.smartedu.ui.result.view

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.attendance.observer.AttendanceObserver
import app.attendance.observer.AttendanceSummaryUpdateObserver
import app.attendance.observer.AttendanceTokenObserver
import app.attendance.summary.AttendanceSummaryAdapter
import app.attendance.viewmodel.AttendanceViewModel
import app.base.model.Attendance
import app.base.ui.LoadingManager
import app.data.repository.ViewModelFactory
import com.cyradex.dsl.smartedu.MyApplication
import com.cyradex.dsl.smartedu.R

class AttendanceActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any observer is registered; reading it before that throws, because it
     * is lateinit.
     */
    lateinit var loadingManager: LoadingManager

    val viewModel: AttendanceViewModel by viewModels {
        ViewModelFactory((application as MyApplication).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attendance)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        loadingManager = LoadingManager(this, R.layout.loading_animation)

        val adapter = AttendanceSummaryAdapter()
        findViewById<RecyclerView>(R.id.recycler_view_attendance).adapter = adapter

        // Both observers are registered after the adapter is attached, so the first summary list
        // already has a view to fill.
        viewModel.attendanceList.observe(this, AttendanceSummaryUpdateObserver(adapter))
        viewModel.authInfoFlow.asLiveData().observe(this, AttendanceTokenObserver(this))
    }

    /**
     * One summary per course: each course's stored records are observed and counted by
     * AttendanceObserver.
     */
    fun showAttendance(attendanceList: List<Attendance>) {
        // The DAO comes from the same application repository that ViewModelFactory receives.
        val dao = (application as MyApplication).repository.dao
        // distinctBy keeps the first record per course name. For example, three Networks records
        // and two Algorithms records register two observers, each given the first record of its
        // course.
        attendanceList.distinctBy { it.courseName }.forEach { attendance ->
            dao.getAttendanceByCourse(attendance.courseName).asLiveData()
                .observe(this, AttendanceObserver(this, attendance))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // As on the other screens, home finishes the activity and the superclass still handles the
        // item.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
