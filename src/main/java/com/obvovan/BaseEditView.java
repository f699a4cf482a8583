/*
 * Labelled text field that inflates an EditText inside a bordered box, with a small floating hint
 * above it. Styled attributes set input type, length limit, allowed digits, line mode and
 * backgrounds. A text watcher shows or hides the floating hint as the text becomes non-empty or
 * empty. A focus listener added in onFinishInflate swaps the box background, hides the keyboard on
 * blur and forwards focus events to the custom listener.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.Common;
import com.utils.CompositeOnClickListener;

public class BaseEditView extends FrameLayout {
protected Context this_context = null;

public RelativeLayout text_box = null;
public TextView left_hint_text = null;
public TextView newHint = null;
public EditText textView = null;
public String textFrom = "";
public CompositeOnClickListener clickListener;
public OnFocusChangeListener mViewOnFocusListener;

/**
 * -1 means no input type attribute was given, and then the layout's own input type is kept.
 */
public int mInputType = -1;
public boolean showOptional = false;
public String mHintsTag = "Hints Tag", mPlaceHolder = "Place Holder", mDigits = null;
public int mBackgroundId = 0;
public int mBackgroundHighlightId = 0;
/**
 * Stays false until the first afterTextChanged call ends, so the first text change shows or leaves
 * the hint without any animation.
 */
boolean isLoaded = false;
public boolean mIsSingleLine = true,mIsShowHintTag = false;


public TextWatcher onTextChangeListener = null;


public BaseEditView(Context context, AttributeSet attrs, int defStyle) {
super(context, attrs, defStyle);

}
public BaseEditView(Context context) {
super(context);
}
public BaseEditView(Context context, AttributeSet attrs) {
super(context, attrs);
this_context = context;

// Both animations are loaded before the watcher below is added, because the watcher starts them.
animFadein = AnimationUtils.loadAnimation(this_context.getApplicationContext(),
		R.anim.fade_in_enlarge);
animFadeout =  AnimationUtils.loadAnimation(this_context.getApplicationContext(),
		R.anim.fade_out_reduce);

LayoutInflater.from(context).inflate(R.layout.base_edittext_view, this);
textView = (EditText) findViewById(R.id.textView);
textView.addTextChangedListener(new TextWatcher() {

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		if(onTextChangeListener!=null){
			// The caller's watcher runs first, before the hint visibility changes.
			onTextChangeListener.afterTextChanged(s);
		}
		if(textView.getText()!=null&&!textView.getText().toString().isEmpty()){
			// Example: typing "a" into an empty field with hint text "Email" and isLoaded true
			// makes the hint visible and fades it in. A hint with no text stays hidden.
			if(newHint.getVisibility()==View.INVISIBLE){
				if(newHint.getText()!=null&&newHint.getText().length()>0){
					newHint.setVisibility(View.VISIBLE);
					if(isLoaded) {
						newHint.startAnimation(animFadein);
					}

				}
			}
		}else{
			// With mIsShowHintTag set, the hint stays visible even when the field is emptied.
			if(!mIsShowHintTag){
				if(newHint.getVisibility()==View.VISIBLE) {
					// The hint is hidden only after the first change. If the first change empties
					// the field, a visible hint stays shown.
					if(isLoaded) {
						newHint.startAnimation(animFadeout);
						newHint.setVisibility(View.INVISIBLE);
					}
				}
			}

		}
		isLoaded = true;
	}
});

// The watcher reads newHint only when the text changes, so looking it up after adding the watcher
// still gives it the view.
text_box = (RelativeLayout) findViewById(R.id.text_box);
newHint = (TextView) findViewById(R.id.newHint);
// attribute indices within R.styleable.BaseEditView
TypedArray a=context.getTheme().obtainStyledAttributes(attrs,R.styleable.BaseEditView,0,0);
try {

    // Indices follow the order of R.styleable.BaseEditView. Missing integers and resource ids fall
    // back to -1 and 0, meaning "not set". Missing strings become null.
    mInputType = a.getInteger(0,-1);
	showOptional = a.getBoolean(1, false);
	mHintsTag = a.getString(2);
	mPlaceHolder = a.getString(3);
	mIsSingleLine = a.getBoolean(4,true);
	mIsShowHintTag = a.getBoolean(5, false);
	characterLimit = a.getInteger(6,-1);
	mDigits = a.getString(7);
	mBackgroundId = a.getResourceId(8,0);
	mBackgroundHighlightId = a.getResourceId(9, 0);

} finally {
a.recycle();
}

if(mInputType>-1){
	EditText mEditText = ((EditText) findViewById(R.id.textView));
	if(mEditText!=null){
		mEditText.setInputType(mInputType);
	}
}

if(showOptional){

	findViewById(R.id.base_edittext_optional_hints).setVisibility(View.VISIBLE);
}

// Only the multi-line case is applied here; setSingleLine(false) also resizes the text box.
if(!mIsSingleLine){
	setSingleLine(mIsSingleLine);
}

if(mIsShowHintTag){
	findViewById(R.id.newHint).setVisibility(View.VISIBLE);
}else{
	findViewById(R.id.newHint).setVisibility(View.INVISIBLE);
}


((TextView) findViewById(R.id.newHint)).setText(mHintsTag);
((EditText) findViewById(R.id.textView)).setHint(mPlaceHolder);
// characterLimit 0 or below adds no length filter.
if(characterLimit>0) {
	InputFilter[] filterArray = new InputFilter[1];
	filterArray[0] = new InputFilter.LengthFilter(characterLimit);
	((EditText) findViewById(R.id.textView)).setFilters(filterArray);
}
// DigitsKeyListener accepts only the characters listed in mDigits.
if(mDigits!=null&&mDigits.length()>0) {
	((EditText) findViewById(R.id.textView)).setKeyListener(DigitsKeyListener.getInstance(mDigits));
}
if(mBackgroundId!=0) {
	((RelativeLayout)findViewById(R.id.text_box)).setBackgroundResource(mBackgroundId);
}
}

@Override
protected void onFinishInflate() {
super.onFinishInflate();
// Skipped in the layout editor preview.
if(!this.isInEditMode()) {
	textView.setOnFocusChangeListener(new OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if(mViewOnFocusListener!=null){
				// The custom listener is told first, before the background changes.
				mViewOnFocusListener.onFocusChange(v, hasFocus);
			}
			if (hasFocus == true) {
				text_box.setBackgroundResource(mBackgroundHighlightId != 0 ? mBackgroundHighlightId : R.drawable.roundedcornershapehighlight);
			} else {
				// On blur the keyboard is hidden and the normal background is set. Then
				// changeborderStatus switches back to the highlight if the field holds text, so a
				// filled field keeps its highlight.
				InputMethodManager imm = (InputMethodManager) v
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				text_box.setBackgroundResource(mBackgroundId != 0 ? mBackgroundId : R.drawable.roundedcornershapenormal);
				changeborderStatus();
			}
		}
	});
}
}

public void setOnTextChangeListener(TextWatcher onTextChangeListener) {
	this.onTextChangeListener = onTextChangeListener;
}


/**
 * -1 means no limit. setCharacterLimit stores the value and installs a LengthFilter that replaces
 * any filters already on the EditText.
 */
public int characterLimit = -1;
public void setCharacterLimit(int characterLimit) {

	this.characterLimit = characterLimit;

	InputFilter[] filterArray = new InputFilter[1];
	filterArray[0] = new InputFilter.LengthFilter(characterLimit);
	((EditText) findViewById(R.id.textView)).setFilters(filterArray);
}

/**
 * For multi-line mode the box is pinned to the top at 200 dp tall, with a 6 dp top margin and a 94
 * dp minimum height, converted through Common.dip2px. The top and bottom padding of 13 and 5 are
 * raw pixels.
 */
public void setSingleLine(Boolean isSingleLine) {
	if(textView!=null){
		textView.setSingleLine(isSingleLine);
		textView.setGravity(Gravity.TOP);
		if(!isSingleLine){
			RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,  Common.dip2px(getContext(), 200));
			p.addRule( RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE );
			p.addRule( RelativeLayout.CENTER_VERTICAL, 0 );
			p.setMargins(0, Common.dip2px(getContext(), 6), 0, 0);
			text_box.setLayoutParams(p);
			text_box.setMinimumHeight(Common.dip2px(getContext(), 94));
			textView.setMinHeight(Common.dip2px(getContext(), 94));
			textView.setPadding(textView.getPaddingLeft(), 13, textView.getPaddingRight(), 5);
		}

	}
}


public void setText(String text) {
	textView.setText(text);
	// Updates the border to match the new text, since setting text by code gives no focus change.
	changeborderStatus();
}
public void setHint(String hint) {
	textView.setHint(hint);
	// Sets both the EditText placeholder and the floating hint to the same text.
	setNewHint(hint);
}
public String getText() {
	return textView.getText().toString();
}



/**
 * A non-empty field gets the highlight background and an empty one the normal background. Custom
 * ids from attributes win over the default drawables.
 */
public void changeborderStatus() {

    if (textView.getText() != null
            && !textView.getText().toString().isEmpty()) {
        text_box.setBackgroundResource(mBackgroundHighlightId != 0 ? mBackgroundHighlightId : R.drawable.roundedcornershapehighlight);
    } else {
        text_box.setBackgroundResource(mBackgroundId != 0 ? mBackgroundId : R.drawable.roundedcornershapenormal);
    }

}

public void setAlertHighlight() {
	// The alert background stays until the next focus change, setText or changeborderStatus call.
	text_box
	.setBackgroundResource(R.drawable.roundedcornershapealerthighlight);

}
/**
 * Replaces all filters like setCharacterLimit but leaves characterLimit unchanged.
 */
public void setTextMaxLength(int length){
	 InputFilter[] fArray = new InputFilter[1];
     fArray[0] = new InputFilter.LengthFilter(length);
     textView.setFilters(fArray);
}
public void setNewHint(String word){
	newHint.setText(word);
}
public void setPlaceHolder(String word){
	textView.setHint(word);
}
Animation animFadein ;
Animation animFadeout ;
/**
 * Adds the watcher alongside the internal one; onTextChangeListener is a separate, single slot.
 */
public void addTextChangedListener(TextWatcher textWatcher) {
	EditText met = ((EditText) findViewById(R.id.textView));
	if(met!=null){
		met.addTextChangedListener(textWatcher);
	}

}
/**
 * Registers the listener on this layout and also stores it, so focus changes of the inner EditText
 * are forwarded to it.
 */
public void setCustomFocusChangeListener( OnFocusChangeListener l){
	super.setOnFocusChangeListener(l);
	mViewOnFocusListener = l;

}
public void setSelection(int count){
	// A count of 0 or less leaves the cursor where it is.
	if(count>0) {
		((EditText) findViewById(R.id.textView)).setSelection(count);
	}

}

}
