/*
 * Base RecyclerView holder for profile rows; its only added state is a public sessionType field,
 * null until something assigns it.
 */
package com.beldanor.Profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldanor.DataObject.BaseProfileSessionObject;

public class BaseProfileViewHolder extends RecyclerView.ViewHolder {

    public BaseProfileSessionObject.SessionType sessionType;
	public BaseProfileViewHolder(View itemView) {
		super(itemView);
	}
}
