/*
 * Wraps an int kind and a string text and reuses that pair in several roles. The text serves as
 * the SQL of a query, as the span an emoji callback matches, as the separator when joining items,
 * and as part of a log tag. parseCodec derives a codecs string from two header bytes and wraps it
 * with kind 3 through the unchecked constructor. Kind 4 changes only toString, and kind 5 changes
 * only how a null text is rejected.
 */
package app.media;

import checks.NullChecks;

import android.text.TextUtils;

import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import parse.ByteReader;

import query.Query;
import query.QueryProgram;

public final class DlnaQuery implements Query, EmojiProcessCallback {

    public final int kind;
    public final String text;

    @Override
    public void bindTo(QueryProgram program) {
    }

    @Override
    public Object getResult() {
        // The object is its own result, so callers get back the same instance that holds kind and
        // text.
        return this;
    }

    @Override
    public String getSql() {
        return text;
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer glyph) {
        // Compares the span from start to end (end exclusive) with text by content, not by
        // identity.
        if (TextUtils.equals(charSequence.subSequence(start, end), text)) {
            // Sets the 4 bit and keeps only the low two bits, clearing every other bit; flags 11
            // (binary 1011) becomes 4 | 3 = 7.
            glyph.flags = 4 | glyph.flags & 3;
            // Returns false on a match and true otherwise.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 4:
                // Kind 4 wraps the text in angle brackets, so "abc" prints as "<abc>".
                return (new StringBuilder())
                        .append("<").append(text).append(">")
                        .toString();
        }
    }

    public DlnaQuery(String text, int kind) {
        this.kind = kind;
        // Kind 5 throws a bare NullPointerException on null text; every other kind goes through
        // NullChecks.requireParameter with the name "query".
        switch (kind) {
            default:
                NullChecks.requireParameter(text, "query");
                this.text = text;
                break;
            case 5:
                if (text == null) {
                    throw new NullPointerException();
                }
                this.text = text;
                break;
        }
}

    /**
     * Skips the null check, so text may be null here; the boolean is not read.
     */
    public DlnaQuery(String text, int kind, boolean flag) {
        this.kind = kind;
        this.text = text;
    }

 /**
  * Writes the items in iteration order with text between them, so ["a", "b"] with text ", " gives
  * "a, b"; an empty iterator writes nothing, and a null item throws NullPointerException. Items
  * that are not CharSequence are added through toString().
  */
 public void appendAll(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object part = it.next();
                Objects.requireNonNull(part);
                CharSequence sequence = part instanceof CharSequence ? (CharSequence) part : part.toString();
                while (true) {
                    ((Appendable) sb).append(sequence);
                    if (!it.hasNext()) {
                        return;
                    }
                    ((Appendable) sb).append((CharSequence) text);
                    Object next = it.next();
                    Objects.requireNonNull(next);
                    sequence = next instanceof CharSequence ? (CharSequence) next : next.toString();
                }
            }
        } catch (IOException e) {
            // Appending to a StringBuilder does not throw IOException, so this branch only
            // satisfies the Appendable contract.
            throw new AssertionError(e);
        }
    }
      /**
       * Skips two bytes, then takes the profile from the top seven bits of the next byte and
       * builds a six-bit level. The level's low five bits come from the top of the following byte,
       * and its high bit is that first byte's lowest bit. Bytes 0x0B, 0x60 give v 11, profile 5,
       * level 12 | 32 = 44, hence "dvhe.05.44".
       */
      public static DlnaQuery parseCodec(ByteReader reader) {
        reader.skipBytes(2);
        int v = reader.readUnsignedByte();  // 第一个字节
        int profileIdc = v >> 1; // 去掉最低位
        int level = (reader.readUnsignedByte() >> 3) & 0x1f; // 取高5位
        level |= (v & 1) << 5; // 补最高位

        String prefix;
        if (profileIdc == 4 || profileIdc == 5 || profileIdc == 7) {
            prefix = "dvhe";
        } else if (profileIdc == 8) {
            prefix = "hev1";
        } else if (profileIdc == 9) {
            prefix = "avc3";
        } else {
            // Any profile other than 4, 5, 7, 8 or 9 gives null rather than a query.
            return null;
        }

        // Levels below 10 get a leading zero, so level 9 becomes ".09"; the profile always follows
        // ".0".
        String codecs =
                prefix + ".0" + profileIdc + (level >= 10 ? "." : ".0") + level;

        return new DlnaQuery(codecs, 3, false);
    }
public String join(List list) {
        Iterator it = list.iterator();
    StringBuilder builder = new StringBuilder();
    appendAll(builder, it);
        return builder.toString();
    }

    public static void logDlna(DlnaQuery query, String message) {
        query.logMessage(message);
    }

    private void logMessage(String message) {
        NullChecks.requireParameter(message, "message");
        // Logs at level 30, which logWithLevel sends to Log.i, under the tag "DLNA_" followed by
        // text.
        EffectUtils.logWithLevel(
                EffectUtils.concatThree("DLNA_", text, ""),
                30,
                message,
                null
        );
    }


}
