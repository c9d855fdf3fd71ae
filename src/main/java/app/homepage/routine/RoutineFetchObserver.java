/*
 * Reacts to authentication changes by starting a GarbeTec list fetch with the token type and
 * access token, and routes the results to RoutineLogObserver, which only logs them. Nothing is
 * fetched when the Authentication or its tokenType is null.
 */
package app.homepage.routine;

import android.util.Log;

import app.base.model.Authentication;
import app.garbetec.viewmodel.GarbeTecFetchCoroutineKt;
import app.garbetec.viewmodel.GarbeTecViewModel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class RoutineFetchObserver implements Observer {
    public final HomepageFragment fragment;
    public final GarbeTecViewModel garbeTecViewModel;

    public RoutineFetchObserver(HomepageFragment fragment, GarbeTecViewModel garbeTecViewModel) {
        this.fragment = fragment;
        this.garbeTecViewModel = garbeTecViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment homepage = fragment;
        GarbeTecViewModel viewModel = garbeTecViewModel;
        Authentication auth = (Authentication) obj;
        Intrinsics.checkNotNullParameter(homepage, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$garbeTecViewModel");
        if (auth != null) {
            Log.d("HomepageFragment", "onViewCreated: Getting class routine!");
            String type = auth.tokenType;
            // Each non-null Authentication that has a token type starts a fresh fetch and adds
            // another observer.
            if (type != null) {
                String token = auth.accessToken;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(token, "token");
                // Observing with the view lifecycle owner ties the subscription to the fragment's
                // view, so delivery stops when that view is destroyed.
                FlowLiveDataConversions.asLiveData(GarbeTecFetchCoroutineKt.getGarbeTecList(viewModel, type, token)).observe(homepage.getViewLifecycleOwner(), RoutineLogObserver.INSTANCE);
            }
        }
    }
}
