package androidx.lifecycle;

public class y_2 {

    public int c;
    public boolean d;
    private final Object value;
    private final int version = 0;

    public y_2(Object value) {
        this.value = value;
    }

    public void c(x_2 wrapper) {
        if (!wrapper.b || !wrapper.e() || wrapper.c >= version) {
            return;
        }
        wrapper.c = version;
        wrapper.a.i(value);
    }
}
