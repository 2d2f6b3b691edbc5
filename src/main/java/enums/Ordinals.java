/*
 * Converts a one-based state to a zero-based ordinal, so 1 becomes 0.
 */
package enums;

public abstract class Ordinals {

    public static int ordinal(int state) {
        return state - 1;
    }
}
