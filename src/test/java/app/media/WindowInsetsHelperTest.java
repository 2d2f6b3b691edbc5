/*
 * Checks that insets set through WindowInsetsHelper survive building and copying into a new
 * builder, and that its PerformancePoint factories give the expected width, height and frame rate.
 */
package app.media;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHelperTest {

    @Test
    public void insetsReadBack() {
        Insets a = Insets.of(1, 2, 3, 4), b = Insets.of(5, 6, 7, 8), c = Insets.of(9, 10, 11, 12);
        WindowInsets.Builder builder = WindowInsetsHelper.newInsetsBuilder();
        WindowInsetsHelper.setSystemWindowInsets(builder, a);
        WindowInsetsHelper.setStableInsets(builder, b);
        WindowInsetsHelper.setSystemGestureInsets(builder, c);
        WindowInsetsHelper.setMandatoryGestureInsets(builder, a);
        WindowInsetsHelper.setTappableElementInsets(builder, b);
        // The built insets are copied into a fresh builder, so the getters test that copy as well
        // as the setters.
        WindowInsets insets = WindowInsetsHelper.newInsetsBuilderFrom(builder.build()).build();
        assertEquals(a, insets.getSystemWindowInsets());
        assertEquals(b, insets.getStableInsets());
        assertEquals(c, insets.getSystemGestureInsets());
        assertEquals(a, insets.getMandatorySystemGestureInsets());
        assertEquals(b, insets.getTappableElementInsets());
    }

    @Test
    public void performancePoints() {
        // The default point is 1280 by 720 at 60 frames per second.
        assertEquals(new PerformancePoint(1280, 720, 60), WindowInsetsHelper.createDefaultPerformancePoint());
        assertEquals(new PerformancePoint(1920, 1080, 30), WindowInsetsHelper.createPerformancePoint(1920, 1080, 30));
    }
}
