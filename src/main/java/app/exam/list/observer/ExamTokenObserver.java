package app.exam.list.observer;

import b.a.a2.d_2;

import d.o.h_2;
import d.o.x;

import app.base.model.Authentication;
import app.exam.list.adapter.ExamListAdapter;
import app.exam.viewmodel.ExamListCoroutine;
import app.exam.viewmodel.ExamViewModel;

import g.m.b.j_2;

import java.util.Objects;

/**
 * Reacts to each authentication value by starting a new exam load. It observes the results with
 * fragment.D() as the owner.
 */
public final class ExamTokenObserver implements x {

    public final ExamListFragment fragment;

    public final ExamListAdapter examListAdapter;

    public ExamTokenObserver(ExamListFragment fragment, ExamListAdapter examListAdapter) {
        this.fragment = fragment;
        this.examListAdapter = examListAdapter;
    }

    @Override
    public final void a(Object o) {
        observeExamList(this.fragment, this.examListAdapter, (Authentication) o);
    }

    private static void observeExamList(final ExamListFragment fragment, final ExamListAdapter examListAdapter, final Authentication auth) {
        j_2.f(fragment, "this$0");
        j_2.f(examListAdapter, "$examListAdapter");

        // Without an authentication value nothing is loaded, and the list shown so far stays.
        if (auth == null) {
            return;
        }
        // The view model is resolved lazily here, on the first authentication value.
        final ExamViewModel viewModel = (ExamViewModel) fragment.viewModelLazy.getValue();
        final String tokenType = auth.tokenType;
        final String accessToken = auth.accessToken;
        Objects.requireNonNull(viewModel);
        // The token type and access token are passed as given. Every new value starts another load
        // with its own ExamResultObserver.
        final ExamListCoroutine examListCoroutine = new ExamListCoroutine(viewModel, tokenType, accessToken, null);
        h_2.a(new d_2<>(examListCoroutine), null, 0L, 3).d(fragment.D(), new ExamResultObserver(
                fragment, examListAdapter
        ));
    }
}
