/*
 * Drives a profile privacy card with two presentations, a button group and a pair of yes/no
 * segmented switches, which setButtonMode and setSegmentMode toggle between. The constructor binds
 * every view, attaches one shared check listener to both segmented groups and styles them through
 * setSegmentStyle. A switch change is turned into an integer mode by
 * getPrivacyStatusBySegmentGroupSelection. setCurrentPrivacyStatus then redraws the title, icon
 * and checklist items for that mode and forces the switches to match it. The last applied mode
 * lives in currentPrivacyStatus, which the listener compares against so an unchanged mode is not
 * applied again.
 */
package com.beldanor.Profile;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obvovan.ChecklistItemView;
import com.beldanor.MyApplication;
import com.beldanor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class PrivacyStatusModuleViewHolder extends BaseProfileViewHolder {

	public LinearLayout privacy_status_ll_privacy_status;
	public TextView privacy_status_tv_title;
	public ImageView privacy_status_iv_is_searchable_large;
	public ChecklistItemView privacy_status_civ_can_apply;
	public ChecklistItemView privacy_status_civ_can_contact;
	public ChecklistItemView privacy_status_civ_searchable;
	public LinearLayout privacy_status_ll_btn_group;
	public Button privacy_status_btn_edit;
	public Button privacy_status_btn_ok;

	public LinearLayout privacy_status_ll_switch_group;
	public LinearLayout privacy_status_ll_contactable_switch_container;
	public LinearLayout privacy_status_ll_searchable_switch_container;
	public TextView privacy_status_tv_searchable_question;
	public TextView privacy_status_tv_contactable_question;
	public SegmentedGroup privacy_status_sg_searchable;
	public SegmentedGroup privacy_status_sg_contactable;
	public RadioButton privacy_status_rb_contactable_no;
	public RadioButton privacy_status_rb_contactable_yes;
	public RadioButton privacy_status_rb_searchable_no;
	public RadioButton privacy_status_rb_searchable_yes;

	/**
	 * Last mode passed to setCurrentPrivacyStatus, starting at 0; only the check listener reads
	 * it, to skip redundant redraws.
	 */
	private int currentPrivacyStatus;
	public PrivacyStatusModuleViewHolder( View v ){
		super(v);
		privacy_status_ll_privacy_status = (LinearLayout) v.findViewById(R.id.privacy_status_ll_privacy_status);
		privacy_status_tv_title = (TextView) v.findViewById( R.id.privacy_status_tv_title );
		privacy_status_iv_is_searchable_large = (ImageView) v.findViewById( R.id.privacy_status_iv_is_searchable_large );
		privacy_status_civ_can_apply = (ChecklistItemView) v.findViewById( R.id.privacy_status_civ_can_apply );
		privacy_status_civ_can_contact = (ChecklistItemView) v.findViewById( R.id.privacy_status_civ_can_contact );
		privacy_status_civ_searchable = (ChecklistItemView) v.findViewById( R.id.privacy_status_civ_searchable );
		privacy_status_ll_btn_group = (LinearLayout) v.findViewById( R.id.privacy_status_ll_btn_group );
		privacy_status_btn_edit = (Button) v.findViewById( R.id.privacy_status_btn_edit );
		privacy_status_btn_ok = (Button) v.findViewById(R.id.privacy_status_btn_ok);

		privacy_status_ll_switch_group = (LinearLayout) v.findViewById(R.id.privacy_status_ll_switch_group);
		privacy_status_ll_contactable_switch_container = (LinearLayout) v.findViewById( R.id.privacy_status_ll_contactable_switch_container );
		privacy_status_ll_searchable_switch_container = (LinearLayout) v.findViewById( R.id.privacy_status_ll_searchable_switch_container);
		privacy_status_tv_searchable_question = (TextView) v.findViewById( R.id.privacy_status_tv_searchable_question );
		privacy_status_tv_contactable_question = (TextView) v.findViewById( R.id.privacy_status_tv_contactable_question );
		privacy_status_sg_searchable = (SegmentedGroup) v.findViewById( R.id.privacy_status_sg_searchable );
		privacy_status_sg_contactable = (SegmentedGroup) v.findViewById( R.id.privacy_status_sg_contactable);
		privacy_status_rb_contactable_no = (RadioButton) v.findViewById( R.id.privacy_status_rb_contactable_no );
		privacy_status_rb_contactable_yes = (RadioButton) v.findViewById( R.id.privacy_status_rb_contactable_yes );
		privacy_status_rb_searchable_no = (RadioButton) v.findViewById( R.id.privacy_status_rb_searchable_no);
		privacy_status_rb_searchable_yes = (RadioButton) v.findViewById( R.id.privacy_status_rb_searchable_yes );

		// Shared by both groups, so a change to either switch recomputes the mode from the pair of
		// selections together. It also fires for the check() calls made inside
		// setCurrentPrivacyStatus, not only for taps.
		RadioGroup.OnCheckedChangeListener onOptionSelected = new RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int newMode =  getPrivacyStatusBySegmentGroupSelection();
				// Re-entry guard: when setCurrentPrivacyStatus checks a button itself, the
				// recomputed mode is compared with the value it already stored, and an equal
				// result stops here.
				if( currentPrivacyStatus != newMode )
					setCurrentPrivacyStatus(newMode);
			}
		};

		privacy_status_sg_searchable.setOnCheckedChangeListener(onOptionSelected);
		privacy_status_sg_contactable.setOnCheckedChangeListener(onOptionSelected);

		// Must run after the radio buttons are bound above, since it tags them with each other and
		// attaches click listeners to them.
		setSegmentStyle();

	}

	/**
	 * Cases 0 and 3 render the hidden state, 2 the searchable-only state, and 1 or any other value
	 * the open state. The mode is stored before any check() call, so the listener those calls
	 * trigger compares against the new mode. Each branch calls check() only when the selection
	 * read at entry differs from the target button.
	 */
	public void setCurrentPrivacyStatus( int privacyMode ){
		currentPrivacyStatus = privacyMode;
		Context mContext = MyApplication.getContext();
		int selectedSearchableViewId = privacy_status_sg_searchable.getCheckedRadioButtonId();
		int selectedContactableViewId = privacy_status_sg_contactable.getCheckedRadioButtonId();
		switch(privacyMode) {
			case 0:
			case 3:
				// Hidden: only the apply item stays enabled and searchable is forced to no. The
				// contactable row is removed from layout rather than reset, so its last selection
				// is kept.
				privacy_status_tv_title.setText(Html.fromHtml(mContext.getString(R.string.your_profile_is_hidden)));
				privacy_status_tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.profile_text_light_gray));
				privacy_status_iv_is_searchable_large.setImageResource(R.drawable.hidden_60);
				privacy_status_civ_can_apply.setEnabled(true);
				privacy_status_civ_can_contact.setEnabled(false);
				privacy_status_civ_searchable.setEnabled(false);
				if (selectedSearchableViewId != R.id.privacy_status_rb_searchable_no)
					privacy_status_sg_searchable.check(R.id.privacy_status_rb_searchable_no);
				privacy_status_ll_contactable_switch_container.setVisibility(View.GONE);
				break;
			case 2:
				// Searchable only: apply and searchable items enabled, contact item disabled,
				// switches set to yes and no, with the contactable row shown again.
				privacy_status_tv_title.setText( Html.fromHtml( mContext.getString(R.string.your_profile_is_searchable)) );
				privacy_status_tv_title.setBackgroundColor( mContext.getResources().getColor(R.color.recommendation_job_title));
				privacy_status_iv_is_searchable_large.setImageResource(R.drawable.searchable_60);
				privacy_status_civ_can_apply.setEnabled(true);
				privacy_status_civ_can_contact.setEnabled(false);
				privacy_status_civ_searchable.setEnabled(true);
				if (selectedSearchableViewId != R.id.privacy_status_rb_searchable_yes)
					privacy_status_sg_searchable.check(R.id.privacy_status_rb_searchable_yes);
				privacy_status_ll_contactable_switch_container.setVisibility(View.VISIBLE);
				if (selectedContactableViewId != R.id.privacy_status_rb_contactable_no)
					privacy_status_sg_contactable.check(R.id.privacy_status_rb_contactable_no);
				break;
			default:
				// Open: every checklist item is enabled and both switches are forced to yes.
				privacy_status_tv_title.setText( Html.fromHtml( mContext.getString(R.string.your_profile_is_open)) );
				privacy_status_tv_title.setBackgroundColor( mContext.getResources().getColor(R.color.recommendation_job_title));
				privacy_status_iv_is_searchable_large.setImageResource(R.drawable.searchable_60);
				privacy_status_civ_can_apply.setEnabled(true);
				privacy_status_civ_can_contact.setEnabled(true);
				privacy_status_civ_searchable.setEnabled(true);
				if (selectedSearchableViewId != R.id.privacy_status_rb_searchable_yes)
					privacy_status_sg_searchable.check(R.id.privacy_status_rb_searchable_yes);
				privacy_status_ll_contactable_switch_container.setVisibility(View.VISIBLE);
				if (selectedContactableViewId != R.id.privacy_status_rb_contactable_yes)
					privacy_status_sg_contactable.check(R.id.privacy_status_rb_contactable_yes);
				break;
		}
	}

	/**
	 * Searchable no gives 3 whatever contactable holds. Searchable yes with contactable unchecked
	 * gives 2, as contactable no does. Searchable unchecked falls through to 0.
	 */
	public int getPrivacyStatusBySegmentGroupSelection(){
		// getCheckedRadioButtonId returns -1 when nothing in a group is checked, which is why an
		// unchecked contactable group counts as not yes.
		int selectedSearchableViewId = privacy_status_sg_searchable.getCheckedRadioButtonId();
		int selectedContactableViewId = privacy_status_sg_contactable.getCheckedRadioButtonId();

		// Both yes gives 1, which setCurrentPrivacyStatus renders through its default branch as
		// the open state.
		if(selectedSearchableViewId == R.id.privacy_status_rb_searchable_yes && selectedContactableViewId == R.id.privacy_status_rb_contactable_yes )
			return 1;
		else if( selectedSearchableViewId == R.id.privacy_status_rb_searchable_yes && selectedContactableViewId != R.id.privacy_status_rb_contactable_yes)
			return 2;
		else if( selectedSearchableViewId == R.id.privacy_status_rb_searchable_no )
			return 3;
		else
			return 0;
	}

	/**
	 * On each tap, makes the tapped segment bold and its partner normal, finding the partner
	 * through the button's tag, then gives both groups the same tint color and redraws them. The
	 * bolding runs only from click listeners, so buttons checked through setCurrentPrivacyStatus
	 * keep whatever weight they had.
	 */
	public void setSegmentStyle(){

		View.OnClickListener radioButtonOnlickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RadioButton thisBtn = (RadioButton) v;
				thisBtn.setTypeface(null, Typeface.BOLD);

				// The cast relies on the tags set below, so each button handed this listener needs
				// a RadioButton tag.
				RadioButton anotherBtn = (RadioButton) v.getTag();
				anotherBtn.setTypeface(null, Typeface.NORMAL);
			}
		};

		// each button's tag holds the opposite button of its pair
		privacy_status_rb_searchable_yes.setTag(privacy_status_rb_searchable_no);
		privacy_status_rb_searchable_no.setTag(privacy_status_rb_searchable_yes);
		privacy_status_rb_contactable_yes.setTag(privacy_status_rb_contactable_no);
		privacy_status_rb_contactable_no.setTag(privacy_status_rb_contactable_yes);


		privacy_status_rb_contactable_yes.setOnClickListener(radioButtonOnlickListener );
		privacy_status_rb_contactable_no.setOnClickListener(radioButtonOnlickListener);
		privacy_status_rb_searchable_yes.setOnClickListener(radioButtonOnlickListener);
		privacy_status_rb_searchable_no.setOnClickListener(radioButtonOnlickListener);

		privacy_status_sg_contactable.setTintColor(MyApplication.getContext().getResources().getColor(R.color.recommendation_job_title));
		privacy_status_sg_contactable.updateBackground();




		privacy_status_sg_searchable.setTintColor(MyApplication.getContext().getResources().getColor(R.color.recommendation_job_title));
		privacy_status_sg_searchable.updateBackground();
	}

	/**
	 * Shows the button row and removes the switch row from layout; setSegmentMode does the exact
	 * inverse.
	 */
	public void setButtonMode(){
		privacy_status_ll_btn_group.setVisibility( View.VISIBLE );
		privacy_status_ll_switch_group.setVisibility( View.GONE );
	}

	public void setSegmentMode(){
		privacy_status_ll_btn_group.setVisibility( View.GONE );
		privacy_status_ll_switch_group.setVisibility( View.VISIBLE );
	}

}
