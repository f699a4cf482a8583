/*
 * Turns an attachment status query result into an AttachmentStatus. A failed attachment becomes
 * FailedStatus with a single image flag, a published one becomes ModerationSucceeded, and any
 * other status becomes Pending.
 */
package seekmax.threadmapping

import app.moderation.AttachmentStatus
import app.moderation.ModerationData
import app.moderation.ModerationFlag
import app.moderation.ModerationFlags
import seek.base.seekmax.data.graphql.SeekMaxThreadAttachmentStatusQuery
import seekmax.common.ImageUrlParser
import java.net.URI

internal fun SeekMaxThreadAttachmentStatusQuery.Data.toAttachmentStatus(): AttachmentStatus {
    // A null status counts as failure with no flags. Pending is kept for a non-null status that is
    // neither failed nor published.
    return seekMaxThreadAttachmentStatus?.let {
        // Failure is checked first, so it wins if both fragments are present. A published URL that
        // ImageUrlParser rejects still gives ModerationSucceeded, but with null images.
        it.onSeekMaxAttachmentFailed?.let { result ->
            AttachmentStatus.FailedStatus(
                ModerationFlags(
                    // The failure reason serves as both the flag category and the flag reason
                    images = listOf(
                        ModerationFlag.Image(
                            flagCategory = result.failureReason,
                            flagReason = result.failureReason
                        )
                    ),
                    texts = null
                )
            )
        } ?: it.onSeekMaxAttachmentPublished?.let { result ->
            ImageUrlParser.parse(result.url)?.let { parsedUri ->
                listOf(URI(parsedUri.toString()))
            }.let { attachments ->
                AttachmentStatus.ModerationSucceeded(
                    moderationData = ModerationData(
                        images = attachments
                    )
                )
            }
        } ?: AttachmentStatus.Pending
    } ?: AttachmentStatus.FailedStatus(
        ModerationFlags(
            images = null,
            texts = null
        )
    )
}
