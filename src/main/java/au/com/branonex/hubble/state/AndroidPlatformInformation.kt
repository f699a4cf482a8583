/*
 * Gathers device, screen, app, OS, locale, network and time zone facts from Android system
 * services and build constants, and returns them as event-catalogue types. Most properties are
 * computed anew on each read, so they follow the current settings. Advertising data starts empty
 * and is filled only by loadAdvertisingInfoAsync. Until that call succeeds, ad tracking reads as
 * not allowed and the ad id as "unknown". Missing values mostly fall back to the string "unknown".
 */
package au.com.branonex.hubble.state

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import au.com.branonex.eventcatalogue.events.App
import au.com.branonex.eventcatalogue.events.Channel
import au.com.branonex.eventcatalogue.events.Device
import au.com.branonex.eventcatalogue.events.DeviceType
import au.com.branonex.eventcatalogue.events.Library
import au.com.branonex.eventcatalogue.events.LibraryName
import au.com.branonex.eventcatalogue.events.Network
import au.com.branonex.eventcatalogue.events.OperatingSystem
import au.com.branonex.eventcatalogue.events.Screen2
import au.com.branonex.hubble.R
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import logging.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.TimeZone

class AndroidPlatformInformation(
    private val applicationContext: Context,
    isDevelopmentBuild: Boolean
) : PlatformInformation {

    data class Params(val applicationContext: Context, val isDevelopmentBuild: Boolean)

    override val channel = Channel.Android
    /**
     * Null until loadAdvertisingInfoAsync succeeds; the getters below read it on every access.
     */
    private var advertisingInfo: AdvertisingIdClient.Info? = null
    /**
     * Rebuilt on each read. The device type comes from the hubbleIsRunningOnTablet boolean
     * resource. A null ANDROID_ID or Build field becomes "unknown".
     */
    @get:SuppressLint("HardwareIds")
    override val clientInfo: Device
        get() = Device(
            isAdTrackingAllowed,
            advertisingId,
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                ?: "unknown",
            Build.MANUFACTURER ?: "unknown",
            Build.MODEL ?: "unknown",
            Build.DEVICE ?: "unknown",
            if (applicationContext.resources.getBoolean(R.bool.hubbleIsRunningOnTablet)) DeviceType.Tablet else DeviceType.Phone
        )
    /**
     * Reports the id only when tracking is allowed. A user who limits ad tracking, or info not yet
     * loaded, yields "unknown".
     */
    private val advertisingId
        get() = if (isAdTrackingAllowed) advertisingInfo?.id ?: "unknown" else "unknown"
    /**
     * True only when advertising info has loaded and limit-ad-tracking is off. With null info,
     * null == false is false.
     */
    private val isAdTrackingAllowed
        get() = advertisingInfo?.isLimitAdTrackingEnabled == false
    override val isDevelopmentBuild: Boolean = isDevelopmentBuild
    override val screenInfo: Screen2
        get() {
            // If no WindowManager is available, the metrics keep their zero defaults and are
            // reported as zero.
            val metrics = DisplayMetrics()
            val windowManager =
                applicationContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            windowManager?.defaultDisplay?.getMetrics(metrics)
            return Screen2(
                density = metrics.density.toDouble(),
                height = metrics.heightPixels.toLong(),
                width = metrics.widthPixels.toLong()
            )
        }
    override val appInfo: App
        get() {
            val packageManager = applicationContext.packageManager
            val info: PackageInfo? =
                packageManager?.getPackageInfo(applicationContext.packageName, 0)
            // A missing PackageInfo makes all four fields "unknown". The app name is the label
            // resolved through the package manager.
            val versionCode = info?.versionCode?.toString() ?: "unknown"
            val name = info?.applicationInfo?.loadLabel(packageManager)?.toString() ?: "unknown"
            val packageName = info?.packageName ?: "unknown"
            val version = info?.versionName ?: "unknown"
            return App(versionCode, name, packageName, version)

        }
    override val osInfo: OperatingSystem
        get() {
            // The platform API level as a string, for example "33".
            val sdk = Build.VERSION.SDK
            return OperatingSystem("Android", sdk)
        }
    override val locale: String
        get() = Locale.getDefault().toLanguageTag()
    override val networkInfo: Network?
        get() {
            val result =
                applicationContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            // Without ACCESS_NETWORK_STATE no network info is reported at all.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return null
            }
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // Network info is also absent when the connectivity service can't be obtained.
            if (connectivityManager == null) {
                return null
            }
            // A network type with no info counts as not connected, so both flags may be false.
            val wifi =
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected
                    ?: false
            val mobile =
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected
                    ?: false
            val telephonyManager =
                applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // The carrier is the operator name from TelephonyManager; it is "unknown" only when
            // that service is missing.
            val carrier: String =
                if (telephonyManager != null) telephonyManager.networkOperatorName else "unknown"
            return Network(carrier, mobile, wifi)
        }
    override val timeZoneId: String
        get() = TimeZone.getDefault().id ?: "unknown"
    override val libraryInfo: Library
        get() = Library(LibraryName.HubbleAndroid, "1.14.0")

    /**
     * Runs the blocking Play services lookup on the IO dispatcher. Any Throwable is logged, and
     * advertisingInfo keeps its previous value (null on the first call).
     */
    suspend fun loadAdvertisingInfoAsync() = withContext(Dispatchers.IO) {
        try {
            advertisingInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)

        } catch (e: Throwable) {
            Log2.error(e, "Unable to collect advertising ID.")
        }
    }

}
