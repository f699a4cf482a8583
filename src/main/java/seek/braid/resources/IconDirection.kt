package seek.braid.resources

import seek.braid.compose.theme.Icons

/**
 * Which way a directional icon (a chevron) points.
 */
typealias IconDirection = Icons.Chevron.ChevronDirection
