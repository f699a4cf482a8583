package seek.base.seekmax.presentation.extensions

import model.CertState
import feed.CertificationSheetEvent
import feed.CertificationStatus
import feed.CertificationTarget
import components.BookmarkAction
import components.CommentAction
import components.LikeAction
import drm.ModuleSummaryState
import components.ShareAction
import drm.ThreadEngagement
import app.seekmax.helpers.appendShareLink
import app.seekmax.helpers.VideoProgressMapper
import java.net.URI
import moduledetail.ModuleDetailUiState
import seek.base.seekmax.domain.model.SeekMaxModuleDetail
import seek.base.seekmax.domain.model.SeekMaxModulePersonalisedProgressDetails
import seek.base.seekmax.domain.model.SeekMaxVideo
import seek.base.seekmax.domain.model.SeekMaxVideoPersonalisedDetails
import seek.base.seekmax.domain.model.SeekMaxVideoProgress
import seek.base.seekmax.domain.model.SeekMaxVideoProgressState
import seek.base.seekmax.domain.model.CalreMex

internal fun SeekMaxModuleDetail.toModuleDetailUiModel(
    relatedModules: List<ModuleSummaryState>?,
    toast: Int?,
    currentCertificationUiState: CertificationStatus?,
    currentShowCertificationBottomSheet: CertificationSheetEvent?,
    listingPosition: Int,
    actionOrigin: String,
    shouldShowBookmarksBottomSheetOnBookmark: Boolean,
    isProfileNameBlank: Boolean,
): ModuleDetailUiState.Content {
    // The video picked here drives both the thumbnail and the resume model. It is null when the
    // module has no videos.
    val videoToPlay = findNextVideo(
        completed,
        nextVideoProgress,
        videos,
    )
    val thumbnailImageSrc = videoToPlay?.thumbnail ?: previewImageSrc
    val certDataForVideo = certState
    // Personalised details come only for a viewer with a learning profile.
    val hasLearningProfile = isFollowed
    // CertState decides the target. This state must be computed before the sheet decision below,
    // which compares against it.
    val certificationUiState = toCertificationUiState(
        hasProfile = hasLearningProfile,
        completed = completed,
        videos = videos,
        certData = certDataForVideo,
    )

    // Determine which bottom sheet to show
    val newShowCertificationBottomSheet = when {
        // If already showing a sheet, don't change it
        currentShowCertificationBottomSheet != null &&
            currentShowCertificationBottomSheet != CertificationSheetEvent.Hide -> currentShowCertificationBottomSheet

        // Only show bottom sheet when transitioning from InProgress to Completed
        currentCertificationUiState is CertificationStatus.Certifying.InProgress -> {
            // A sheet opens only on the transition from InProgress to Completed. Completed
            // equality includes the target, so a quiz needs the same URI built from quizUrl.
            when {
                // Completed with certificate page
                certificationUiState == CertificationStatus.Certifying.Completed(
                    CertificationTarget.Certification,
                ) -> CertificationSheetEvent.ShowCertificationBottomSheet

                // Completed with quiz page
                certDataForVideo is CertState.QuizzedCertificate &&
                    certificationUiState == CertificationStatus.Certifying.Completed(
                        CertificationTarget.Quiz(URI(certDataForVideo.quizUrl)),
                    ) -> CertificationSheetEvent.ShowQuizBottomSheet(URI(certDataForVideo.quizUrl))
                else -> CertificationSheetEvent.Hide
            }
        }
        else -> {
            CertificationSheetEvent.Hide
        }
    }

    // An empty string is used when there are no categories. It matches the trackingString fallback
    // in the summary mapper.
    val referralEventPage = categories?.firstOrNull()?.trackingString ?: ""
    val videoProgressUiModel =
        videoToPlay?.let {
            VideoProgressMapper.buildPlayerModel(
                moduleId = id,
                video = it,
                learningCategory = referralEventPage,
                actionOrigin = actionOrigin,
                listingPosition = listingPosition,
                isEpisodic = (videos?.size ?: 0) > 1,
            )
        }

    // The blank-name prompt appears only while certification is InProgress. It does not appear
    // once the module is Completed or the status is Hide.
    val showProfileNameBlank = (
        certificationUiState
            is CertificationStatus.Certifying.InProgress
        ) && isProfileNameBlank

    return ModuleDetailUiState.Content(
        id = id,
        title = title,
        headline = description,
        author = author,
        skillLevel = skillLevel,
        listStateKey = id,
        thumbnailImageSrc = thumbnailImageSrc,
        skills = tags,
        keywords = keywordTags,
        videos = videos?.takeIf { it.size > 1 },
        categories = categories,
        relatedModules = relatedModules,
        videoProgressUiModel = videoProgressUiModel,
        engagement = buildModuleActions(
            likedV3,
            socialData.exactLikeCount,
            appendShareLink(title, shareLink),
            isBookmarked,
        ),
        views = formatViewCount(socialData.exactViewCount),
        shareText = appendShareLink(title, shareLink),
        isLiked = likedV3,
        toast = toast,
        hasProfile = hasLearningProfile,
        certificationUiState = certificationUiState,
        bottomSheet = newShowCertificationBottomSheet,
        shouldShowBookmarksBottomSheetOnBookmark = shouldShowBookmarksBottomSheetOnBookmark,
        showProfileNameBlank = showProfileNameBlank,
    )
}

/**
 * Without Certificate or QuizzedCertificate data the status is always Hide, whatever the profile
 * or progress.
 */
private fun toCertificationUiState(
    hasProfile: Boolean,
    completed: Boolean,
    videos: List<SeekMaxVideo>?,
    certData: CertState?,
): CertificationStatus {
    // The target is determined solely by certData, independent of hasProfile
    val target = when (certData) {
        is CertState.Certificate -> CertificationTarget.Certification
        is CertState.QuizzedCertificate -> CertificationTarget.Quiz(URI(certData.quizUrl))
        else -> return CertificationStatus.Hide
    }

    return when {
        hasProfile && completed -> CertificationStatus.Certifying.Completed(
            certifyType = target,
        )
        // The non-empty check rules out division by zero. Example: 3 of 4 videos COMPLETED gives
        // the text "3/4" and progress 0.75.
        hasProfile && !videos.isNullOrEmpty() -> {
            val completedCount = videos.count { video ->
                video.personalisedDetails?.progress?.state == SeekMaxVideoProgressState.COMPLETED
            }
            val totalCount = videos.size

            CertificationStatus.Certifying.InProgress(
                text = "$completedCount/$totalCount",
                progress = completedCount / totalCount.toFloat(),
                certifyType = target,
            )
        }
        else -> CertificationStatus.Hide
    }
}

private fun buildModuleActions(
    isLiked: Boolean,
    likeCalreMex: CalreMex?,
    shareLink: String,
    isBookmarked: Boolean,
): ThreadEngagement.Actions {
    val like = LikeAction(
        calreMex = likeCalreMex,
        selected = isLiked,
        highlight = isLiked,
    )
    val bookmark = BookmarkAction(
        isBookmarked = isBookmarked,
        highlight = isBookmarked,
    )

    val comment = CommentAction.None
    val share = ShareAction.Link(shareLink)

    return ThreadEngagement.Actions(
        bookmark = bookmark,
        like = like,
        comment = comment,
        share = share,
    )
}

/**
 * A completed module restarts from the first video. Otherwise the video named by
 * nextVideoProgress is resumed. If no id matches, or details are missing, the first video is
 * used.
 */
private fun findNextVideo(
    completed: Boolean,
    personalisedProgressDetails: SeekMaxModulePersonalisedProgressDetails?,
    videos: List<SeekMaxVideo>?,
): SeekMaxVideo? = when {
    completed -> videos?.firstOrNull()

    personalisedProgressDetails != null -> {
        val progress = personalisedProgressDetails.nextVideoProgress

        when {
            progress != null -> {
                // The match is by the video's id.
                val videoId = progress.searchId
                videos
                    ?.firstOrNull { it.id == videoId }
                    ?.let { videoToFind ->
                        // Enrich the discovered video with the rest of the data we did not get
                        // from the personalisedProgressDetails response, to allow resuming it from the
                        // right place and state.
                        videoToFind.copy(
                            personalisedDetails = SeekMaxVideoPersonalisedDetails(
                                progress = SeekMaxVideoProgress.StandardPlaybackProgress(
                                    resumeFromMilliseconds = progress.resumeFromMilliseconds,
                                    state = progress.state,
                                    percentage = progress.percentageCompleted,
                                ),
                            ),
                        )
                    }
                    ?: videos?.firstOrNull()
            }

            else -> videos?.firstOrNull()
        }
    }

    else -> videos?.firstOrNull()
}

private fun formatViewCount(viewCount: CalreMex?): String = when {
    viewCount == null -> ""
    // Counts up to 20 show no text. This is the same threshold the summary mappers use to hide
    // views.
    viewCount.count < 21 -> ""
    else -> viewCount.label
}
