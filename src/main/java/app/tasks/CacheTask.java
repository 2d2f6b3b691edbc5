/*
 * Runnable whose mode picks a job. Modes 0 to 2 only call the callback. Mode 3 backs up into a
 * zip, mode 4 measures the cache, and any other mode clears the cache. After the work, each job
 * posts another task through App.post to report back: CacheTask mode 0 or BackupResultTask for the
 * backup, TextTask for the size, CacheTask mode 1 after clearing.
 */
package app.tasks;

import androidx.emoji2.text.Callback;

import backup.BackupResultTask;

import com.aishang.android.tv.App;
import com.github.catvod.utils.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

import settings.SettingCallback;

import files.FileUtil;

public final class CacheTask implements Runnable {

    /**
     * 3 backs up and 4 measures. Any value outside 0 to 4 falls to the default branch, which
     * clears the cache.
     */
    private final int mode;
    private final Callback callback;

    public CacheTask(Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch( mode ){
            case 0:
                this.callback.onMessage("");
                return;
            case 1:
                this.callback.onDone();
                return;
            case 2:
                this.callback.onMessage("");
                return;
            case 3 /* backs up the database files and preferences into a zip */:

                // If the backup directory is missing, nothing is copied and no callback or task is
                // posted.
                File dir = Utils.getBackupDir();

                if (dir.exists()) {
                    File td = App.instance.getDatabasePath("tv").getAbsoluteFile();
                    File tw = App.instance.getDatabasePath("tv-wal").getAbsoluteFile();
                    File ts = App.instance.getDatabasePath("tv-shm").getAbsoluteFile();
                    // The tv, tv-wal and tv-shm database files are each copied under their own
                    // names, and only when present.
                    if (td.exists()) Utils.copy(td, new File(dir, td.getName()));
                    if (tw.exists()) Utils.copy(tw, new File(dir, tw.getName()));
                    if (ts.exists()) Utils.copy(ts, new File(dir, ts.getName()));
                    // All preferences are saved as one JSON object in tv-pref, next to the copies.
                    Utils.write(new File(dir, "tv-pref"), new Gson().toJson(Utils.getPrefs().getAll()).getBytes());

                    Format format = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
                    // The stamp comes from the copied tv file. lastModified returns 0 when that
                    // file is missing, so the name then shows the epoch in the local time zone.
                    long lastModified = new File(dir, td.getName()).lastModified();
                    String date = "";
                    try {
                        date = format.format(lastModified);
                    } catch (Exception e) {
                        // keeps the empty date
                    }

                    // The name is a yyyyMMddHHmm stamp plus .tv.backup. An empty date leaves only
                    // .tv.backup.
                    File zip = new File(Utils.getFilesDir(), date.concat(".tv.backup"));

                    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
                        // The whole backup directory is zipped, with an empty prefix on the entry
                        // paths.
                        FileUtil.zipFolder("", dir, zos);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed zip is removed and reported as an empty path, as mode 0 sends.
                        zip.delete();
                        App.post( new CacheTask( this.callback, 0 ) );
                        return;
                    }

                    // Posted only once the zip is complete.
                    App.post( new BackupResultTask( this.callback, zip ) );
                }
                return;
            case 4 /* reports the size of the cache folder */:
                long folder = FileUtil.getFolderSize( Utils.getCacheDir() );
                // A size of zero or less keeps 0 KB, and this also keeps log10 away from zero.
                String size = "0 KB";
                if( folder > 0L ){
                    String[] units = { "bytes", "KB", "MB", "GB", "TB" };
                    // The number of 1024 steps picks the unit. For example, 1536000 bytes gives
                    // 2.04, truncated to 2, and 1536000 / 1048576 is 1.46, shown as "1.5 MB". Any
                    // size below 1024 gives 0, which is shown in bytes.
                    int digitGroups = (int) (Math.log10( folder ) / Math.log10( 1024.0 ) );
                    DecimalFormat formatter = new DecimalFormat("#,##0.#");
                    size = formatter.format( folder / Math.pow( 1024.0, digitGroups ) ).concat(" ").concat(units[digitGroups]);
                }
                // The callback must be a SettingCallback in this mode, or the cast throws
                // ClassCastException.
                App.post( new TextTask( (SettingCallback) this.callback, size, 1 ) );
                return;
            default /* clears the cache folder */ :
                // Only this branch checks for a null callback. With null, the cache is cleared and
                // nothing is reported.
                Utils.clear( Utils.getCacheDir() );
                if( this.callback != null ){
                    // Mode 1 calls onDone on the callback once clearing is done.
                    App.post( new CacheTask( this.callback, 1 ) );
                }
        }
    }

}
