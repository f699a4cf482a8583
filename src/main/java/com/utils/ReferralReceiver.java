/*
 * Each broadcast this receiver gets is handed, with its context, to a new ADMS_ReferrerHandler
 * through processIntent; no state is kept between broadcasts.
 */
package com.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.adms.measurement.ADMS_ReferrerHandler;

public class ReferralReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		ADMS_ReferrerHandler handler = new ADMS_ReferrerHandler();
		handler.processIntent(context, intent);
	}

}
