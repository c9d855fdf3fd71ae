package app.exam.list.adapter;

import d.r.b.q;

import app.base.model.Quiz;

import g.m.b.j_2;

/**
 * Quiz rows keep their identity through the id and are redrawn when any scored or counted field
 * changes.
 */
public final class ExamResultDiffCallback extends q.d_2 {

    public static final ExamResultDiffCallback INSTANCE = new ExamResultDiffCallback();

    @Override
    public boolean a(Object oldObject, Object newObject) {
        Quiz oldItem = (Quiz) oldObject;
        Quiz newItem = (Quiz) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");

        // True only when the name, marks, score and all three question counts match. The id is
        // left out here.
        return j_2.b(oldItem.name, newItem.name) &&
                j_2.a(oldItem.receivedMarks, newItem.receivedMarks) &&
                j_2.a(oldItem.score, newItem.score) &&
                j_2.b(oldItem.totalCorrect, newItem.totalCorrect) &&
                j_2.b(oldItem.totalQuestion, newItem.totalQuestion) &&
                j_2.b(oldItem.totalIncorrect, newItem.totalIncorrect);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        Quiz oldItem = (Quiz) oldObject;
        Quiz newItem = (Quiz) newObject;
        j_2.f(oldItem, "oldItem");
        j_2.f(newItem, "newItem");

        // Identity rests on the id alone, so a changed score updates the row in place.
        return j_2.b(oldItem.id, newItem.id);
    }

}
