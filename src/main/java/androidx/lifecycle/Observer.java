/*
 * Declares one callback that receives a changed value as an Object.
 */
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
