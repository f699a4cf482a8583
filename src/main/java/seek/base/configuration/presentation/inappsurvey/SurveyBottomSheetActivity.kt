/*
 * Shows the in-app survey prompt in an activity that hosts a single MVI screen. The screen's view
 * model comes from Koin for the given scope. The screen draws only a Ready state, showing the
 * survey's image, title, text and action. A tap on the action sends Clicked, and a tap on cancel
 * sends Dismissed.
 */
package seek.base.configuration.presentation.inappsurvey

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import seek.base.configuration.presentation.R
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.extensions.screenDestination
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.braid.compose.components.Text
import surveymodel.SurveyEffect
import surveymodel.SurveyEvent
import surveymodel.SurveyState
import theme.BraidSpacings as Spacings
import theme.Typographies

/**
 * The in-app survey's prompt, over the screen the survey's trigger happened on.
 */
class SurveyBottomSheetActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(SurveyScreen())

    /**
     * The activity starts at the survey screen's destination, its only screen.
     */
    override val navigationRoute: NavigationRoute<*> = SurveyScreen.destination
}

internal class SurveyScreen : MviScreen<SurveyState, SurveyEvent, SurveyEffect>() {

    override val routes = listOf(destination)

    override val screenTrackingName: String
        /**
         * The name under which screen tracking records this screen.
         */
        @Composable get() = "in app survey"

    @Composable
    override fun Render(state: SurveyState, emit: (SurveyEvent) -> Unit) {
        // Any state other than Ready composes nothing at all, so the sheet stays empty until the
        // view model reports a survey.
        if (state !is SurveyState.Ready) return
        Column(modifier = Modifier.padding(Spacings.large)) {
            // With a null content description, accessibility services treat the image as
            // decorative and skip it.
            Image(painter = painterResource(state.image), contentDescription = null)
            Text(text = state.content.title, style = Typographies.TextLargeStrong)
            Text(text = state.content.content, style = Typographies.TextSmallRegular, modifier = Modifier.padding(vertical = Spacings.medium))
            // clickable comes before padding, so the padded space around the text is tappable too.
            Text(
                text = state.content.buttonText,
                style = Typographies.TextSmallStrong,
                modifier = Modifier.clickable { emit(SurveyEvent.Clicked) }.padding(vertical = Spacings.medium),
            )
            // The cancel label comes from this module's strings, not from the survey content.
            Text(
                text = stringResource(R.string.settings_cancel),
                style = Typographies.TextSmallRegular,
                modifier = Modifier.clickable { emit(SurveyEvent.Dismissed) }.padding(vertical = Spacings.medium),
            )
        }
    }

    /**
     * The SurveyViewModel is resolved by Koin from the given scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): SurveyViewModel = koinViewModel(scope = scope)

    companion object {
        // A parameterless destination named "in-app-survey".
        val destination = screenDestination("in-app-survey")
    }
}
