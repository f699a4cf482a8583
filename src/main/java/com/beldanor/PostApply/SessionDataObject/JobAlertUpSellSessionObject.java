/*
 * Carries what a job alert upsell card needs: search criteria, a create handler and an isCreated
 * flag starting false; the constructor tags it as JobAlertUpSell.
 */
package com.beldanor.PostApply.SessionDataObject;

import android.view.View;

import java.util.HashMap;

public class JobAlertUpSellSessionObject extends BasePostApplySessionObject {
	public boolean isCreated = false;
	public HashMap searchCriteria;
	public View.OnClickListener onCreateJobAlert;
	
	public JobAlertUpSellSessionObject( HashMap searchCriteria, View.OnClickListener onCreateJobAlert) {
		super();
		this.searchCriteria = searchCriteria;
		this.onCreateJobAlert = onCreateJobAlert;
		sessionType = SessionType.JobAlertUpSell;
	}
}
