/*
 * A bottom popup for picking a salary range: two number pickers list labels from shared static
 * salary lists, and two tab buttons switch both pickers between the monthly and the hourly lists.
 * Callers fill the static lists before switching tabs, then attach value listeners and restore
 * earlier choices with setWheelHistorySelectedStatus. show_popup and hide_popup slide the inner
 * main_layout in and out and keep isShowPopView in step with visibility. The public selected-index
 * fields are left for callers to store choices in; no code in this class writes them.
 */
package com.obvovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldanor.R;
import com.nineoldandroids.wheel.widget.WheelView;
import com.utils.Common;
import com.utils.CompositeOnClickListener;
import com.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;

import net.simonvt.numberpicker.NumberPicker;

public class NumberPickerView extends LinearLayout {
	
	/**
	 * Each map supplies the label shown on a picker under the key "Name"; these lists are shared
	 * by every instance.
	 */
	public static ArrayList<HashMap<String, Object>> salaryTypeList;				
	public static ArrayList<HashMap<String, Object>> monthlySalaryFromList;			
	public static ArrayList<HashMap<String, Object>> monthlySalaryToList;			
	public static ArrayList<HashMap<String, Object>> hourlySalaryFromList;			
	public static ArrayList<HashMap<String, Object>> hourlySalaryToList;			
	
	Context mContext;
	
	public NumberPicker mFromWheel;
	public NumberPicker mToWheel;
	
	public Button monthlyBtn, hourlyBtn, doneBtn;
	ImageView monthlyImv, hourlyImv;
	
	/**
	 * Not written by any code in this class; callers keep the last picked indices here for each
	 * salary type.
	 */
	public int monthlyFromSelected, hourlyFromSelected;
	public int monthlyToSelected, hourlyToSelected;
	
	public int fromSelectItem, toSelectItem;
	
	public boolean isShowPopView = false;

	ViewGroup main_layout;
	int main_layout_height;
	
	/**
	 * Kept public so callers can add their own listeners to the tab buttons alongside the built-in
	 * switch of picker lists.
	 */
	public CompositeOnClickListener monthlyClickListener, hourlyClickListener;
	
	public NumberPickerView(Context context) {
		super(context);
		init(context);
	}
	public NumberPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public NumberPickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Every constructor runs this, so the layout is inflated and the child views are looked up
	 * before any other method is called.
	 */
	public void init(Context context) {
		
		mContext = context;
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.wheel_popview, this, true);
		
		doneBtn = (Button)findViewById(R.id.done_btn);
		doneBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hide_popup();
			}
		});
		mFromWheel = (NumberPicker) findViewById(R.id.from_wheel).findViewById(R.id.from_num_wheel);
		mToWheel = (NumberPicker) findViewById(R.id.to_wheel).findViewById(R.id.to_num_wheel);
		
		((TextView)findViewById(R.id.from_wheel).findViewById(R.id.from_title)).setText(R.string.min);
		
		monthlyBtn = (Button)findViewById(R.id.monthly_btn);
		// A composite listener is used so that extra click handlers can be added later without
		// replacing the tab-switching one.
		monthlyClickListener = new CompositeOnClickListener();
		monthlyClickListener.addOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show_monthly_salary();
			}
		});
		monthlyBtn.setOnClickListener(monthlyClickListener);
			
		monthlyImv = (ImageView)findViewById(R.id.monthlyImv);
		hourlyImv = (ImageView)findViewById(R.id.hourlyImv);
			
		hourlyBtn = (Button)findViewById(R.id.hourly_btn);
		hourlyClickListener = new CompositeOnClickListener();
		hourlyClickListener.addOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				show_hourly_salary();
			}
		});
		hourlyBtn.setOnClickListener(hourlyClickListener);
		
		main_layout = (ViewGroup)findViewById(R.id.main_layout);
		// Measured up front so main_layout_height holds a value before the first layout pass,
		// which show_popup needs for its slide distance.
		Common.measureView(main_layout);
		main_layout_height = main_layout.getMeasuredHeight();
	}

    public void setFromWheelScrollingListener(NumberPicker.OnValueChangeListener onWheelScrollListener) {
    	mFromWheel.setOnValueChangedListener(onWheelScrollListener);
    }
    
    public void setToWheelScrollListener(NumberPicker.OnValueChangeListener onWheelScrollListener) {
    	mToWheel.setOnValueChangedListener(onWheelScrollListener);
    }
    
    public void setMonthlySalaryAdapter() {
    	
    	setWheelAdapter(monthlySalaryFromList, monthlySalaryToList);
    }
    
    public void setHourlySalaryAdapter() {
    	
    	setWheelAdapter(hourlySalaryFromList, hourlySalaryToList);
    }
    
    /**
     * Both lists must be non-empty and every map needs a non-null "Name" value; an empty list
     * gives a max value of -1, which the picker rejects.
     */
    public void setWheelAdapter(ArrayList<HashMap<String, Object>> fromWheelList, ArrayList<HashMap<String, Object>> toWheelList) {
    	
    	ArrayList<String> fromWheelItemArray = new ArrayList<String>();
		for (int i = 0; i < fromWheelList.size(); i++) {
			fromWheelItemArray.add(fromWheelList.get(i).get("Name").toString());
		}
		// Old labels are cleared before the range changes, so the picker never looks up a label in
		// the stale array; going from a 5-item to an 8-item list would otherwise reach past the 5
		// old labels.
		mFromWheel.setDisplayedValues(null);
		mFromWheel.setMaxValue(fromWheelList.size() - 1); 
		mFromWheel.setMinValue(0);
		mFromWheel.setDisplayedValues(fromWheelItemArray.toArray(new String[fromWheelList.size()]));

		ArrayList<String> toWheelItemArray = new ArrayList<String>();
		for (int i = 0; i < toWheelList.size(); i++) {
			toWheelItemArray.add(toWheelList.get(i).get("Name").toString());
		}
		mToWheel.setDisplayedValues(null);
		mToWheel.setMaxValue(toWheelList.size() - 1); 
		mToWheel.setMinValue(0);
		mToWheel.setDisplayedValues(toWheelItemArray.toArray(new String[toWheelList.size()]));
    }
    
    
    /**
     * The value is an index into the list last given to setWheelAdapter, from 0 to its size minus
     * one.
     */
    public void setFromWheelCurrentItem(final int selectItem) {
    	mFromWheel.setValue(selectItem);
    }
    
    public void setToWheelCurrentItem(final int selectItem) {
    	mToWheel.setValue(selectItem);
    }
    
    public void setWheelHistorySelectedStatus(int fromSelected, int toSelected) {
    	setFromWheelCurrentItem(fromSelected);
		setToWheelCurrentItem(toSelected);
    }
    
    /**
     * Disabling the active tab keeps a repeated tap from reloading the same lists; the other tab
     * stays enabled so the user can switch back.
     */
    public void show_monthly_salary() {
				
		hourlyImv.setBackgroundColor(getResources().getColor(R.color.blue));
		hourlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.white));
		
		monthlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.blue));
		monthlyImv.setBackgroundColor(getResources().getColor(R.color.white));
		
		setMonthlySalaryAdapter();
		
		monthlyBtn.setEnabled(false);
		hourlyBtn.setEnabled(true);
    }
    
    /**
     * Mirror of show_monthly_salary: colours swap, the hourly lists load and only the monthly
     * button stays clickable.
     */
    public void show_hourly_salary() {
		
		monthlyImv.setBackgroundColor(getResources().getColor(R.color.blue));
		monthlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.white));
		
		hourlyImv.setBackgroundColor(getResources().getColor(R.color.white));
		hourlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.blue));
    	
		setHourlySalaryAdapter();
		
    	monthlyBtn.setEnabled(true);
		hourlyBtn.setEnabled(false);
    }
    
    public void initWheelStyle(WheelView wheel) {
        wheel.setWheelBackground(R.drawable.wheel_bg_holo);
        wheel.setWheelForeground(R.drawable.wheel_val_holo);
        wheel.setDrawShadows(false);
    }
    
    /**
     * The slide starts main_layout its own measured height lower and moves it to its place over
     * ANIMATION_DURATION; a TranslateAnimation only moves the drawing, not the layout.
     */
    public void show_popup() {
		
		this.setVisibility(View.VISIBLE);
		isShowPopView = true;

		Animation popupAnimation = new TranslateAnimation(0, 0, main_layout_height, 0);
		popupAnimation.setDuration(Constants.ANIMATION_DURATION);
		main_layout.startAnimation(popupAnimation);
    }
    
    /**
     * isShowPopView stays true until the slide ends, and only then does the view become GONE, so
     * the animation stays visible while it plays.
     */
    public void hide_popup() {
		
		Animation popupAnimation = new TranslateAnimation(0, 0, 0, main_layout.getHeight());
		popupAnimation.setDuration(Constants.ANIMATION_DURATION);
		popupAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			@Override
			public void onAnimationEnd(Animation animation) {
				
				NumberPickerView.this.setVisibility(View.GONE);
				NumberPickerView.this.isShowPopView = false;
			}
		});
		
		main_layout.startAnimation(popupAnimation);
    }
    
    /**
     * Hides the tab buttons and both titles; with isDoubleWheel false the second picker is hidden
     * too, leaving a single-value picker.
     */
    public void hideControls(boolean isDoubleWheel) {
    	
    	((LinearLayout)findViewById(R.id.two_select_button_linear)).setVisibility(View.GONE);
		
		((TextView)findViewById(R.id.from_title)).setVisibility(View.GONE);
		((TextView)findViewById(R.id.to_title)).setVisibility(View.GONE);
		
		if (!isDoubleWheel) {
			((LinearLayout)findViewById(R.id.to_wheel)).setVisibility(View.GONE);
		}
    }
}
