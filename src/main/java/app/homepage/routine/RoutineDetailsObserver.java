/*
 * Fills the homepage's class summary from a list of GarbeTec routines, showing how many there are
 * plus the course name, time range and room of the first one. The formattedDate given at
 * construction is cut out of the start and end strings so that only the time part appears.
 */
package app.homepage.routine;

import android.view.View;
import android.widget.TextView;

import app.base.model.GarbeTec;

import com.cyradex.dsl.smartedu.R;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.NoSuchElementException;

public final class RoutineDetailsObserver implements Observer {
    public final HomepageFragment fragment;
    /**
     * Text removed from both datetime strings; every case-sensitive occurrence is replaced with
     * nothing.
     */
    public final String formattedDate;

    public RoutineDetailsObserver(HomepageFragment fragment, String formattedDate) {
        this.fragment = fragment;
        this.formattedDate = formattedDate;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment homepage = fragment;
        List<GarbeTec> routines = (List<GarbeTec>) obj;
        Intrinsics.checkNotNullParameter(homepage, "this$0");
        Intrinsics.checkNotNullExpressionValue(routines, "routines");
        // An empty list updates nothing, so the previous count and details stay on screen.
        if (!routines.isEmpty()) {
            View view2 = homepage.getView();
            // The counter shows the list size, so a list of three routines sets it to "3".
            View classCounter = view2 == null ? null : view2.findViewById(R.id.class_counter);
            ((TextView) classCounter).setText(String.valueOf(routines.size()));

            Intrinsics.checkNotNullParameter(routines, "$this$first");
            if (routines.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // Only the first element is shown; if it is null, the course, time and room views keep
            // their old text while the counter is still updated.
            GarbeTec routine = routines.get(0);
            if (routine != null) {
                View view4 = homepage.getView();
                View classTime = view4 == null ? null : view4.findViewById(R.id.class_time_text_view);
                ((TextView) classTime).setText(routine.courseName);
                View view6 = homepage.getView();
                View timeRange = view6 == null ? null : view6.findViewById(R.id.time_remaining_text_view);
                // Strip the date part so only the times remain
                String startTime;
                if (routine.startDatetime == null) {
                    startTime = null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
                    // For example, a start string made of formattedDate followed by "09:00"
                    // becomes "09:00"; if the date text does not occur, the string is kept whole.
                    startTime = StringsKt.replace(routine.startDatetime, formattedDate, "", false);
                }
                // StringBuilder appends a null side as the text "null", so a missing end time
                // shows as "09:00 - null".
                String endTime;
                if (routine.endDatetime == null) {
                    endTime = null;
                } else {
                    Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
                    endTime = StringsKt.replace(routine.endDatetime, formattedDate, "", false);
                }
                ((TextView) timeRange).setText(new StringBuilder()
                        .append(startTime)
                        .append(" - ")
                        .append(endTime)
                        .toString());
                // A null roomNumber shows "Not Available" instead.
                View view8 = homepage.getView();
                View roomNumberView = view8 == null ? null : view8.findViewById(R.id.room_number_text_view);
                ((TextView) roomNumberView).setText(routine.roomNumber != null ? routine.roomNumber : "Not Available");
            }
        }
    }
}
