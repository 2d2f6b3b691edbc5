// Stand-in for the Material Components Slider, which no reachable registry serves: a plain View.
package com.google.android.material.slider;

import android.content.Context;
import android.view.View;

public class Slider extends View {

    public Slider(Context context) {
        super(context);
    }
}
