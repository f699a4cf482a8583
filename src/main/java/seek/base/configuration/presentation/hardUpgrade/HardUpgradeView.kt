package seek.base.configuration.presentation.hardUpgrade

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import seek.base.configuration.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonIconPosition
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings as Spacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Full-screen prompt to upgrade the app. It only emits events; the handler of emit decides where
 * each button leads.
 */
@Composable
internal fun HadUpgradeView(state: HardUpgradeState.Page, emit: (HardUpgradeEvent) -> Unit) {
    // Content is centred, and the scroll keeps the text and buttons reachable when they are taller
    // than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = Spacings.large,
                top = Spacings.medium,
                end = Spacings.large,
                bottom = Spacings.large
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Null and "" both fall back to the bundled default, so a missing server value never
        // leaves an empty heading. Whitespace-only text is still shown as is.
        val title = if (state.upgradeTitle.isNullOrEmpty()) stringResource(R.string.default_hard_upgrade_title) else state.upgradeTitle
        val message = if (state.upgradeMessage.isNullOrEmpty()) stringResource(R.string.default_hard_upgrade_message) else state.upgradeMessage

        // Fixed 200 by 200 dp. The app name serves as its content description.
        Image(
            painter = painterResource(id = seek.base.core.presentation.R.drawable.img_hard_upgrade),
            contentDescription = stringResource(id = seek.base.core.presentation.R.string.app_name),
            modifier = Modifier
                .height(200.dp)
                .width(200.dp)
        )
        Text(modifier = Modifier
            .padding(top = Spacings.xLarge),
            text = title,
            textAlign = TextAlign.Center,
            typography = Typographies.TextLargeStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled
        )
        Text(
            modifier = Modifier
                .padding(top = Spacings.medium),
            text = message,
            textAlign = TextAlign.Center,
            typography = Typographies.TextSmallRegular,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled
        )
        Spacer(
            Modifier.height(Spacings.xLarge)
        )
        ButtonFromData(
            ButtonData(
                text = stringResource(R.string.app_update_text),
                variant = ButtonVariant.Solid,
                tone = ButtonTone.BrandAccent,
                size = ButtonSize.Standard,
            )
        ) {
            // No intent is started here. Opening the store is left to whatever handles
            // GoToPlaystore.
            emit(HardUpgradeEvent.GoToPlaystore)
        }
        Spacer(
            Modifier.height(Spacings.small)
        )
        ButtonFromData(
            ButtonData(
                text = stringResource(R.string.website_link_label),
                variant = ButtonVariant.Transparent,
                tone = ButtonTone.Neutral,
                size = ButtonSize.Standard,
                icon = Icons.NewWindow,
                iconPosition = ButtonIconPosition.End,
            )
        ) {
            // Carries no URL. The handler picks the website address, so this view needs no site
            // key.
            emit(HardUpgradeEvent.GoToWebsite)
        }
    }
}
