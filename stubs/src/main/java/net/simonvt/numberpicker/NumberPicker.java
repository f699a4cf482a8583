// Stand-in for net.simonvt.numberpicker.NumberPicker (a backport of the framework NumberPicker,
// published only as an apklib): the framework widget itself, with the backport's listener types.
package net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = android.widget.NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;
        int SCROLL_STATE_TOUCH_SCROLL = android.widget.NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
        int SCROLL_STATE_FLING = android.widget.NumberPicker.OnScrollListener.SCROLL_STATE_FLING;

        void onScrollStateChange(NumberPicker view, int scrollState);
    }

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(NumberPicker.this, oldVal, newVal));
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        super.setOnScrollListener(listener == null ? null
                : (view, scrollState) -> listener.onScrollStateChange(NumberPicker.this, scrollState));
    }
}
