package app.attendance.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.model.Attendance
import app.base.model.Authentication
import app.base.model.AttendanceSummary
import com.cyradex.dsl.smartedu.util.Resource
import app.data.repository.Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AttendanceViewModel(
    private val repository: Repository
) : ViewModel() {

    /**
     * Cold flow: repository.dao.getAuthInfo() runs again for each collector, and only once collection
     * starts.
     */
    val authInfoFlow: Flow<Authentication> = flow {
        emit(repository.dao.getAuthInfo())
    }

    val mutableAttendanceList = MutableLiveData<List<AttendanceSummary>>()

    // Read-only view of mutableAttendanceList for observers
    val attendanceList: LiveData<List<AttendanceSummary>> = mutableAttendanceList

    fun getAttendanceList(
        tokenType: String,
        accessToken: String
    ): Flow<Resource<List<Attendance>>> = flow {
        // Emit the cached list first, then the fresh result
        val cachedList = repository.dao.getAllAttendance()
        // Wrapped as loading so observers can show the cached rows while the fresh request is
        // still pending.
        emit(Resource.loading(cachedList))

        emit(repository.getAttendanceList(tokenType, accessToken))
    }

}
