/*
 * Turns the reply moderation status query result into one of three attachment statuses: failed,
 * succeeded or not moderated. A failure carries only text flags, each copied from the response's
 * category and reason, and image flags are always null here.
 */
package app.seekmax.mapping

import app.moderation.AttachmentStatus
import app.moderation.ModerationData
import app.moderation.ModerationFlag
import app.moderation.ModerationFlags
import seek.base.seekmax.data.graphql.SeekMaxReplyModerationStatusQuery

fun SeekMaxReplyModerationStatusQuery.Data.toModerationStatus(): AttachmentStatus {
    val status = seekMaxReplyModerationStatus
    when {
        // A missing status is reported as a failure without flags
        status == null -> return AttachmentStatus.FailedStatus(ModerationFlags(images = null, texts = null))
        status.onSeekMaxModerationStatusFail != null -> {
            // The !! cannot throw, because the branch condition above has just checked this value
            // for null.
            val failure = status.onSeekMaxModerationStatusFail!!
            val flags = ModerationFlags(
                images = null,
                texts = failure.flags.text?.map { flag ->
                    ModerationFlag.Text(flagCategory = flag.flagCategory, flagReason = flag.flagReason)
                },
            )

            return AttachmentStatus.FailedStatus(flags)
        }

        else -> {
            return when {
                // Success is recognised by the GraphQL type name string, so any other non-failure
                // type maps to not moderated.
                status.__typename == "SeekMaxModerationStatusSuccess" ->
                    AttachmentStatus.ModerationSucceeded(ModerationData(null))

                else -> AttachmentStatus.ModerationNotModerated
            }
        }
    }
}
