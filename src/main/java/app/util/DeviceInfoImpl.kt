/*
 * Reports device facts through DeviceInfo. The name joins the manufacturer and model, tablet and
 * portrait flags come from resources and the current configuration, and the device id is the
 * Android ID with a fallback.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import device.deviceModel
import seek.base.common.utils.DeviceInfo
import seek.base.core.data.R
import strings.sanitized
import java.util.Locale

class DeviceInfoImpl(private val context: Context) : DeviceInfo {

    @SuppressLint("DefaultLocale")
    override fun getName(): String {
        // The root locale keeps the manufacturer's capitalization the same on every device
        // language.
        return "${Build.MANUFACTURER.capitalize(Locale.ROOT)} ${deviceModel()}"
    }

    override fun isTablet() = context.resources.getBoolean(R.bool.isTablet)

    override fun isPortrait() = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String {
        val id = Settings.Secure.getString(
            context.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // When sanitized() yields null, the literal "unknown" is returned, so callers never get
        // null.
        return id.sanitized() ?: "unknown"
    }
}
