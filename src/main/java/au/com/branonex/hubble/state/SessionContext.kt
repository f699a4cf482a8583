/*
 * Pairs user state with platform information. createEventInfo builds an event Context2 from six
 * platform values, read fresh on each call; it does not use the user state.
 */
package au.com.branonex.hubble.state

import au.com.branonex.eventcatalogue.events.Context2

class SessionContext(val state: UserState, val platform: PlatformInformation) {

    data class Params(val state: UserState, val platform: PlatformInformation)

    fun createEventInfo(): Context2 {
        return Context2(
            platform.appInfo,
            platform.clientInfo,
            platform.locale,
            platform.osInfo,
            platform.screenInfo,
            platform.timeZoneId
        )
    }
}
