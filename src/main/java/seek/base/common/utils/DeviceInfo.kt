package seek.base.common.utils

/**
 * Facts about the device the app runs on.
 */
interface DeviceInfo {
    fun getName(): String
    fun isTablet(): Boolean
    fun isPortrait(): Boolean
    fun getDeviceId(): String
}
