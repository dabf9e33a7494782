/*
 * Adds nothing to FrameLayout. Its only constructor is the two-argument one used when inflating
 * from layout XML.
 */
package cn.garbevel.klsapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the main screen's barrage; the barrage itself is not part of this code.
 */
public class BarrageView extends FrameLayout {

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
