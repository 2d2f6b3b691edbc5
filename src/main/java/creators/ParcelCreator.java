/*
 * Parcelable creator whose behaviour is chosen by an id. Only id 21 is handled, rebuilding a
 * ResultHolder from a parcelled binder, and any other id makes both methods throw
 * IllegalArgumentException.
 */
package creators;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.ResultHolder;
import app.ipc.ResultListener;

public final class ParcelCreator implements Parcelable.Creator {

    private final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (id) {
            case 21:
                ResultHolder holder = new ResultHolder();
                IBinder binder = parcel.readStrongBinder();
                IInterface local = binder.queryLocalInterface(ResultListener.DESCRIPTOR);
                // In the same process the binder yields the original listener; otherwise a lambda
                // implements asBinder, the only abstract method, and returns the raw binder.
                holder.binder = local instanceof ResultListener ? (ResultListener) local : () -> binder;
                return holder;
            default:
                throw new IllegalArgumentException("Unknown creator " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 21:
                return new ResultHolder[size];
            default:
                throw new IllegalArgumentException("Unknown creator " + id);
        }
    }
}
