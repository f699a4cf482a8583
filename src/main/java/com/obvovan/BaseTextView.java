/*
 * Bordered text row that inflates no layout. It expects its children text_box, textView and
 * left_hint_text to be declared inside it in XML and binds them in onFinishInflate. Focus changes
 * recolor the whole view's background and the label. Losing focus re-checks the text to keep
 * filled fields highlighted.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.CompositeOnClickListener;

public class BaseTextView extends RelativeLayout {
protected Context this_context = null;

public RelativeLayout text_box = null;
public TextView left_hint_text = null;
public EditText textView = null;
public CompositeOnClickListener clickListener;


public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
super(context, attrs, defStyle);

}
public BaseTextView(Context context) {
super(context);
}
public BaseTextView(Context context, AttributeSet attrs) {
super(context, attrs);
this_context = context;
}

@Override
protected void onFinishInflate() {
super.onFinishInflate();
if(!this.isInEditMode()) {
	// The children exist only after inflation ends, so all lookups and listeners are set up here
	// instead of in the constructor.
	textView = (EditText) findViewById(R.id.textView);

	left_hint_text = (TextView) findViewById(R.id.left_hint_text);
	left_hint_text.setSingleLine();

	text_box = (RelativeLayout) findViewById(R.id.text_box);

	// Starts with a no-op listener; other listeners can be added to clickListener later and run on
	// taps on text_box.
	clickListener = new CompositeOnClickListener();

	clickListener.addOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {

		}
	});
	text_box.setOnClickListener(clickListener);
	textView.setOnFocusChangeListener(new OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			Resources res = this_context.getResources();
			if (hasFocus == true) {
				// The background is set on this view itself, not on text_box.
				setBackgroundResource(R.drawable.roundedcornershapehighlight);
				left_hint_text.setTextColor(res.getColorStateList(R.color.light_blue));
			} else {
				setBackgroundResource(R.drawable.roundedcornershapenormal);
				left_hint_text.setTextColor(res.getColorStateList(R.color.text_gray));
				// Runs after the normal background is set, so a non-empty field ends up
				// highlighted again.
				changeborderStatus();
			}
		}
	});
}
}

public void setText(String text) {
	textView.setText(text);
	changeborderStatus();
}

protected void changeborderStatus() {

    if (textView.getText() != null
            && !textView.getText().toString().isEmpty()) {
        setBackgroundResource(R.drawable.roundedcornershapehighlight);
    } else {
        setBackgroundResource(R.drawable.roundedcornershapenormal);
    }

}

public void setAlertHighlight() {
	setBackgroundResource(R.drawable.roundedcornershapealerthighlight);
	// The red label stays until the next focus change recolors it.
	left_hint_text.setTextColor(this_context.getResources().getColorStateList(R.color.red));
	
}

}
