package androidx.lifecycle;

public abstract class ObserverWrapper {
    public boolean active;
    public final LiveData liveData;
    public int lastVersion = -1;
    public final Observer observer;

    public ObserverWrapper(LiveData liveData, Observer observer){
        this.liveData = liveData;
        this.observer = observer;
    }

    /**
     * Repeated calls with the same state return early, so the active count of liveData moves by
     * exactly one per real change.
     */
    public final void activeStateChanged( boolean active ){
        if( active == this.active ) {
            return;
        }

        this.active = active;
        LiveData counter = this.liveData;
        int previous = counter.activeCount;
        counter.activeCount = previous + (active ? 1 : -1);
        if (!counter.changingActiveState) {
            counter.changingActiveState = true;
            // Re-reads the count until it stops changing while dispatching.
            try {
                while (true) {
                    int current = counter.activeCount;
                    if (previous == current) {
                        break;
                    }
                    previous = current;
                }
            } finally {
                counter.changingActiveState = false;
            }
        }

        // Only a switch to active calls dispatchingValue on liveData; going inactive only lowers
        // the count.
        if(this.active){
            counter.dispatchingValue(this);
        }
    }

    public boolean isAttachedTo(LifecycleOwner owner){
        return false;
    }

    public abstract boolean shouldBeActive();

    public void detachObserver(){}
}
