/*
 * Events the preview-photo view emits. The policy-sheet taps and dismissal share the
 * PolicySheetEvent parent so they can be matched as one group.
 */
package seek.base.profile.presentation.profilephoto.previewprofilephoto

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class PreviewPhotoEvent : MviEvent {
    /**
     * Inside this sealed class, the name resolves to this nested object, not the top-level
     * CloseScreen navigation action.
     */
    data object CloseScreen : PreviewPhotoEvent()

    sealed class PolicySheetEvent : PreviewPhotoEvent() {
        data object CommunityGuidelinesTapped : PolicySheetEvent()

        data object PrivacyPolicyTapped : PolicySheetEvent()

        data object CollectionNoticeTapped : PolicySheetEvent()

        data object DismissPolicySheet : PolicySheetEvent()
    }

    data object PolicyAndGuidelinesTapped : PreviewPhotoEvent()

    data object UploadPhotoTapped : PreviewPhotoEvent()

    data object BackTapped : PreviewPhotoEvent()
}
