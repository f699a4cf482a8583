/*
 * Carries the hard upgrade screen's title and message; either may be null.
 */
package seek.base.configuration.presentation.hardUpgrade

import navigation.template.RouteArgs

data class HardUpgradeRouteArgs(val title: String?, val message: String?) : RouteArgs
