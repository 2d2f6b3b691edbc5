/*
 * Lets a caller handle text spans with their glyphs, then return a result object.
 */
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    Object getResult();

    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer glyph);
}
