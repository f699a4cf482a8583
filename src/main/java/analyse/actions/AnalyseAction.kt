/*
 * Defines the closed set of analyse screen events passed into the MVI component. Events without a
 * payload are singletons, while data classes carry the tab, chip or text the handler needs.
 */
package analyse.actions

import jobdetail.action.Chip
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.jobs.presentation.analyse.screen.AnalyseFilterType

internal sealed class AnalyseAction : MviEvent {
    object ScreenLoaded : AnalyseAction()
    object RetryPressed : AnalyseAction()
    object ScreenRefreshed : AnalyseAction()
    object ScreenClosed : AnalyseAction()
    object FilterApplied : AnalyseAction()
    data object NoResumeSkillScreenDisplay : AnalyseAction()
    object ResetFilter : AnalyseAction()
    object ShareProfile : AnalyseAction()
    object BackPressed : AnalyseAction()
    data class EditProfilePressed(val displayText: String) : AnalyseAction()
    /**
     * The tab defaults to null, so this event can be sent without a tab.
     */
    data class ScreenDisplayed(val currentSelectedTab: AnalyseFilterType? = null) : AnalyseAction()
    data class SelectedChip(val chip: Chip) : AnalyseAction()
    /**
     * Holds a single chip, not a collection.
     */
    data class UnselectedChips(val chip: Chip) : AnalyseAction()
    data class TabPressed(val tab: AnalyseFilterType, val filterText: String) : AnalyseAction()
    /**
     * These three events carry the tab that is open at the time, so handlers can link copying and
     * feedback to that tab.
     */
    data class CopyPress(val currentSelectedTab: AnalyseFilterType) : AnalyseAction()
    data class ThumbUpPressed(val currentSelectedTab: AnalyseFilterType) : AnalyseAction()
    data class ThumbDownPressed(val currentSelectedTab: AnalyseFilterType) : AnalyseAction()
}
