/*
 * Draws the about section from AboutState. It shows a heading and, for a Page, one tappable row
 * per about item followed by the version text. It emits ScreenShown when it first enters
 * composition. A row tap emits AboutItemTapped with that item's title resource, so the handler
 * tells items apart only by that resource id.
 */
package seek.base.configuration.presentation.settings.compose.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.navigation2.resolve
import seek.base.configuration.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings as Spacings
import theme.Typographies

/**
 * The about section: help, security, privacy, terms and acknowledgements, and the app's version.
 */
@Composable
internal fun AboutView(state: AboutState, emit: (AboutEvent) -> Unit) {
    // Keyed on Unit, the effect runs once each time the view enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { emit(AboutEvent.ScreenShown) }
    Column {
        Text(stringRes = R.string.settings_about, style = Typographies.TextLargeStrong, modifier = Modifier.padding(Spacings.large))
        when (state) {
            is AboutState.Page -> {
                // clickable comes before padding, so each row's whole padded width is tappable.
                state.aboutItems.forEach { item ->
                    Text(
                        stringRes = item.title,
                        style = Typographies.TextSmallRegular,
                        modifier = Modifier.fillMaxWidth().clickable { emit(AboutEvent.AboutItemTapped(item.title)) }.padding(Spacings.large),
                    )
                }
                // The version resolves here from its string resource and parameters.
                Text(text = state.version.resolve(), style = Typographies.TextSmallRegular, modifier = Modifier.padding(Spacings.large))
            }
        }
    }
}
