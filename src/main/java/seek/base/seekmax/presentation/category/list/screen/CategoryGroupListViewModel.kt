/*
 * Loads the community groups into a CategoryState flow and turns the view's events into navigation
 * or follow requests. The init block collects the groups for the view model's life, so each new
 * emission replaces the shown state, and any failure there ends in NoData. Follow taps first wait
 * for a settled auth state, then either send the flipped follow or open sign-in.
 */
package seek.base.seekmax.presentation.category.list.screen

import app.category.mvi.CategoryAction
import app.category.mvi.CategoryEvent
import app.category.mvi.CategoryState
import app.navigation.AuthNavigator
import app.seekmax.category.model.CategoryGroupsCollectionModel
import app.seekmax.category.toCategoryGroupData
import authstate.isLoaded
import authstate.isLoggedIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.category.group.FollowCategoryGroup
import seek.base.seekmax.domain.usecase.category.group.GetCategoryGroups

/**
 * The community groups to discover, each with the viewer's follow state; following needs sign-in,
 * so a signed-out viewer is sent to the app's sign-in instead.
 */
class CategoryGroupListViewModel(
    private val getCategoryGroups: GetCategoryGroups,
    private val followCategoryGroup: FollowCategoryGroup,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val authNavigator: AuthNavigator,
) : MviViewModel<CategoryState, CategoryEvent, CategoryAction>() {

    /**
     * Starts in Loading until the groups flow first emits or fails.
     */
    override val state = MutableStateFlow<CategoryState>(CategoryState.Loading)

    init {
        launchSafely(onException = { state.value = CategoryState.NoData }) {
            getCategoryGroups.execute().collect { groups ->
                state.value = if (groups.isEmpty()) {
                    CategoryState.NoData
                } else {
                    // hasNextPage is always false here, so the list never pages and OnLoadNextPage
                    // is ignored below.
                    CategoryState.Data(CategoryGroupsCollectionModel.CollectionSnapshot(groups.map { it.toCategoryGroupData() }, hasNextPage = false))
                }
            }
        }
    }

    override fun handleEvent(event: CategoryEvent) {
        // ScreenDisplayed and OnLoadNextPage need no work; both follow events share one path.
        when (event) {
            is CategoryEvent.BackButtonPressed -> navigate(CategoryAction.CloseScreen)
            is CategoryEvent.CategoryGroupPressed -> navigate(CategoryAction.OpenCategoryGroup(event.categoryGroupId))
            is CategoryEvent.FollowPressed -> followIfSignedIn(event.categoryGroupId, event.isFollowed)
            is CategoryEvent.FollowActionIfSignedIn -> followIfSignedIn(event.categoryGroupId, event.isFollowed)
            is CategoryEvent.ScreenDisplayed, is CategoryEvent.OnLoadNextPage -> Unit
        }
    }

    /** Follows the group, or unfollows it when [isFollowed]. */
    private fun followIfSignedIn(groupId: String, isFollowed: Boolean) = launchSafely {
        // Waits for the first auth state that is loaded, so a session still resolving is not taken
        // as signed out.
        if (getSeekMaxAuthState.execute().first { it.isLoaded() }.isLoggedIn()) {
            // Sends the inverse of the current state: isFollowed true asks for false, an unfollow.
            followCategoryGroup.execute(groupId, !isFollowed)
        } else {
            navigate(CategoryAction.OpenSignIn(authNavigator))
        }
    }
}
