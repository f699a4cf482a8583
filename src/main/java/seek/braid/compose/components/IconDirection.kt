package seek.braid.compose.components

import seek.braid.compose.theme.Icons

/**
 * Which way a directional icon (a chevron) points.
 */
typealias IconDirection = Icons.Chevron.ChevronDirection
