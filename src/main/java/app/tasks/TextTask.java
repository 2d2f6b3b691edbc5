package app.tasks;

public final class TextTask implements Runnable {

    private final int mode;
    private final androidx.emoji2.text.c_2 callback;
    private final String text;

    public TextTask( androidx.emoji2.text.c_2 callback, String text, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final void run() {
        // Every mode passes the text to q unchanged.
        switch( mode ){
            case 0:
                this.callback.q( this.text );
                return;
            default:
                this.callback.q( this.text );
        }
    }

}
