package seek.base.profile.presentation.profilevisibility.shareconsent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * The consent to share the profile through a shareable link: loading, then what it means.
 */
sealed class ShareConsentState : MviComponent2, Parcelable {
    @Parcelize
    data object Loading : ShareConsentState()

    @Parcelize
    data object Content : ShareConsentState()
}

sealed class ShareConsentEvent : MviEvent {
    data object Back : ShareConsentEvent()
}
