package navigation.template

/**
 * Marker for the arguments a navigation route carries to its screen.
 */
interface RouteArgs
