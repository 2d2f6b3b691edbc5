/*
 * Sends the callback an error message that ResUtil builds from a string resource id and the
 * Throwable. Modes 0 and 2 use one id; mode 1 and every other mode use the second id.
 */
package app.tasks;

import androidx.emoji2.text.Callback;

import res.ResUtil;

public final class ErrorTask implements Runnable {

    private final int mode;
    private final Callback callback;
    /**
     * The Throwable is passed to ResUtil with the resource id, so the message can include details
     * from the error.
     */
    private final Throwable error;
    public ErrorTask(Callback callback, Throwable error, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        switch( mode ){
            case 0:
                this.callback.onMessage( ResUtil.getErrorMessage( 2131951725, this.error) );
                return;
            case 1:
                this.callback.onMessage( ResUtil.getErrorMessage( 2131951726, this.error) );
                return;
            case 2:
                this.callback.onMessage( ResUtil.getErrorMessage( 2131951725, this.error) );
                return;
            default:
                this.callback.onMessage( ResUtil.getErrorMessage( 2131951726, this.error) );
        }
    }

}
