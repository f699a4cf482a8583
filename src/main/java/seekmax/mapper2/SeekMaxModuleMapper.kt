/*
 * Builds the module detail domain model from the module query result. toModuleDetail copies the
 * module fields, converts each video with toVideo and derives certificate state with toCertState.
 * toCertState needs the auth state because only a signed-in user gets a quizzed certificate link.
 * Server seconds become milliseconds for resume positions and durations, and image sources go
 * through ImageUrlParser.
 */
package seekmax.mapper2

import aldarel.toCategorySlug
import seekmax.common.ImageUrlParser
import mapping.PlaybackStateMapper
import mapping.SkillLevelMapper
import model.CertState
import java.net.URLEncoder
import app.refresh.SeekMaxAuthState
import seek.base.common.percentage.percentageOrNull
import seek.base.seekmax.data.graphql.SeekMaxModuleQuery
import seek.base.seekmax.domain.model.Duration
import seek.base.seekmax.domain.model.SeekMaxModuleDetail
import seek.base.seekmax.domain.model.SeekMaxModulePersonalisedProgressDetails
import seek.base.seekmax.domain.model.SeekMaxVideo
import seek.base.seekmax.domain.model.SeekMaxVideoPersonalisedDetails
import seek.base.seekmax.domain.model.SeekMaxVideoProgress
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.model.Tag
import seek.base.seekmax.domain.model.community.SocialData
import time.toSeconds

/**
 * A null cert block yields NoCertificate, and so does any cert type other than the two matched
 * names. The match is on the enum's name string, so a null certType also falls to the else branch.
 */
fun SeekMaxModuleQuery.CertData?.toCertState(seekMaxAuthState: SeekMaxAuthState): CertState {
    if (this == null) {
        return CertState.NoCertificate
    }
    return when (this.certType?.name) {
        "CERTIFICATE" -> {
            CertState.Certificate
        }
        // A quizzed certificate links to the signed-in user's profile
        "QUIZZED_CERTIFICATE" -> if (seekMaxAuthState is SeekMaxAuthState.SignedInAuthState &&
            !this.url.isNullOrEmpty()
        ) {
            // Only reached when signed in with a non-empty url; for example url "<url>" and
            // profile 42 give "<url>?profileid=42" (the id URL-encoded: an account's subject may hold "|").
            CertState.QuizzedCertificate("${this.url}?profileid=${URLEncoder.encode(seekMaxAuthState.profileId(), Charsets.UTF_8.name())}")
        } else {
            // A quizzed certificate without sign-in, or with a null or empty url, also falls back
            // to NoCertificate.
            CertState.NoCertificate
        }
        else -> CertState.NoCertificate
    }
}

fun SeekMaxModuleQuery.SeekMaxModule.toModuleDetail(seekMaxAuthState: SeekMaxAuthState): SeekMaxModuleDetail {
    // Missing personalised details give defaults of likedV3 false, not bookmarked and not
    // followed. isFollowed is true whenever personalised details exist at all, and completed needs
    // an explicit true. The view count may be null, but the like count is always mapped.
    return SeekMaxModuleDetail(
        id = id,
        threadId = threadId,
        title = title,
        description = description,
        author = author,
        skillLevel = SkillLevelMapper.map(skillLevel),
        totalDuration = totalDuration.labelV2,
        previewImageSrc = previewImageSrc?.let { ImageUrlParser.parse(it) },
        keywordTags = keywordTags,
        tags = tags?.map { Tag(it.color, it.tag) },
        videos = videos?.map { it.toVideo() },
        categories = categories?.map { it.toCategorySlug() },
        shareLink = shareLink,
        nextVideoProgress = personalisedProgress?.nextVideoProgress?.let {
            // Seconds are multiplied by 1000 before toLong, so 12 seconds gives 12000 ms. The
            // progress entry's id is passed on as searchId.
            SeekMaxModulePersonalisedProgressDetails(
                nextVideoProgress = SeekMaxVideoProgress.NextPlaybackProgress(
                    resumeFromMilliseconds = (it.resumeFromSeconds * 1000).toLong(),
                    state = PlaybackStateMapper.map(it.state),
                    percentageCompleted = percentageOrNull(it.percentageCompleted),
                    thumbnail = it.thumbnailImageSrc?.let { ImageUrlParser.parse(it) },
                    searchId = it.id
                )
            )
        },
        socialData = SocialData.Module(
            exactLikeCount = CalreMex(exactSocialData.likeCount.count, exactSocialData.likeCount.label),
            exactViewCount = exactSocialData.viewCount?.let { CalreMex(it.count, it.label) },
        ),
        likedV3 = personalisedDetails?.likedV3 ?: false,
        isBookmarked = personalisedDetails?.bookmark != null,
        isFollowed = personalisedDetails != null,
        completed = personalisedProgress?.completed == true,
        certState = certData.toCertState(seekMaxAuthState)
    )
}

/**
 * Unlike the module preview image, the video thumbnail is parsed without a null check. Duration
 * seconds are converted through toSeconds().toMillis().
 */
fun SeekMaxModuleQuery.Video.toVideo(): SeekMaxVideo {
    return SeekMaxVideo(
        id = id,
        title = title,
        description = description,
        duration = Duration(
            label = duration.labelV2,
            durationMilliseconds = duration.lengthInSeconds.toSeconds().toMillis(),
        ),
        thumbnail = ImageUrlParser.parse(thumbnailImageSrc),
        isDrmEnabled = drmEnabled,
        personalisedDetails = personalisedDetails?.let {
            // This uses the same seconds-to-milliseconds scaling as the module's next-video
            // progress. A video without personalised details gets null rather than a zero-progress
            // entry.
            SeekMaxVideoPersonalisedDetails(
                SeekMaxVideoProgress.StandardPlaybackProgress(
                    resumeFromMilliseconds = (it.progress.resumeFromSeconds * 1000).toLong(),
                    state = PlaybackStateMapper.map(it.progress.state),
                    percentage = percentageOrNull(it.progress.percentageCompleted)
                )
            )
        }
    )
}
