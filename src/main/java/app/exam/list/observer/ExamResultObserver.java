/*
 * Turns each Resource of quizzes from the exam-list flow into UI state for ExamListFragment. It
 * shows or hides the fragment's loading indicator, and when quiz data is present it wraps all
 * quizzes in one Exam group and submits that one-element list to ExamListAdapter.
 * ExamTokenObserver creates this observer, so it runs for each value the LiveData delivers while
 * the fragment's view lifecycle is active. The fragment's loadingManager must be assigned before
 * any ERROR, SUCCESS or LOADING value arrives; otherwise an uninitialized-property exception is
 * thrown.
 */
package app.exam.list.observer;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.base.model.Exam;
import app.base.model.Quiz;
import app.base.ui.LoadingManager;
import com.cyradex.dsl.smartedu.util.Resource;
import app.exam.list.adapter.ExamListAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExamResultObserver implements Observer {

    public final ExamListFragment fragment;

    public final ExamListAdapter examListAdapter;

    public ExamResultObserver(ExamListFragment fragment, ExamListAdapter examListAdapter) {
        this.fragment = fragment;
        this.examListAdapter = examListAdapter;
    }

    @Override
    public final void onChanged(Object o) {
        showExamList(this.fragment, this.examListAdapter, (Resource) o);
    }

    private static void showExamList(ExamListFragment fragment, final ExamListAdapter examListAdapter, final Resource<List<Quiz>> resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(examListAdapter, "$examListAdapter");

        final List<Exam> exams;
        // Dispatch on the resource status
        switch (resource.status) {
            // ERROR only hides the loading indicator and leaves the list unchanged.
            case ERROR: {
                final LoadingManager loadingManager = fragment.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached.
                    throw null;
                }
                loadingManager.hide();
                return;
            }
            case SUCCESS: {
                final LoadingManager loadingManager = fragment.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.hide();
                final List<Quiz> quizzes = resource.data;
                // SUCCESS with null data hides the indicator but leaves the list as it was. An
                // empty list is still submitted and clears the nested rows.
                if (quizzes == null) {
                    return;
                }

                // All quizzes go into one group with id 0 and a fixed date label, so the outer
                // list always has exactly one row.
                exams = CollectionsKt.listOf(new Exam[]{
                        new Exam(0, "22\nDec", quizzes)
                });
                break;
            }
            case LOADING: {
                LoadingManager loadingManager = fragment.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                // LOADING shows the loading indicator. Only when it already carries non-empty
                // data does it hide the indicator again and show that data.
                loadingManager.show();

                if (resource.data == null || resource.data.isEmpty()) {
                    return;
                }

                loadingManager = fragment.loadingManager;
                if (loadingManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
                    throw null;
                }
                loadingManager.hide();
                // Data already present during LOADING is grouped the same way as on SUCCESS.
                exams = CollectionsKt.listOf(new Exam[]{
                        new Exam(0, "22\nDec", resource.data)
                });
                break;
            }
            case NOT_AUTHENTICATED:
                // NOT_AUTHENTICATED only logs. The loading indicator and the list keep their state.
                Log.e("ExamListFragment", Intrinsics.stringPlus("message: ", "Un-authorized"));
                return;
            default:
                return;
        }

        // Only SUCCESS and LOADING results that carry data reach this point.
        Log.d("ExamListFragment", Intrinsics.stringPlus("onViewCreated: ", resource.status));
        examListAdapter.submitList(exams);
        // notifyDataSetChanged binds every row again even when the diff finds no change. Because
        // each bind creates a new adapter, this also rebuilds the nested quiz adapter.
        examListAdapter.notifyDataSetChanged();
    }
}
