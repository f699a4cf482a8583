/*
 * A slide-up panel with two NumberPicker wheels for picking a minimum and a maximum salary,
 * switching between monthly and hourly value lists. init inflates the shared wheel_popview layout,
 * wires the done, monthly and hourly buttons, and measures the panel so show_popup can slide it in
 * from below; hide_popup slides it down and hides the view only when the animation ends. The wheel
 * labels come from the static lists, which must be filled before a tab button is tapped or
 * setWheelAdapter runs, because each entry's "Name" value is read. isShowPopView records whether
 * the panel is currently up.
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

public class SalaryNumberPickerView extends LinearLayout {
	
	ViewGroup main_layout;
	Context mContext;
	int main_layout_height;
	public boolean isShowPopView = false;
	public Button doneBtn, monthlyBtn, hourlyBtn;
	public NumberPicker mFromWheel, mToWheel;
	/**
	 * Static, so every instance shares the same lists; each map must hold a "Name" entry whose
	 * toString() becomes a wheel label, in list order.
	 */
	public static ArrayList<HashMap<String, Object>> monthlySalaryFromList = null;
	public static ArrayList<HashMap<String, Object>> monthlySalaryToList = null;
	public static ArrayList<HashMap<String, Object>> hourlySalaryFromList = null;
	public static ArrayList<HashMap<String, Object>> hourlySalaryToList = null;
	public static ArrayList<HashMap<String, Object>> salaryTypeList = null;
	ImageView monthlyImv, hourlyImv;
	public int fromSelectItem;
	public int toSelectItem;
	/**
	 * Public so other code can reach the composite listener set on the hourly button; the entry
	 * added in init switches the wheels to the hourly lists.
	 */
	public CompositeOnClickListener hourlyClickListener;
	public CompositeOnClickListener monthlyClickListener;
	public int monthlyFromSelected, monthlyToSelected, hourlyFromSelected, hourlyToSelected;

    public SalaryNumberPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);   
    }
 
    public SalaryNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);   
    }
 
    public SalaryNumberPickerView(Context context) {
        super(context);
        init(context);
    }   
    
    public void init(Context ctx){
    	mContext = ctx;

    	LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
        
    	// Attaching to this view makes the inflated children its own, which is why the
    	// findViewById calls below can find them.
    	mInflater.inflate(R.layout.wheel_popview, this, true);
    	
    	doneBtn = (Button) findViewById(R.id.done_btn);
    	
    	doneBtn.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				hide_popup();
			}
    	});
    	
    	// Each picker is looked up inside its own container, from_wheel or to_wheel, because the
    	// layout nests a picker in each.
    	mFromWheel = (NumberPicker) findViewById(R.id.from_wheel).findViewById(R.id.from_num_wheel);
    	mToWheel   = (NumberPicker) findViewById(R.id.to_wheel).findViewById(R.id.to_num_wheel);
    	
    	((TextView)findViewById(R.id.from_wheel).findViewById(R.id.from_title)).setText(R.string.min);
    	
    	monthlyBtn = (Button)findViewById(R.id.monthly_btn);
    	
    	// The first entry added to the composite listener switches the wheels to the monthly
    	// lists.
    	monthlyClickListener = new CompositeOnClickListener();
    	
    	monthlyClickListener.addOnClickListener(new OnClickListener(){
			
    		@Override
			public void onClick(View v) {
				show_monthly_salary();
			}
    	});
    	monthlyBtn.setOnClickListener(monthlyClickListener);
    	
    	monthlyImv = (ImageView)findViewById(R.id.monthlyImv);
    	hourlyImv = (ImageView)findViewById(R.id.hourlyImv);
    	
    	hourlyBtn= (Button)findViewById(R.id.hourly_btn);
    	
    	hourlyClickListener = new CompositeOnClickListener();
    	hourlyClickListener.addOnClickListener(new OnClickListener(){
			
			@Override
			public void onClick(View v) {
				show_hourly_salary();
			}
    	});
    	hourlyBtn.setOnClickListener(hourlyClickListener);
    	
    	main_layout = (ViewGroup)findViewById(R.id.main_layout);
		// The height is taken from a measure pass here, before any layout, because show_popup uses
		// it as the slide-in start offset.
		Common.measureView(main_layout);
		main_layout_height = main_layout.getMeasuredHeight();
		
		((LinearLayout)findViewById(R.id.to_wheel_2)).setVisibility(View.GONE);
    }
    
    public void setFromWheelScrollingListener(NumberPicker.OnValueChangeListener listener){
    	mFromWheel.setOnValueChangedListener(listener);
    }
    
    public void setToWheelScrollListener(NumberPicker.OnValueChangeListener listener){
    	mToWheel.setOnValueChangedListener(listener);
    }
    
    public void setMonthlySalaryAdapter(){
    	setWheelAdapter(monthlySalaryFromList, monthlySalaryToList);
    }
    
    public void setHourlySalaryAdapter(){
    	setWheelAdapter(hourlySalaryFromList, hourlySalaryToList);
    }
    
    public void setWheelAdapter(ArrayList<HashMap<String, Object>> fromData,
    							ArrayList<HashMap<String, Object>> toData){
    	
    	// Copies each entry's "Name" into a label array whose index matches the picker value.
    	ArrayList<String> result = new ArrayList<String>();

        for (int i=0;i<fromData.size();i++){
        	result.add(fromData.get(i).get("Name").toString());
        }
        
        // force points to 0
        mFromWheel.setDisplayedValues(null);
        // The old labels are cleared first so the new range is never paired with the previous
        // list's labels, for example when going from a 30-entry list to a 12-entry one. With 5
        // entries the range becomes 0..4 and value i shows label i.
        mFromWheel.setMaxValue(fromData.size()-1);
        mFromWheel.setMinValue(0);
        mFromWheel.setDisplayedValues(result.toArray(new String[fromData.size()]));
    	
        ArrayList<String> result2 = new ArrayList<String>();

    	for (int i=0;i<toData.size();i++){
    		result2.add(toData.get(i).get("Name").toString());
        }
    	
    	// force points to 0
        mToWheel.setDisplayedValues(null);
        mToWheel.setMaxValue(toData.size()-1);
        mToWheel.setMinValue(0);
        mToWheel.setDisplayedValues(result2.toArray(new String[result2.size()]));
    }
    
    public void setFromWheelCurrentItem(int selectItem){
    	mFromWheel.setValue(selectItem);
    }
    
    public void setToWheelCurrentItem(int selectItem){
    	mToWheel.setValue(selectItem);
    }
    
    /**
     * The indexes refer to whichever lists are loaded, so call this after show_monthly_salary or
     * show_hourly_salary has set them.
     */
    public void setWheelHistorySelectedStatus(int fromSelected, int toSelected){
    	setFromWheelCurrentItem(fromSelected);
    	setToWheelCurrentItem(toSelected);
    }
    
    /**
     * The chosen tab gets a white marker and blue text, the other a blue marker and white text.
     * The monthly button is then disabled, so tapping it again cannot reload the lists and reset
     * the wheels.
     */
    public void show_monthly_salary(){
    	hourlyImv.setBackgroundColor(getResources().getColor(R.color.blue));
		hourlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.white));
		monthlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.blue));
		monthlyImv.setBackgroundColor(getResources().getColor(R.color.white));
		
		setMonthlySalaryAdapter();
		
		monthlyBtn.setEnabled(false);
		hourlyBtn.setEnabled(true);
    }
    
    /**
     * Mirror of show_monthly_salary: it highlights the hourly tab, loads the hourly lists and
     * disables the hourly button.
     */
    public void show_hourly_salary(){
    	monthlyImv.setBackgroundColor(getResources().getColor(R.color.blue));
		monthlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.white));
		hourlyImv.setBackgroundColor(getResources().getColor(R.color.white));
		hourlyBtn.setTextColor(mContext.getResources().getColorStateList(R.color.blue));
		
		setHourlySalaryAdapter();
    	
		monthlyBtn.setEnabled(true);
		hourlyBtn.setEnabled(false);
    }
    
    /**
     * Styles whatever WheelView is passed in; the NumberPickers in this panel are left alone.
     */
    public void initWheelStyle(WheelView wheel){
    	wheel.setWheelBackground(R.drawable.wheel_bg_holo);
    	wheel.setWheelForeground(R.drawable.wheel_val_holo);
    	wheel.setDrawShadows(false);
    }
    
    /**
     * The view is made visible before the animation starts, so the panel slides from its measured
     * height below its final place up to offset 0.
     */
    public void show_popup(){
    	setVisibility(View.VISIBLE);
		isShowPopView = true;
		
		
    		Animation anim = new TranslateAnimation(0, 0, main_layout_height, 0 );
		    anim.setDuration(Constants.ANIMATION_DURATION);
			main_layout.startAnimation(anim);
    }
    
    public void hide_popup(){
    	// Uses the laid-out height, since the panel is showing by now. Visibility turns to GONE
    	// only in onAnimationEnd, so the panel stays drawn while it slides out.
    	Animation anim = new TranslateAnimation(0, 0, 0,  main_layout.getHeight()); 
	    anim.setDuration(Constants.ANIMATION_DURATION);
	    anim.setAnimationListener(new Animation.AnimationListener() {
		    @Override
		    public void onAnimationStart(Animation animation) {}
		    @Override
		    public void onAnimationRepeat(Animation animation) {}
		    @Override
		    public void onAnimationEnd(Animation animation) {
		    	SalaryNumberPickerView.this.setVisibility(View.GONE);
		    	isShowPopView = false;
		    }
		  });
		  main_layout.startAnimation(anim);
    }
    
    /**
     * Hides the tab button row and both titles. With normal true both wheels stay visible; with
     * false the to wheel is hidden as well, leaving one wheel.
     */
    public void hideControls(boolean normal){
    	
    	((LinearLayout)findViewById(R.id.two_select_button_linear)).setVisibility(GONE);
    	
    	((TextView)findViewById(R.id.from_title)).setVisibility(GONE);
    	((TextView)findViewById(R.id.to_title)).setVisibility(GONE);
    	
    	if(normal)
    		return;
    	
    	((LinearLayout)findViewById(R.id.to_wheel)).setVisibility(GONE);
    }
}
