/*
 * Makes its direct JDB_OptionButton children behave as a single-choice group keyed by each
 * button's objectId. Every layout pass rebuilds the button list, reattaches the click listener and
 * reapplies selectedItemId.
 */
package com.obvovan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class JDB_OptionGroup extends LinearLayout {

	public ArrayList<JDB_OptionButton> optionButtons;
	public int selectedItemId = 0;
	
	public JDB_OptionGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void init() {
		optionButtons = new ArrayList<JDB_OptionButton>();
		
		int numOfChild = this.getChildCount();
		for (int i=0; i<numOfChild; i++) {
			View view = this.getChildAt(i);
			if (view instanceof JDB_OptionButton) {
				optionButtons.add((JDB_OptionButton) view);
				
				view.setOnClickListener(optionItemOnClickListener);
			}
		}
		
		selectItem(selectedItemId);
	}

	private OnClickListener optionItemOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			selectItem(((JDB_OptionButton) v).getObjectId());
		}
	};
	
	/**
	 * Selects every button whose objectId equals the id and deselects the rest. With ids 1, 2 and
	 * 3, clicking 2 selects only that button and stores 2. If no id matches, all buttons are
	 * deselected and selectedItemId keeps its old value.
	 */
	private void selectItem(int _selectedItemId) {
		if (optionButtons != null) {
			for (int j = 0; j<optionButtons.size(); j++) {
				JDB_OptionButton btn = optionButtons.get(j);
				
				if (btn != null) {
					if (btn.getObjectId() == _selectedItemId) {
						btn.setIsSelected(true);
						selectedItemId = btn.getObjectId();
					} else {
						btn.setIsSelected(false);
					}
				}
			}
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		
		init();
	}
	
}
