/*
 * Fetches JSON from the home site's URL and reports the outcome by posting a task to the main
 * thread. Any failure posts an error task, an object with a msg key posts a message task, and any
 * other object is stored before a cache task in mode 1 is posted.
 */
package app.tasks;

import androidx.emoji2.text.Callback;

import com.aishang.android.tv.App;
import com.github.catvod.utils.Utils;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class SiteRepository {

    public static class Site {
        public String url;
        public String json;
        public boolean cache;

        public String getJson() {
            return json;
        }

        public boolean isCache() {
            return cache;
        }
    }

    public final Site homeSite = new Site();

    public void load(Callback callback) {
        // Exceptions thrown inside parse are caught here too, as are non-object roots, which make
        // getAsJsonObject throw.
        try (InputStream in = new URL(homeSite.url).openStream()) {
            parse(Utils.parseJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(), callback);
        } catch (Exception e) {
            App.post(new ErrorTask(callback, e, 0));
        }
    }

    public void parse(JsonObject object, Callback callback) {
        if (object.has("msg")) {
            App.post(new MessageTask(callback, object, 0));
            return;
        }
        homeSite.json = object.toString();
        App.post(new CacheTask(callback, 1));
    }
}
