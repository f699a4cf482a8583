/*
 * Destinations DeeplinkResolver picks from when opening a link.
 */
package app.seekmax.helpers

sealed interface DeeplinkTarget {
    data object DeeplinkHandler : DeeplinkTarget
    data object ExternalBrowser : DeeplinkTarget
    data object InAppBrowser : DeeplinkTarget
}
