/*
 * Runnable that reports a finished zip by sending its absolute path to the callback's onMessage.
 */
package backup;

import androidx.emoji2.text.Callback;

import java.io.File;

public final class BackupResultTask implements Runnable {

    private final Callback callback;
    private final File zip;

    public BackupResultTask(Callback callback, File zip) {
        this.callback = callback;
        this.zip = zip;
    }

    @Override
    public final void run() {
        this.callback.onMessage(this.zip.getAbsolutePath());
    }
}
