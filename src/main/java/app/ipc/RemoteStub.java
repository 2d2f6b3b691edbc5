/*
 * Receives binder calls from another process and hands their result code and optional Bundle to
 * the ResultHolder that owns this stub. ResultHolder creates the stub when it is parceled, so the
 * receiving side holds this binder and calls back into it.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteStub extends Binder implements ResultListener {

    public static final int NO_FLAGS = 0;

    public final ResultHolder owner;

    public RemoteStub(ResultHolder resultHolder) {
        attachInterface(this, DESCRIPTOR);
        this.owner = resultHolder;
    }

    @Override
    public final IBinder asBinder(){
        return this;
    }

    @Override
    public final boolean onTransact( int code, Parcel data, Parcel reply, int flags ) throws RemoteException {

        if( FIRST_CALL_TRANSACTION <= code && code <= LAST_CALL_TRANSACTION ){
            // Call codes must start with the matching interface token; enforceInterface throws a
            // SecurityException when it does not match.
            data.enforceInterface( DESCRIPTOR );
        }

        if( code == INTERFACE_TRANSACTION ){
            reply.writeString( DESCRIPTOR );
            return true;
        }

        // Any code other than the first call code goes to Binder's default handling.
        if(code != FIRST_CALL_TRANSACTION){
            return super.onTransact(code, data, reply, flags);
        }

        // The parcel holds the result code, then a flag int: nonzero means a Bundle follows, zero
        // gives null. Java evaluates the arguments left to right, so the code is read before the
        // flag.
        owner.onResult(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
