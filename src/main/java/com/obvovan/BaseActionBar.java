/*
 * Custom top bar that inflates a layout with a left and a right button into itself. When built
 * from XML, it labels each button from the view's styled attributes.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.beldanor.R;

public class BaseActionBar extends RelativeLayout {
protected Context this_context = null;

public String left_action_text, right_action_text;
public RelativeLayout text_box = null;

public BaseActionBar(Context context, AttributeSet attrs, int defStyle) {
super(context, attrs, defStyle);

}
public BaseActionBar(Context context) {
super(context);
}
public BaseActionBar(Context context, AttributeSet attrs) {
super(context, attrs);
this_context = context;

// Passing this as the root attaches the layout's children here, so the findViewById calls below
// can resolve the buttons.
LayoutInflater.from(context).inflate(R.layout.beldanor_top_bar_left_right_text, this);

// attribute indices within R.styleable.BaseActionBar
TypedArray a=context.getTheme().obtainStyledAttributes(attrs,R.styleable.BaseActionBar,0,0);
try {
left_action_text = a.getString(0);
right_action_text = a.getString(1);

} finally {
// Recycled in finally so the TypedArray is released even if reading an attribute throws.
a.recycle();
}


// A missing attribute gives null, and then the button keeps the text from the layout.
if(left_action_text!=null){
	Button left = (Button)findViewById(R.id.left_button);
	left.setText(left_action_text);
}

if(right_action_text!=null){
	Button right = (Button)findViewById(R.id.right_button);
	right.setText(right_action_text);
}
}
}
