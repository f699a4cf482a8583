/*
 * Builds a slide-up picker panel with up to three NumberPicker wheels and a done button. init
 * inflates wheel_popview, wires the done button to hide_popup, and measures main_layout once so
 * show_popup knows how far to slide it. Callers pick the layout with setType, fill the wheels from
 * lists of maps whose "Name" entries become the labels, set positions with the current-item
 * setters and attach value listeners. show_popup and hide_popup then animate the panel in and out,
 * and isShowPopView records which of the two finished last.
 */
package com.obvovan;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldanor.R;
import com.nineoldandroids.wheel.widget.WheelView;
import com.utils.Common;
import com.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;

import net.simonvt.numberpicker.NumberPicker;

public class GenericNumberPickerView extends LinearLayout{
	public enum Type
    {
		/**
		 * Default matches no case in setType, so it leaves the current visibility unchanged;
		 * Triple and DatePicker lay out the same way.
		 */
		Single(0), Double(1), Triple(2), Default(3), DatePicker(4);

        private final int value;
        private Type(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }
	
	public Type type;
	public Button doneBtn;
	
	public NumberPicker mFromWheel;
	public NumberPicker mToWheel;
	public NumberPicker mToWheel_2;
	
	/**
	 * These lists are static, so every instance shares them, and setAdapter reads them rather than
	 * any per-view data.
	 */
	public static ArrayList<HashMap<String, Object>> fromList ;
	public static ArrayList<HashMap<String, Object>> toList ;
	public static ArrayList<HashMap<String, Object>> toList_2 ;
	/**
	 * Becomes true only when show_popup's delay ends and false only when hide_popup's animation
	 * ends, so it lags the calls by that delay or animation.
	 */
	public boolean isShowPopView = false;
	
	// Animation Related
	int main_layout_height;
	ViewGroup main_layout;
	Context mContext;
	
	public GenericNumberPickerView(Context context) {
		super(context);
		init(context);
	}
	
	public GenericNumberPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public GenericNumberPickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public void init(Context context) {
		mContext = context;
		
		LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		factory.inflate(R.layout.wheel_popview, this, true);
		
		doneBtn = ((Button) findViewById(R.id.done_btn));
        doneBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hide_popup();
			}
		});
        
        mFromWheel = (NumberPicker) findViewById(R.id.from_wheel).findViewById(R.id.from_num_wheel);
      	mToWheel = (NumberPicker) findViewById(R.id.to_wheel).findViewById(R.id.to_num_wheel);
      	mToWheel_2 = (NumberPicker) findViewById(R.id.to_wheel_2).findViewById(R.id.to_num_wheel_2);

        ((TextView) findViewById(R.id.from_wheel).findViewById(R.id.from_title)).setText(R.string.min);
		
        ((Button) findViewById(R.id.monthly_btn)).setVisibility(View.GONE);

		main_layout = ((ViewGroup) findViewById(R.id.main_layout));
		Common.measureView(main_layout);
		// This reads whatever size the preceding Common.measureView call leaves, since this early
		// no layout pass has measured the view yet.
		main_layout_height = main_layout.getMeasuredHeight();
	}

	 public void setFromWheelScrollingListener(NumberPicker.OnValueChangeListener onScrollListener) {
	        // initial setting
	 		mFromWheel.setOnValueChangedListener(onScrollListener);
	 }
	    
	 public void setToWheelScrollListener(NumberPicker.OnValueChangeListener onScrollListener) {
	        // initial setting
	 		mToWheel.setOnValueChangedListener(onScrollListener);
	  }
	 
	 public void setToWheel2ScrollListener(NumberPicker.OnValueChangeListener onScrollListener) {
	        // initial setting
	 		mToWheel_2.setOnValueChangedListener(onScrollListener);
	  }
	 
	 /**
	  * Uses the static lists, so they must be assigned before this call, and fromList in
	  * particular must not be null.
	  */
	 public void setAdapter() {
		 setWheelAdapter(fromList, toList, toList_2);
	 }
	 
	 
	 /**
	  * Each wheel gets values 0 to size-1, labelled with the "Name" entries: a list of three maps
	  * shows three labels on values 0, 1 and 2. fromList must be non-null and every entry needs a
	  * "Name" value. The two to lists are skipped when null or empty, and those wheels keep their
	  * old contents.
	  */
	 public void setWheelAdapter(ArrayList<HashMap<String, Object>> fromList, ArrayList<HashMap<String, Object>> toList, ArrayList<HashMap<String, Object>> toList_2) {
	        // generate minimum
	        int i ;
	        ArrayList<String> fromStr = new ArrayList<String>();
	        for(i = 0; i < fromList.size() ; i++){
				fromStr.add(fromList.get(i).get("Name").toString());
			}
	        if(fromStr.size() > 0){
	        	// Clearing the labels first stops NumberPicker from indexing an old, shorter label
	        	// array against the new range when setMaxValue grows it.
	        	mFromWheel.setDisplayedValues(null);
	        	mFromWheel.setMaxValue(fromList.size() - 1);
		        mFromWheel.setMinValue(0);
		        mFromWheel.setDisplayedValues(fromStr.toArray(new String[fromList.size()]));
	        }

	        if(toList != null && toList.size() > 0){
	        	 ArrayList<String> toStr = new ArrayList<String>();
	 	        for(i = 0; i < toList.size() ; i++){
	 	        	toStr.add(toList.get(i).get("Name").toString());
	 			}
	 	        if(toStr.size() > 0){
	 	        	mToWheel.setDisplayedValues(null);
	 	        	mToWheel.setMaxValue(toList.size() - 1);
	 	        	mToWheel.setMinValue(0);
	 	        	mToWheel.setDisplayedValues(toStr.toArray(new String[toList.size()]));
	 	        }
	        }
	        if(toList_2 != null && toList_2.size() > 0){
	        	 ArrayList<String> toStr = new ArrayList<String>();
	 	        for(i = 0; i < toList_2.size() ; i++){
	 	        	toStr.add(toList_2.get(i).get("Name").toString());
	 			}
	 	        if(toStr.size() > 0){
	 	        	mToWheel_2.setDisplayedValues(null);
	 	        	mToWheel_2.setMaxValue(toList_2.size() - 1);
	 	        	mToWheel_2.setMinValue(0);
	 	        	mToWheel_2.setDisplayedValues(toStr.toArray(new String[toList_2.size()]));
	 	        }
	        }
	 }
	 
	 /**
	  * selectItem is a position in the list given to setWheelAdapter, because the wheel values
	  * start at 0.
	  */
	 public void setFromWheelCurrentItem(int selectItem)
	 {
		 mFromWheel.setValue(selectItem);
	 }
	 
	 public void setToWheelCurrentItem(int selectItem)
	 {
		 mToWheel.setValue(selectItem);
	 }
	 
	 public void setToWheel2CurrentItem(int selectItem)
	 {
		 mToWheel_2.setValue(selectItem);
	 }
	 
	 /**
	  * Leaves the third wheel's value unchanged.
	  */
	 public void setWheelHistorySelectedStatus(int fromSelected,int toSelected)
	 {
		 setFromWheelCurrentItem(fromSelected);
		 setToWheelCurrentItem(toSelected);
	 }
	 
	 public void setWheelHistorySelectedStatus(int fromSelected, int toSelected,int toSelected_2)
	 {
		 setFromWheelCurrentItem(fromSelected);
		 setToWheelCurrentItem(toSelected);
		 setToWheel2CurrentItem(toSelected_2);
	 }
	 
	 public void show_monthly_salary() {
			setAdapter();
		}
	 
	    /**
	     * Styles a WheelView passed in by the caller and touches none of this view's NumberPicker
	     * wheels.
	     */
	    public void initWheelStyle(WheelView wheel) {
	    	wheel.setWheelBackground(R.drawable.wheel_bg_holo);
	    	wheel.setWheelForeground(R.drawable.wheel_val_holo);
	    	wheel.setDrawShadows(false);
	    }
		public void show_popup() {
			
			// A 350 ms CountDownTimer with an empty onTick acts as a plain delay. Only onFinish
			// makes the view visible and slides main_layout up from main_layout_height below its
			// place to its final position.
			CountDownTimer timer = new CountDownTimer(350, 50) {
				@Override
				public void onTick(long millisUntilFinished) {
						
				}
				
				@Override
				public void onFinish() {
					setVisibility(View.VISIBLE);
					isShowPopView = true;

					Animation translateAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, main_layout_height, Animation.ABSOLUTE, 0);
					translateAnim.setDuration(Constants.ANIMATION_DURATION);
					main_layout.startAnimation(translateAnim);
				}
			};
			timer.start();
		}

	    public void hide_popup() {
			
			// Slides main_layout down by its current laid-out height. The whole view is set GONE
			// only once the animation ends, so the panel stays visible while it moves.
			Animation translateAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, main_layout.getHeight());
			translateAnim.setDuration(Constants.ANIMATION_DURATION);
			translateAnim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {}
				
				@Override
				public void onAnimationRepeat(Animation animation) {}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					setVisibility(View.GONE);
					isShowPopView = false;
				}
			});
			main_layout.startAnimation(translateAnim);
		}
		
		/**
		 * Every handled type hides the two-button row and all three titles, including the from
		 * title set in init. Only the number of shown wheels differs: one for Single, two for
		 * Double, and three for Triple and DatePicker.
		 */
		public void setType(Type _type)
		{
			type = _type;
			
			LinearLayout toWheelLayout = (LinearLayout) findViewById(R.id.to_wheel);
			LinearLayout toWheelLayout_2 = (LinearLayout) findViewById(R.id.to_wheel_2);
			
			switch(type)
			{
				case Single:
					((LinearLayout) findViewById(R.id.two_select_button_linear)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.from_title)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.to_title)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.to_title_2)).setVisibility(View.GONE);
					toWheelLayout.setVisibility(View.GONE);
					toWheelLayout_2.setVisibility(View.GONE);
					break;
				case Double:
					((LinearLayout) findViewById(R.id.two_select_button_linear)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.from_title)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.to_title)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.to_title_2)).setVisibility(View.GONE);
					toWheelLayout.setVisibility(View.VISIBLE);
					toWheelLayout_2.setVisibility(View.GONE);
					break;
				case Triple:
				case DatePicker:
					((LinearLayout) findViewById(R.id.two_select_button_linear)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.from_title)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.to_title)).setVisibility(View.GONE);
					((TextView) findViewById(R.id.to_title_2)).setVisibility(View.GONE);
					toWheelLayout.setVisibility(View.VISIBLE);
					toWheelLayout_2.setVisibility(View.VISIBLE);
					break;
				default:
					break;
			}
		}

}
