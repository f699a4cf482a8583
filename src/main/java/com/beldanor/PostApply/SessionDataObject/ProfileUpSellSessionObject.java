/*
 * Carries a profile upsell card's data: a list of empty-profile entries, an update-card click
 * handler and a page-selected listener for a ProfileUpsellView; the constructor tags it as
 * ProfileUpSell.
 */
package com.beldanor.PostApply.SessionDataObject;

import android.view.View;

import com.beldanor.DataObject.EmptyProfileSessionObject;
import com.beldanor.PostApply.ProfileUpsellView;

import java.util.ArrayList;

public class ProfileUpSellSessionObject extends BasePostApplySessionObject {
	public View.OnClickListener onUpdateProfileCardClicked;
	/**
	 * The constructor replaces this initial empty list with its argument, so passing null leaves
	 * the field null.
	 */
	public ArrayList<EmptyProfileSessionObject> emptyProfileSessionObjectArrayList = new ArrayList<EmptyProfileSessionObject>();
	public ProfileUpsellView.OnPageSelectedListener mOnPageSelectedListener;
	
	public ProfileUpSellSessionObject(ArrayList<EmptyProfileSessionObject> emptyProfileSessionObjectArrayList,
								  View.OnClickListener onUpdateProfileCardClicked, ProfileUpsellView.OnPageSelectedListener mOnPageSelectedListener) {
		super();
		this.onUpdateProfileCardClicked = onUpdateProfileCardClicked;
		sessionType=SessionType.ProfileUpSell;
		this.emptyProfileSessionObjectArrayList = emptyProfileSessionObjectArrayList;
		this.mOnPageSelectedListener = mOnPageSelectedListener;
	}
}
