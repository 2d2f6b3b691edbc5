/*
 * Checks that the test runner creates App, so that instance is set, and that App.post defers work
 * to the main looper.
 */
package com.aishang.android.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsFromManifestAndPostsToMainThread() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        Looper[] ran = new Looper[1];
        // Thread.run runs the lambda on this thread, so only the queued post is tested; nothing
        // runs until the looper is idled.
        new Thread(() -> App.post(() -> ran[0] = Looper.myLooper())).run();
        assertNull(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), ran[0]);
    }
}
