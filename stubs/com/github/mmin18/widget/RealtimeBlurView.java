// Stand-in for RealtimeBlurView (com.github.mmin18, not served): a view that blurs what lies
// behind it. Here it draws only its overlay colour over the content below.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(0x99, 0xAA, 0xAA, 0xAA));
    }
}
