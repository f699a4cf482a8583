package seek.braid.compose.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.braid.compose.theme.Border
import theme.StateMarker
import theme.getColor

/**
 * A full-width divider line in the theme's divider colour.
 */
@Composable
fun Divider(modifier: Modifier = Modifier) =
    HorizontalDivider(modifier, thickness = Border.standard().width, color = getColor(StateMarker))
