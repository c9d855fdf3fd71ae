/*
 * Shows the result of a finished quiz. A Quiz parcelled into the launching intent supplies the
 * score, marks and counts, which are written into text views and a circular progress indicator.
 * Each read is guarded against a missing quiz, and the whole fill sits in one try block.
 */
package com.cyradex.dsl.smartedu.ui.exam.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.cyradex.dsl.smartedu.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.base.model.Quiz;

public final class ExamDetailActivity extends AppCompatActivity {

    /**
     * SetTextI18n is suppressed because the texts are built by concatenation instead of from
     * string resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_detail);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Any exception while reading the extra or filling views is printed and swallowed. Views
        // set before the failure keep their new values, and the rest keep their layout defaults.
        try {
            Quiz quiz = getIntent().getParcelableExtra("com.cyradex.dsl.smartedu.ui.exam.view.ExamDetailActivity");

            TextView percentScore = findViewById(R.id.exam_result_score_percent);
            // The double score is truncated, not rounded, so 87.9 becomes 87 and is shown as
            // "87%".
            percentScore.setText(((quiz == null || quiz.score == null) ? null : (int) quiz.score.doubleValue()) + "%");

            // Without a score the indicator keeps its layout value. With one, it uses the same
            // truncated number as the text, so 87.9 gives 87.
            if (quiz != null && quiz.score != null) {
                CircularProgressIndicator progressIndicator = findViewById(R.id.exam_result_score);
                progressIndicator.setProgress((int) quiz.score.doubleValue());
            }

            TextView textTotalMarks = findViewById(R.id.total_marks);
            // Builds text such as "18 out of 20" from the received and total marks.
            textTotalMarks.setText((quiz == null ? null : quiz.receivedMarks) + " out of " + (quiz == null ? null : quiz.totalMarks));

            TextView textTotalCorrect = findViewById(R.id.total_correct);
            textTotalCorrect.setText(String.valueOf((quiz == null ? null : quiz.totalCorrect)));

            TextView textTotalIncorrect = findViewById(R.id.total_incorrect);
            textTotalIncorrect.setText(String.valueOf((quiz == null ? null : quiz.totalIncorrect)));

            TextView textTotalScore = findViewById(R.id.total_score);
            textTotalScore.setText(String.valueOf((quiz == null ? null : quiz.totalMarks)));

            TextView quizExamName = findViewById(R.id.quiz_exam_name);
            quizExamName.setText(String.valueOf((quiz == null ? null : quiz.name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
