package moduledetail

import android.net.Uri
import drm.ModuleSummaryState
import drm.ThreadEngagement
import feed.CertificationSheetEvent
import feed.CertificationStatus
import seek.base.common.model.ErrorReason
import seek.base.seekmax.domain.model.SeekMaxModuleSkillLevel
import seek.base.seekmax.domain.model.SeekMaxVideo
import seek.base.seekmax.domain.model.Tag
import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug
import seek.base.seekmax.presentation.videoplayer.VideoPlayerParams

/**
 * The module screen: loading, the module, or why it could not be loaded.
 */
sealed class ModuleDetailUiState {

    data object Loading : ModuleDetailUiState()

    data class Error(val reason: ErrorReason) : ModuleDetailUiState()

    /**
     * The module as shown: its text, the episodes (only when it has more than one), related modules,
     * the video to play next ([videoProgressUiModel]) and whether it is playing, the engagement
     * buttons, the certificate's progress and the sheet (the certificate's, the bookmarks') or toast
     * on show.
     */
    data class Content(
        val id: String,
        val title: String,
        val headline: String,
        val author: String,
        val skillLevel: SeekMaxModuleSkillLevel,
        val listStateKey: String,
        val thumbnailImageSrc: Uri?,
        val skills: List<Tag>?,
        val keywords: List<String>?,
        val videos: List<SeekMaxVideo>?,
        val categories: List<SeekMaxCategorySlug>?,
        val relatedModules: List<ModuleSummaryState>?,
        val videoProgressUiModel: VideoPlayerParams?,
        val engagement: ThreadEngagement.Actions,
        val views: String,
        val shareText: String,
        val isLiked: Boolean,
        val toast: Int?,
        val hasProfile: Boolean,
        val certificationUiState: CertificationStatus,
        val bottomSheet: CertificationSheetEvent,
        val shouldShowBookmarksBottomSheetOnBookmark: Boolean,
        val showProfileNameBlank: Boolean,
        val isPlaying: Boolean = false,
        val showBookmarksBottomSheet: Boolean = false,
    ) : ModuleDetailUiState()
}
