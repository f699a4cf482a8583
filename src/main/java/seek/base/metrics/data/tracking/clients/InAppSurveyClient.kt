/*
 * Checks each tracked event against the in-app survey from app config and, when the event is a
 * trigger, asks the survey project whether to target the user. onEvent returns early when there is
 * no survey, the event is not a trigger, there is no prompt, the prompt was shown before, or a
 * survey is already active. Otherwise it evaluates the project, initialising it first if needed.
 * The first passing target is stored as the active survey, and then the launcher is called.
 */
package seek.base.metrics.data.tracking.clients

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.navigation.ContextNavigator
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen
import seek.base.common.utils.EventSubscriber
import seek.base.configuration.domain.usecase.GetQualtricsFromAppConfig
import seek.base.configuration.presentation.inappsurvey.QualtricsManager
import seek.base.configuration.presentation.inappsurvey.survey.ActiveSurvey
import seek.base.configuration.presentation.inappsurvey.survey.InAppSurveyStore

/**
 * Offers the app config's in-app survey when one of its trigger events is tracked: the survey
 * project is asked (Qualtrics) whether to target the user, and a survey not shown before opens its
 * prompt ([surveyLauncher]).
 */
class InAppSurveyClient(
    private val context: Context,
    private val getQualtricsFromAppConfig: GetQualtricsFromAppConfig,
    private val qualtricsManager: QualtricsManager,
    private val inAppSurveyStore: InAppSurveyStore,
    private val surveyLauncher: ContextNavigator,
    private val coroutineScope: CoroutineScope,
) : EventSubscriber {

    override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
        coroutineScope.launch {
            eventsStream.collect { event -> onEvent(event.eventName) }
        }
    }

    private suspend fun onEvent(eventName: String) {
        // The config is fetched for every tracked event, before the event name is checked.
        val survey = getQualtricsFromAppConfig.fetchSurvey() ?: return
        if (eventName !in survey.events) return
        val prompt = survey.surveyPrompts.firstOrNull() ?: return
        // Only one survey is offered at a time, and each prompt is offered at most once.
        if (inAppSurveyStore.wasShown(prompt.surveyId) || inAppSurveyStore.activeSurvey() != null) return
        val evaluate = {
            qualtricsManager.evaluateProject(eventName) { results ->
                val target = results.values.firstOrNull { it.passed() } ?: return@evaluateProject
                inAppSurveyStore.offer(ActiveSurvey(prompt.surveyId, target))
                surveyLauncher.openAppSettings(context)
            }
        }
        // After initialisation, evaluation runs only if the project then reports itself
        // initialised. Otherwise this event offers nothing.
        if (qualtricsManager.isInitialized()) evaluate()
        else qualtricsManager.initializeProject(context, PROJECT_ID) { if (qualtricsManager.isInitialized()) evaluate() }
    }

    private companion object {
        const val PROJECT_ID = "YOUR_PROJECT_ID"
    }
}
