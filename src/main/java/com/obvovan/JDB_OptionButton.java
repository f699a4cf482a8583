/*
 * Shows one selectable option: a title, detail text, an image and an optional action image, whose
 * look follows the isSelected flag. The constructor inflates profile_edit_option_button and reads
 * the images, texts, initial selection and objectId from XML attributes. refreshUI then applies
 * the selected or unselected drawables and colors. It runs on each setIsSelected call and on every
 * layout pass.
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

public class JDB_OptionButton extends LinearLayout implements View.OnClickListener {

	public int selectedImageId;
	public int unselectedImageId;
	public int selectedActionImageId;
	public int unselectedActionImageId;
	/**
	 * JDB_OptionGroup compares this identifier to decide which button is selected; it defaults to
	 * 0 from attribute index 5.
	 */
	public int objectId;
	
	public boolean isSelected = false;
	
	public RelativeLayout optionLayout;
	public TextView optionTitle;
	public TextView optionDetail;
	public ImageView optionImage;
	public ImageView optionActionImage;
	
	/**
	 * 0 means no override, and refreshUI then uses profile_text_blue when selected and black
	 * otherwise.
	 */
	@ColorRes private int optionTitleTextColorId = 0;
	
	public JDB_OptionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		factory.inflate(R.layout.profile_edit_option_button, this, true);
		
		optionLayout = (RelativeLayout) findViewById(R.id.option_layout);
		
		optionTitle = (TextView) findViewById(R.id.option_title);
		optionDetail = (TextView) findViewById(R.id.option_detail);
		optionImage = (ImageView) findViewById(R.id.option_image);
		optionActionImage = (ImageView) findViewById(R.id.option_action_image);
		
        if (this.isInEditMode()) {

        }
        
		TypedArray ta = context.getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.JDB_OptionButton,
				0, 0
		);
		
		try {
			// Indices 0 to 7 are positions in the R.styleable.JDB_OptionButton array. The action
			// images default to 0, which refreshUI treats as a signal to hide the action image.
			selectedImageId = ta.getResourceId(0, R.drawable.resume_selected);
			unselectedImageId = ta.getResourceId(1, R.drawable.resume_unselected);
			
			optionTitle.setText(ta.getString(2));
			optionDetail.setText(ta.getString(3));
			
			// isSelected is only stored here; the view shows it once the first layout pass calls
			// refreshUI.
			isSelected = ta.getBoolean(4, false);
			
			objectId = ta.getInt(5, 0);
			
			selectedActionImageId = ta.getResourceId(6, 0);
			unselectedActionImageId = ta.getResourceId(7, 0);
			
		} finally {
			ta.recycle();
		}
	}
	
	/**
	 * Takes effect on the next refreshUI, not immediately.
	 */
	public void setOptionTitleTextColorId(@ColorRes int optionTitleTextColorId) {
		this.optionTitleTextColorId = optionTitleTextColorId;
	}
	
	/**
	 * Only stores the ids; the image changes on the next refreshUI, such as on the next layout
	 * pass or setIsSelected call.
	 */
	public void setOptionImage(int _selectedImageId, int _unselectedImageId) {
		selectedImageId = _selectedImageId;
		unselectedImageId = _unselectedImageId;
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
	
	public Boolean getIsSelected() {
		return isSelected;
	}
	
	public void setIsSelected(Boolean _selected) {
		isSelected = _selected;
		
		refreshUI();
	}
	
	public int getObjectId() {
		return objectId;
	}
	
	public void refreshUI() {
		if (isSelected) {
			optionLayout.setBackgroundResource(R.drawable.roundedcornershapehighlight);
			optionTitle.setTextColor(getResources().getColor(optionTitleTextColorId != 0 ? optionTitleTextColorId : R.color.profile_text_blue));
			optionImage.setImageResource(selectedImageId);
			
			if (selectedActionImageId == 0) {
				optionActionImage.setVisibility(GONE);
			} else {
				optionActionImage.setVisibility(VISIBLE);
				optionActionImage.setImageResource(selectedActionImageId);
			}
			
			// While selected, empty detail text is hidden; while unselected, the detail is always
			// shown, even if empty.
			if ("".equals(optionDetail.getText().toString())) {
				optionDetail.setVisibility(GONE);
			} else {
				optionDetail.setVisibility(VISIBLE);
			}
		} else {
			optionLayout.setBackgroundResource(R.drawable.roundedcornershapenormal);
			optionTitle.setTextColor(getResources().getColor(optionTitleTextColorId != 0 ? optionTitleTextColorId : R.color.black));
			optionImage.setImageResource(unselectedImageId);
			optionDetail.setVisibility(VISIBLE);
			
			if (unselectedActionImageId == 0) {
				optionActionImage.setVisibility(GONE);
			} else {
				optionActionImage.setVisibility(VISIBLE);
				optionActionImage.setImageResource(unselectedActionImageId);
			}
		}
	}

	@Override
	public void onClick(View v) {

	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Because refreshUI runs on every layout, fields written directly, such as isSelected,
		// show up after the next layout.
		super.onLayout(changed, l, t, r, b);
		
		refreshUI();
	}
}
