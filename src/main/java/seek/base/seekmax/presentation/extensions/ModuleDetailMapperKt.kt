package seek.base.seekmax.presentation.extensions

import cert.CertState
import feed.CertificationSheetEvent
import feed.CertificationStatus
import feed.CertificationTarget
import components.BookmarkAction
import components.CommentAction
import components.LikeAction
import drm.ModuleSummaryState
import components.ShareAction
import drm.ThreadEngagement
import app.seekmax.helpers.ShareIntents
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
        completed(),
        personalisedProgressDetails(),
        videos(),
    )
    val thumbnailImageSrc = videoToPlay?.thumbnailSrc() ?: thumbnailSrc()
    val certDataForVideo = certData()
    val hasLearningProfile = hasProfile()
    // CertState decides the target. This state must be computed before the sheet decision below,
    // which compares against it.
    val certificationUiState = toCertificationUiState(
        hasProfile = hasLearningProfile,
        completed = completed(),
        videos = videos(),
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
                    CertificationTarget.CertificationPage,
                ) -> CertificationSheetEvent.ShowCertificationBottomSheet

                // Completed with quiz page
                certDataForVideo is CertState.QuizzedCertificate &&
                    certificationUiState == CertificationStatus.Certifying.Completed(
                        CertificationTarget.QuizPage(URI(certDataForVideo.quizUrl())),
                    ) -> CertificationSheetEvent.ShowQuizBottomSheet(URI(certDataForVideo.quizUrl()))
                else -> CertificationSheetEvent.Hide
            }
        }
        else -> {
            CertificationSheetEvent.Hide
        }
    }

    // An empty string is used when there are no categories. It matches the trackingString fallback
    // in the summary mapper.
    val referralEventPage = categories()?.firstOrNull()?.trackingString ?: ""
    val videoProgressUiModel =
        videoToPlay?.let {
            VideoProgressMapper.buildPlayerModel(
                seekMaxId = id(),
                video = it,
                referralEventPage = referralEventPage,
                actionOrigin = actionOrigin,
                position = listingPosition,
                isPartOfModule = !videos().isNullOrEmpty(),
            )
        }

    // The blank-name prompt appears only while certification is InProgress. It does not appear
    // once the module is Completed or the status is Hidden.
    val showProfileNameBlank = (
        certificationUiState
            is CertificationStatus.Certifying.InProgress
        ) && isProfileNameBlank

    return ModuleDetailUiState.Content(
        id = id(),
        title = title(),
        headline = description(),
        author = authorName(),
        skillLevel = skillLevel(),
        listStateKey = listStateKey(),
        thumbnailImageSrc = thumbnailImageSrc,
        skills = skills(),
        keywords = keywords(),
        videos = videos()?.takeIf { it.size > 1 },
        categories = categories(),
        relatedModules = relatedModules,
        videoProgressUiModel = videoProgressUiModel,
        engagement = buildModuleActions(
            isLiked(),
            statistics().likes(),
            ShareIntents.appendShareLink(title(), seekMaxClientDomain()),
            isBookmarked(),
        ),
        views = formatViewCount(statistics().views()),
        shareText = shareText(),
        isLiked = isLiked(),
        toast = toast,
        hasProfile = hasLearningProfile,
        certificationUiState = certificationUiState,
        bottomSheet = newShowCertificationBottomSheet,
        shouldShowBookmarksBottomSheetOnBookmark = shouldShowBookmarksBottomSheetOnBookmark,
        showProfileNameBlank = showProfileNameBlank,
    )
}

/**
 * Without Certificate or QuizzedCertificate data the status is always Hidden, whatever the profile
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
        is CertState.Certificate -> CertificationTarget.CertificationPage
        is CertState.QuizzedCertificate -> CertificationTarget.QuizPage(URI(certData.quizUrl()))
        else -> return CertificationStatus.Hidden
    }

    return when {
        hasProfile && completed -> CertificationStatus.Certifying.Completed(
            target = target,
        )
        // The non-empty check rules out division by zero. Example: 3 of 4 videos COMPLETED gives
        // the label "3/4" and progress 0.75.
        hasProfile && !videos.isNullOrEmpty() -> {
            val completedCount = videos.count { video ->
                video.personalisedDetails()?.progress()?.state() == SeekMaxVideoProgressState.COMPLETED
            }
            val totalCount = videos.size

            CertificationStatus.Certifying.InProgress(
                label = "$completedCount/$totalCount",
                progress = completedCount / totalCount.toFloat(),
                target = target,
            )
        }
        else -> CertificationStatus.Hidden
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
 * nextPlaybackProgress is resumed. If no title matches, or details are missing, the first video is
 * used.
 */
private fun findNextVideo(
    completed: Boolean,
    personalisedProgressDetails: SeekMaxModulePersonalisedProgressDetails?,
    videos: List<SeekMaxVideo>?,
): SeekMaxVideo? = when {
    completed -> videos?.firstOrNull()

    personalisedProgressDetails != null -> {
        val progress = personalisedProgressDetails.nextPlaybackProgress()

        when {
            progress != null -> {
                // The match is by title, so two videos with the same title always resolve to the
                // first of them.
                val videoTitle = progress.videoTitle()
                videos
                    ?.firstOrNull { it.title() == videoTitle }
                    ?.let { videoToFind ->
                        // Enrich the discovered video with the rest of the data we did not get
                        // from the personalisedProgressDetails response, to allow resuming it from the
                        // right place and state.
                        videoToFind.copy(
                            lastPosition = progress.lastPosition(),
                            personalisedDetails = SeekMaxVideoPersonalisedDetails(
                                progress = SeekMaxVideoProgress.StandardPlaybackProgress(
                                    duration = progress.duration(),
                                    progress = progress.progress(),
                                    state = progress.state(),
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
    viewCount.count() < 21 -> ""
    else -> viewCount.formattedCount()
}
