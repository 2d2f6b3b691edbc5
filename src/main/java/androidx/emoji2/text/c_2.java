package androidx.emoji2.text;

public interface c_2 {
    void k(String message);

    void p();

    void q(String text);
}
