// Stand-in for Adobe ADMS measurement's install-referrer handler (not served by any registry):
// the referrer of the broadcast is only logged.
package com.adobe.adms.measurement;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ADMS_ReferrerHandler {
    public void processIntent(Context context, Intent intent) {
        Log.d("ADMS", "referrer " + (intent == null ? null : intent.getStringExtra("referrer")));
    }
}
