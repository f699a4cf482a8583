/*
 * Provides a selectable option row with a title, a detail line, a main image and an optional
 * action image, whose look follows the isSelected flag. The constructor reads positional styled
 * attributes for the images, texts, initial state and object id. refreshUI applies the selected or
 * unselected background, colours, images and visibility. refreshUI runs after every layout pass
 * and on setIsSelected, so setters that only store ids, such as setOptionImage and
 * setOptionTitleTextColorId, take effect at the next of those.
 */
package com.obvovan;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldanor.R;

public class JDB_ScreeningQuestionView extends LinearLayout implements View.OnClickListener {

    public RelativeLayout optionLayout;
    public ImageView optionImage, optionActionImage;
    public TextView optionTitle, optionDetail;

    /**
     * 0 means no override; refreshUI then uses blue when selected and black otherwise.
     */
    @ColorRes
    private int optionTitleTextColorId = 0;

    /**
     * Drawable ids for the main image; refreshUI picks one of them based on the state.
     */
    public int selectedImageId, unselectedImageId;
    /**
     * An id of 0 hides the action image in the matching state.
     */
    public int selectedActionImageId, unselectedActionImageId;
    public boolean isSelected = false;
    /**
     * Caller-defined id read from the layout attributes and returned unchanged by getObjectId.
     */
    public int objectId;


    public JDB_ScreeningQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.profile_edit_option_button, this, true);
        optionLayout = (RelativeLayout) findViewById(R.id.option_layout);
        optionTitle = (TextView) findViewById(R.id.option_title);
        optionDetail = (TextView) findViewById(R.id.option_detail);
        optionImage = (ImageView) findViewById(R.id.option_image);
        optionActionImage = (ImageView) findViewById(R.id.option_action_image);

        if (isInEditMode()) {
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.JDB_OptionButton, 0, 0);
        try {
            // Attributes are read by index, so their order must match the JDB_OptionButton
            // styleable: images at 0 and 1, title and detail at 2 and 3, state at 4, id at 5, and
            // action images at 6 and 7.
            selectedImageId = typedArray.getResourceId(0, R.drawable.resume_selected);
            unselectedImageId = typedArray.getResourceId(1, R.drawable.resume_unselected);

            optionTitle.setText(typedArray.getString(2));
            optionDetail.setText(typedArray.getString(3));
            isSelected = typedArray.getBoolean(4, false);
            objectId = typedArray.getInt(5, 0);

            selectedActionImageId = typedArray.getResourceId(6, 0);
            unselectedActionImageId = typedArray.getResourceId(7, 0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Stores the ids without redrawing; the new images appear on the next refreshUI.
     */
    public void setOptionImage(int selectedId, int unselectedId) {
        selectedImageId = selectedId;
        unselectedImageId = unselectedId;
    }

    public void setOptionTitle(String titleStr) {
        if (optionTitle != null) {
            optionTitle.setText(titleStr);
        }
    }

    public void setOptionDetail(String detailStr) {
        if (optionDetail != null) {
            optionDetail.setText(detailStr);
        }
    }

    public void setOptionTitleTextColorId(@ColorRes int colorId) {
        optionTitleTextColorId = colorId;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
     * Unlike the other setters, this one redraws immediately.
     */
    public void setIsSelected(Boolean _isSelected) {
        isSelected = _isSelected;
        refreshUI();
    }

    public int getObjectId() {
        return objectId;
    }


    /**
     * Sets every state-dependent property in one pass, so repeated calls give the same result.
     */
    public void refreshUI() {
        if (isSelected) {
            optionLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
            optionTitle.setTextColor(getResources().getColor((optionTitleTextColorId != 0) ? optionTitleTextColorId : R.color.profile_text_blue));
            optionImage.setImageResource(selectedImageId);

            if (selectedActionImageId == 0) {
                optionActionImage.setVisibility(View.GONE);
            } else {
                optionActionImage.setVisibility(View.VISIBLE);
                optionActionImage.setImageResource(selectedActionImageId);
            }

            // The detail line is hidden only while selected and empty, and is shown otherwise.
            if ("".equals(optionDetail.getText().toString())) {
                optionDetail.setVisibility(View.GONE);
            } else {
                optionDetail.setVisibility(View.VISIBLE);
            }
        } else {
            optionLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
            optionTitle.setTextColor(getResources().getColor((optionTitleTextColorId != 0) ? optionTitleTextColorId : R.color.black));
            optionImage.setImageResource(unselectedImageId);
            // Unselected rows always show the detail line, even when it is empty.
            optionDetail.setVisibility(View.VISIBLE);

            if (unselectedActionImageId == 0) {
                optionActionImage.setVisibility(View.GONE);
            } else {

                optionActionImage.setVisibility(View.VISIBLE);
                optionActionImage.setImageResource(unselectedActionImageId);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Re-applying the state after each layout keeps the row in step with fields changed directly,
     * such as the public isSelected.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        refreshUI();
    }
}
