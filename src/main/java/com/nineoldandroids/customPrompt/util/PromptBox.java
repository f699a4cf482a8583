/*
 * Shows a prompt box that is built from an inflated layout, starts hidden, and is placed by
 * showPromptBox at a given point on screen. The message panel sits above the given y coordinate,
 * and the highlight panel is laid out below it and shifted right to the given x. Touches on both
 * panels are consumed. Each show first calls initLocation to clear the layout rules and margins
 * left by the previous show.
 */
package com.nineoldandroids.customPrompt.util;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.Common;

public class PromptBox extends RelativeLayout {
	
	RelativeLayout promptBack;
	LinearLayout promptMessageBack;
	TextView promptText;
	TextView highlightText;
	public Button buttonClose;
	RelativeLayout hight_light_relative;
	int main_layout_height;
	
	public PromptBox(Context context, AttributeSet set) {
		
		super(context, set);
		
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this with attach true adds the layout as this view's child.
		View promptView= inflater.inflate(
				R.layout.popup_info, this, true);
		
		this.buttonClose=(Button) promptView.findViewById(R.id.close);
		this.promptText = (TextView) promptView.findViewById(R.id.memo_info);
		this.highlightText = (TextView) promptView.findViewById(R.id.hight_light_text);
		this.promptBack = (RelativeLayout) promptView.findViewById(R.id.prompt_back);
		this.promptMessageBack = (LinearLayout) promptView.findViewById(R.id.prompt_message_back);
		this.hight_light_relative = (RelativeLayout) promptView.findViewById(R.id.hight_light_relative);
		
		// consume touches on the prompt so they don't reach the views behind it
		promptMessageBack.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true marks the event handled, so it does not reach views behind the
				// panel.
				return true;
			}
		});
		
		hight_light_relative.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		// The box stays GONE until showPromptBox is called.
		hidePromptBox();
	}

	
	public void hidePromptBox(){
		setVisibility(View.GONE);
	}
	
	public void showPromptBox(String hightLightText,
			Spanned str , int hightlightTextLocation_x , int hightlightTextLocation_y){
		// Clears the BELOW rule and margins from the last show, so the placement below starts from
		// a clean state.
		initLocation();
		
		promptText.setText(str);
		highlightText.setText(hightLightText);
		setVisibility(View.VISIBLE);
		// Must happen after the text is set and the view is visible, so the measured height fits
		// the new text.
		Common.measureView(promptBack);
		main_layout_height = promptBack.getMeasuredHeight();
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) promptBack.getLayoutParams();
		// The top margin is y minus the box height, so the box's bottom sits at y; for example y
		// 600 with height 200 gives a top margin of 400.
		lp.setMargins(0, hightlightTextLocation_y - main_layout_height, 0, 0);
		
		RelativeLayout.LayoutParams lp_backMesaage = (RelativeLayout.LayoutParams) promptMessageBack.getLayoutParams();
		
		
		RelativeLayout.LayoutParams lp_hightlightView = (RelativeLayout.LayoutParams) hight_light_relative.getLayoutParams();
		lp_hightlightView.addRule(RelativeLayout.BELOW, R.id.prompt_message_back);
		// The left margin moves the highlight to x, and its right margin is kept.
		lp_hightlightView.setMargins(hightlightTextLocation_x,0, lp_hightlightView.rightMargin, 0);
		promptBack.setLayoutParams(lp);
		promptMessageBack.setLayoutParams(lp_backMesaage);
		hight_light_relative.setLayoutParams(lp_hightlightView);
	}
	
	public void initLocation(){
		RelativeLayout.LayoutParams lp_backMesaage = (RelativeLayout.LayoutParams) promptMessageBack.getLayoutParams();
		RelativeLayout.LayoutParams lp_hightlightView = (RelativeLayout.LayoutParams) hight_light_relative.getLayoutParams();
		// An anchor of 0 removes the BELOW rule.
		lp_hightlightView.addRule(RelativeLayout.BELOW, 0);//init
		lp_hightlightView.setMargins(0,0, lp_hightlightView.rightMargin, 0);
		lp_backMesaage.addRule(RelativeLayout.BELOW, 0);//init
		lp_backMesaage.setMargins(0, 0, 0, 0);
		promptMessageBack.setLayoutParams(lp_backMesaage);
		hight_light_relative.setLayoutParams(lp_hightlightView);
	}
}
