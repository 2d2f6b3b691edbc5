package androidx.lifecycle;

public interface z_2 {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void i(Object obj);
}
