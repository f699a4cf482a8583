/*
 * Defines the events the profile screen can emit through the MVI event interface, as one sealed
 * hierarchy, so the compiler can check a `when` over ProfileEvent for exhaustiveness. Events are
 * grouped into nested sealed classes for sections, nudges, verifications, actions, photos,
 * references and the header. A handler can match a whole group with one branch or match single
 * cases. Events without a payload are data objects, and events with values are data classes, so
 * their equality and toString come from their constructor fields.
 */
package seek.base.profile.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import available.Nudge
import java.net.URL
import profile.verifications.VerificationWidgetType
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.profile.domain.model.PreferredClassification
import seek.base.profile.domain.model.references.Reference
import seek.base.profile.presentation.profileinsights.landing.LandingUiState
import seek.braid.compose.components.BraidMenuItem

/**
 * Because the class is sealed, adding a subclass makes every exhaustive `when` over it fail to
 * compile until the new case is handled.
 */
sealed class ProfileEvent : MviEvent {
    data object OnPullToRefresh : ProfileEvent()
    /**
     * Carries the summary text with the press, unlike AddPersonalSummaryPressed, which has no
     * payload.
     */
    data class PersonalSummaryPressed(val personalSummary: String) : ProfileEvent()
    data object AddPersonalSummaryPressed : ProfileEvent()
    data object SnackbarShown : ProfileEvent()
    data object ProfileDisplayed : ProfileEvent()
    sealed class AldaNiaEvent : ProfileEvent() {
        /**
         * Both card events carry a whole LandingUiState, so two events with equal states compare
         * equal.
         */
        data class CardLoaded(val uiState: LandingUiState) : AldaNiaEvent()
        data class CardPressed(val uiState: LandingUiState) : AldaNiaEvent()
    }
    sealed class SectionPressedEvent : ProfileEvent() {
        /**
         * The classification is nullable, so handlers must cover the case where none is given.
         */
        data class ClassificationOfInterestPressedEvent(val preferredClassification: PreferredClassification?) : SectionPressedEvent()
        /**
         * Each section press carries only an isNew flag, and the subclass alone tells which
         * section was pressed.
         */
        data class SalaryExpectationPressedEvent(val isNew: Boolean) : SectionPressedEvent()
        data class PreferredWorkTypesPressedEvent(val isNew: Boolean) : SectionPressedEvent()
        data class AvailabilityPressedEvent(val isNew: Boolean) : SectionPressedEvent()
        data class PreferredLocationsPressedEvent(val isNew: Boolean) : SectionPressedEvent()
        data class RightToWorkPressedEvent(val isNew: Boolean) : SectionPressedEvent()
    }
    /**
     * Exposing the two values on the base lets code read nudgeType and callToAction from any
     * NudgeEvent without matching its subclass, and each subclass passes its tracking values
     * straight up.
     */
    sealed class NudgeEvent(val nudgeType: String, val callToAction: String) : ProfileEvent() {
        /**
         * The same strings are held twice, as the tracking fields here and as the base fields, and
         * only the tracking fields take part in data class equality and toString.
         */
        data class ResumeVisibilityPressed(val trackingNudgeType: String, val trackingCallToAction: String) : NudgeEvent(trackingNudgeType, trackingCallToAction)
        data class HomeLocationPressed(val trackingNudgeType: String, val trackingCallToAction: String) : NudgeEvent(trackingNudgeType, trackingCallToAction)
        data class PreferredLocationPressed(val trackingNudgeType: String, val trackingCallToAction: String) : NudgeEvent(trackingNudgeType, trackingCallToAction)
        data class RightToWorkPressed(val trackingNudgeType: String, val trackingCallToAction: String) : NudgeEvent(trackingNudgeType, trackingCallToAction)
        data class NudgeViewed(val trackingNudgeType: String, val trackingCallToAction: String) : NudgeEvent(trackingNudgeType, trackingCallToAction)
    }
    sealed class VerificationsEvent : ProfileEvent() {
        /**
         * The nudge may be null when displayed but is required when pressed, so a press always has
         * a nudge to act on.
         */
        data class VerificationsDisplayed(val verificationsNudgeUiState: Nudge?) : VerificationsEvent()
        data class NudgePressed(val verificationsNudgeUiState: Nudge) : VerificationsEvent()
        data object VerificationsPressed : VerificationsEvent()
        /**
         * Pairs the URL with the widget type, while DialogDisplayed and DismissDialog carry only
         * the type.
         */
        data class VerifyInDialog(val url: URL, val type: VerificationWidgetType) : VerificationsEvent()
        data class DialogDisplayed(val type: VerificationWidgetType) : VerificationsEvent()
        data class DismissDialog(val type: VerificationWidgetType) : VerificationsEvent()
    }
    sealed class ProfileActionEvent : ProfileEvent() {
        data object SettingsPressed : ProfileActionEvent()
        data object PeopleSearchIconPressed : ProfileActionEvent()
        data object OverflowMenuPressed : ProfileActionEvent()
        data object OverflowMenuDismissed : ProfileActionEvent()
        /**
         * Passes the chosen BraidMenuItem itself, so the handler decides the action from the item.
         */
        data class OverflowMenuItemPressed(val menuItem: BraidMenuItem) : ProfileActionEvent()
        data object ProfileVisibility : ProfileActionEvent()
        data object ProfileSearchTapped : ProfileActionEvent()
        data object DismissPeopleSearchSheet : ProfileActionEvent()
        data object ProfileAvatarTapped : ProfileActionEvent()
        data object DismissPublicProfileDialog : ProfileActionEvent()
        data object ConfirmPublicProfileDialog : ProfileActionEvent()
        data object DismissProfileErrorDialog : ProfileActionEvent()
        data object ConfirmDeletePhotoPressed : ProfileActionEvent()
        data object CancelDeletePhotoPressed : ProfileActionEvent()
        sealed class PhotoEvent : ProfileActionEvent() {
            /**
             * These photo events carry Activity result launchers and a Uri, so the handler can
             * start the camera or the picker from the event alone.
             */
            data class TakePhotoTapped(val cameraLauncher: ActivityResultLauncher<Uri>, val photoUri: Uri) : PhotoEvent()
            data class ChooseFromPhotoTapped(val launcher: ActivityResultLauncher<PickVisualMediaRequest>) : PhotoEvent()
            /**
             * The result launcher is nullable, so handlers must allow for an image arriving
             * without one.
             */
            data class ImageAvailableFromCameraOrGallery(val fileUriPath: Uri, val resultLauncher: ActivityResultLauncher<Intent>?) : PhotoEvent()
            data object MenuDismissed : PhotoEvent()
            data object DeletePhotoTapped : PhotoEvent()
        }
    }
    sealed class ReferencesEvent : ProfileEvent() {
        data object LearnMorePressed : ReferencesEvent()
        data object AddReferencesPressed : ReferencesEvent()
        data object AddReferenceBottomSheetDisplayed : ReferencesEvent()
        data object DismissedPressed : ReferencesEvent()
        data object ContinuePressed : ReferencesEvent()
        /**
         * Carries the pressed Reference, so the handler knows which entry was chosen.
         */
        data class ReferencesItemPressed(val reference: Reference) : ReferencesEvent()
    }
    /**
     * Declared at top level rather than inside ProfileActionEvent, so a match on that group does
     * not include it.
     */
    data object PeopleSearchSheetDisplayed : ProfileEvent()
    /**
     * Header events have no payload, and the subclass alone identifies which edit was requested.
     */
    sealed class Header : ProfileEvent() {
        data object EditNameAndLocation : Header()
        data object EditVisibility : Header()
        data object EditHeadline : Header()
    }
}
