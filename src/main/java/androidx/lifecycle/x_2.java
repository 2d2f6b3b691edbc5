package androidx.lifecycle;

public abstract class x_2 {
    public boolean b;
    public final y_2 d;
    public int c = -1;
    public final z_2 a;

    public x_2(y_2 activeCounter, z_2 observer){
        this.d = activeCounter;
        this.a = observer;
    }

    /**
     * Repeated calls with the same state return early, so the field c of d moves by exactly one
     * per real change.
     */
    public final void b( boolean active ){
        if( active == this.b ) {
            return;
        }

        this.b = active;
        y_2 counter = this.d;
        int previous = counter.c;
        counter.c = previous + (active ? 1 : -1);
        if (!counter.d) {
            counter.d = true;
            // Re-reads the count until it stops changing while dispatching.
            try {
                while (true) {
                    int current = counter.c;
                    if (previous == current) {
                        break;
                    }
                    previous = current;
                }
            } finally {
                counter.d = false;
            }
        }

        // Only a switch to active calls c on d; going inactive only lowers the count.
        if(this.b){
            counter.c(this);
        }
    }

    public boolean d(LifecycleOwner owner){
        return false;
    }

    public abstract boolean e();

    public void c(){}
}
