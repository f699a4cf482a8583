/*
 * Sizes an image view to the height it is offered, with a width that matches the drawable's aspect
 * ratio and an optional cap.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.beldanor.R;

public class DynamicWidthImageView extends ImageView {
	float maxWidth;
	
	public DynamicWidthImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DynamicWidthImageView, 0, 0);
		try {
			maxWidth = ta.getDimension(0, 0);
		} finally {
			ta.recycle();
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		
		if (d != null) {
			int height = View.MeasureSpec.getSize(heightMeasureSpec);
			
			// Example: a height of 100 with a 300x150 drawable gives ceil(100*300/150) = 200, and
			// a maxWidth of 150 reduces that to 150. A maxWidth of 0, the default, means no cap.
			int width = (int)Math.ceil((float)height * (float)d.getIntrinsicWidth() / (float)d.getIntrinsicHeight());
			if (maxWidth > 0) {
				if (width > maxWidth) {
					width = (int)maxWidth;
				}
			}
			
			setMeasuredDimension(width, height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

}
