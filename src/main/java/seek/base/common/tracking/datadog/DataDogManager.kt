/*
 * Sets up or disables Datadog, and sets or clears the user info for a visitor ID.
 */
package seek.base.common.tracking.datadog

interface DataDogManager {
    fun setupDatadog()

    fun setUserInfo(visitorId: String, extraInfo: Map<String, Any>)

    fun removeUserInfo()

    fun disableDatadog()
}
