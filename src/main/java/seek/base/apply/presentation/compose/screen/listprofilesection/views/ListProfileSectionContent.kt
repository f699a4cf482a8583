/*
 * Renders one profile list section, either career history, education or licences, inside the apply
 * flow. ListProfileSectionContent takes a Data state. If the content holds no items, it shows
 * EmptyDataView, which gets its icon, heading and message from three lookups keyed by the section
 * type. Otherwise it calls one content composable per content subtype. Each of these builds
 * component args with FlowOrigin.APPLY and the state's tracking context, then hands them to the
 * LocalComponentProvider. One snackbar callback, built at the top, is passed down so every
 * component shows its messages through the same host.
 */
package seek.base.apply.presentation.compose.screen.listprofilesection.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionType
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.base.profile.presentation.R
import seek.base.profile.presentation.careerhistory.component.CareerHistoryComponent
import seek.base.profile.presentation.education.component.EducationComponent
import seek.base.profile.presentation.licences.component.LicencesComponent as LicenceComponent
import seek.base.profileshared.presentation.FlowOrigin
import seek.braid.compose.components.BraidText
import seek.braid.compose.components.IconSpec
import seek.braid.compose.components.IconStyles
import seek.braid.compose.components.StatusIcon
import seek.braid.compose.components.LocalSnackbarHostState as SnackbarHostLocal
import profile.ui.ListProfileSectionState
import profile.ui.ProfileSection2 as ProfileListResult
import tokens.SpacingTokens
import tokens.TextStyles
import designsystem.SurfaceColors
import designsystem.pageBackground
import icons.VerificationIcons
import seek.base.core.presentation.tracking.TrackingContext
import app.taltatia.TaltaTiaComponentArgs as TaltaTiaParams
import app.education.ui.EducationComponentArgs as EducationParams
import licence.ui.LicencesComponentArgs as LicenceParams

@Composable
fun ListProfileSectionContent(
    state: ListProfileSectionState.Data
) {

    // This scope belongs to the composition, so any snackbar job still running is cancelled when
    // this composable leaves the composition.
    val scope = rememberCoroutineScope()
    val snackbarHostState = SnackbarHostLocal.current
    val context = LocalContext.current
    // Keyed on scope, host and context, so the same lambda instance survives recompositions until
    // one of those three changes.
    val showToast = remember(scope, snackbarHostState, context) {
        { messageId: Int ->
            scope.launch {
                // showSnackbar suspends until the snackbar is dismissed, so it has to run in a
                // launched coroutine. The Int is resolved through Context.getString, so callers
                // must pass a string resource id.
                snackbarHostState.showSnackbar(context.getString(messageId))
            }
            // Makes the lambda return Unit instead of the Job from launch, which matches the (Int)
            // -> Unit parameter of the content functions.
            Unit
        }
    }

    // Order matters here: the background comes before the padding, so the colour also fills the
    // padded margin. The navigation-bar inset is then added inside the medium padding.
    val surfaceModifier = Modifier
        .fillMaxSize()
        .background(
            color = SurfaceColors.pageBackground,
        )
        .padding(all = SpacingTokens.medium)
        .navigationBarsPadding()

    // Emptiness is counted on state.content.items whatever its subtype, so an empty list of any
    // kind goes to EmptyDataView.
    val listCount = state.content.items.size
    val isListEmpty = listCount == 0

    Column(
        modifier = surfaceModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty view is chosen by state.listProfileSectionType, while the list branch dispatches on the runtime
        // subtype of state.content.
        if (isListEmpty) {
            EmptyDataView(listProfileSectionType = state.listProfileSectionType)
        } else {
            // Only the list branch scrolls. The empty view instead fills the available space and
            // centres its content.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This when is a statement, so a content subtype not matched here renders nothing
                // inside the scrolling column.
                when (val listResult = state.content) {
                    is ProfileListResult.TaltaTia -> TaltaTiaContent(
                        data = listResult,
                        trackingContext = state.trackingContext,
                        toastMessage = showToast
                    )

                    is ProfileListResult.Education -> EducationContent(
                        data = listResult,
                        trackingContext = state.trackingContext,
                        toastMessage = showToast
                    )

                    is ProfileListResult.Licences -> LicencesContent(
                        data = listResult,
                        trackingContext = state.trackingContext,
                        toastMessage = showToast
                    )
                }
            }
        }
    }
}

@Composable
private fun TaltaTiaContent(
    data: ProfileListResult.TaltaTia,
    trackingContext: TrackingContext,
    toastMessage: (message: Int) -> Unit
) {
    val componentProvider = LocalComponentProvider.current
    // Every item in data is passed as confirmed, and the unconfirmed list is always empty in this
    // flow.
    val params = TaltaTiaParams(
        flowOrigin = FlowOrigin.APPLY,
        confirmedTaltaTia = data.items,
        unconfirmedTaltaTia = emptyList(),
        trackingContext = trackingContext,
        toastMessage = { toastMessage(it) }
    )

    // Rendering is delegated to the component provider from the composition local, so an ancestor
    // must supply LocalComponentProvider.
    componentProvider.Render(CareerHistoryComponent(params = params))
}

@Composable
private fun EducationContent(
    data: ProfileListResult.Education,
    trackingContext: TrackingContext,
    toastMessage: (message: Int) -> Unit
) {
    val componentProvider = LocalComponentProvider.current

    // Mirrors the career history args: all education items are passed as confirmed, with no
    // unconfirmed entries.
    val params = EducationParams(
        flowOrigin = FlowOrigin.APPLY,
        confirmedEducations = data.items,
        unconfirmedEducations = emptyList(),
        trackingContext = trackingContext,
        toastMessage = { toastMessage(it) }
    )

    componentProvider.Render(EducationComponent(params = params))
}

@Composable
private fun LicencesContent(
    data: ProfileListResult.Licences,
    trackingContext: TrackingContext,
    toastMessage: (message: Int) -> Unit
) {
    val componentProvider = LocalComponentProvider.current

    // The licence args have no confirmed/unconfirmed split, so the whole item list is passed as
    // licences.
    val params = LicenceParams(
        flowOrigin = FlowOrigin.APPLY,
        licences = data.items,
        trackingContext = trackingContext,
        toastMessage = { toastMessage(it) }
    )

    componentProvider.Render(LicenceComponent(params))
}

@Composable
private fun EmptyDataView(listProfileSectionType: ListProfileSectionType) {
    // fillMaxSize with centred arrangement places the icon and both texts in the middle of the
    // outer column's padded area.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StatusIcon(
            icon = getNoDataIcon(listProfileSectionType),
            style = IconStyles.Standard
        )

        BraidText(
            modifier = Modifier.padding(top = SpacingTokens.small),
            text = stringResource(id = getNoDataHeaderResId(listProfileSectionType)),
            style = TextStyles.Heading,
            textAlign = TextAlign.Center
        )
        BraidText(
            modifier = Modifier.padding(top = SpacingTokens.medium),
            text = stringResource(id = getNoDataMessageResId(listProfileSectionType)),
            style = TextStyles.Body,
            textAlign = TextAlign.Center
        )
    }

}

/**
 * As an expression, this when must cover every case of ListProfileSectionType. A new case
 * therefore needs a branch here and in both resource-id lookups below, or the code will not
 * compile.
 */
private fun getNoDataIcon(type: ListProfileSectionType): IconSpec {
    val icon = when (type) {
        ListProfileSectionType.CAREER_HISTORY -> VerificationIcons.taltaTia()
        ListProfileSectionType.EDUCATION -> VerificationIcons.educationIcon()
        ListProfileSectionType.LICENCES -> VerificationIcons.licences()
    }

    return icon
}

/**
 * Returns a string resource id that EmptyDataView resolves with stringResource for the heading.
 * For example, EDUCATION selects the education no-data header.
 */
private fun getNoDataHeaderResId(type: ListProfileSectionType) = when (type) {
    ListProfileSectionType.CAREER_HISTORY -> R.string.profile_career_history_list_no_data_header
    ListProfileSectionType.EDUCATION -> R.string.profile_education_list_no_data_header
    ListProfileSectionType.LICENCES -> R.string.profile_licences_list_no_data_header
}

/**
 * Same mapping as the header lookup, but for the body text shown below the heading with medium top
 * padding.
 */
private fun getNoDataMessageResId(type: ListProfileSectionType) = when (type) {
    ListProfileSectionType.CAREER_HISTORY -> R.string.profile_career_history_list_no_data_message
    ListProfileSectionType.EDUCATION -> R.string.profile_education_list_no_data_message
    ListProfileSectionType.LICENCES -> R.string.profile_licences_list_no_data_message
}
