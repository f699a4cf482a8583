package drm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One community thread card of the career hub feed: who wrote it, in which group, its text and its
 * like and comment counts as labels.
 */
@Parcelize
data class CommunityThreadState(
    val id: String,
    val authorName: String?,
    val groupName: String?,
    val description: String,
    val creationDateShortLabel: String,
    val likeCount: Int,
    val likeCountLabel: String,
    val commentCount: Int,
    val commentCountLabel: String,
) : Parcelable
