/*
 * Drives the task runnables against a Robolectric app and records every callback as a string. Each
 * task runs on the test thread, then the main looper is idled so that tasks posted through
 * App.post also finish before results are read. It covers cache modes, backup zips, error
 * messages, site loading, and plain message and text delivery.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.emoji2.text.Callback;

import com.aishang.android.tv.App;
import com.github.catvod.utils.Utils;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SettingCallback;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    final List<String> calls = new ArrayList<>();
    /**
     * A SettingCallback is used because some task modes cast the callback to that type.
     */
    final SettingCallback callback = new Setting();

    class Recorder implements Callback {
        public void onMessage(String message) { calls.add("message:" + message); }
        public void onDone() { calls.add("done"); }
        public void onText(String text) { calls.add("text:" + text); }
    }

    class Setting extends Recorder implements SettingCallback {
    }

    List<String> run(Runnable task) {
        calls.clear();
        task.run();
        // Without idling, callbacks posted to the main thread would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        return calls;
    }

    @Test
    public void cacheModesReportAndClear() throws Exception {
        // Modes 0 and 2 each send one message, and mode 1 ends with done.
        assertEquals(List.of("message:"), run(new CacheTask(callback, 0)));
        assertEquals(List.of("done"), run(new CacheTask(callback, 1)));
        assertEquals(List.of("message:"), run(new CacheTask(callback, 2)));
        assertEquals(List.of("text:0 KB"), run(new CacheTask(callback, 4)));
        new File(Utils.getCacheDir(), "dir").mkdir();
        Files.write(new File(Utils.getCacheDir(), "dir/a").toPath(), new byte[1024]);
        Files.write(new File(Utils.getCacheDir(), "b").toPath(), new byte[512]);
        // 1024 plus 512 bytes is 1536, and 1536 / 1024 gives 1.5 KB, so the nested file counts
        // too.
        assertEquals(List.of("text:1.5 KB"), run(new CacheTask(callback, 4)));
        assertEquals(List.of("done"), run(new CacheTask(callback, 5)));
        // Mode 5 empties the cache folder but leaves the folder itself in place.
        assertEquals(0, Utils.getCacheDir().list().length);
        // Mode 4 casts the callback to SettingCallback and so fails on a plain Recorder.
        assertThrows(ClassCastException.class, () -> new CacheTask(new Recorder(), 4).run());
    }

    @Test
    public void backupZipsDatabaseAndPreferences() throws Exception {
        Utils.getPrefs().edit().putString("theme", "dark").commit();
        // With no database file, the zip holds only the preferences entry.
        assertEquals(List.of("tv-pref"), backup());
        File zip = new File(calls.get(0).substring("message:".length()));
        zip.delete();
        // The next backup is expected to use this same path; a directory there makes it report a
        // message that carries no path.
        zip.mkdir();
        assertEquals(List.of("message:"), run(new CacheTask(callback, 3)));
        zip.delete();
        File db = App.instance.getDatabasePath("tv");
        db.getParentFile().mkdirs();
        Files.write(db.toPath(), new byte[] {1, 2, 3});
        // Once a database file named tv exists, it is zipped alongside the preferences.
        assertEquals(List.of("tv", "tv-pref"), backup());
    }

    List<String> backup() throws Exception {
        String path = run(new CacheTask(callback, 3)).get(0).substring("message:".length());
        // The zip name must be twelve digits followed by .tv.backup.
        assertTrue(new File(path).getName().matches("\\d{12}\\.tv\\.backup"));
        try (ZipFile zip = new ZipFile(path)) {
            // The preferences entry holds the stored preferences serialized as JSON.
            assertEquals("{\"theme\":\"dark\"}", new String(zip.getInputStream(zip.getEntry("tv-pref")).readAllBytes()));
            List<String> names = new ArrayList<>();
            Collections.list(zip.entries()).forEach(entry -> names.add(entry.getName()));
            // Sorting makes the comparison independent of the order of zip entries.
            Collections.sort(names);
            return names;
        }
    }

    @Test
    public void errorModesUseTheirMessages() {
        Exception error = new Exception("boom");
        String first = App.instance.getString(2131951725, "boom"), second = App.instance.getString(2131951726, "boom");
        assertNotEquals(first, second);
        for (int mode = 0; mode < 4; mode++) {
            // Even modes use the first resource and odd modes the second, each formatted with the
            // error message.
            assertEquals(List.of("message:" + (mode % 2 == 0 ? first : second)), run(new ErrorTask(callback, error, mode)));
        }
    }

    @Test
    public void loadsSite() throws Exception {
        SiteRepository repository = new SiteRepository();
        File site = new File(App.instance.getFilesDir(), "site.json");
        Files.writeString(site.toPath(), "{\"sites\":[]}");
        repository.homeSite.url = site.toURI().toString();
        // Mode 1 on a valid file stores the JSON text and ends with done.
        assertEquals(List.of("done"), run(new LoadTask(repository, callback, 1)));
        assertEquals("{\"sites\":[]}", repository.homeSite.getJson());

        Files.writeString(site.toPath(), "{\"msg\":\"closed\"}");
        // A msg key is forwarded as a message, and loading stops there.
        assertEquals(List.of("message:closed"), run(new LoadTask(repository, callback, 0)));
        repository.homeSite.cache = true;
        repository.homeSite.url = "file:/missing.json";
        // With cache set, mode 0 still ends with done when the file is missing.
        assertEquals(List.of("done"), run(new LoadTask(repository, callback, 0)));

        // Mode 1 reports the read failure through the first error resource, using the exception's
        // message.
        assertEquals(List.of("message:" + App.instance.getString(2131951725, "/missing.json (No such file or directory)")),
                run(new LoadTask(repository, callback, 1)));
    }

    @Test
    public void messageAndTextReachCallback() {
        JsonObject response = new JsonObject();
        response.addProperty("msg", "hello");
        // Only the msg field of the response reaches the callback.
        assertEquals(List.of("message:hello"), run(new MessageTask(callback, response, 1)));
        assertEquals(List.of("text:hi"), run(new TextTask(callback, "hi", 0)));
    }
}
