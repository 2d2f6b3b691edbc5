package androidx.emoji2.text;

public class u_2 {
    public int c;
}
