package app.exam.list.adapter;

import d.r.b.q;

import app.base.model.Exam;

import g.m.b.j_2;

/**
 * Exam groups keep their identity through the id. The date also counts in the content check.
 */
public final class ExamItemDiffCallback extends q.d_2 {
    public static final ExamItemDiffCallback INSTANCE = new ExamItemDiffCallback();

    @Override
    public boolean a(Object oldObject, Object newObject) {
        Exam exam1 = (Exam) oldObject;
        Exam exam2 = (Exam) newObject;
        j_2.f(exam1, "oldItem");
        j_2.f(exam2, "newItem");

        // Both date and id must match. The nested quiz list is not compared, so changes inside it
        // do not count here.
        return j_2.b(exam1.date, exam2.date) && exam1.id == exam2.id;
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        Exam exam1 = (Exam) oldObject;
        Exam exam2 = (Exam) newObject;
        j_2.f(exam1, "oldItem");
        j_2.f(exam2, "newItem");

        // Identity rests on the id alone.
        return exam1.id == exam2.id;
    }
}
