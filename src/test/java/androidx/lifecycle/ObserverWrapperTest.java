/*
 * Checks that ObserverWrapper keeps the LiveData active count in step with real state changes and
 * delivers the held value only on the first activation.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ObserverWrapperTest {

    @Test
    public void activationCountsAndDispatchesOnce() {
        LiveData holder = new LiveData("value");
        List<Object> seen = new ArrayList<>();
        ObserverWrapper wrapper = new ObserverWrapper(holder, seen::add) {
            @Override
            public boolean shouldBeActive() {
                return true;
            }
        };
        wrapper.activeStateChanged(true);
        assertEquals(1, holder.activeCount);
        assertEquals(List.of("value"), seen);
        // A repeated true is ignored, so the count stays at 1.
        wrapper.activeStateChanged(true);
        assertEquals(1, holder.activeCount);
        // Going inactive lowers the count, clears the guard flag and dispatches nothing.
        wrapper.activeStateChanged(false);
        assertEquals(0, holder.activeCount);
        assertFalse(holder.changingActiveState);
        assertEquals(1, seen.size());
    }
}
