package app.tasks;

import res.ResUtil;

public final class ErrorTask implements Runnable {

    private final int mode;
    private final androidx.emoji2.text.c_2 callback;
    private final Throwable error;
    public ErrorTask(androidx.emoji2.text.c_2 callback, Throwable error, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // Modes 0 and 2 use one message resource; mode 1 and all others use the second.
        switch( mode ){
            case 0:
                this.callback.k( ResUtil.getErrorMessage( 2131951725, this.error) );
                return;
            case 1:
                this.callback.k( ResUtil.getErrorMessage( 2131951726, this.error) );
                return;
            case 2:
                this.callback.k( ResUtil.getErrorMessage( 2131951725, this.error) );
                return;
            default:
                this.callback.k( ResUtil.getErrorMessage( 2131951726, this.error) );
        }
    }

}
