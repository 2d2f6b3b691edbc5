/*
 * One-line forwarders for building WindowInsets and creating codec performance points. A caller
 * gets a WindowInsets.Builder from newInsetsBuilder or newInsetsBuilderFrom, then sets each inset
 * type through the other helpers. The performance point helpers wrap
 * MediaCodecInfo.VideoCapabilities.PerformancePoint with a fixed default or with caller values.
 */
package app.media;

import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        // Sets only the mandatory gesture insets; setSystemGestureInsets sets the other gesture
        // type.
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, android.graphics.Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets oldInsets) {
        // Starts from the insets of oldInsets, so only values set later differ.
        return new WindowInsets.Builder(oldInsets);
    }

    public static void doNothing() {
        // 空实现
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // The default point is 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int fps) {
        // Takes width, height and frame rate in the same order as the framework constructor.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }
}
