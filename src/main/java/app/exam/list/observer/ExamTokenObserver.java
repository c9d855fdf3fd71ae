/*
 * Starts loading the exam list when an authentication value arrives. It builds an
 * ExamListCoroutine from the token type and access token and converts the coroutine's flow to
 * LiveData. Results go to a new ExamResultObserver bound to the same fragment and adapter.
 */
package app.exam.list.observer;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import app.base.model.Authentication;
import app.exam.list.adapter.ExamListAdapter;
import app.exam.viewmodel.ExamListCoroutine;
import app.exam.viewmodel.ExamViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Reacts to each authentication value by starting a new exam load. It observes the results with
 * fragment.getViewLifecycleOwner() as the owner.
 */
public final class ExamTokenObserver implements Observer {

    public final ExamListFragment fragment;

    public final ExamListAdapter examListAdapter;

    public ExamTokenObserver(ExamListFragment fragment, ExamListAdapter examListAdapter) {
        this.fragment = fragment;
        this.examListAdapter = examListAdapter;
    }

    @Override
    public final void onChanged(Object o) {
        observeExamList(this.fragment, this.examListAdapter, (Authentication) o);
    }

    private static void observeExamList(final ExamListFragment fragment, final ExamListAdapter examListAdapter, final Authentication auth) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(examListAdapter, "$examListAdapter");

        if (auth == null) {
            // A null authentication starts no load.
            return;
        }
        final ExamViewModel viewModel = fragment.getViewModel();
        final String tokenType = auth.tokenType;
        final String accessToken = auth.accessToken;
        // Throws NullPointerException here if the fragment has no view model, before any coroutine
        // is built.
        Objects.requireNonNull(viewModel);
        final ExamListCoroutine examListCoroutine = new ExamListCoroutine(viewModel, tokenType, accessToken);
        // Each non-null authentication adds another LiveData and observer, so earlier loads stay
        // observed until the view lifecycle ends.
        FlowLiveDataConversions.asLiveData(examListCoroutine.getExamList()).observe(fragment.getViewLifecycleOwner(), new ExamResultObserver(
                fragment, examListAdapter
        ));
    }
}
