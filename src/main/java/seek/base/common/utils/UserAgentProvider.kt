package seek.base.common.utils

import android.os.Build

/**
 * Builds the User-Agent the app sends to its servers: the app's package, version name and code,
 * then the Android release and device model.
 */
object UserAgentProvider {

    fun createUserAgent(versionName: String, versionCode: Int, packageName: String): String =
        "$packageName/$versionName ($versionCode; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
}
