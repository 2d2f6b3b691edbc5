/*
 * Binder interface whose descriptor string identifies result listeners in parcels and
 * transactions.
 */
package app.ipc;

import android.os.IInterface;

public interface ResultListener extends IInterface {
    String DESCRIPTOR = "app.ipc.ResultListener";
}
