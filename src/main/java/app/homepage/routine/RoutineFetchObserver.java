package app.homepage.routine;

import android.util.Log;

import app.base.model.Authentication;
import app.ui.garbetec.viewmodel.GarbeTecFetchCoroutine;
import app.garbetec.viewmodel.GarbeTecViewModel;

import d.m.b.m;
import d.o.h_2;
import d.o.x;

import g.b_2;
import g.m.b.j_2;

import java.util.Objects;

/**
 * Starts the class routine fetch once authentication is available. The fetch uses the token type
 * and access token, and its result is observed only by RoutineLogObserver.
 */
public final class RoutineFetchObserver implements x {
    public final HomepageFragment fragment;
    public final b_2 garbeTecViewModel;

    public RoutineFetchObserver(HomepageFragment fragment, b_2 garbeTecViewModel) {
        this.fragment = fragment;
        this.garbeTecViewModel = garbeTecViewModel;
    }

    @Override
    public final void a(Object obj) {
        m homepage = fragment;
        b_2 viewModelDelegate = garbeTecViewModel;
        Authentication auth = (Authentication) obj;
        int i = HomepageFragment.ZERO_VALUE;
        j_2.f(homepage, "this$0");
        j_2.f(viewModelDelegate, "$garbeTecViewModel$delegate");
        // Nothing is fetched when auth is null or has no token type. Unlike ProfileAuthObserver,
        // there is no "Bearer" fallback here.
        if (auth != null) {
            Log.d("HomepageFragment", "onViewCreated: Getting class routine!");
            String type = auth.tokenType;
            if (type != null) {
                // The view model is taken from the delegate only after both checks pass.
                GarbeTecViewModel garbeTecViewModel = (GarbeTecViewModel) viewModelDelegate.getValue();
                String token = auth.accessToken;
                Objects.requireNonNull(garbeTecViewModel);
                j_2.f(token, "token");
                GarbeTecFetchCoroutine garbeTec = new GarbeTecFetchCoroutine(garbeTecViewModel, type, token, null);
                h_2.a(new b.a.a2.d_2(garbeTec), null, 0L, 3).d(homepage.D(), RoutineLogObserver.INSTANCE);
            }
        }
    }
}
