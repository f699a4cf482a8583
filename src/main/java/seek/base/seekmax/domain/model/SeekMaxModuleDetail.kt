package seek.base.seekmax.domain.model

import android.net.Uri
import model.CertState
import seek.base.seekmax.domain.model.category.learning.SeekMaxCategorySlug
import seek.base.seekmax.domain.model.community.SocialData

/**
 * One learning module as its own screen shows it: its videos (each with the viewer's progress),
 * where to resume, its counts, and the viewer's like, bookmark, completion and certificate.
 * Nullable lists stay null when the server sends none.
 */
data class SeekMaxModuleDetail(
    val id: String,
    val threadId: String?,
    val title: String,
    val description: String,
    val author: String,
    val skillLevel: SeekMaxModuleSkillLevel,
    val totalDuration: String,
    val previewImageSrc: Uri?,
    val keywordTags: List<String>?,
    val tags: List<Tag>?,
    val videos: List<SeekMaxVideo>?,
    val categories: List<SeekMaxCategorySlug>?,
    val shareLink: String,
    val nextVideoProgress: SeekMaxModulePersonalisedProgressDetails?,
    val socialData: SocialData.Module,
    val likedV3: Boolean,
    val isBookmarked: Boolean,
    val isFollowed: Boolean,
    val completed: Boolean,
    val certState: CertState,
)
