/*
 * A screen for reporting a job ad. The job id comes from the route args, and the reasons and
 * disclaimer come from app config. The user picks a reason, enters an email and may add a comment.
 * On submit the view model checks the form, flagging a missing reason as required and an email
 * failing a simple pattern as invalid, then sends the report. It records success or the error
 * reason in state. Once submitted, Render swaps the form for a thank-you with Done, which
 * navigates back.
 */
package seek.base.jobs.presentation.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.error.ui.SystemErrorMapper
import app.navigation2.navigateBack
import app.navigation2.resolve
import app.report.model.ReasonSelectFieldState
import app.report.model.ReportJobReasonModel
import app.reportad.ReportAdConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.template.RouteArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.domain.usecase.report.ReportJobUseCase
import seek.base.jobs.presentation.R
import seek.braid.compose.components.Button
import seek.braid.compose.components.FieldTone
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The job ad the report is about.
 */
data class ReportRouteArgs(val jobId: Int) : RouteArgs

/**
 * The report form: the reasons (from the app config, in the app's language), the reason field (the
 * chosen one, none while its key is empty, and its error), the reporter's email and comment (with
 * the config's disclaimer), and how the last submit went.
 */
data class ReportState(
    val reasons: List<ReportJobReasonModel> = emptyList(),
    val disclaimer: String = "",
    val reason: ReasonSelectFieldState = ReasonSelectFieldState(key = "", description = ""),
    val email: String = "",
    val comment: String = "",
    val emailInvalid: Boolean = false,
    val submitting: Boolean = false,
    val submitted: Boolean = false,
    val error: ErrorReason? = null,
)

/**
 * The user's inputs; each is handled by one branch of handleEvent.
 */
sealed class ReportEvent : MviEvent {
    data class ReasonSelected(val key: String) : ReportEvent()
    data class EmailChanged(val email: String) : ReportEvent()
    data class CommentChanged(val comment: String) : ReportEvent()
    data object SubmitPressed : ReportEvent()
    data object DonePressed : ReportEvent()
}

/**
 * Checks the form (a reason chosen, an email address given) and sends the report; once it is sent
 * the form gives way to a thank-you, and Done goes back to the ad.
 */
class ReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val getConfigValue: GetConfigValue,
    private val reportJob: ReportJobUseCase,
) : MviViewModel<ReportState, ReportEvent, NavigationAction>() {

    /**
     * Read once, when the view model is created, from the saved state through this screen's route.
     */
    private val jobId = ReportScreen.route.getArgs(savedStateHandle).jobId

    private val _state = MutableStateFlow(ReportState())
    override val state: StateFlow<ReportState> = _state

    init {
        viewModelScope.launch {
            // Each config entry is split into a key and a label, in the order the config gives
            // them.
            val reasons = getConfigValue(ReportAdConfig.categoriesConfig).map { (key, label) -> ReportJobReasonModel(key, label) }
            // Reasons and disclaimer arrive in one update, so the form never shows one of them
            // without the other.
            _state.update { it.copy(reasons = reasons, disclaimer = getConfigValue(ReportAdConfig.disclaimerConfig)) }
        }
    }

    override fun handleEvent(event: ReportEvent) {
        // A selected reason's description is looked up by key among the loaded reasons; the rows
        // in Render only emit keys taken from that list.
        when (event) {
            is ReportEvent.ReasonSelected -> _state.update { form ->
                form.copy(reason = ReasonSelectFieldState(event.key, form.reasons.first { it.key == event.key }.description))
            }
            is ReportEvent.EmailChanged -> _state.update { it.copy(email = event.email, emailInvalid = false) }
            is ReportEvent.CommentChanged -> _state.update { it.copy(comment = event.comment) }
            // Validation and sending both happen in submit. Until then, edits only change the
            // state.
            ReportEvent.SubmitPressed -> submit()
            ReportEvent.DonePressed -> navigate(ReportScreen.Back)
        }
    }

    /**
     * Reads the form once and checks both fields together, so one press can show both errors.
     */
    private fun submit() {
        val form = _state.value
        // An empty key means no reason has been chosen.
        val reason = form.reason.key.takeIf { it.isNotEmpty() }
        val emailValid = EMAIL.matches(form.email.trim())
        if (reason == null || !emailValid) {
            _state.update {
                it.copy(
                    reason = if (reason == null) it.reason.copy(errorStatus = InputFieldErrorStatus.REQUIRED) else it.reason,
                    emailInvalid = !emailValid,
                )
            }
            // Nothing is sent while either field is invalid.
            return
        }
        // Marks the form as submitting, which Render uses to ignore further presses, and clears
        // any earlier error.
        _state.update { it.copy(submitting = true, error = null) }
        viewModelScope.launch {
            // The report is built from the form read at press time. The result is copied onto the
            // state as it stands when the call ends, so edits made during the call are kept.
            _state.value = try {
                // A comment that is blank after trimming is sent as null. For example, "  "
                // becomes null and " bad ad " becomes "bad ad".
                reportJob(jobId, reason, form.email.trim(), form.comment.trim().ifEmpty { null })
                _state.value.copy(submitting = false, submitted = true)
            } catch (e: DomainException) {
                // On failure, submitting ends and the error reason is shown. submitted stays
                // false, so the form remains for another try.
                _state.value.copy(submitting = false, error = e.errorReason)
            }
        }
    }

    private companion object {
        /**
         * Needs one @ with characters other than @ or whitespace before it, and after it at least
         * one dot with such characters on both sides.
         */
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}

/**
 * Reporting a job ad, opened from the ad's "Report this job ad".
 */
object ReportScreen : MviScreen<ReportState, ReportEvent, NavigationAction>() {

    /**
     * The single route, named "report_job_ad", carries ReportRouteArgs and uses no transition
     * animation.
     */
    val route: NavigationRoute<ReportRouteArgs> =
        NavigationRoute("report_job_ad", ReportRouteArgs::class, NoneNavigationTransitionSet())

    override val routes: List<NavigationRoute<*>> = listOf(route)

    /** Opens the report form for the job of [args]. */
    data class Navigation(private val args: ReportRouteArgs) : NavigationAction {
        override fun navigate(navController: NavController) {
            // Builds the concrete route from the args, so the view model can read the job id back
            // from its saved state.
            navController.navigate(route.createRoute(args))
        }
    }

    /** Back to the job ad. */
    data object Back : NavigationAction {
        override fun navigate(navController: NavController) {
            // Leaves this screen via the library's navigateBack extension.
            navController.navigateBack()
        }
    }

    @Composable
    override fun Render(state: ReportState, emit: (ReportEvent) -> Unit) {
        // Scrolls vertically, so a long reason list and the fields stay reachable on small
        // screens.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(BraidSpacings.medium),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        ) {
            Text(stringResource(R.string.report_ad_title), Typographies.Heading1)
            // Once the report has been sent, only the title, the thank-you and Done are drawn.
            // return@Column skips the rest of the form.
            if (state.submitted) {
                Text(stringResource(R.string.report_ad_sent), Typographies.TextStandardRegular)
                Button(text = stringResource(R.string.report_ad_done), onClick = { emit(ReportEvent.DonePressed) })
                return@Column
            }
            Text(stringResource(R.string.report_ad_reason), Typographies.TextStandardStrong)
            // One row per loaded reason. Until the config arrives the list is empty, and only the
            // heading shows above the fields.
            state.reasons.forEach { reason ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { emit(ReportEvent.ReasonSelected(reason.key)) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row and its radio button emit the same event, so tapping either one
                    // selects the reason.
                    RadioButton(selected = reason.key == state.reason.key, onClick = { emit(ReportEvent.ReasonSelected(reason.key)) })
                    Text(reason.description, Typographies.TextStandardRegular)
                }
            }
            // Drawn only when the reason field has a message. The critical tone uses the critical
            // text colour, and any other tone uses the secondary colour.
            state.reason.message?.let {
                Text(
                    it,
                    Typographies.TextSmallRegular,
                    color = if (state.reason.tone == FieldTone.Critical) ThemeTokens.TextRoles.TextRoleCritical else ThemeTokens.TextRoles.TextRoleSecondary,
                )
            }
            // isError follows emailInvalid, which submit sets and editing clears.
            OutlinedTextField(
                value = state.email,
                onValueChange = { emit(ReportEvent.EmailChanged(it)) },
                label = { androidx.compose.material3.Text(stringResource(R.string.report_ad_email)) },
                isError = state.emailInvalid,
                modifier = Modifier.fillMaxWidth(),
            )
            if (state.emailInvalid) {
                Text(stringResource(R.string.report_ad_email_invalid), Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRoleCritical)
            }
            Text(state.disclaimer, Typographies.TextSmallRegular)
            OutlinedTextField(
                value = state.comment,
                onValueChange = { emit(ReportEvent.CommentChanged(it)) },
                label = { androidx.compose.material3.Text(stringResource(R.string.report_ad_comment)) },
                modifier = Modifier.fillMaxWidth(),
                minLines = 3,
            )
            // The last failed submit's error stays shown until the next valid submit clears it.
            state.error?.let {
                Text(SystemErrorMapper.messageFor(it).resolve(), Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRoleCritical)
            }
            // Presses are ignored while the state says a report is being sent.
            Button(text = stringResource(R.string.report_ad_submit), onClick = { if (!state.submitting) emit(ReportEvent.SubmitPressed) })
        }
    }

    /**
     * Resolved with Koin in the given scope, which supplies the SavedStateHandle holding the route
     * args.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ReportState, ReportEvent, NavigationAction> =
        koinViewModel<ReportViewModel>(scope = scope)
}
