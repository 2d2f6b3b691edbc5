/*
 * Holds one fixed value and hands it to a wrapped observer only when that wrapper is active and
 * has not yet seen the current version.
 */
package androidx.lifecycle;

public class LiveData {

    public int activeCount;
    public boolean changingActiveState;
    private final Object value;
    private final int version = 0;

    public LiveData(Object value) {
        this.value = value;
    }

    public void dispatchingValue(ObserverWrapper wrapper) {
        // Since version stays 0 and a wrapper starts at -1, each wrapper receives the value at
        // most once.
        if (!wrapper.active || !wrapper.shouldBeActive() || wrapper.lastVersion >= version) {
            return;
        }
        wrapper.lastVersion = version;
        wrapper.observer.onChanged(value);
    }
}
