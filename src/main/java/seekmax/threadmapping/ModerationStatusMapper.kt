/*
 * Converts a thread moderation status query into an AttachmentStatus. Failure becomes FailedStatus
 * carrying image and text flags, success becomes ModerationSucceeded with parsed attachment URIs,
 * and anything else becomes Pending.
 */
package seekmax.threadmapping

import app.moderation.AttachmentStatus
import app.moderation.ModerationData
import app.moderation.ModerationFlag
import app.moderation.ModerationFlags
import seek.base.seekmax.data.graphql.SeekMaxThreadModerationStatusQuery
import seekmax.common.ImageUrlParser
import java.net.URI

internal fun SeekMaxThreadModerationStatusQuery.Data.toModerationStatus(): AttachmentStatus {
    // A missing status maps to FailedStatus with no flags rather than to Pending.
    return seekMaxThreadModerationStatus?.let { result ->
        result.onSeekMaxModerationStatusFail?.let {
            // The category and reason are copied for each flag. A null image or text list stays
            // null instead of becoming empty.
            AttachmentStatus.FailedStatus(
                ModerationFlags(
                    images = it.flags.image?.map { image ->
                        ModerationFlag.Image(
                            flagCategory = image.flagCategory,
                            flagReason = image.flagReason
                        )
                    },
                    texts = it.flags.text?.map { text ->
                        ModerationFlag.Text(
                            flagCategory = text.flagCategory,
                            flagReason = text.flagReason
                        )
                    }
                )
            )
        } ?: result.onSeekMaxModerationStatusSuccess?.let {
            // Attachments whose URL the parser rejects are dropped, so three attachments with one
            // bad URL give two URIs. Null attachments give null images.
            AttachmentStatus.ModerationSucceeded(
                ModerationData(
                    images = it.attachments?.mapNotNull { attachment ->
                        ImageUrlParser.parse(attachment.url)?.let { uri -> URI(uri.toString()) }
                    }
                )
            )
        } ?: AttachmentStatus.Pending

    } ?: AttachmentStatus.FailedStatus(
        ModerationFlags(
            images = null,
            texts = null
        )
    )
}
