/*
 * Keeps the created Application in a static field and queues runnables on the main thread, never
 * running them inline.
 */
package com.aishang.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class App extends Application {

    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
