package seek.base.configuration.presentation.ageverification

import app.actions.ScreenAction
import app.actions.ScreenContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import seek.base.core.presentation.R
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonFromData
import seek.braid.compose.components.ButtonSize
import seek.braid.compose.components.ButtonTone
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Height of the top spacer, not of the logo; the image is drawn at its own size.
 */
private val logoSize = 145.dp

@Composable
internal fun AgeVerificationView(
    state: ScreenContent.Content,
    emit: (ScreenAction) -> Unit
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = BraidSpacings.large),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Spacer(modifier = Modifier.height(logoSize))
    Image(
        painter = painterResource(R.drawable.img_logo),
        contentDescription = stringResource(R.string.app_name),
        contentScale = ContentScale.Fit,
    )

    Spacer(modifier = Modifier.height(BraidSpacings.xLarge))

    Text(
        text = stringResource(state.headerResId),
        typography = Typographies.Heading1,
        textAlign = TextAlign.Center,
        color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
    )

    // With a format argument the description is formatted with it. Without one, the resource is
    // read unformatted.
    Text(
        text = state.descriptionFormatArg?.let { stringResource(state.descriptionResId, it) }
            ?: stringResource(state.descriptionResId),
        typography = Typographies.TextStandardRegular,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = BraidSpacings.medium),
        color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
    )

    // The spacer and button appear only when a button resource is set. Whatever the label, a click
    // always emits LearnMoreClicked.
    state.primaryButtonResId?.let {
        Spacer(modifier = Modifier.height(BraidSpacings.medium))
        ButtonFromData(
            data = ButtonData(
                text = stringResource(it),
                variant = ButtonVariant.Solid,
                size = ButtonSize.Standard,
                tone = ButtonTone.FormAccent,
            ),
            onClick = { emit(ScreenAction.LearnMoreClicked) }
        )
    }
}
