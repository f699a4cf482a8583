package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import seek.base.graphql.data.type.AldaRel

data class SeekMaxModuleHomeFragment(
  val id: String,
  val title: String,
  val author: String,
  val totalDuration: TotalDuration,
  val thumbnailImageSrc: String?,
  val videos: List<Video>?,
  val exactSocialData: ExactSocialData,
  val categories: List<AldaRel>?,
  val personalisedDetails: PersonalisedDetails?,
  val personalisedProgress: PersonalisedProgress?,
  val metaData: MetaData?,
) : Fragment.Data {
  data class TotalDuration(
    val label: String,
  )

  data class Video(
    val id: String,
  )

  data class ExactSocialData(
    val likeCount: LikeCount,
    val viewCount: ViewCount?,
  )

  data class LikeCount(
    val count: Int,
    val label: String,
  )

  data class ViewCount(
    val count: Int,
    val label: String,
  )

  data class PersonalisedDetails(
    val bookmark: Bookmark?,
  )

  data class Bookmark(
    val bookmarkDate: BookmarkDate,
  )

  data class BookmarkDate(
    val dateTime: String,
  )

  data class PersonalisedProgress(
    val completed: Boolean,
  )

  data class MetaData(
    val source: String?,
  )
}
