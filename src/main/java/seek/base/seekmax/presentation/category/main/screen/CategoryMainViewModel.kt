/*
 * Builds a community group's screen state from three streams: the group, the modules of its
 * learning category and the feed threads filtered to this group. Each stream writes its own field,
 * and show() merges them into one TabScreenState.Data, keeping the current tab and toast; nothing
 * is drawn as data until the group has arrived. A follow press waits for a settled auth state,
 * asking for sign-in first when signed out, then flips the follow and redraws.
 */
package seek.base.seekmax.presentation.category.main.screen

import androidx.lifecycle.SavedStateHandle
import app.seekmax.category.CategoryGroupModel
import app.seekmax.category.toCategoryGroupData
import app.tabs.ui.TabScreenState
import authstate.isLoaded
import authstate.isLoggedIn
import categorymain.CategoryMainEffect
import categorymain.CategoryMainEvent
import drm.ThreadTabState
import drm.VideoTabState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import seek.base.common.repository.RepositoryParam
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.model.category.group.CategoryGroup
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.category.group.FollowCategoryGroup
import seek.base.seekmax.domain.usecase.category.group.GetCategoryGroup
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads
import seek.base.seekmax.domain.usecase.skills.module.GetSeekMaxModulesByCategory
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.extensions.toModuleUiModels
import seek.base.seekmax.presentation.handler.auth.SeekMaxAuthHandler
import seek.base.seekmax.presentation.module.component.screen.types.RailCardNavigationAction
import seek.base.seekmax.presentation.screen.careerhub.feed.toCommunityThreadState

/**
 * A community group's screen: the group (with the viewer's follow state), the modules of its
 * learning category and the feed's threads posted in it, on the tab of the route; following needs
 * sign-in, and a signed-out viewer is asked for it first.
 */
class CategoryMainViewModel(
    private val getCategoryGroup: GetCategoryGroup,
    private val getSeekMaxModulesByCategory: GetSeekMaxModulesByCategory,
    private val getFeedThreads: GetFeedThreads,
    private val followCategoryGroup: FollowCategoryGroup,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val seekMaxAuthHandler: SeekMaxAuthHandler,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<TabScreenState, CategoryMainEvent, CategoryMainEffect>() {

    /**
     * Read from the SavedStateHandle once, at construction; the group id and opening tab come from
     * here.
     */
    private val routeArgs: CategoryMainRouteArgs = CategoryMainScreen.getRoute().getArgs(savedStateHandle)

    override val state = MutableStateFlow<TabScreenState>(TabScreenState.Loading(routeArgs.categoryTab.index, null))

    private var videoTabState: VideoTabState = VideoTabState.Loading
    private var threadTabState: ThreadTabState = ThreadTabState.Loading
    private var group: CategoryGroup? = null

    init {
        // A failure of the group stream shows NoData but keeps the tab already selected.
        launchSafely(onException = { state.value = TabScreenState.NoData(state.value.selectedTabId, null) }) {
            getCategoryGroup.stream(RepositoryParam.RepositoryIdParam(routeArgs.categoryGroupId)).collect { loaded ->
                group = loaded
                show()
                // videoTabState leaves Loading once modules arrive or fail, so later group
                // emissions only redraw and don't start the tab loads again.
                if (videoTabState == VideoTabState.Loading) loadGroupContent(loaded)
            }
        }
    }

    private fun loadGroupContent(group: CategoryGroup) {
        // A module load failure becomes an Error tab carrying the reason, while a thread failure
        // below just shows Empty.
        launchSafely(onException = { videoTabState = VideoTabState.Error(it.errorReason); show() }) {
            getSeekMaxModulesByCategory.execute(group.categoryId).collect { collection ->
                videoTabState = collection.modules.takeIf { it.isNotEmpty() }?.let { VideoTabState.Data(it.toModuleUiModels()) }
                    ?: VideoTabState.Empty
                show()
            }
        }
        launchSafely(onException = { threadTabState = ThreadTabState.Empty; show() }) {
            // Threads come from the shared feed; only those whose category group id equals this
            // group's id stay, and none left means Empty.
            getFeedThreads.stream().collect { threads ->
                val inGroup = threads.filter { it.category.group?.groupId == group.groupId }
                threadTabState = inGroup.takeIf { it.isNotEmpty() }?.let { posts ->
                    ThreadTabState.Data(posts.map { it.toCommunityThreadState() })
                } ?: ThreadTabState.Empty
                show()
            }
        }
    }

    private fun show() {
        val current = state.value
        // Returns without change until the group has loaded, so tab results that arrive first wait
        // in their fields until the next show().
        val loaded = group ?: return
        state.value = TabScreenState.Data(
            selectedTabId = current.selectedTabId,
            toast = current.toast,
            category = CategoryGroupModel.CategoryGroup(loaded.toCategoryGroupData()),
            videoTabState = videoTabState,
            threadTabState = threadTabState,
        )
    }

    override fun handleEvent(event: CategoryMainEvent) {
        when (event) {
            is CategoryMainEvent.TabSelected -> state.update { it.copyUiState(selectedTabId = event.tabIndex) }
            is CategoryMainEvent.FollowPressed -> whenSignedIn { follow() }
            is CategoryMainEvent.ModulePressed -> navigate(
                CategoryMainEffect.OpenModule(
                    RailCardNavigationAction.OpenModule(event.moduleId, CATEGORY_ACTION_ORIGIN, event.listingPosition, null)
                )
            )
            is CategoryMainEvent.BackPressed -> navigate(CategoryMainEffect.Back)
            is CategoryMainEvent.ToastDismissed -> state.update { it.copyUiState(toast = null) }
        }
    }

    /**
     * Any failure of the follow call leaves the group as it was and shows a failed-action toast.
     */
    private fun follow() = launchSafely(onException = { state.update { it.copyUiState(toast = StringResource(R.string.seekmax_action_failed)) } }) {
        val current = group ?: return@launchSafely
        // The returned value, not the requested one, becomes the group's followed state.
        val followed = followCategoryGroup.execute(current.groupId, !current.followed)
        // Each CategoryGroup case is copied through its own copy, so the follow flag is set per
        // case.
        group = when (current) {
            is CategoryGroup.Local -> current.copy(followed = followed)
            is CategoryGroup.Topic -> current.copy(followed = followed)
        }
        show()
    }

    /**
     * Takes the first loaded auth state, so a session still resolving is not treated as signed
     * out.
     */
    private fun whenSignedIn(action: () -> Unit) = launchSafely {
        if (getSeekMaxAuthState.execute().first { it.isLoaded() }.isLoggedIn()) {
            action()
        } else {
            // When signed out, the view is handed a request that needs an activity, and the action
            // runs only if that sign-in succeeds.
            navigate(CategoryMainEffect.RequireSignIn { activity ->
                seekMaxAuthHandler.requestSignIn(activity = activity, onSuccess = { action() })
            })
        }
    }

    private companion object {
        /**
         * Origin passed with every module opened from this screen.
         */
        const val CATEGORY_ACTION_ORIGIN = "seekmax category"
    }
}
