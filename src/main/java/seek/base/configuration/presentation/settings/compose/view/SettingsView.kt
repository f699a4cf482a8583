/*
 * Draws the settings page from a SettingsState. While it is Loading only the title shows; a Page
 * adds the remaining content. The sign-in and sign-out taps go out through emit, each setting row
 * runs its item's own onClick, and tapping the title calls navBack.
 */
package seek.base.configuration.presentation.settings.compose.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation2.resolve
import seek.base.configuration.presentation.R
import seek.base.configuration.presentation.settings.compose.SettingsEvent
import seek.braid.compose.components.BraidIcon
import seek.braid.compose.components.Text
import settings.state.SettingsItem
import settings.state.SettingsState
import theme.BraidSpacings as Spacings
import theme.Typographies

/**
 * The settings page: the sign-in or sign-out button, a row per setting, and the app's version.
 */
@Composable
fun SettingsView(
    state: SettingsState,
    emit: (SettingsEvent) -> Unit = {},
    navBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The title doubles as the back control.
        Text(
            stringRes = R.string.settings_title,
            style = Typographies.TextLargeStrong,
            modifier = Modifier.clickable(onClick = navBack).padding(Spacings.large),
        )
        when (state) {
            // Loading adds nothing beneath the title.
            SettingsState.Loading -> Unit
            is SettingsState.Page -> {
                // isSignedIn chooses both the label and the event, so the row always emits the
                // action that matches the text it shows.
                Text(
                    stringRes = if (state.header.isSignedIn) R.string.settings_sign_out else R.string.settings_sign_in,
                    style = Typographies.TextSmallStrong,
                    modifier = Modifier
                        .clickable { emit(if (state.header.isSignedIn) SettingsEvent.SignOutTapped else SettingsEvent.SignInTapped) }
                        .padding(Spacings.large),
                )
                // Rows keep the order of settingItems. Their clicks bypass emit and run the item's
                // onClick directly.
                state.settingItems.forEach { SettingsRow(it) }
                Text(
                    text = state.version.resolve(),
                    style = Typographies.TextSmallRegular,
                    modifier = Modifier.padding(Spacings.large),
                )
            }
        }
    }
}

/**
 * Lays out one setting: an icon, then its title, with the description as a second line only when
 * desc is non-null.
 */
@Composable
private fun SettingsRow(item: SettingsItem) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(Spacings.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description.
        BraidIcon(icon = item.icon, contentDescription = null)
        Column(modifier = Modifier.padding(start = Spacings.medium)) {
            Text(stringRes = item.titleRes, style = Typographies.TextSmallRegular)
            item.desc?.let { Text(text = it.resolve(), style = Typographies.TextSmallRegular) }
        }
    }
}
