/*
 * Runs LoadTask and CacheTask under Robolectric and prints what the shared callback receives. Site
 * loads read a local file whose URI is set on homeSite.url, and between runs the file holds a
 * sites list, then a msg-only body, and then the URL points at a path that does not exist. Cache
 * tasks run after cache files, a database file and a preference are written, and the entries of
 * the resulting .tv.backup zip are listed.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.tasks.CacheTask;
import app.tasks.LoadTask;
import app.tasks.Services;

import com.aishang.android.tv.App;
import com.github.catvod.utils.Utils;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SettingCallback;

/** Plays the part of the app's screens: runs each task and prints what its callback gets. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    static final SettingCallback callback = new SettingCallback() {
        public void onMessage(String message) { System.out.println("onMessage: " + message); }
        public void onDone() { System.out.println("onDone"); }
        public void onText(String text) { System.out.println("onText: " + text); }
    };

    static void run(Runnable task) {
        task.run();
        // Drains the work posted to the main looper, so callbacks print before run returns and
        // before the next step reads homeSite.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void main() throws Exception {
        File site = new File(App.instance.getFilesDir(), "site.json");
        Files.writeString(site.toPath(), "{\"sites\":[{\"key\":\"demo\"}]}");
        Services.siteService.homeSite.url = site.toURI().toString();
        run(new LoadTask(Services.siteService, callback, 1));
        System.out.println("kept: " + Services.siteService.homeSite.json);
        // Set before the run with argument 0, and left true for every later load.
        Services.siteService.homeSite.cache = true;
        run(new LoadTask(Services.siteService, callback, 0));
        Files.writeString(site.toPath(), "{\"msg\":\"Site is down for maintenance\"}");
        run(new LoadTask(Services.siteService, callback, 1));
        Services.siteService.homeSite.url = new File(App.instance.getFilesDir(), "missing.json").toURI().toString();
        run(new LoadTask(Services.siteService, callback, 1));

        Files.write(new File(Utils.getCacheDir(), "poster.jpg").toPath(), new byte[1200]);
        Files.write(new File(Utils.getCacheDir(), "feed.json").toPath(), new byte[30]);
        run(new CacheTask(callback, 4));
        File db = App.instance.getDatabasePath("tv");
        db.getParentFile().mkdirs();
        Files.write(db.toPath(), new byte[64]);
        Utils.getPrefs().edit().putString("theme", "dark").commit();
        run(new CacheTask(callback, 3));
        // Takes the first name ending in .tv.backup; if no file matches, indexing the empty
        // listing throws here.
        File zip = Utils.getFilesDir().listFiles((dir, name) -> name.endsWith(".tv.backup"))[0];
        try (ZipFile file = new ZipFile(zip)) {
            Collections.list(file.entries()).forEach(entry -> System.out.println("entry: " + entry.getName()));
        }
        run(new CacheTask(callback, 5));
        run(new CacheTask(callback, 4));
    }
}
