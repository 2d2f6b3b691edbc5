/*
 * Starts a site load on the given repository, with the callback passed along for results.
 */
package app.tasks;

import android.text.TextUtils;

import androidx.emoji2.text.Callback;

import com.github.catvod.utils.Utils;

public final class LoadTask implements Runnable {

    private final int mode;
    private final SiteRepository repository;
    private final Callback callback;

    public LoadTask( SiteRepository repository, Callback callback, int mode ) {
        this.mode = mode;
        this.repository = repository;
        this.callback = callback;
    }


    @Override
    public final void run() {
        switch( mode ){
            case 0 /* uses the cached home site json when available */:
                // Mode 0 parses the stored home site JSON only when it is non-empty and marked as
                // cache. Otherwise, and in every other mode, the repository's load is called
                // instead.
                if( !TextUtils.isEmpty( this.repository.homeSite.getJson() ) && this.repository.homeSite.isCache() ) {
                    this.repository.parse(Utils.parseJson( this.repository.homeSite.getJson() ).getAsJsonObject(), this.callback );
                } else {
                    this.repository.load( this.callback );
                }
                return;
            default:
                this.repository.load( this.callback );
        }
    }

}
