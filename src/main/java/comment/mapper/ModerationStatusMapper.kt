/*
 * Maps a comment moderation-status query onto an AttachmentStatus. A fail result carries its text
 * flags. A success result carries moderation data built with null. Any other variant means not
 * moderated. A missing status is reported as a failure with no flags.
 */
@file:JvmName("ModerationStatusMapper")

package comment.mapper

import app.moderation.AttachmentStatus
import app.moderation.ModerationData
import app.moderation.ModerationFlag
import app.moderation.ModerationFlags
import seek.base.seekmax.data.graphql.SeekMaxCommentModerationStatusQuery

fun SeekMaxCommentModerationStatusQuery.Data.toModerationStatus(): AttachmentStatus {
    fun SeekMaxCommentModerationStatusQuery.OnSeekMaxModerationStatusFail.toModerationFlags(): ModerationFlags {
        // The first argument is passed as null. texts stays null when the response has no text
        // flags, and otherwise each flag keeps its category and reason.
        return ModerationFlags(
            null,
            texts = flags.text?.map { ModerationFlag.Text(flagCategory = it.flagCategory, flagReason = it.flagReason) },
        )
    }

    return seekMaxCommentModerationStatus?.let {
        // Fail is tested before success, so fail wins if both were set.
        when {
            it.onSeekMaxModerationStatusFail != null -> AttachmentStatus.FailedStatus(it.onSeekMaxModerationStatusFail.toModerationFlags())
            it.onSeekMaxModerationStatusSuccess != null -> AttachmentStatus.ModerationSucceeded(ModerationData(null))
            else -> AttachmentStatus.ModerationNotModerated
        }
    } ?: AttachmentStatus.FailedStatus(ModerationFlags(null, null))
}
