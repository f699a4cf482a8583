package seekmax.threadmapping

import app.moderation.AttachmentStatus
import app.moderation.ModerationData
import app.moderation.ModerationFlag
import app.moderation.ModerationFlags
import seek.base.seekmax.data.graphql.SeekMaxThreadModerationStatusQuery
import seekmax.util.ImageUrlParser

internal fun SeekMaxThreadModerationStatusQuery.Data.toModerationStatus(): AttachmentStatus {
    // A null result becomes a failure without flags. A result matching neither variant stays
    // Pending instead.
    return seekMaxThreadModerationStatus?.let { result ->
        val moderationFailed: SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusFail? =
            result.onSeekMaxModerationStatusFail
        val moderationSucceeded: SeekMaxThreadModerationStatusQuery.OnSeekMaxModerationStatusSuccess? =
            result.onSeekMaxModerationStatusSuccess

        // The fail variant takes priority when both variants are present.
        moderationFailed?.let {
            // A missing image or text flag list stays null rather than empty.
            AttachmentStatus.FailedStatus(
                ModerationFlags(
                    image = it.flags.image?.map { image ->
                        ModerationFlag.ImageFlag(
                            category = image.flagCategory,
                            reason = image.flagReason
                        )
                    },
                    text = it.flags.text?.map { text ->
                        ModerationFlag.TextFlag(
                            category = text.flagCategory,
                            reason = text.flagReason
                        )
                    }
                )
            )
        } ?: moderationSucceeded?.let {
            // Attachments whose URL the parser rejects are skipped, and a null attachment list
            // stays null.
            AttachmentStatus.ModerationSucceeded(
                ModerationData(
                    attachments = it.attachments?.mapNotNull { attachment ->
                        ImageUrlParser.parse(attachment.url)
                    }
                )
            )
        } ?: AttachmentStatus.Pending

    } ?: AttachmentStatus.FailedStatus(
        ModerationFlags(
            image = null,
            text = null
        )
    )
}
