/*
 * Static helpers for the cache, files and backup folders, for recursive clearing, for copying and
 * writing files, and for default preferences and JSON parsing. Every folder and preferences helper
 * reads App.instance, so the Application must have been created first.
 */
package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.aishang.android.tv.App;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public abstract class Utils {

    public static File getCacheDir() {
        return App.instance.getCacheDir();
    }

    public static void clear(File folder) {
        File[] files = folder.listFiles();
        // A missing path or a non-directory gives null and is skipped.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) clear(file);
            // Children are cleared first because a non-empty directory cannot be deleted; the top
            // folder itself is kept.
            file.delete();
        }
    }

    public static File getBackupDir() {
        File folder = new File(getFilesDir(), "backup");
        // The result of mkdirs is ignored, so the folder is returned whether or not it could be
        // created.
        folder.mkdirs();
        return folder;
    }

    public static File getFilesDir() {
        return App.instance.getFilesDir();
    }

    public static void copy(File source, File target) {
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void write(File file, byte[] data) {
        try {
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static JsonElement parseJson(String json) {
        return JsonParser.parseString(json);
    }
}
