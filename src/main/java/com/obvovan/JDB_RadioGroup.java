/*
 * Recolors its radio buttons when the check changes. UI_refresh sets every direct RadioButton
 * child to black, then the newly checked one turns profile_text_blue.
 */
package com.obvovan;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldanor.R;

public class JDB_RadioGroup extends RadioGroup {


	public JDB_RadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.setOnCheckedChangeListener(radioListener);
	}
	
	private OnCheckedChangeListener radioListener = new RadioGroup.OnCheckedChangeListener() {
		
	    public void onCheckedChanged(RadioGroup group, int checkedId) {
	       UI_refresh();
	       RadioButton rb = (RadioButton) findViewById(checkedId);
	       

	       // When the check is cleared, checkedId is -1, no view matches, and all buttons stay
	       // black.
	       if(rb!=null)
	       {
	    	   rb.setTextColor(getResources().getColor(R.color.profile_text_blue));
	       }
	    }
	    
	};

	public void UI_refresh()
	{
		// Only direct children are reset, so radio buttons nested in other layouts keep their
		// color.
		int c = this.getChildCount(); 
	    for(int i=0; i<c; i++){
	        View o = this.getChildAt(i);
	        if(o instanceof RadioButton)
	       {
	           RadioButton r = (RadioButton)o;
	           r.setTextColor(Color.BLACK);

	       }
	    }
	}
	
}
