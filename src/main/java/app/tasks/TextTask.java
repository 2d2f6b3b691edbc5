/*
 * Gives a prepared string to a callback's onText. CacheTask posts it with mode 1 to report the
 * cache size.
 */
package app.tasks;

import androidx.emoji2.text.Callback;

public final class TextTask implements Runnable {

    private final int mode;
    private final Callback callback;
    /**
     * Taken as given. It is not checked or formatted here.
     */
    private final String text;

    public TextTask( Callback callback, String text, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void run() {
        // Every mode passes the text to onText unchanged.
        switch( mode ){
            case 0:
                this.callback.onText( this.text );
                return;
            default:
                this.callback.onText( this.text );
        }
    }

}
