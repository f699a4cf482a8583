/*
 * A reusable bottom sheet inflated from any layout with a black_cover, a cancel_button and a
 * main_layout; it adds itself to the given container and starts hidden. Showing fades the cover in
 * through its TransitionDrawable and slides main_layout up by animating its bottom margin from
 * minus its height to zero; hiding reverses both and sets GONE when the slide ends. One shared
 * update listener applies each animated margin, and hideAnimator is kept so that a show can cancel
 * a hide still in progress.
 */
package com.obvovan;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.beldanor.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.utils.Constants;

public class PopupView extends RelativeLayout {

	public Button cancel_button;
	ViewGroup main_layout;
	int main_layout_height;
	View black_cover;
	
	private boolean isShowing = false;
	private ValueAnimator hideAnimator;
	
	public boolean isShowing() {
		return isShowing;
	}
	
	/**
	 * The layout must contain black_cover with a TransitionDrawable background, cancel_button and
	 * main_layout inside a RelativeLayout, or the lookups and casts here and in show_popup fail.
	 */
	public PopupView(Context context, int resId, ViewGroup container) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(resId, this, true);
		
		container.addView(this);
		
		black_cover = findViewById(R.id.black_cover);
		// Returning true consumes every touch on the cover, so views beneath the sheet get no
		// input while it is shown.
		black_cover.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		cancel_button = (Button)findViewById(R.id.cancel_button);
		// Stays disabled while hidden and is only enabled by show_popup.
		cancel_button.setEnabled(false);
		cancel_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hide_popup();
			}
		});
		main_layout = (ViewGroup)findViewById(R.id.main_layout);
		measureView(main_layout);
		main_layout_height = main_layout.getMeasuredHeight();
		setVisibility(View.GONE);
	}
	
	/**
	 * Measure the view and its content to determine the measured width and the
	 * measured height
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// With a zero parent spec, a fixed width becomes an exact spec and MATCH_PARENT or
		// WRAP_CONTENT become unspecified; a positive height such as 300 is measured exactly,
		// otherwise the content decides the height.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}
	
	public void show_popup() {
		// Cancelling a running hide also ends it, and its end callback sets GONE, which is why
		// VISIBLE is set after this step.
		if (hideAnimator != null) {
			hideAnimator.cancel();
			hideAnimator = null;
		}
		setVisibility(View.VISIBLE);
		cancel_button.setEnabled(true);
		((TransitionDrawable)black_cover.getBackground()).startTransition(Constants.ANIMATION_DURATION);
		
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)main_layout.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, -main_layout_height);
		main_layout.setLayoutParams(layoutParams);
		
		// With a height of 400 the margin goes from -400 to 0, moving the sheet from fully off the
		// bottom edge into place.
		final ValueAnimator valueAnimator = ValueAnimator.ofInt(-main_layout_height, 0);
		
		valueAnimator.setDuration(Constants.ANIMATION_DURATION);
		valueAnimator.addUpdateListener(animatorUpdateListener);
		valueAnimator.start();
		
		isShowing = true;
    }
    
    public void hide_popup() {
    	cancel_button.setEnabled(false);
    	((TransitionDrawable)black_cover.getBackground()).reverseTransition(500);
		
    	RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)main_layout.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, 0);
		main_layout.setLayoutParams(layoutParams);
		
		// Uses the current laid-out height, since the sheet is on screen by now.
		final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -main_layout.getHeight());
		hideAnimator = valueAnimator;
		valueAnimator.setDuration(Constants.ANIMATION_DURATION);
		valueAnimator.addUpdateListener(animatorUpdateListener);
		valueAnimator.start();

		valueAnimator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				
				setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		// Cleared at once, while the slide is still playing; visibility only changes when the
		// animation ends.
		isShowing = false;
    }
    
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)main_layout.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, (Integer) animation.getAnimatedValue());
			main_layout.setLayoutParams(layoutParams);
		}
	};
}
