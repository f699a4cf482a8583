/*
 * Keeps shared composable lambdas as single instances: an empty content block, a footer item for a
 * lazy list, and a location-radius view built from two fixed options.
 */
package seek.base.search.presentation.form.locationRadius

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.BraidSpacings

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {

    }

    /**
     * Adds the extra-large gap, then a spacer as tall as the bottom system-bar inset, so the
     * list's last row can scroll clear of the navigation bar.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(BraidSpacings.xxLarge))
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
    }

    /**
     * The values 30 and 50 match their km labels, and emit ignores every event, so nothing changes
     * when an option is tapped.
     */
    val lambda3: @Composable () -> Unit = {
        val options = listOf(
            LocationRadius(
                value = 30f,
                longLabel = "Within 30 km",
                shortLabel = "30 km"
            ),
            LocationRadius(
                value = 50f,
                longLabel = "Within 50 km",
                shortLabel = "50 km"
            )
        )
        SearchFormLocationRadiusView(
            MisspelledKeyword.RadiusOptions(options),
            emit = { }
        )
    }
}
