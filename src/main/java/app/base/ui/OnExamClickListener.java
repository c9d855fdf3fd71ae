package app.base.ui;

import androidx.annotation.NonNull;

import app.base.model.Quiz;

/**
 * Receives the quiz of a tapped exam result row.
 */
public interface OnExamClickListener {
    void onExamClick(@NonNull Quiz quiz);
}
