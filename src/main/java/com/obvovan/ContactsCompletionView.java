/*
 * Builds the view that TokenCompleteTextView draws for each chosen object: a single-line white
 * label on a filled rounded background, with text the same size as the field's own text.
 */
package com.obvovan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.obvovan.tokenautocomplete.TokenCompleteTextView;

/**
 * Token field of the multi-choice list (countries one may work in): each chosen name shows as a
 * rounded label.
 */
public class ContactsCompletionView extends TokenCompleteTextView {

	public ContactsCompletionView(Context context) {
		super(context);
	}

	public ContactsCompletionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ContactsCompletionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected View getViewForObject(Object object) {
		// Padding and corner radius are given in dp and scaled by density. At density 2 the
		// padding is 16 px left and right and 4 px top and bottom, and the radius is 20 px.
		float density = getResources().getDisplayMetrics().density;
		TextView token = new TextView(getContext());
		token.setText(String.valueOf(object));
		token.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
		token.setTextColor(Color.WHITE);
		token.setSingleLine(true);
		token.setPadding((int) (8 * density), (int) (2 * density), (int) (8 * density), (int) (2 * density));
		GradientDrawable background = new GradientDrawable();
		background.setColor(0xFF1C4FA3);
		background.setCornerRadius(10 * density);
		token.setBackground(background);
		return token;
	}
}
