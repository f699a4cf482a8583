/*
 * RecyclerView holder base that adds a sessionType field, so a holder can record which session
 * kind it displays.
 */
package com.beldanor.PostApply.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldanor.PostApply.SessionDataObject.BasePostApplySessionObject;

public class BasePostApplyViewHolder extends RecyclerView.ViewHolder{
	public BasePostApplySessionObject.SessionType sessionType;
	
	public BasePostApplyViewHolder(View viewGroup) {
		super(viewGroup);
	}
}
