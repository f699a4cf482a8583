package seek.base.profile.presentation.licences

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.profileshared.presentation.FlowOrigin

/**
 * The licence the screen opens: [licenceId] null adds one.
 */
data class LicenceRouteArgs(
    val licenceId: String?,
    val trackingContext: TrackingContext,
    val flowOrigin: FlowOrigin,
) : RouteArgs

/**
 * The question shown before a licence is deleted.
 */
@Parcelize
data object DeleteLicenceConfirmationDialog : Parcelable

/**
 * The licence form's own edits and buttons, besides the events of their own files.
 */
data class IssuingOrganisationChanged(val text: String) : LicenceEvent

data class DescriptionChanged(val text: String) : LicenceEvent

data object LicenceSavePressed : LicenceEvent

data object LicenceDeletePressed : LicenceEvent

data object LicenceDeleteConfirmed : LicenceEvent

data object LicenceDialogDismissed : LicenceEvent

data object LicenceClosePressed : LicenceEvent

data object LicenceDiscardConfirmed : LicenceEvent
