// Stand-in for AndroidX RecyclerView, which no reachable registry serves: a ViewGroup whose
// exceptionLabel() describes it.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public String exceptionLabel() {
        return " " + this + ", children:" + getChildCount() + ", context:" + getContext();
    }
}
