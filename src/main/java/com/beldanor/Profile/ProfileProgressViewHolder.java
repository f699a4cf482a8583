/*
 * Holds the views of a profile progress card, looked up once by id in the constructor and kept in
 * package-visible fields so code in the same package can bind progress data to them without
 * repeated lookups. Work, education, skills and language each get an icon, a label and a
 * container, and a mask with its own text and tick image is also kept. If a layout lacks one of
 * these ids, findViewById returns null and that field stays null.
 */
package com.beldanor.Profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovan.CustomProfileProgressIcon;
import com.beldanor.R;

public class ProfileProgressViewHolder extends BaseProfileViewHolder {

	/**
	 * Progress icons for the four sections; each pairs with the TextView of the same prefix below
	 * and sits in the matching ll_progress container.
	 */
	CustomProfileProgressIcon work_icon;
	CustomProfileProgressIcon edu_icon;
	CustomProfileProgressIcon skill_icon;
	CustomProfileProgressIcon lang_icon;
	TextView work_text;
	TextView edu_text;
	TextView skill_text;
	TextView lang_text;
	LinearLayout item_container;
	/**
	 * Overlay view shown over the card, with progress_mask_text and progress_mask_tick as its
	 * label and tick image.
	 */
	View mask;
	TextView progress_mask_text;
	ImageView progress_mask_tick;
	RelativeLayout progress_layout;
	/**
	 * Every field, including the containers declared below, is assigned here; the cast fails with
	 * ClassCastException if a view with that id has a different type.
	 */
	public ProfileProgressViewHolder(View v) {
		super(v);
		work_text = (TextView) v.findViewById(R.id.progress_work_text);
		work_icon = (CustomProfileProgressIcon) v.findViewById(R.id.progress_work_icon);
		edu_text = (TextView) v.findViewById(R.id.progress_edu_text);
		edu_icon = (CustomProfileProgressIcon) v.findViewById(R.id.progress_edu_icon);
		skill_text = (TextView) v.findViewById(R.id.progress_skills_text);
		skill_icon = (CustomProfileProgressIcon) v.findViewById(R.id.progress_skills_icon);
		lang_text = (TextView) v.findViewById(R.id.progress_lang_text);
		lang_icon = (CustomProfileProgressIcon) v.findViewById(R.id.progress_lang_icon);
		item_container = (LinearLayout) v.findViewById(R.id.items_container);
		mask = v.findViewById(R.id.progress_mask);
		progress_mask_text = (TextView) v.findViewById(R.id.progress_mask_text);
		progress_mask_tick = (ImageView) v.findViewById(R.id.progress_mask_tick);
		progress_layout = (RelativeLayout) v.findViewById(R.id.progress_layout);
		ll_progress_edu_container = (LinearLayout) v.findViewById(R.id.ll_progress_edu_container);
		ll_progress_lang_container = (LinearLayout) v.findViewById(R.id.ll_progress_lang_container);
		ll_progress_skills_container = (LinearLayout) v.findViewById(R.id.ll_progress_skills_container);
		ll_progress_work_container = (LinearLayout) v.findViewById(R.id.ll_progress_work_container);
	}
	/**
	 * Declared after the constructor but still set by it, since these fields have no initializers
	 * that could overwrite the constructor's values.
	 */
	LinearLayout ll_progress_edu_container;
	LinearLayout ll_progress_lang_container;
	LinearLayout ll_progress_skills_container;
	LinearLayout ll_progress_work_container;
	



}
