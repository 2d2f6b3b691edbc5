/*
 * One-line forwarders to Android text and drawable APIs. Most set a single option on a
 * StaticLayout.Builder that obtainLayoutBuilder creates, so a caller can configure it step by step
 * before building. Two others change the layer at index 1 of a LayerDrawable. loadColor reads one
 * color resource by its fixed ID.
 */
package app.media;

import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

public abstract class StaticLayoutHelper {

    public static int loadColor(Resources resources) {
        // Reads the color with a null theme, so no theme attributes are resolved.
        return resources.getColor(2131099848, null);
    }

    public static void setCenterGravity(LayerDrawable layerDrawable) {
        // Index 1 is the drawable's second layer; its gravity becomes centered both ways.
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerSize(LayerDrawable layerDrawable, int borderWidth, int borderHeight) {
        // The width and height go to the same second layer that setCenterGravity targets.
        layerDrawable.setLayerSize(1, borderWidth, borderHeight);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static StaticLayout.Builder obtainLayoutBuilder(CharSequence text, int end, TextPaint textPaint, int layoutWidth) {
        // The text range always starts at 0 and ends before end.
        return StaticLayout.Builder.obtain(text, 0, end, textPaint, layoutWidth);
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        // Order follows the builder: the extra spacing first, then the multiplier.
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
        builder.setIncludePad(includePad);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

}
