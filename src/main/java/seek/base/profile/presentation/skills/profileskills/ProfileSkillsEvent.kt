package seek.base.profile.presentation.skills.profileskills

import seek.base.core.presentation.ui.mvi.component.MviEvent

/**
 * Events this screen sends from Render through emit.
 */
sealed interface ProfileSkillsEvent : MviEvent
