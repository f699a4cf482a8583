package app.navigation

/**
 * Marker interface without members.
 */
interface NavigationMarker
