package androidx.lifecycle;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class x_2Test {

    @Test
    public void activationCountsAndDispatchesOnce() {
        y_2 holder = new y_2("value");
        List<Object> seen = new ArrayList<>();
        x_2 wrapper = new x_2(holder, seen::add) {
            @Override
            public boolean e() {
                return true;
            }
        };
        wrapper.b(true);
        assertEquals(1, holder.c);
        assertEquals(List.of("value"), seen);
        wrapper.b(true);
        assertEquals(1, holder.c);
        wrapper.b(false);
        assertEquals(0, holder.c);
        assertFalse(holder.d);
        assertEquals(1, seen.size());
    }
}
