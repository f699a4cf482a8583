/*
 * Shows a selectable text field with a floating label. The two-argument constructor inflates
 * base_select_text_view into this layout and reads the placeholder and background attributes.
 * onFinishInflate then looks up the child views and applies those attributes. After that, setText
 * passes HTML through changeborderStatus, which switches the text_box border and shows or hides
 * the newHint label depending on whether text is present; losing focus reruns the same check.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;
import com.utils.CompositeOnClickListener;

public class CustomSelectTextView extends RelativeLayout {

    public TextView textView = null;
    public RelativeLayout text_box = null;
    public ImageView rightImage = null;
    public TextView optionalText = null;
    public CompositeOnClickListener clickListener;
    /**
     * Only the two-argument constructor sets this. The other constructors leave it, both fade
     * animations and both resource ids unset.
     */
    protected Context this_context = null;
    /**
     * Stays false until the first changeborderStatus call, so the label's initial state is applied
     * without a fade and every later change animates.
     */
    boolean isLoaded = false;
    public TextView newHint = null;
    Animation animFadein;
    Animation animFadeout;

    /**
     * Both stay 0 unless the two-argument constructor ran. In that case a missing attribute yields
     * a default resource id, which is nonzero, so onFinishInflate then always applies both.
     */
    public int placeHolderResourceId = 0;
    public int backgroundResourceId = 0;

    public CustomSelectTextView(Context context) {
        super(context);
    }

    public CustomSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this_context = context;
        animFadein = AnimationUtils.loadAnimation(this_context.getApplicationContext(), R.anim.fade_in_enlarge);
        animFadeout = AnimationUtils.loadAnimation(this_context.getApplicationContext(), R.anim.fade_out_reduce);

        LayoutInflater infla = LayoutInflater.from(context);
        infla.inflate(R.layout.base_select_text_view, this);

        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CustomSelectTextView,
                0, 0
        );

        try {
            // Indices 0 and 1 are positions in the R.styleable.CustomSelectTextView array.
            placeHolderResourceId = ta.getResourceId(0, R.string.empty);
            backgroundResourceId = ta.getResourceId(1, R.drawable.roundedcornershapenormal);
        } finally {
            ta.recycle();
        }
    }

    public CustomSelectTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setText(String strID) {
        // The string is parsed as HTML, so getText later returns the rendered text without tags:
        // setText("<b>Hi</b>") reads back as "Hi".
        Spanned sp = Html.fromHtml(strID);
        textView.setText(sp);
        changeborderStatus();
    }

    public void setHint(String strID) {
        // Fills both the inline hint of textView and the floating newHint label with the same
        // string.
        textView.setHint(strID);
        setNewHint(strID);
    }

    public void setNewHint(String strID) {
        newHint.setText(strID);
    }

    public String getText() {
        return textView.getText().toString();
    }

    protected void changeborderStatus() {
        // Highlight the border only when the text view has content
        if (textView.getText() == null || textView.getText().toString().isEmpty()) {
            text_box.setBackgroundResource(R.drawable.roundedcornershapenormal);

            // Only a label that is currently VISIBLE is faded out and made INVISIBLE, so repeated
            // calls with empty text do nothing more.
            if (newHint.getVisibility() == View.VISIBLE) {
                if (isLoaded) {
                    newHint.startAnimation(animFadeout);
                }
                newHint.setVisibility(View.INVISIBLE);
            }
        } else {
            text_box.setBackgroundResource(R.drawable.roundedcornershapehighlight);
            // The label is revealed only from INVISIBLE; a label set to GONE stays hidden.
            if (newHint.getVisibility() == View.INVISIBLE) {
                newHint.setVisibility(View.VISIBLE);
                if (isLoaded) {
                    newHint.startAnimation(animFadein);
                }
            }
        }
        isLoaded = true;
    }

    public void setOptionalVisible(boolean isShow) {
        if (isShow) {
            optionalText.setVisibility(VISIBLE);
        } else {
            optionalText.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        textView = (TextView) this.findViewById(R.id.textView);
        newHint = (TextView) this.findViewById(R.id.newHint);
        rightImage = (ImageView) this.findViewById(R.id.right_imageview);
        optionalText = (TextView) this.findViewById(R.id.optional);
        setOptionalVisible(false);

        text_box = (RelativeLayout) this.findViewById(R.id.text_box);
        // Gaining focus highlights this whole view's background. Losing it restores the normal
        // background and reruns changeborderStatus, so the inner text_box border again reflects
        // whether text is present.
        textView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CustomSelectTextView.this.setBackgroundResource(R.drawable.roundedcornershapehighlight);
                } else {
                    CustomSelectTextView.this.setBackgroundResource(R.drawable.roundedcornershapenormal);
                    changeborderStatus();
                }
            }
        });

        // Setting the placeholder through setText(int) writes straight to textView and bypasses
        // changeborderStatus, so the border and newHint label are not updated here.
        if (placeHolderResourceId != 0) {
            ((TextView) this.findViewById(R.id.textView)).setText(placeHolderResourceId);
        }

        if (backgroundResourceId != 0) {
            this.findViewById(R.id.text_box).setBackgroundResource(backgroundResourceId);
        }
    }

    /**
     * Overloads View.setTag to tag the inner textView instead, and returns false when called
     * before onFinishInflate has found it.
     */
    public boolean setTag(ViewTag viewTag) {
        boolean isSuccess = false;
        if (textView != null) {
            textView.setTag(viewTag);
            isSuccess = true;
        }
        return isSuccess;
    }

}
