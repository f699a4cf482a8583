package theme

import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons

/**
 * The reply arrow.
 */
val ReplyIcon: BraidIcon = Icons.Undo
