package com.beldanor;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * The keyboard as on a device: hiding it reports true only when it was shown. Robolectric's answer
 * is always true, which makes every back step of the app (BaseFragmentActivity.onBackPressed)
 * take itself for a keyboard dismissal.
 */
@Implements(InputMethodManager.class)
public class DeviceKeyboardShadow extends ShadowInputMethodManager {
    @Implementation
    @Override
    protected boolean hideSoftInputFromWindow(IBinder windowToken, int flags) {
        boolean shown = isSoftInputVisible();
        super.hideSoftInputFromWindow(windowToken, flags);
        return shown;
    }
}
