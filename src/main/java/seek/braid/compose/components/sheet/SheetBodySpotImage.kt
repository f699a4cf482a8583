/*
 * Packages a title, description and spot illustration into a SpotImageText sheet body, and the
 * content description defaults to the title.
 */
package seek.braid.compose.components.sheet

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

@SuppressLint("ComposableNaming")
@Composable
fun SpotImageTextBody(
    title: String,
    description: String,
    image: SheetSpotIllustration,
    contentDescription: String = title
): SheetBody = SpotImageText(title, description, image, contentDescription)
