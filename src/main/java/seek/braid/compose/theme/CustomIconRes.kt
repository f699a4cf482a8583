package seek.braid.compose.theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

import seek.braid.assets.R

/**
 * Icon backed by a drawable resource id.
 *
 * See [BraidIcon]
 */
@StabilityInferred(parameters = 1)
data class CustomIconRes(
    @DrawableRes
    val drawableId: Int = R.drawable.ic_placeholder
) : BraidIcon
