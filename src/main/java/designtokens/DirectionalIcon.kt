package designtokens

import seek.braid.compose.theme.Icons

/**
 * A chevron icon pointing one way (see seek.braid.compose.components.IconDirection).
 */
typealias DirectionalIcon = Icons.Chevron
