/*
 * Checks StaticLayoutHelper's thin wrappers over StaticLayout.Builder, LayerDrawable layer
 * settings and a color resource lookup, asserting that the built objects report the values that
 * were set.
 */
package app.media;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;

import com.aishang.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticLayoutHelperTest {

    @Test
    public void buildsLayoutWithMaxLinesAndEllipsis() {
        String text = "one two three four five six seven eight nine ten eleven twelve";
        // The whole text is laid out, with a width of 60 pixels.
        StaticLayout.Builder builder = StaticLayoutHelper.obtainLayoutBuilder(text, text.length(), new TextPaint(), 60);
        StaticLayoutHelper.setMaxLines(builder, 2);
        StaticLayoutHelper.setEllipsize(builder, TextUtils.TruncateAt.END);
        StaticLayoutHelper.setLineSpacing(builder, 0f, 1f);
        StaticLayoutHelper.setAlignment(builder, Layout.Alignment.ALIGN_NORMAL);
        StaticLayoutHelper.setIncludePad(builder, false);
        StaticLayoutHelper.setHyphenationFrequency(builder, Layout.HYPHENATION_FREQUENCY_NONE);
        // Every setter must have written into the same builder, because only the built layout is
        // inspected.
        StaticLayout layout = builder.build();
        assertEquals(2, layout.getMaxLines());
        assertEquals(TextUtils.TruncateAt.END, layout.getEllipsize());
    }

    @Test
    public void setsLayerGravityAndSizeAndLoadsColor() {
        LayerDrawable drawable = new LayerDrawable(new Drawable[] {new ColorDrawable(), new ColorDrawable()});
        StaticLayoutHelper.setCenterGravity(drawable);
        StaticLayoutHelper.setLayerSize(drawable, 30, 20);
        // Only layer index 1 is checked for gravity and size.
        assertEquals(Gravity.CENTER, drawable.getLayerGravity(1));
        assertEquals(30, drawable.getLayerWidth(1));
        assertEquals(20, drawable.getLayerHeight(1));
        // The color is read through App's resources, so the runner must already have created App.
        assertEquals(0xFF2196F3, StaticLayoutHelper.loadColor(App.instance.getResources()));
    }
}
