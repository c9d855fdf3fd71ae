package app.exam.list.observer;

import android.util.Log;

import d.o.x;

import app.base.model.Exam;
import app.base.model.Quiz;
import app.base.ui.LoadingManager;
import app.base.ui.Resource;
import app.exam.list.adapter.ExamListAdapter;

import g.j.c_2;
import g.m.b.j_2;

import java.util.List;

/**
 * Maps each resource status to the loading indicator. When data exists, it replaces the whole exam
 * list with one group holding every quiz.
 */
public final class ExamResultObserver implements x {

    public final ExamListFragment fragment;

    public final ExamListAdapter examListAdapter;

    public ExamResultObserver(ExamListFragment fragment, ExamListAdapter examListAdapter) {
        this.fragment = fragment;
        this.examListAdapter = examListAdapter;
    }

    @Override
    public final void a(Object o) {
        showExamList(this.fragment, this.examListAdapter, (Resource) o);
    }

    private static void showExamList(ExamListFragment fragment, final ExamListAdapter examListAdapter, final Resource<List<Quiz>> it) {
        j_2.f(fragment, "this$0");
        j_2.f(examListAdapter, "$examListAdapter");

        final List<Exam> exams;
        // Dispatch on the ordinal of the resource status
        switch (it.status.ordinal()) {
            // Ordinal 0 only hides the loading indicator and leaves the list unchanged.
            case 0: {
                final LoadingManager loadingManager = fragment.loadingManager;
                // loadingManager must be set before results arrive. Otherwise this path ends in an
                // exception, and the same holds for the other branches.
                if (loadingManager == null) {
                    j_2.l("loadingManager");
                    throw null;
                }
                loadingManager.hideLoading();
                return;
            }
            case 1: {
                final LoadingManager loadingManager = fragment.loadingManager;
                if (loadingManager == null) {
                    j_2.l("loadingManager");
                    throw null;
                }
                loadingManager.hideLoading();
                final List<Quiz> quizs = it.data;
                // Null data leaves the current list untouched.
                if (quizs == null) {
                    return;
                }

                // All quizzes go into one group with id 0, so ExamItemDiffCallback treats each
                // update as the same item.
                exams = c_2.a(new Exam[]{
                        new Exam(0, "22\nDec", quizs)
                });
                break;
            }
            case 2: {
                LoadingManager loadingManager = fragment.loadingManager;
                if (loadingManager == null) {
                    j_2.l("loadingManager");
                    throw null;
                }
                // Ordinal 2 shows the loading indicator. Only when it already carries non-empty
                // data does it hide the indicator again and show that data.
                loadingManager.showLoading();

                if (it.data == null || it.data.isEmpty()) {
                    return;
                }

                loadingManager = fragment.loadingManager;
                if (loadingManager == null) {
                    j_2.l("loadingManager");
                    throw null;
                }
                loadingManager.hideLoading();
                exams = c_2.a(new Exam[]{
                        new Exam(0, "22\nDec", it.data)
                });
                break;
            }
            case 3:
                // Ordinal 3 only logs. The loading indicator and the list keep their state.
                Log.e("ExamListFragment", j_2.j("message: ", "Un-authorized"));
                return;
            default:
                return;
        }

        // Only ordinals 1 and 2 that carry data reach this point.
        Log.d("ExamListFragment", j_2.j("onViewCreated: ", it.status));
        examListAdapter.e(exams);
        examListAdapter.a_4.b();
    }
}
