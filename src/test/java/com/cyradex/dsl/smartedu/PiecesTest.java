/*
 * Runs Robolectric checks of small shared pieces: the object pool and its released flag, a
 * ResultReceiver sent across a Parcel and called through its raw binder, the float helpers in
 * MathUtils, and the Parcelable round trip of the listed model values. None of these tests signs
 * in or touches the app's screens or store. Each test builds its own objects, so the tests share
 * no state.
 */
package com.cyradex.dsl.smartedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pools;

import app.base.model.*;
import app.base.network.SmartEduApiService.MathUtils;
import app.course.model.*;
import app.pool.factory.PoolFactory;
import app.pool.factory.StateVerifier;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import result.ipc.ResultReceiver;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {

    /**
     * A minimal poolable item whose DefaultStateVerifier exposes the isReleased flag. The pool
     * sets that flag on release and clears it on acquire.
     */
    static class Item implements PoolFactory.Poolable {
        final StateVerifier.DefaultStateVerifier state = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getPoolState() {
            return state;
        }
    }

    @Test
    public void poolBuildsWhenEmptyReusesReleasedAndRefusesWhenFull() {
        int[] built = {0};
        // The pool has capacity 1, and its factory counts how many items it has built.
        Pools.Pool<Item> pool = PoolFactory.create(1, () -> {
            built[0]++;
            return new Item();
        });
        Item a = pool.acquire();
        assertEquals(1, built[0]);
        assertFalse(a.state.isReleased);
        // Acquiring from the empty pool builds item a. Releasing a marks it released, and the next
        // acquire hands back that same item and clears the mark. The acquire after that finds the
        // pool empty and builds b, so the count is 2. Releasing a fills the single slot, so
        // releasing b is refused.
        assertTrue(pool.release(a));
        assertTrue(a.state.isReleased);
        assertSame(a, pool.acquire());
        assertFalse(a.state.isReleased);
        Item b = pool.acquire();
        assertNotSame(a, b);
        assertEquals(2, built[0]);
        assertTrue(pool.release(a));
        assertFalse(pool.release(b));
    }

    @Test
    public void resultReceiverCrossesAParcelAndDeliversTheResult() throws Exception {
        Object[] got = new Object[2];
        // Records the code and bundle of the last delivery, so the asserts can read them as soon
        // as send returns.
        ResultReceiver receiver = new ResultReceiver(Parcel.obtain()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                got[0] = resultCode;
                got[1] = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The receiver is written to a Parcel and read back, and the copy's receiver field
        // supplies the binder that send talks to. Calls on that binder reach the original object's
        // onReceiveResult.
        IBinder binder = ResultReceiver.CREATOR.createFromParcel(parcel).receiver.asBinder();

        Bundle bundle = new Bundle();
        bundle.putString("file", "notes.pdf");
        send(binder, 5, bundle);
        // These asserts run straight after send, so the test depends on delivery completing inside
        // transact.
        assertEquals(5, got[0]);
        assertEquals("notes.pdf", ((Bundle) got[1]).getString("file"));
        send(binder, 7, null);
        assertEquals(7, got[0]);
        assertNull(got[1]);
    }

    /**
     * Builds the transaction by hand: the interface token, the result code, then a 0 or 1 flag
     * saying whether a bundle follows, then the bundle itself. transact is called with code 1, no
     * reply parcel and flags 0, and must return true.
     */
    private static void send(IBinder binder, int code, Bundle bundle) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        data.writeInt(code);
        data.writeInt(bundle == null ? 0 : 1);
        if (bundle != null) {
            bundle.writeToParcel(data, 0);
        }
        assertTrue(binder.transact(1, data, null, 0));
    }

    @Test
    public void mathUtilsRoundAndPickTheSmaller() {
        // floorToInt rounds toward negative infinity and ceilToInt toward positive infinity, so
        // -2.5 floors to -3 and ceils to -2. Whole values such as 2 and -3 come back unchanged.
        assertEquals(-3, MathUtils.floorToInt(-2.5f));
        assertEquals(2, MathUtils.floorToInt(2.5f));
        assertEquals(-3, MathUtils.floorToInt(-3f));
        assertEquals(3, MathUtils.ceilToInt(2.25f));
        assertEquals(2, MathUtils.ceilToInt(2f));
        assertEquals(-2, MathUtils.ceilToInt(-2.5f));
        assertEquals(-3, MathUtils.ceilToInt(-3f));
        assertEquals(-1f, MathUtils.min(2f, -1f), 0f);
        assertEquals(-1f, MathUtils.min(-1f, 2f), 0f);
        // min returns its first argument when that argument is NaN, but passes over a NaN second
        // argument. For 0 and -0 it returns whichever comes first. Math.min would give NaN and -0
        // in these cases.
        assertTrue(Float.isNaN(MathUtils.min(Float.NaN, 1f)));
        assertEquals(1f, MathUtils.min(1f, Float.NaN), 0f);
        assertEquals((Object) 0f, MathUtils.min(0f, -0f));
        assertEquals((Object) (-0f), MathUtils.min(-0f, 0f));
    }

    @Test
    public void modelsSurviveAParcel() {
        Quiz quiz = new Quiz(1, "q", 7.5, 0.75, 3, 1, 10.0, 4, "2024-03-01");
        CourseMaterial material = new CourseMaterial("full", 31, "video", "m", "short", "u");
        ContentSection section = new ContentSection(Arrays.asList(material, material), 12.5, "s", 2);
        User.Address address = new User.Address("c", "f", "l", "p", "r", "st");
        Course course = new Course(11, "Algorithms", "img", 62.5, "2024-06-01", true);
        // The second Authentication, the second User and the Exam's null quiz put null values
        // through the writers, so nullable fields must also read back as null.
        Parcelable[] models = {
                new Authentication("tok", 3600L, "Bearer", "read", "st"),
                new Authentication("tok", null, "Bearer", null, "st"),
                course,
                new CourseList(Arrays.asList(course, course)),
                new User(address, "e", "en", "n", "ph", "pic", 7, "up", "tester", "w", "z"),
                new User(null, "e", "en", "n", "ph", "pic", null, "up", "tester", "w", "z"),
                quiz,
                section,
                new ContentDetail(Arrays.asList(section), 11, "img", "English", "Algorithms", 95.5),
                new CourseResource("data"),
                new GarbeTec(1, "Algorithms", "Monday", "09:30", "Dr. Rahim", "08:00", "CSE 220", "R1"),
                new Fees(2, 1500.5, "paid", "2024-02-01"),
                new Assignment(3, "lab", "2024-01-01", 8.5, "a", "done", "2024-01-08"),
                new Attendance(4, "2024-03-01", "Networks", false),
                new Exam(5, "2024-03-02", Arrays.asList(quiz, null)),
                new HomepageNavigationItem(6, "About", 9),
        };
        for (Parcelable model : models) {
            Parcel parcel = Parcel.obtain();
            model.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Object back = creator(model).createFromParcel(parcel);
            assertEquals(model, back);
            // Equal values alone would not reveal a reader that stops short of what the writer
            // wrote. Position equal to size shows every written byte was consumed, and
            // model.toString() names the failing model in the message.
            assertEquals(model.toString(), parcel.dataSize(), parcel.dataPosition());
            parcel.recycle();
        }
    }

    /**
     * Reads the public static CREATOR field by reflection, so each model listed above needs one. A
     * missing or unreadable field fails the test as an AssertionError.
     */
    private static Parcelable.Creator<?> creator(Parcelable model) {
        try {
            return (Parcelable.Creator<?>) model.getClass().getField("CREATOR").get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
