/*
 * Logs each Resource emitted by the GarbeTec list fetch under the HomepageFragment tag, writing
 * its status and the size of its data list, or null when there is no data.
 */
package app.homepage.routine;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.cyradex.dsl.smartedu.util.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RoutineLogObserver implements Observer {

        /**
         * A single shared instance is enough because the observer keeps no state.
         */
        public static final RoutineLogObserver INSTANCE = new RoutineLogObserver();

        @Override
        public final void onChanged(Object obj) {
                Resource resource = (Resource) obj;
                Log.d("HomepageFragment", Intrinsics.stringPlus("getGarbeTecList: ", resource.status));
                List garbeTec;
                garbeTec = (List) resource.data;
                Log.d("HomepageFragment", Intrinsics.stringPlus("getGarbeTecList: Class Routine Size: ", garbeTec == null ? null : Integer.valueOf(garbeTec.size())));
        }
}
