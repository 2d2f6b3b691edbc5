/*
 * Gives the callback the msg string from a JSON response. Both branches do the same thing.
 */
package app.tasks;

import androidx.emoji2.text.Callback;

import com.google.gson.JsonObject;

public final class MessageTask implements Runnable {

    private final int mode;
    private final Callback callback;
    private final JsonObject response;

    public MessageTask( Callback callback, JsonObject response, int mode ) {
        this.mode = mode;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        switch( mode ){
            case 0:
                // The response must contain msg. If it does not, get returns null and getAsString
                // throws a NullPointerException.
                this.callback.onMessage( this.response.get("msg").getAsString() );
                return;
            default:
                this.callback.onMessage( this.response.get("msg").getAsString() );
        }
    }

}
