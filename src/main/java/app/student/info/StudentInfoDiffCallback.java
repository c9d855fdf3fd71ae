package app.student.info;

import app.base.model.StudentInfo;

import d.r.b.q;

import g.m.b.j_2;

/**
 * Diff rules for the student info rows, with one shared stateless INSTANCE.
 */
public final class StudentInfoDiffCallback extends q.d_2 {
        public static final StudentInfoDiffCallback INSTANCE = new StudentInfoDiffCallback();

        @Override
        public boolean a(Object studentInfo, Object t) {
                StudentInfo oldItem = (StudentInfo) studentInfo;
                StudentInfo newItem = (StudentInfo) t;
                j_2.f(oldItem, "oldItem");
                j_2.f(newItem, "newItem");
                return j_2.b(oldItem.info, newItem.info) &&
                        j_2.b(oldItem.infoName, newItem.infoName);
        }

        @Override
        public boolean b(Object studentInfo, Object t) {
                StudentInfo oldItem = (StudentInfo) studentInfo;
                StudentInfo newItem = (StudentInfo) t;
                j_2.f(oldItem, "oldItem");
                j_2.f(newItem, "newItem");
                return oldItem.id == newItem.id;
        }
}
