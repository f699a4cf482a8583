package app.renrelin.state

import app.notifications.state.HubItem
import drm.ProfileAvatarImage
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.ui.mvi.component.MviComponent2
import seek.base.seekmax.domain.model.community.careerhub.SeekMaxUnreadNotificationsCount

/**
 * The private constructor means only the three nested states can extend this class, so a when over
 * them is exhaustive. Every state carries the same four shared fields, so they can be carried
 * across each state change.
 */
sealed class RenreLinState private constructor(
    open val avatar: ProfileAvatarImage?,
    open val toast: StringOrRes?,
    open val isInProductActivityEnabled: Boolean,
    open val unreadNotificationsCount: SeekMaxUnreadNotificationsCount
) : MviComponent2 {

    /**
     * Init and Loading hold identical fields and differ only by type.
     */
    @Parcelize
    data class Init(
        override val avatar: ProfileAvatarImage?,
        override val toast: StringOrRes?,
        override val isInProductActivityEnabled: Boolean,
        override val unreadNotificationsCount: SeekMaxUnreadNotificationsCount
    ) : RenreLinState(
        avatar = avatar,
        toast = toast,
        isInProductActivityEnabled = isInProductActivityEnabled,
        unreadNotificationsCount = unreadNotificationsCount
    )

    @Parcelize
    data class Loading(
        override val avatar: ProfileAvatarImage?,
        override val toast: StringOrRes?,
        override val isInProductActivityEnabled: Boolean,
        override val unreadNotificationsCount: SeekMaxUnreadNotificationsCount
    ) : RenreLinState(
        avatar = avatar,
        toast = toast,
        isInProductActivityEnabled = isInProductActivityEnabled,
        unreadNotificationsCount = unreadNotificationsCount
    )

    /**
     * Only this state keeps the selected tab and bottom sheet item, so moving to Init or Loading
     * drops both.
     */
    @Parcelize
    data class Page(
        override val avatar: ProfileAvatarImage?,
        override val toast: StringOrRes?,
        val selectedTabId: Int,
        val renreLinBottomSheetState: HubItem,
        override val isInProductActivityEnabled: Boolean,
        override val unreadNotificationsCount: SeekMaxUnreadNotificationsCount
    ) : RenreLinState(
        avatar = avatar,
        toast = toast,
        isInProductActivityEnabled = isInProductActivityEnabled,
        unreadNotificationsCount = unreadNotificationsCount
    )
}
