/*
 * Summarizes each emitted attendance list for one course as present and absent counts, and appends
 * that summary to the activity view model's summary list, starting a new list when none is set.
 */
package app.attendance.observer

import androidx.lifecycle.Observer
import app.base.model.Attendance
import app.base.model.AttendanceSummary
import com.cyradex.dsl.smartedu.ui.result.view.AttendanceActivity

class AttendanceObserver(
    private val activity: AttendanceActivity,
    private val courseAttendance: Attendance
): Observer<List<Attendance>> {
    override fun onChanged(attendanceList: List<Attendance>) {
        // A null present flag counts as absent; a key with no entries yields null, not zero, in
        // the summary.
        val countMap = attendanceList.groupingBy { it.present ?: false }.eachCount()
        val courseAttendanceSummary = AttendanceSummary(
            courseAttendance.courseName,
            countMap[true],
            countMap[false]
        )
        activity.viewModel.mutableAttendanceList.value?.let { attendanceSummaryList ->
            val updatedList = attendanceSummaryList.toMutableList().apply {
                add(courseAttendanceSummary)
            }
            // The set drops equal summaries and keeps first-seen order.
            activity.viewModel.mutableAttendanceList.value = updatedList.toMutableSet().toList()
        }?:run {
            activity.viewModel.mutableAttendanceList.value = listOf(courseAttendanceSummary)
        }
    }
}
