package seek.base.seekmax.presentation.category.main.screen

import app.category.GroupFollowKey
import navresult.NavigationResult

/**
 * What the group screen hands back to the screen that opened it: the group's follow state, when
 * the viewer changed it.
 */
data class CategoryMainResults(val groupFollowKey: GroupFollowKey?) : NavigationResult
