package seek.braid.compose.extensions

import androidx.compose.ui.unit.TextUnit

/**
 * The number of this text size, in its own unit (sp or em).
 */
fun TextUnit.toFloatValue(): Float = value
