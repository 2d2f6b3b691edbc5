/*
 * Checks that a ResultHolder writes its own binder into a parcel and that the creator maps that
 * binder back to the same listener. It also checks that binder transactions reach onResult only
 * when the interface token matches.
 */
package app.ipc;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultHolderTest {

    final List<Object> results = new ArrayList<>();
    /**
     * Records each delivered code, followed by the bundle's k value, or null when no bundle
     * arrives.
     */
    final ResultHolder holder = new ResultHolder() {
        @Override
        public void onResult(int code, Bundle bundle) {
            results.add(code);
            results.add(bundle == null ? null : bundle.getString("k"));
        }
    };

    @Test
    public void writesOneBinderThatDeliversResults() throws Exception {
        Parcel parcel = Parcel.obtain();
        holder.writeToParcel(parcel, 0);
        holder.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IBinder binder = parcel.readStrongBinder();
        // Both writes carry the same binder object.
        assertSame(binder, parcel.readStrongBinder());
        parcel.setDataPosition(0);
        assertSame(holder.binder, ((ResultHolder) ResultHolder.CREATOR.createFromParcel(parcel)).binder);

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        assertTrue(binder.transact(1, call(ResultListener.DESCRIPTOR, 7, bundle), Parcel.obtain(), 0));
        assertTrue(binder.transact(1, call(ResultListener.DESCRIPTOR, 8, null), Parcel.obtain(), 0));
        assertEquals(List.of(7, "v", 8), results.subList(0, 3));
        assertNull(results.get(3));
        Parcel reply = Parcel.obtain();
        // A wrong token must put a SecurityException in the reply and leave the recorded list at
        // four entries.
        binder.transact(1, call("other", 9, null), reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        assertEquals(4, results.size());
    }

    /**
     * Builds transaction data as the token, the result code, a 0 or 1 flag for whether a bundle
     * follows, and then the bundle. The parcel is rewound so that the receiver reads from the
     * start.
     */
    static Parcel call(String token, int code, Bundle bundle) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        data.writeInt(code);
        data.writeInt(bundle == null ? 0 : 1);
        if (bundle != null) bundle.writeToParcel(data, 0);
        data.setDataPosition(0);
        return data;
    }
}
