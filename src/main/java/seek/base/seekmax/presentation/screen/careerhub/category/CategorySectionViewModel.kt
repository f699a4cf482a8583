/*
 * Keeps the group list in a state flow that starts at Loading and becomes Data or Empty as the
 * groups use case emits. It maps each view action to a navigation or a follow request. A follow
 * request first waits for the auth state to load, then calls the follow use case for a signed-in
 * viewer or navigates to sign-in otherwise.
 */
package seek.base.seekmax.presentation.screen.careerhub.category

import app.navigation.AuthNavigator
import app.seekmax.category.toCategoryGroupData
import app.seekmax.category2.CategoryAction
import app.seekmax.category2.CategoryNavigation
import authstate.isLoaded
import authstate.isLoggedIn
import categorysection.RadiusOptionSelection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthState
import seek.base.seekmax.domain.usecase.category.group.FollowCategoryGroup
import seek.base.seekmax.domain.usecase.category.group.GetCategoryGroups
import seek.base.seekmax.presentation.model.RenreLinTabs
import seek.base.seekmax.presentation.model.category.CategoryTabs

/**
 * The career hub tab's ([selectedTab]) community groups with the viewer's follow state: a group
 * opens its screen, "discover" opens the list of groups; following needs sign-in, so a signed-out
 * viewer is sent to the app's sign-in instead.
 */
class CategorySectionViewModel(
    private val selectedTab: RenreLinTabs,
    private val getCategoryGroups: GetCategoryGroups,
    private val followCategoryGroup: FollowCategoryGroup,
    private val getSeekMaxAuthState: GetSeekMaxAuthState,
    private val authNavigator: AuthNavigator,
) : MviViewModel<RadiusOptionSelection, CategoryAction, CategoryNavigation>() {

    override val state = MutableStateFlow<RadiusOptionSelection>(RadiusOptionSelection.Loading)

    init {
        // Any failure while loading or collecting falls back to Empty, so the view shows nothing
        // rather than an error.
        launchSafely(onException = { state.value = RadiusOptionSelection.Empty }) {
            // Collection keeps running, so each later emission replaces the whole list; an empty
            // list becomes Empty rather than Data with no groups.
            getCategoryGroups.execute().collect { groups ->
                state.value = if (groups.isEmpty()) RadiusOptionSelection.Empty else RadiusOptionSelection.Data(groups.map { it.toCategoryGroupData() })
            }
        }
    }

    override fun handleEvent(event: CategoryAction) {
        // A group always opens on its videos tab, while the discover list gets this hub's selected
        // tab. Both follow actions take the same path, and impressions are ignored.
        when (event) {
            is CategoryAction.DiscoverGroupsPressed -> navigate(CategoryNavigation.OpenCategoryGroupList(selectedTab))
            is CategoryAction.CategoryGroupPressed -> navigate(CategoryNavigation.OpenCategoryGroup(event.categoryGroupId, CategoryTabs.VIDEOS))
            is CategoryAction.FollowPressed -> follow(event.categoryGroupId, event.isFollowed)
            is CategoryAction.FollowAction -> follow(event.categoryGroupId, event.isFollowed)
            is CategoryAction.OnContentImpression -> Unit
        }
    }

    /** Follows the group, or unfollows it when [isFollowed]. */
    private fun follow(groupId: String, isFollowed: Boolean) = launchSafely {
        // first suspends until the auth state reports loaded, so a tap made during loading is
        // judged on the settled state, not treated as signed out.
        if (getSeekMaxAuthState.execute().first { it.isLoaded() }.isLoggedIn()) {
            // For example, a group with isFollowed true is sent false here.
            followCategoryGroup.execute(groupId, !isFollowed)
        } else {
            navigate(CategoryNavigation.OpenSignIn(authNavigator))
        }
    }
}
