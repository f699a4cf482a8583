package seek.base.profile.presentation.profilephoto.previewprofilephoto

/**
 * What the preview's policy sheet shows.
 */
sealed class PreviewProfilePhotoState {
    data class PreviewProfilePhotoPolicyState(val isVisible: Boolean) : PreviewProfilePhotoState()
}

/**
 * The policy sheet's events: a row chosen, or the sheet dismissed.
 */
sealed interface Event {
    sealed interface Action : Event {
        data object Dismiss : Action
        data object CommunityGuidelines : Action
        data object PrivacyPolicy : Action
        data object CollectionNotice : Action
    }
}
