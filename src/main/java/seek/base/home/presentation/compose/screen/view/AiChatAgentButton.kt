/*
 * Draws a 64 dp circular button with a gradient outline, a white AI icon and two stacked drop
 * shadows, calling onClick on tap. The outer box takes the caller's modifier and the shadows, and
 * the inner box clips to the circle and handles outline, fill and click.
 */
package seek.base.home.presentation.compose.screen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import seek.base.home.presentation.R
import seek.braid.compose.theme.Icons
import theme.BorderRole
import theme.getColor
import theme.getPainter

@Composable
fun AiChatAgentButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Two-stop gradient used only for the 1 dp outline; with no start or end given it runs
    // diagonally across the area it is drawn in.
    val aiChatGradient = Brush.linearGradient(
        listOf(
            Color(0xFFEE399E),
            Color(0xFFC6005B)
        )
    )

    // The shadows sit on the outer, unclipped box so the inner clip cannot cut them off; a
    // negative spread shrinks each shadow, e.g. the first is 2 dp smaller per side and 2 dp lower.
    Box(
        modifier = modifier
            .size(64.dp)
            .dropShadow(
                shape = CircleShape,
                shadow = Shadow(
                    radius = 4.dp,
                    color = Color(0xFF0E131B),
                    spread = (-2).dp,
                    offset = DpOffset(0.dp, 2.dp),
                    alpha = 0.2f,
                    blendMode = BlendMode.Multiply
                )
            )
            .dropShadow(
                shape = CircleShape,
                shadow = Shadow(
                    radius = 6.dp,
                    color = Color(0xFF0E131B),
                    spread = (-1).dp,
                    offset = DpOffset(0.dp, 4.dp),
                    alpha = 0.2f,
                    blendMode = BlendMode.Multiply
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // The clip comes before border, background and clickable, so the fill and press ripple
        // stay inside the circle.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .border(1.dp, aiChatGradient, CircleShape)
                .background(getColor(BorderRole))
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // At 32 dp the icon is half the button, and contentAlignment centres it.
            Icon(
                painter = Icons.AI.getPainter(),
                contentDescription = stringResource(R.string.home_ai_chat_agent_button),
                modifier = Modifier.size(32.dp),
                tint = Color.White
            )
        }
    }
}
