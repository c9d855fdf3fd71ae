package app.homepage.routine;

import android.util.Log;

import app.util.Resource;

import d.o.x;

import g.m.b.j_2;

import java.util.List;

/**
 * This observer only logs a routine fetch result and keeps no state, so the one shared INSTANCE
 * serves every subscription.
 */
public final class RoutineLogObserver implements x {

        public static final RoutineLogObserver INSTANCE = new RoutineLogObserver();

        @Override
        public final void a(Object obj) {
                Resource resource = (Resource) obj;
                int i = HomepageFragment.ZERO_VALUE;
                Log.d("HomepageFragment", j_2.j("getGarbeTecList: ", resource.status));
                List garbeTec;
                garbeTec = (List) resource.data;
                // The size is passed as null when the result carries no list.
                Log.d("HomepageFragment", j_2.j("getGarbeTecList: Class Routine Size: ", garbeTec == null ? null : Integer.valueOf(garbeTec.size())));
        }
}
