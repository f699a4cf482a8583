package seek.base.configuration.presentation.inappsurvey.survey

import android.content.Context
import com.qualtrics.digital.TargetingResult
import seek.base.configuration.data.inappsurvey.InAppSurveyRepository
import seek.base.configuration.domain.model.InAppSurveyModel
import seek.base.configuration.presentation.inappsurvey.QualtricsManager

/**
 * The survey the user is being offered: its id (the app config prompt's) and the targeting result
 * that chose it.
 */
class ActiveSurvey(
    private val surveyId: String,
    private val targetingResult: TargetingResult?,
) {
    fun surveyId(): String = surveyId

    fun targetingResult(): TargetingResult? = targetingResult
}

/**
 * Holds the survey on offer between the trigger and its prompt. Taking it up opens the survey and
 * records it as shown, so it is not offered again.
 */
class InAppSurveyStore(
    private val context: Context,
    private val qualtricsManager: QualtricsManager,
    private val inAppSurveyRepository: InAppSurveyRepository,
) {
    @Volatile
    private var active: ActiveSurvey? = null

    fun activeSurvey(): ActiveSurvey? = active

    fun offer(survey: ActiveSurvey) {
        active = survey
    }

    suspend fun wasShown(surveyId: String): Boolean = inAppSurveyRepository.get().any { it.surveyId == surveyId }

    fun onSurveyClicked() {
        val survey = active ?: return
        active = null
        survey.targetingResult()?.surveyUrl?.let { qualtricsManager.showTarget(context, it) }
        kotlinx.coroutines.runBlocking { inAppSurveyRepository.update(InAppSurveyModel(survey.surveyId(), System.currentTimeMillis())) }
    }
}
