/*
 * Builds the profile avatar image from a domain Avatar and the caller's unread counts, with the
 * fallback colour chosen from name().
 */
package seek.base.seekmax.presentation.extensions

import drm.ProfileAvatarImage
import helpers.AvatarColorProvider
import seek.base.seekmax.domain.model.Avatar
import seek.base.seekmax.presentation.model.UnreadCountsState

fun Avatar.toAvatarUiModel(unreadCountsState: UnreadCountsState): ProfileAvatarImage = ProfileAvatarImage(
    imageUrl = url(),
    defaultColor = AvatarColorProvider.colorFor(name()),
    unreadCountState = unreadCountsState,
)
