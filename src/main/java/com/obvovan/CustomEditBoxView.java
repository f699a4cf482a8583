/*
 * A text box built on BaseTextView that switches between a highlighted (focused) look and a normal
 * (unfocused) look on each tap, changing background, icons, hint and text colours. The owner
 * supplies the icon resource ids through setHighLightIcon and setDarkIcon; until then they are 0.
 * Only the two-argument constructor inflates custom_editbox and sets mRootLayout. The unfocused
 * look depends on left_hint_text: empty text shows the hint view with the normal background and
 * dark icon, while non-empty text hides the hint view and keeps the highlight.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldanor.R;
import com.utils.LogHelper;

public class CustomEditBoxView extends BaseTextView {

    public final static String TAG = "CustomSelectBoxView";


    //------  Public variables ---------
    public ImageView dropdown_image = null;
    /**
     * The icon that switches between highLightIconId and darkIconId.
     */
    public ImageView dropdown_icon= null;

    /**
     * Hint shown by the unfocused look; hintHighlight is the one shown while focused.
     */
    public String hintNormal = null;
    public String hintHighlight = null;
    /**
     * Drawable resource ids applied to dropdown_icon; 0 until the setters run.
     */
    public int highLightIconId,darkIconId;

    //------  Public values ---------
    public Object value = "";

    //-- public
    public RelativeLayout mRootLayout = null;
    /**
     * Tracks which look is shown, so the tap listener knows which way to toggle.
     */
    public Boolean isViewFocus = false;

    public boolean isNeedShowListview = true;

    //------- View functions ----------
    public CustomEditBoxView(Context context) {
        super(context);
    }

    public CustomEditBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.custom_editbox, this, true);

        mRootLayout = (RelativeLayout)findViewById(R.id.root_layout);

    }

    public CustomEditBoxView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skips the child lookups and listener wiring in the layout editor preview.
        if (this.isInEditMode()) return;


        //------- Add view features ----------
        //- get view
        dropdown_image = (ImageView)findViewById(R.id.dropdown_image);
        dropdown_icon = (ImageView)findViewById(R.id.dropdown_icon);

        //  set own click listener
        clickListener.addOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Each tap flips the look. This toggle is added to the base class's clickListener,
                // which the fake view below also triggers.
                if ( !isViewFocus ) {
                    LogHelper.logi("hello", "1" );
                    show_focus_status();
                } else {

                    LogHelper.logi("hello", "2" );
                    show_disfocus_status();
                }
            }
        });

        //-- fake view, will trigger text_box click listener
        View fake_view = findViewById(R.id.fake_view);
        // Forwards taps on the fake view as if they were on text_box, so both run the same
        // listeners.
        fake_view.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener.onClick(text_box);
            }
        });


    }

    @Override
    public void setText(String strContent) {
        // Sets the content and applies the unfocused look. The block below repeats that look's
        // choice; for empty text it also resets the hint colour to gray.
        left_hint_text.setText(strContent);
        show_disfocus_status();

        if (left_hint_text.getText() == null || (left_hint_text.getText().toString().isEmpty())) {
            textView.setVisibility(View.VISIBLE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
            dropdown_icon.setImageResource(darkIconId);
            left_hint_text.setHintTextColor(this_context.getResources().getColor(R.color.text_gray));
        }
        else {
            textView.setVisibility(View.GONE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
            dropdown_icon.setImageResource(highLightIconId);
        }
    }
    /**
     * Sets the image directly; the next focus change overwrites it with highLightIconId or
     * darkIconId.
     */
    public void setDropdowIconImage(int dropdown_icon) {
        this.dropdown_icon.setImageResource(dropdown_icon);
    }

    public void setHighLightIcon(int highLightIconId){
        this.highLightIconId = highLightIconId;
    }
    public void setDarkIcon(int darkIconId){
        this.darkIconId = darkIconId;
    }

    public void setDropdownIconVisibility(int visibility){
        this.dropdown_icon.setVisibility(visibility);
    }

    public void setValue(Object val)
    {
        value = val;
    }

    public Object getValue()
    {
        return value;
    }

    /**
     * Shows the hint now and remembers it for show_disfocus_status.
     */
    public void setHintNormal(String hint)
    {
        textView.setHint(hint);
        hintNormal = hint;
    }

    /**
     * Only stored; it appears on the next show_focus_status.
     */
    public void setHintHighlight(String hint)
    {
        hintHighlight = hint;
    }

    /**
     * The focused look is always highlighted, whatever the text: blue arrow, light-blue text and
     * hint.
     */
    public void show_focus_status()
    {
        isViewFocus = true;
        Resources res = this_context.getResources();


        textView.setVisibility(View.VISIBLE);
        textView.setHint(hintHighlight);
        mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
        dropdown_icon.setImageResource(highLightIconId);

        dropdown_image.setImageResource(R.drawable.search_bluearrow);
        left_hint_text.setTextColor(res.getColorStateList(R.color.light_blue));
        left_hint_text.setHintTextColor(res.getColorStateList(R.color.light_blue));
    }

    /**
     * Restores the normal hint and the gray arrow and colours. Background and icon follow whether
     * left_hint_text is empty.
     */
    public void show_disfocus_status()
    {
        isViewFocus = false;

        Resources res = this_context.getResources();

        textView.setHint(hintNormal);
        if (left_hint_text.getText() == null || (left_hint_text.getText().toString().isEmpty())) {
            textView.setVisibility(View.VISIBLE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
            dropdown_icon.setImageResource(darkIconId);
        }
        else {
            textView.setVisibility(View.GONE);
            mRootLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
            dropdown_icon.setImageResource(highLightIconId);
        }

        dropdown_image.setImageResource(R.drawable.search_greyarrow);

        left_hint_text.setTextColor(res.getColorStateList(R.color.text_gray));
        left_hint_text.setHintTextColor(res.getColorStateList(R.color.text_gray));
    }

}
