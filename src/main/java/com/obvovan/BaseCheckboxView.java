/*
 * Labelled checkbox row. The title comes from a styled attribute, and a tap anywhere on the
 * container is forwarded to the checkbox. The checkbox's own click handler then calls an optional
 * extra listener. Checked state is read and written through the checkbox, which is looked up by id
 * on each call.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;

public class BaseCheckboxView extends RelativeLayout {
protected Context this_context = null;

/**
 * Set by setAdditionalOnClickListener and called from the checkbox's click handler; it receives
 * the checkbox view, not this row.
 */
OnClickListener ocl = null;
public RelativeLayout text_box = null;
public TextView left_hint_text = null;
public EditText textView = null;
private String title_text = "Title Text";



public BaseCheckboxView(Context context, AttributeSet attrs, int defStyle) {
	super(context, attrs, defStyle);

}
public BaseCheckboxView(Context context) {
super(context);
}
public BaseCheckboxView(Context context, AttributeSet attrs) {
super(context, attrs);
this_context = context;

LayoutInflater.from(context).inflate(R.layout.base_checkbox_view, this);

// attribute indices within R.styleable.BaseCheckboxView
TypedArray a=context.getTheme().obtainStyledAttributes(attrs,R.styleable.BaseCheckboxView,0,0);
try {
// Gives null when the attribute is absent, which replaces the "Title Text" default.
title_text = a.getString(0);

} finally {
a.recycle();
}

TextView lh = (TextView)findViewById(R.id.left_hint_text);
lh.setText(title_text);

findViewById(R.id.container).setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View v) {
		// CheckBox.performClick toggles the box and then runs its click listener, so a container
		// tap also reaches ocl.
		findViewById(R.id.check_box).performClick();
	}
});

findViewById(R.id.check_box).setOnClickListener(new View.OnClickListener() {

	@Override
	public void onClick(View v) {
		// Without an extra listener, a click only toggles the box.
		if(ocl!=null){
			ocl.onClick(v);
		}
	}
});
}

/**
 * Returns false when the layout has no checkbox with that id.
 */
public boolean isChecked(){
	CheckBox mCheckBox = (CheckBox) findViewById(R.id.check_box);
	if(mCheckBox!=null){
		return mCheckBox.isChecked();
	}

	return false;
}

public void setIsChecked(boolean isChecked){
	CheckBox mCheckBox = (CheckBox) findViewById(R.id.check_box);
	if(mCheckBox!=null){
		mCheckBox.setChecked(isChecked);
	}

}

public void setAdditionalOnClickListener(OnClickListener ocl) {
	this.ocl = ocl;
}
}
