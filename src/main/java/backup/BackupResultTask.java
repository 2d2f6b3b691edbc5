package backup;

import java.io.File;

public final class BackupResultTask implements Runnable {

    private final androidx.emoji2.text.c_2 callback;
    private final File zip;

    public BackupResultTask(androidx.emoji2.text.c_2 callback, File zip) {
        this.callback = callback;
        this.zip = zip;
    }

    @Override
    public final void run() {
        this.callback.k(this.zip.getAbsolutePath());
    }
}
