package app.student.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.model.StudentInfo;

import com.cyradex.dsl.smartedu.R;

import d.r.b.w;

import g.m.b.j_2;

/**
 * List adapter for label/value rows. It compares items with StudentInfoDiffCallback, so updates go
 * through the list setter rather than through direct edits.
 */
public final class StudentInfoAdapter extends w {

        public StudentInfoAdapter() {
                super(StudentInfoDiffCallback.INSTANCE);
        }

        /**
         * Holds the inflated row. Its text views are looked up again on every bind rather than
         * cached.
         */
        public final class StudentInfoViewHolder extends RecyclerView.a0 {
                public final View rootView;

                public StudentInfoViewHolder(View view) {
                        super(view);
                        j_2.f(StudentInfoAdapter.this, "this$0");
                        j_2.f(view, "view");
                        rootView = view;
                }
        }

        @Override
        public RecyclerView.a0 d(ViewGroup parent, int i) {
                j_2.f(parent, "parent");
                // attachToRoot is false because the RecyclerView attaches the row itself. Passing
                // the parent still applies its layout params to the row.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_student_info, parent, false);
                j_2.e(view, "from(parent.context)\n                .inflate(\n                    R.layout.item_student_info,\n                    parent,\n                    false\n                )");
                return new StudentInfoAdapter.StudentInfoViewHolder(view);
        }

        @Override
        public void c(RecyclerView.a0 holder, int i) {
                StudentInfoAdapter.StudentInfoViewHolder studentInfoViewHolder = (StudentInfoAdapter.StudentInfoViewHolder) holder;
                j_2.f(studentInfoViewHolder, "holder");
                Object item = c.f.get(i);
                j_2.e(item, "getItem(position)");
                StudentInfo studentInfo = (StudentInfo) item;
                j_2.f(studentInfo, "studentInfo");
                View view = studentInfoViewHolder.rootView;
                ((TextView) view.findViewById(R.id.student_info)).setText(studentInfo.info);
                View rootView = studentInfoViewHolder.rootView;
                ((TextView) rootView.findViewById(R.id.student_info_hint)).setText(studentInfo.infoName);
        }
}
