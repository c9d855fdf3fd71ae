/*
 * Opens the exam list from the first home card and checks the quiz rows, and the detail screen a
 * row opens, against the single quiz the test portal returns. Each group row holds its own
 * RecyclerView of quizzes, so the test waits for both levels to fill before reading either.
 */
package com.cyradex.dsl.smartedu;

import static com.cyradex.dsl.smartedu.AssignmentsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyradex.dsl.smartedu.ui.exam.view.ExamDetailActivity;
import com.cyradex.dsl.smartedu.ui.exam.view.ExamListActivity;

import org.junit.Test;

public class ExamsTest extends AppTestCase {

    @Test
    public void examsListTheQuizzesAndOpenTheDetail() throws Exception {
        Intent opened = openFromHome(0);
        assertEquals(ExamListActivity.class.getName(), opened.getComponent().getClassName());
        ExamListActivity screen = launch(ExamListActivity.class, opened);
        RecyclerView groups = screen.findViewById(R.id.recycler_view_exam_list);
        idleUntil(() -> groups.getChildCount() == 1
                && ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recycler_view_exams)).getChildCount() == 1);

        // A row bound again keeps its one divider.
        RecyclerView quizzes = groups.getChildAt(0).findViewById(R.id.recycler_view_exams);
        // Binding the group row a second time must not add another decoration to its inner quiz
        // list; the count stays at one. Recreating the screen must likewise leave a single
        // fragment.
        groups.getAdapter().bindViewHolder(groups.getChildViewHolder(groups.getChildAt(0)), 0);
        assertEquals(1, quizzes.getItemDecorationCount());
        assertEquals(1, fragmentsAfterRecreate(ExamListActivity.class, opened));

        View row = ((RecyclerView) groups.getChildAt(0).findViewById(R.id.recycler_view_exams)).getChildAt(0);
        assertEquals("Quiz 1", text(row, R.id.exam_title));
        assertEquals("Score: 80.0 %", text(row, R.id.exam_result_score));

        row.findViewById(R.id.root_layout).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), detail.getComponent().getClassName());
        View v = launch(ExamDetailActivity.class, detail).getWindow().getDecorView();
        // The detail shows the same quiz as 8.0 of 10.0 marks, which is 80%, with 8 correct and 2
        // incorrect answers.
        assertEquals("80%", text(v, R.id.exam_result_score_percent));
        assertEquals("8.0 out of 10.0", text(v, R.id.total_marks));
        assertEquals("8", text(v, R.id.total_correct));
        assertEquals("2", text(v, R.id.total_incorrect));
        assertEquals("10.0", text(v, R.id.total_score));
        assertEquals("Quiz 1", text(v, R.id.quiz_exam_name));
    }
}
