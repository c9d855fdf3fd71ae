package app.base.network;

import app.base.model.ApplicationVersion;
import app.base.model.Assignment;
import app.base.model.Attendance;
import app.base.model.GarbeTec;
import app.base.model.CourseList;
import app.base.model.Fees;
import app.base.model.Quiz;
import app.base.model.User;
import app.course.model.ContentDetail;
import app.course.model.CourseResource;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import java.util.List;

public interface SmartEduApiService {

    @GET("/api/userinfo")
    Object getUserInfo(final Continuation<? super User> callback);

    @Headers("Type:application/json")
    @GET("/student/portal/app/version")
    Object getAppVersion(Continuation<? super ApplicationVersion> callback);

    @Headers("Type:application/json")
    @GET("/student/portal/course/material")
    Object getCourseMaterial(@Query("course") final Integer course,
                             Continuation<? super ContentDetail> callback);

    @Headers("Type:application/json")
    @GET("/student/portal/course/material/by/id")
    Object getCourseMaterialById(@Query("id") final Integer id,
                                 Continuation<? super CourseResource> callback);

    @GET("/student/portal/details")
    Object getCourses(@Query("course_list") final String course_list,
                      Continuation<? super CourseList> callback);

    /**
     * These six methods share one path. They differ only in the parameter name and the result
     * type.
     */
    @GET("/student/portal/details")
    Object getAttendance(@Query("attendance_list") final String attendance_list,
                         Continuation<? super List<Attendance>> callback);

    @GET("/student/portal/details")
    Object getGarbeTec(@Query("class_routine_list") final String class_routine_list,
                           Continuation<? super List<GarbeTec>> callback);

    @GET("/student/portal/details")
    Object getAssignments(@Query("assignment_list") final String assignment_list,
                          Continuation<? super List<Assignment>> callback);

    @GET("/student/portal/details")
    Object getQuizzes(@Query("quiz_list") final String quiz_list,
                      Continuation<? super List<Quiz>> callback);

    @GET("/student/portal/details")
    Object getFees(@Query("fees_list") final String fees_list,
                     Continuation<? super List<Fees>> callback);

    /**
     * Convenience class to perform some mathematics operations.
     */
    final class MathUtils {

        /**
         * Rounds the specified {@code value} down to a whole number.
         * Only valid for values above -16384.
         *
         * @param value The value that should be rounded down.
         * @return The whole number rounded as an integer.
         */
        public static int floorToInt(final float value) {
            // The 16384.0 literal makes the sum a double. Shifting by 16384 makes the value
            // positive, and for positive values truncation equals floor. Example: -2.5 → 16381.5 →
            // 16381 → -3.
            return (int) (value + 16384.0) - 16384;
        }

        /**
         * Rounds the specified {@code value} up to the next whole number.
         * Only valid for values above -16384.
         *
         * @param value The value that should be rounded to a whole number
         * @return The whole number rounded as an integer.
         */
        public static int ceilToInt(final float value) {
            // Adding just under 16385 pushes any fractional part to the next integer, while a
            // whole number stays below it. Examples: 2.25 → 16387.25 → 3, and 2.0 →
            // 16386.999999999996 → 2.
            return (int) (value + 16384.999999999996) - 16384;
        }

        /**
         * Returns the smaller value of the given two {@code values}
         *
         * @param left  The left value.
         * @param right The right value.
         * @return The smaller of the two values.
         */
        public static float min(final float left, final float right) {
            // If either argument is NaN, or when comparing 0.0 with -0.0, left is returned because
            // left > right is false.
            return left > right ? right : left;
        }
    }
}
