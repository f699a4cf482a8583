/*
 * Holds the skills component's parcelable state: the skill labels and a count of pills displayed.
 */
package skills

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class SkillsComponentState : MviComponent2 {
    @Parcelize
    data class Data(
        val skills: List<String>,
        val numberOfPillsDisplayed: Int,
    ) : SkillsComponentState()
}
