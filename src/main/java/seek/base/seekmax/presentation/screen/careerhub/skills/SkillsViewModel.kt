/*
 * Waits for the auth state to load, then streams feed modules into category groups. For a
 * signed-in viewer it also streams the in-progress modules in a separate child launch. Both
 * streams write to one MutableStateFlow through update, and each keeps the other's part of Data,
 * so either stream may arrive first. An exception in the outer block replaces the whole screen
 * with Error.
 */
package seek.base.seekmax.presentation.screen.careerhub.skills

import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.skills.module.GetFeedModules
import seek.base.seekmax.domain.usecase.skills.module.GetSeekMaxModulesInProgress
import seek.base.seekmax.presentation.extensions.toModuleUiModel
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction
import skills.CategoryModulesState
import skills.InProgressModuleState
import skills.SkillsEvent
import skills.SkillsSideEffect
import skills.SkillsState

/**
 * The career hub's learning tab: the feed's modules grouped by learning category, and for a
 * signed-in viewer the modules they started with how much of each is done; a module opens its
 * screen.
 */
class SkillsViewModel(
    private val getFeedModules: GetFeedModules,
    private val getSeekMaxModulesInProgress: GetSeekMaxModulesInProgress,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
) : MviViewModel<SkillsState, SkillsEvent, SkillsSideEffect>() {

    override val state = MutableStateFlow<SkillsState>(SkillsState.Loading)

    init {
        // Any exception reaching this handler, whether from the auth state or the feed stream,
        // sets Error with its reason.
        launchSafely(onException = { state.value = SkillsState.Error(it.errorReason) }) {
            val signedIn = getSeekMaxAuthState.execute().first { it.isLoaded() }.isLoggedIn()
            // Launched on its own so the in-progress collection runs beside the feed collection
            // below and does not block it.
            if (signedIn) launchSafely { showInProgress() }
            // Modules are grouped by their first category, or UNKNOWN when that list is null or
            // empty. groupBy keeps first-appearance order, so categories appear in the order of
            // their first module.
            getFeedModules.execute().collect { modules ->
                val categories = modules.groupBy { it.categories?.firstOrNull() ?: SeekMaxCategorySlug.UNKNOWN }
                    .map { (category, inCategory) -> CategoryModulesState(category.trackingString, inCategory.map { it.toModuleUiModel(signedIn) }) }
                // Carries over any in-progress list already shown. Coming from Loading or Error,
                // it starts with an empty list, so a feed emission replaces an Error.
                state.update { current ->
                    SkillsState.Data(inProgress = (current as? SkillsState.Data)?.inProgress.orEmpty(), categories = categories)
                }
            }
        }
    }

    private suspend fun showInProgress() {
        getSeekMaxModulesInProgress.execute().collect { modules ->
            val inProgress = modules.map { InProgressModuleState(it.id, it.title, it.author, it.completion.value) }
            // Keeps the categories already shown. Before any feed data arrives it shows the
            // in-progress modules with no categories, and it leaves an Error in place.
            state.update { current ->
                (current as? SkillsState.Data)?.copy(inProgress = inProgress)
                    ?: if (current is SkillsState.Error) current else SkillsState.Data(inProgress, emptyList())
            }
        }
    }

    override fun handleEvent(event: SkillsEvent) {
        // Opens the module with this screen's origin and the position the view sent.
        when (event) {
            is SkillsEvent.ModulePressed -> navigate(
                SkillsSideEffect.OpenModule(RailCardNavigationAction.OpenModule(event.moduleId, SKILLS_ACTION_ORIGIN, event.listingPosition, null))
            )
        }
    }

    private companion object {
        const val SKILLS_ACTION_ORIGIN = "seekmax career hub learning"
    }
}
