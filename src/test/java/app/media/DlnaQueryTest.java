/*
 * Sets out what DlnaQuery is expected to do: text and string forms by mode, null checks, span
 * matching that rewrites glyph flags, codec strings parsed from bytes, and info logging under a
 * tag built from the query text.
 */
package app.media;

import static org.junit.Assert.*;

import android.util.Log;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import parse.ByteReader;

@RunWith(RobolectricTestRunner.class)
public class DlnaQueryTest {

    @Test
    public void textSqlAndToString() {
        DlnaQuery query = new DlnaQuery("title", 4);
        assertEquals("title", query.getSql());
        // Mode 4 wraps the text in angle brackets, while mode 1 keeps Object's default form.
        assertEquals("<title>", query.toString());
        assertTrue(new DlnaQuery("title", 1).toString().startsWith("app.media.DlnaQuery@"));
        assertEquals("a, b, c", new DlnaQuery(", ", 1).join(List.of("a", "b", "c")));
        assertThrows(NullPointerException.class, () -> new DlnaQuery(null, 5));
        // In mode 1 the null-text exception message must name the query parameter.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new DlnaQuery(null, 1));
        assertTrue(e.getMessage().contains("query"));
    }

    @Test
    public void marksMatchingSpan() {
        DlnaQuery query = new DlnaQuery("ab", 1);
        TypefaceEmojiRasterizer glyph = new TypefaceEmojiRasterizer();
        glyph.flags = 8 | 3;
        // Span 1 to 3 of xaby is ab, which matches the query, so the call returns false and flags
        // 11 become 7.
        assertFalse(query.handleEmoji("xaby", 1, 3, glyph));
        assertEquals(4 | 3, glyph.flags);
        glyph.flags = 1;
        // Span 0 to 2 is xa, which does not match, so the call returns true and flags stay 1.
        assertTrue(query.handleEmoji("xaby", 0, 2, glyph));
        assertEquals(1, glyph.flags);
    }

    @Test
    public void parsesCodecs() {
        assertEquals("dvhe.07.33", codec(7 << 1 | 1, 1 << 3));
        assertEquals("hev1.08.06", codec(8 << 1, 6 << 3));
        assertEquals("avc3.09.12", codec(9 << 1, 12 << 3));
        assertNull(codec(3 << 1, 0));
    }

    static String codec(int first, int second) {
        // Two zero bytes come first, then the two bytes under test; for example, 7<<1|1 is 15 and
        // 1<<3 is 8.
        DlnaQuery query = DlnaQuery.parseCodec(new ByteReader(new byte[] {0, 0, (byte) first, (byte) second}));
        return query == null ? null : query.getSql();
    }

    @Test
    public void logsUnderDlnaTag() {
        DlnaQuery.logDlna(new DlnaQuery("play", 1), "started");
        // The tag is DLNA_ followed by the query text, and the level must be INFO.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("DLNA_play").get(0);
        assertEquals(Log.INFO, item.type);
        assertEquals("started", item.msg);
    }
}
