/*
 * Displays StudentInfo rows in a RecyclerView. ListAdapter keeps the submitted list and uses
 * StudentInfoDiffCallback to work out changes. Each row is inflated from item_student_info, and
 * binding writes the value and its label into two text views.
 */
package app.student.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.model.StudentInfo;

import com.cyradex.dsl.smartedu.R;

import kotlin.jvm.internal.Intrinsics;

public final class StudentInfoAdapter extends ListAdapter {

        public StudentInfoAdapter() {
                // The shared diff callback matches rows by id and compares their label and value
                // to decide what to rebind.
                super(StudentInfoDiffCallback.INSTANCE);
        }

        /**
         * Holds the inflated row so that binding can look up its text views; as an inner class it
         * also keeps a reference to the adapter.
         */
        public final class StudentInfoViewHolder extends RecyclerView.ViewHolder {
                public final View rootView;

                public StudentInfoViewHolder(View view) {
                        super(view);
                        Intrinsics.checkNotNullParameter(StudentInfoAdapter.this, "this$0");
                        Intrinsics.checkNotNullParameter(view, "view");
                        rootView = view;
                }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflating with the parent but attachToRoot false applies the parent's layout
                // params and leaves attaching to the RecyclerView.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_student_info, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n                .inflate(\n                    R.layout.item_student_info,\n                    parent,\n                    false\n                )");
                return new StudentInfoAdapter.StudentInfoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast relies on onCreateViewHolder being the only source of holders.
                StudentInfoAdapter.StudentInfoViewHolder studentInfoViewHolder = (StudentInfoAdapter.StudentInfoViewHolder) holder;
                Intrinsics.checkNotNullParameter(studentInfoViewHolder, "holder");
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
                StudentInfo studentInfo = (StudentInfo) item;
                // info is the value and infoName the label, so the Email row shows the address in
                // student_info and "Email" in student_info_hint.
                Intrinsics.checkNotNullParameter(studentInfo, "studentInfo");
                ((TextView) studentInfoViewHolder.rootView.findViewById(R.id.student_info)).setText(studentInfo.info);
                ((TextView) studentInfoViewHolder.rootView.findViewById(R.id.student_info_hint)).setText(studentInfo.infoName);
        }
}
