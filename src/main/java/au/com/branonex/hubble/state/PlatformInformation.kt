/*
 * Read-only description of the device, app and runtime environment in event-catalogue types, read
 * when building event context. Only the network entry may be absent.
 */
package au.com.branonex.hubble.state

import au.com.branonex.eventcatalogue.events.App
import au.com.branonex.eventcatalogue.events.Channel
import au.com.branonex.eventcatalogue.events.Device
import au.com.branonex.eventcatalogue.events.Library
import au.com.branonex.eventcatalogue.events.Network
import au.com.branonex.eventcatalogue.events.OperatingSystem
import au.com.branonex.eventcatalogue.events.Screen2

interface PlatformInformation {
    val channel: Channel
    val clientInfo: Device
    val isDevelopmentBuild: Boolean
    val screenInfo: Screen2
    val appInfo: App
    val osInfo: OperatingSystem
    val locale: String
    val networkInfo: Network?
    val timeZoneId: String
    val libraryInfo: Library

}
