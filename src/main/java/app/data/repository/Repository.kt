/*
 * Fetches lists, course material and the user from the remote API and keeps list results in the
 * local data source, so a failed request can still return the last stored copy. Each list method
 * follows the same path. It builds an authenticated service, calls one endpoint with a fixed
 * argument, saves a non-null response and wraps it as SUCCESS. On any exception it instead hands
 * the stored list and the exception message to Resource.failed. Course content and course detail
 * lookups are never stored, so their failures carry no data, and the dao is the only state shared
 * across calls.
 */
package app.data.repository

import android.util.Log
import app.data.dao.AppDataSource
import app.base.model.ApplicationVersion
import app.base.model.Assignment
import app.base.model.Attendance
import app.base.model.Authentication
import app.base.model.GarbeTec
import app.base.model.Course
import app.base.model.Fees
import app.base.model.HomepageNavigationItem
import app.base.model.Quiz
import app.base.model.User
import app.course.model.ContentDetail
import app.course.model.CourseResource
import app.base.network.SmartEduApiService as ApiService
import app.base.network.ApiServiceFactory
import com.cyradex.dsl.smartedu.util.Resource
import com.cyradex.dsl.smartedu.util.ResourceStatus
import com.cyradex.dsl.smartedu.ui.auth.AuthActivity
import kotlinx.coroutines.flow.Flow

/**
 * Every call builds a fresh ApiService from the token type and token it is given, so no client is
 * kept between requests.
 */
class Repository(val dao: AppDataSource) {

    /**
     * Read straight from the dao, so collectors see stored navigation items without any network
     * call; no method here writes them.
     */
    val navigationItems: Flow<List<HomepageNavigationItem>> = dao.getNavigationItems()

    suspend fun getApplicationVersionInfo(): Resource<ApplicationVersion> {
        val result: Resource<ApplicationVersion>
        try {
            // Built with a null client, so the version check runs without any token.
            val apiService: ApiService = ApiServiceFactory.createService(null)
            val response = apiService.getAppVersion()
            result = Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: Exception) {
            // Data is null on failure; localizedMessage may be null, and Kotlin's toString on a
            // null yields the text "null", so the message string is never absent.
            return Resource(ResourceStatus.ERROR, null, e.localizedMessage.toString())
        }
        return result
    }
    suspend fun getAssignmentList(tokenType: String?, token: String?): Resource<List<Assignment>> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )

            // A fixed argument; each list method passes its own string to its endpoint.
            val response = apiService.getAssignments("assignment_list")
            Log.d("Repository", "Response: $response")
            // A null body is not saved but is still reported as SUCCESS with null data, leaving
            // the previously stored list untouched.
            if (response != null) {
                dao.saveAssignments(response)
            }

            return Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // Returns whatever assignments the dao holds, which after an earlier success is the
            // last saved response; this read sits outside the try, so if it throws, the exception
            // leaves the method.
            return Resource.failed(dao.getAllAssignments(), e.localizedMessage.toString())
        }
    }

    suspend fun getAttendanceList(tokenType: String?, token: String?): Resource<List<Attendance>> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )

            val response = apiService.getAttendance("attendance_list")
            Log.d("Repository", "Response: $response")
            if (response != null) {
                // Same save-on-success, stored-copy-on-failure pattern as getAssignmentList, using
                // the attendance tables.
                dao.saveAttendance(response)
            }

            return Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.failed(dao.getAllAttendance(), e.localizedMessage.toString())
        }
    }

    suspend fun getGarbeTecList(tokenType: String?, token: String?): Resource<List<GarbeTec>> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )

            val response = apiService.getGarbeTec("class_routine_list")
            Log.d("Repository", "Response: $response")
            if (response != null) {
                // The response is stored through saveRoutines, and the fallback below reads it
                // back through getAllRoutines.
                dao.saveRoutines(response)
            }

            return Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.failed(dao.getAllRoutines(), e.localizedMessage.toString())
        }
    }

    suspend fun getCourseContent(
        tokenType: String?,
        token: String?,
        id: Int
    ): Resource<ContentDetail> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )

            // Never saved to the dao, so a failure here has no stored copy to return.
            val response = apiService.getCourseMaterial(id)

            return Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return Resource(ResourceStatus.ERROR, null, "There is no resources available")
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource(ResourceStatus.ERROR, null, e.localizedMessage.toString())
        }

    }

    suspend fun getCourseDataById(
        tokenType: String?,
        token: String?,
        id: Int
    ): Resource<CourseResource> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )

            // Like getCourseContent, the result is not cached and failures return null data.
            val response = apiService.getCourseMaterialById(id)

            return Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return Resource(ResourceStatus.ERROR, null, "There is no resources available")
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource(ResourceStatus.ERROR, null, e.localizedMessage.toString())
        }
    }

    suspend fun getCourseList(tokenType: String?, token: String?): Resource<List<Course>> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )
            val response = apiService.getCourses("course_list")
            Log.d("Repository", "Response: $response")
            if (response != null) {
                // The API wraps the list in a response object; only courseList is stored, and a
                // null list skips the save.
                response.courseList?.let { dao.saveCourses(it) }
            }
            // Returns the inner list, so a null response or a null courseList both yield SUCCESS
            // with null data.
            return Resource(ResourceStatus.SUCCESS, response?.courseList, null)
        }
        catch (e: Exception) {
            e.printStackTrace()
            // Falls back to the courses saved by an earlier successful call, or whatever the dao
            // holds after removeUserCredentials cleared them.
            return Resource.failed(dao.getAllCourses(), e.localizedMessage.toString())
        }
    }

    suspend fun getFeesList(tokenType: String?, token: String?): Resource<List<Fees>> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )

            val response = apiService.getFees("fees_list")
            Log.d("Repository", "Response: $response")
            if (response != null) {
                // Stored fees feed the fallback in the catch below.
                dao.saveFees(response)
            }

            return Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.failed(dao.getAllFees(), e.localizedMessage.toString())
        }
    }

    suspend fun getQuizList(tokenType: String?, token: String?): Resource<List<Quiz>> {
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )

            val response = apiService.getQuizzes("quiz_list")
            Log.d("Repository", "Response: $response")
            if (response != null) {
                // Stored quizzes feed the fallback in the catch below.
                dao.saveQuizzes(response)
            }

            return Resource(ResourceStatus.SUCCESS, response, null)
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource.failed(dao.getAllQuizzes(), e.localizedMessage.toString())
        }
    }

    // Clears the stored authentication, then saves the new one
    suspend fun authentication(authentication: Authentication) {
        dao.deleteAuthentication()
        // If this save throws after the delete, no authentication remains stored.
        dao.saveAuthentication(authentication)
    }

    // The stored user is returned whether or not the refresh succeeds
    suspend fun getUserInfo(tokenType: String?, token: String?): User? {
        var result: User?
        try {
            val apiService: ApiService = ApiServiceFactory.createService(
                AuthActivity.AuthHttpClientFactory.buildAuthClient(tokenType, token)
            )
            val response = apiService.getUserInfo()
            // Saved before reading back, so the caller gets the user as the dao holds it after the
            // save, not the response object itself.
            dao.saveUser(response)
            result = dao.getUser()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the last stored user is returned, which is null if none was ever saved.
            result = dao.getUser()
        }
        return result
    }

    /**
     * Clears every stored list and the user but leaves the authentication, which
     * removeUserCredentials handles.
     */
    suspend fun removeAllData() {
        dao.clearAssignments()
        dao.clearFees()
        dao.clearAttendance()
        dao.clearUser()
        dao.clearQuizzes()
        dao.clearClassRoutines()
        dao.clearCourses()
    }

    /**
     * Clears only authentication and courses; assignments, fees, attendance, quizzes, routines and
     * the user stay stored until removeAllData runs.
     */
    suspend fun removeUserCredentials() {
        dao.clearAuthentication()
        dao.clearCourses()
    }
}
