package androidx.emoji2.text;

public interface n_2 {
    Object b();

    boolean d(CharSequence text, int start, int end, u_2 glyph);
}
