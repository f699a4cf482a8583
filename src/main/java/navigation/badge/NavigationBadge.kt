/*
 * Draws two small notification badges: a plain dot and a circular count badge. The count badge
 * measures its own laid-out size, stores it in state and feeds it back into its offset and minimum
 * width. The first frame therefore draws with zero sizes, and the next recomposition corrects the
 * position and shape.
 */
package navigation.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.surface.Surface
import seek.braid.compose.components.Text
import seek.braid.compose.extensions.toDp
import theme.BorderRole
import theme.Typographies
import theme.getColor
import theme.getLocalColorRole

/**
 * The dot uses a fixed offset and a 6dp minimum size. A null description becomes an empty content
 * description.
 */
@Composable
fun DrawDotBadge(description: String?, values: PaddingValues = PaddingValues(0.dp,0.dp)) {
    Box(
        modifier = Modifier
            .padding(values)
            .offset(x = 11.dp, y = (-2).dp)
            .background(color = getColor(BorderRole), shape = CircleShape)
            .defaultMinSize(minWidth = 6.dp, minHeight = 6.dp)
            .semantics { contentDescription = description ?: "" }
    )
}

@Composable
fun DrawNumberBadge(count: Int, maxCount: Int = 99, description: String?, values: PaddingValues = PaddingValues(0.dp,0.dp)) {
    // A count of zero or below draws nothing at all.
    if(count > 0) {
        // The count is capped with a plus sign, so count 150 with maxCount 99 shows "99+" and
        // count 5 shows "5".
        val content = if (count > maxCount) "$maxCount+" else "$count"
        // This is keyed on content, so it resets to 0 whenever the text changes, for example from
        // "9" to "10". The height state is not reset.
        val maxBound = remember(content) { mutableStateOf(0f) }
        val measuredHeight = remember { mutableStateOf(0f) }
        Box(
            modifier = Modifier
                .padding(values)
                // Shift the badge by half of its own measured size
                .offset(x = 3.dp + (maxBound.value / 2).toDp(), y = (measuredHeight.value / 2).toDp() - 12.dp + (-2).dp)
                .border(width = 2.dp, color = getColor(getLocalColorRole().current), shape = CircleShape)
                .padding( 2.dp )
                .background(color = getColor(BorderRole), shape = CircleShape)
                .defaultMinSize(minWidth = maxBound.value.toDp(), minHeight = 16.dp)
                .onGloballyPositioned {
                    // The larger side becomes the minimum width, so a tall single digit stays
                    // circular. With a measured size of 20, the x offset becomes 3dp plus
                    // toDp(10).
                    maxBound.value = maxOf(it.size.width, it.size.height).toFloat()
                    measuredHeight.value = it.size.height.toFloat()
                },
            contentAlignment = Alignment.Center
        ) {
            // The inner surface carries the padded label, which stays on one line and clips any
            // overflow.
            Surface(
                color = BorderRole,
                shape = CircleShape
            ) {
                Box(modifier = Modifier.padding(horizontal = 4.dp), contentAlignment = Alignment.TopStart) {
                    Text(
                        content,
                        style = Typographies.TextSmallRegular,
                        modifier = Modifier.padding(horizontal = 0.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Clip,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
