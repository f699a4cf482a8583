/*
 * A slide-up panel using the same layout as the salary picker, with minimum and maximum
 * NumberPicker wheels filled from the static fromList and toList. init hides the monthly tab
 * button and measures the panel height; show_popup waits about 350 ms on a CountDownTimer before
 * making the view visible and sliding it up. hide_popup slides it down and sets it to GONE when
 * the animation ends. isDoubleWheel decides whether the second wheel is shown.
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

public class WorkingExpNumberPickerView extends LinearLayout {
	
	ViewGroup main_layout;
	Context mContext;
	int main_layout_height;
	public boolean isShowPopView = false;
	public Button doneBtn;
	public NumberPicker mFromWheel, mToWheel;
	/**
	 * Static and shared by every instance; each map needs a "Name" entry, whose toString() is used
	 * as a label.
	 */
	public static ArrayList<HashMap<String, Object>> fromList = null;
	public static ArrayList<HashMap<String, Object>> toList = null;
	
    public WorkingExpNumberPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);   
    }
 
    public WorkingExpNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);   
    }
 
    public WorkingExpNumberPickerView(Context context) {
        super(context);
        init(context);
    }   
    
    public void init(Context ctx){
    	mContext = ctx;

    	LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
        
    	mInflater.inflate(R.layout.wheel_popview, this, true);
    	
    	doneBtn = (Button) findViewById(R.id.done_btn);
    	
    	doneBtn.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				hide_popup();
			}
    	});
    	
    	mFromWheel = (NumberPicker) findViewById(R.id.from_wheel).findViewById(R.id.from_num_wheel);
    	mToWheel   = (NumberPicker) findViewById(R.id.to_wheel).findViewById(R.id.to_num_wheel);
    	
    	((TextView)findViewById(R.id.from_wheel).findViewById(R.id.from_title)).setText(R.string.min);
    	
    	((Button)findViewById(R.id.monthly_btn)).setVisibility(GONE);
    	
    	// The height is measured before layout so show_popup has a slide-in start offset.
    	main_layout = (ViewGroup)findViewById(R.id.main_layout);
		Common.measureView(main_layout);
		main_layout_height = main_layout.getMeasuredHeight();
    }
    
    public void setFromWheelScrollingListener(NumberPicker.OnValueChangeListener listener){
    	mFromWheel.setOnValueChangedListener(listener);
    }
    
    public void setToWheelScrollListener(NumberPicker.OnValueChangeListener listener){
    	mToWheel.setOnValueChangedListener(listener);
    }
    
    public void setAdapter(){
    	setWheelAdapter(fromList, toList);
    }
    
    /**
     * Works like the salary version, except that an empty toData leaves the to wheel untouched, so
     * in single-wheel use it keeps its earlier labels and range.
     */
    public void setWheelAdapter(ArrayList<HashMap<String, Object>> fromData,
    							ArrayList<HashMap<String, Object>> toData){
    	
    	ArrayList<String> result = new ArrayList<String>();

        for (int i=0;i<fromData.size();i++){
        	result.add(fromData.get(i).get("Name").toString());
        }
        
        // force points to 0
        mFromWheel.setDisplayedValues(null);
        mFromWheel.setMaxValue(fromData.size()-1);
        mFromWheel.setMinValue(0);
        mFromWheel.setDisplayedValues(result.toArray(new String[fromData.size()]));
    	
        // For example, 4 to entries give a range of 0..3 on the to wheel; 0 entries skip this
        // block entirely.
        if(toData.size() > 0){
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
    }
    
    public void setFromWheelCurrentItem(int selectItem){
    	mFromWheel.setValue(selectItem);
    }
    
    public void setToWheelCurrentItem(int selectItem){
    	mToWheel.setValue(selectItem);
    }
    
    public void setWheelHistorySelectedStatus(int fromSelected, int toSelected){
    	setFromWheelCurrentItem(fromSelected);
    	setToWheelCurrentItem(toSelected);
    }
    
    /**
     * Only reloads both wheels from the static lists; there is no tab styling here.
     */
    public void show_monthly_salary(){
    	setAdapter();
    }
    
    public void initWheelStyle(WheelView wheel){
    	wheel.setWheelBackground(R.drawable.wheel_bg_holo);
    	wheel.setWheelForeground(R.drawable.wheel_val_holo);
    	wheel.setDrawShadows(false);
    }
    
    public void show_popup(){
    	
    	// onFinish runs once, after roughly 350 ms, and the 50 ms ticks do nothing. Visibility and
    	// isShowPopView change only then, so during the delay the flag still reads false.
    	CountDownTimer countTimer = new CountDownTimer(350, 50) {
		     public void onTick(long millisUntilFinished) { }
		     
		     public void onFinish() {
		    	 WorkingExpNumberPickerView.this.setVisibility(View.VISIBLE);
		 		 isShowPopView = true;
					
					Animation anim = new TranslateAnimation(0, 0, main_layout_height, 0 );
				    anim.setDuration(Constants.ANIMATION_DURATION);
					main_layout.startAnimation(anim);
		     }
		};
		countTimer.start();
    }
    
    public void hide_popup(){
    	// The view is set to GONE only when the slide ends, so the panel stays visible while it
    	// moves out.
    	Animation anim = new TranslateAnimation(0, 0, 0,  main_layout.getHeight()); 
	    anim.setDuration(Constants.ANIMATION_DURATION);
	    anim.setAnimationListener(new Animation.AnimationListener() {
		    @Override
		    public void onAnimationStart(Animation animation) {}
		    @Override
		    public void onAnimationRepeat(Animation animation) {}
		    @Override
		    public void onAnimationEnd(Animation animation) {
		    	WorkingExpNumberPickerView.this.setVisibility(View.GONE);
		    	isShowPopView = false;
		    }
		  });
		  main_layout.startAnimation(anim);
    }
    
    /**
     * The to wheel is made visible first so an earlier call with false is undone; then normal true
     * keeps both wheels and false hides the to wheel again.
     */
    public void isDoubleWheel(boolean normal){
    	
    	((LinearLayout)findViewById(R.id.two_select_button_linear)).setVisibility(GONE);
    	
    	((TextView)findViewById(R.id.from_title)).setVisibility(GONE);
    	((TextView)findViewById(R.id.to_title)).setVisibility(GONE);
    	
    	LinearLayout temp2 = (LinearLayout)findViewById(R.id.to_wheel);
    	
    	temp2.setVisibility(VISIBLE);
    	
    	if(normal)
    		return;
    	
    	temp2.setVisibility(GONE);
    }
}
