/*
 * Copies a successful liked-status mutation result into LikedStatus, splitting its like count into
 * number and label.
 */
package seekmax.mapper2

import model.LikedStatus
import seek.base.seekmax.data.graphql.SetSeekMaxModuleLikedStatusMutation

fun SetSeekMaxModuleLikedStatusMutation.OnSeekMaxModuleLikedStatusSuccess.toLikedStatus(): LikedStatus {
    return LikedStatus(
        moduleThreadId = moduleThreadId,
        likeCount = likeCount.count,
        likeLabel = likeCount.label,
        isLiked = liked,
    )
}
