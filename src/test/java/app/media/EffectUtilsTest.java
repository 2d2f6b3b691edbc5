/*
 * Robolectric tests for EffectUtils, a set of small helpers: code-to-name lookups, view visibility
 * states, leveled logging, parameter checks, listener swapping, transport state mapping, hand-offs
 * to listeners and sample outputs, view inflation and string building. Each test feeds in a few
 * inputs and asserts the exact result or exception.
 */
package app.media;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attach.Attachable;

import com.google.android.material.slider.Slider;

import extractor.SampleOutput;

import format.TrackFormat;
import format.TrackFormatBuilder;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.support.model.TransportState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import parse.ByteReader;

@RunWith(RobolectricTestRunner.class)
public class EffectUtilsTest {

    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> calls = new ArrayList<>();

    @Test
    public void namesAndStages() {
        assertEquals("DATA_DISK_CACHE", EffectUtils.cacheSourceName(3));
        // A code outside the table gives the string null, not a null reference.
        assertEquals("null", EffectUtils.cacheSourceName(9));
        assertEquals("ADDING", EffectUtils.operationName(2));
        assertEquals("REMOVED", EffectUtils.finalStateName(1));
        assertEquals("FINISHED", EffectUtils.stageName(6));
        assertFalse(EffectUtils.isFinalStage(3));
        assertTrue(EffectUtils.isFinalStage(4));
        // Stage 7 makes isFinalStage throw NullPointerException, whereas stages 3 and 4 return a
        // result.
        assertThrows(NullPointerException.class, () -> EffectUtils.isFinalStage(7));
    }

    @Test
    public void appliesAndComputesVisibility() {
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        // Each pair is a state and the View visibility it must apply; computeState must then read
        // the same state back.
        int[][] cases = {{3, View.GONE}, {4, View.INVISIBLE}, {2, View.VISIBLE}};
        for (int[] c : cases) {
            EffectUtils.applyVisibility(view, c[0]);
            assertEquals(c[1], view.getVisibility());
            assertEquals(c[0], EffectUtils.computeState(view));
        }
        view.setAlpha(0f);
        // A view that is otherwise visible but has alpha 0 still reports state 4.
        assertEquals(4, EffectUtils.computeState(view));
        EffectUtils.applyVisibility(view, 1);
        // State 1 removes the view from its parent instead of changing its visibility.
        assertNull(view.getParent());
        // Five is not one of the handled visibilities, so the conversion throws.
        assertThrows(IllegalArgumentException.class, () -> EffectUtils.visibilityToState(5));
    }

    @Test
    public void logsAtEachLevel() {
        Throwable error = new Exception();
        int[] types = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        for (int i = 0; i < 5; i++) {
            // Levels 10 to 50 map to VERBOSE through ERROR. Each level logs once without a
            // throwable and once with one, so the even items lack one and the odd items carry it.
            EffectUtils.logWithLevel("T", 10 * (i + 1), "m" + i, null);
            EffectUtils.logWithLevel("T", 10 * (i + 1), "e" + i, error);
        }
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("T");
        for (int i = 0; i < 5; i++) {
            assertEquals(types[i], items.get(2 * i).type);
            assertNull(items.get(2 * i).throwable);
            assertEquals("e" + i, items.get(2 * i + 1).msg);
            assertSame(error, items.get(2 * i + 1).throwable);
        }
        // A null tag must throw rather than be logged.
        assertThrows(NullPointerException.class, () -> EffectUtils.logWithLevel(null, 10, "m", null));
    }

    @Test
    public void checksParameters() {
        EffectUtils.checkParameter(1, "name");
        // Zero counts as missing and throws with the name in the message, while 1 passes.
        NullPointerException e = assertThrows(NullPointerException.class, () -> EffectUtils.checkParameter(0, "name"));
        assertTrue(e.getMessage().contains("name"));
    }

    @Test
    public void swapsListeners() {
        Attachable first = attachable("first"), second = attachable("second");
        // The same listener in both places makes no calls.
        EffectUtils.swapListeners(first, first);
        // The second argument is detached before the first is attached.
        EffectUtils.swapListeners(first, second);
        // A null first argument only detaches the second.
        EffectUtils.swapListeners(null, first);
        assertEquals(List.of("second detach", "first attach", "first detach"), calls);
    }

    Attachable attachable(String name) {
        return new Attachable() {
            public void attach(Object target) { calls.add(name + " attach"); }
            public void detach(Object target) { calls.add(name + " detach"); }
        };
    }

    @Test
    public void mapsTransportStates() {
        assertEquals(TransportState.NO_MEDIA_PRESENT, EffectUtils.toTransportState(1));
        assertEquals(TransportState.PLAYING, EffectUtils.toTransportState(2));
        assertEquals(TransportState.PAUSED_PLAYBACK, EffectUtils.toTransportState(4));
        assertEquals(TransportState.STOPPED, EffectUtils.toTransportState(6));
    }

    @Test
    public void handsOnToListenersAndOutputs() {
        EffectUtils.bindSliderValue(calls::add, new Slider(context), 0.5f, false);
        // A plain View fails the cast to Slider.
        assertThrows(ClassCastException.class, () -> EffectUtils.bindSliderValue(calls::add, new View(context), 1f, false));
        ByteReader reader = new ByteReader(new byte[0]);
        SampleOutput output = new SampleOutput() {
            public void sampleData(ByteReader data, int length, int flags) { calls.add(data); calls.add(length); }
            public void format(TrackFormat format) { calls.add(format); }
        };
        EffectUtils.dispatchItem(output, reader, 12);
        EffectUtils.registerListener(new TrackFormatBuilder(), output);
        // The expected order is the slider value, then sampleData's reader and length, then the
        // built TrackFormat; the flags argument is not recorded.
        assertEquals(List.of(0.5f, reader, 12), calls.subList(0, 3));
        assertTrue(calls.get(3) instanceof TrackFormat);
    }

    @Test
    public void inflatesAndDescribesViews() {
        FrameLayout parent = new FrameLayout(context);
        // With attachToRoot false the parent stays empty, and the returned view is the layout's
        // TextView root.
        View view = EffectUtils.inflateView(parent, android.R.layout.simple_list_item_1, parent, false);
        assertTrue(view instanceof TextView);
        assertEquals(0, parent.getChildCount());
        RecyclerView list = new RecyclerView(context);
        // The RecyclerView's exception label is appended after the builder's existing text.
        assertEquals("list:" + list.exceptionLabel(), EffectUtils.appendAdapterInfo(list, new StringBuilder("list:")));
    }

    @Test
    public void buildsStrings() {
        // The prefix argument comes out first despite its later position, so 7 and n give n7.
        assertEquals("n7", EffectUtils.appendInt(7, "n"));
        assertEquals("c" + String.class, EffectUtils.appendClass(String.class, "c"));
        assertEquals("c" + String.class + "!", EffectUtils.appendClassWithSuffix(String.class, "c", "!"));
        // The middle value lands between the builder's text and the suffix.
        assertEquals("a9b", EffectUtils.appendLong(new StringBuilder("a"), 9L, "b"));
        assertEquals("abc", EffectUtils.buildStringBuilder("a", "b", "c").toString());
        assertEquals("a1b", EffectUtils.buildIntString(1, "a", "b").toString());
        assertEquals("a2b", EffectUtils.concatWithInt(2, "a", "b"));
        assertEquals("abc", EffectUtils.concatThree("a", "b", "c"));
        assertEquals("abcd", EffectUtils.concatFour("a", "b", "c", "d"));
    }
}
