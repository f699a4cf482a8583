/*
 * Events the learning page's view sends: taps on bookmarks, achievements and sign-in, and back.
 */
package myseekmax

import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class MySeekMaxViewEvent : MviEvent {
    data object BookmarksPressed : MySeekMaxViewEvent()

    data object AchievementsPressed : MySeekMaxViewEvent()

    data object SignInPressed : MySeekMaxViewEvent()

    data object BackPressed : MySeekMaxViewEvent()
}
