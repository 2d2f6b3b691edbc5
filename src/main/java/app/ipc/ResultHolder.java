/*
 * Parcelable that writes a callback binder instead of data, so whoever unparcels it can send a
 * result back to onResult.
 */
package app.ipc;

import creators.ParcelCreator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultHolder implements Parcelable {

    public static final Creator<ResultHolder> CREATOR = new ParcelCreator(21);

    public ResultListener binder;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final synchronized void writeToParcel( Parcel parcel, int flags ) {
        // The stub is created once, under the object lock, so every later write sends the same
        // binder.
        if( binder == null ){
            binder = new RemoteStub( this );
        }
        parcel.writeStrongBinder( binder.asBinder() );
    }

    /**
     * Does nothing here; a subclass overrides it to receive the code and Bundle.
     */
    public void onResult( int code, Bundle bundle ){}
}
