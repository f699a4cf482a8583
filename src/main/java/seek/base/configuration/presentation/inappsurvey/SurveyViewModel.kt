/*
 * Drives the survey bottom sheet. On creation it loads the active survey and its matching
 * app-config prompt, resolves the texts and an illustration, and publishes a Ready state. When any
 * of that fails, it emits a Dismiss effect and the state stays Loading. Events then either record
 * a click on the active survey's targeting result or dismiss the sheet.
 */
package seek.base.configuration.presentation.inappsurvey

import androidx.lifecycle.SavedStateHandle
import app.illustrations.IllustrationRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.configuration.domain.usecase.GetQualtricsFromAppConfig
import seek.base.configuration.domain.util.AppConfigUtil
import seek.base.configuration.presentation.inappsurvey.survey.InAppSurveyStore
import seek.base.core.presentation.exceptions.launchWithExceptionHandlerAsync
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import surveymodel.SurveyContent
import surveymodel.SurveyEffect
import surveymodel.SurveyEvent
import surveymodel.SurveyState

public class SurveyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val inAppSurvey: InAppSurveyStore,
    private val getQualtricsFromAppConfig: GetQualtricsFromAppConfig,
    private val appConfigUtil: AppConfigUtil,
) : MviViewModel<SurveyState, SurveyEvent, SurveyEffect>() {

    /**
     * Starts as Loading and is replaced once by loadConfigValues; it is the flow exposed as state.
     */
    private val stateFlow = MutableStateFlow<SurveyState>(SurveyState.Loading())

    init {
        loadConfigValues()
    }

    private fun SurveyViewModel.dismissSurvey() {
        navigate(SurveyEffect.Dismiss)
    }

    private fun loadConfigValues() {
        launchWithExceptionHandlerAsync(
            block = {

                val appConfigSurvey = getQualtricsFromAppConfig.fetchSurvey()
                val survey = inAppSurvey.activeSurvey()

                val surveyPrompt = appConfigSurvey?.surveyPrompts?.first {
                    // first with a predicate throws NoSuchElementException when no prompt matches
                    // the active survey id, so that case goes to the exception handler rather than
                    // the null check below.
                    it.surveyId == survey?.surveyId()
                }

                if (appConfigSurvey == null || survey == null || surveyPrompt == null) {
                    // Missing config or no active survey ends the load without leaving Loading.
                    dismissSurvey()
                    return@launchWithExceptionHandlerAsync
                }

                val title = appConfigUtil.getZonedValue(surveyPrompt.title)
                val content = appConfigUtil.getZonedValue(surveyPrompt.content)
                val buttonText = appConfigUtil.getZonedValue(surveyPrompt.buttonText)

                if (title.isNullOrBlank() || content.isNullOrBlank() || buttonText.isNullOrBlank()) {
                    // All three texts must be non-blank after getZonedValue; for example, a blank
                    // button label dismisses the sheet rather than showing an empty button.
                    dismissSurvey()
                    return@launchWithExceptionHandlerAsync
                }

                val uiImageResource: Int = resolveImageResource(surveyPrompt.imageName)

                val ready = SurveyState.Ready(
                    surveyId = surveyPrompt.surveyId,
                    image = uiImageResource,
                    content = SurveyContent(
                        title = title,
                        content = content,
                        buttonText = buttonText
                    )
                )

                stateFlow.value = ready
            },
            exceptionHandler = {
                dismissSurvey()
            }
        )
    }

    /**
     * Every name, including unknown ones, yields the light spotChatPeople resource, so imageName
     * never fails the load.
     */
    private fun resolveImageResource(resourceName: String): Int {
        // map survey image names to illustration resources
        return when (resourceName) {
            "spot_chat_people" -> IllustrationRegistry.spotChatPeople.lightRes
            else -> IllustrationRegistry.spotChatPeople.lightRes // fallback
        }
    }

    override val state: MutableStateFlow<SurveyState>
        get() = stateFlow

    override fun handleEvent(event: SurveyEvent) {
        when (event) {
            is SurveyEvent.Clicked -> {
                // Reads the active survey again at click time; a null survey or targeting result
                // skips recordClick, but onSurveyClicked still runs.
                val survey = inAppSurvey.activeSurvey()
                survey?.targetingResult()?.recordClick()
                inAppSurvey.onSurveyClicked()
            }

            SurveyEvent.Dismissed -> dismissSurvey()
        }
    }
}
