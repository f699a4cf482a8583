/*
 * Bundles the visual settings of one chat bubble, so its colours, horizontal alignment, padding
 * and shape are chosen together as one value.
 */
package seek.base.aichatagent.presentation.chat.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.ColorToken

internal data class BubbleStyle(val bgColor: Color, val textColor: ColorToken, val arrangement: Arrangement.Horizontal, val padding: Dp, val backgroundShape: CornerBasedShape)
