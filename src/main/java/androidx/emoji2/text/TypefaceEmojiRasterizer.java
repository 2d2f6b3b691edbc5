/*
 * Holds a mutable integer flag set that span handlers read and rewrite.
 */
package androidx.emoji2.text;

public class TypefaceEmojiRasterizer {
    public int flags;
}
