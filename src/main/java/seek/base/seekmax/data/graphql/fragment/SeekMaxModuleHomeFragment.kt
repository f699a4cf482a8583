/*
 * Holds one module's fields as plain immutable values, with a nested data class for each nested
 * object in the selection.
 */
package seek.base.seekmax.data.graphql.fragment

import com.apollographql.apollo3.api.Fragment

public data class SeekMaxModuleHomeFragment(
  public val id: String,
  public val title: String,
  public val author: String,
  public val totalDuration: TotalDuration,
  public val thumbnailImageSrc: String?,
  public val videos: List<Video>?,
  public val exactSocialData: ExactSocialData,
  public val categories: List<seek.base.graphql.data.type.AldaRel>?,
  public val personalisedDetails: PersonalisedDetails?,
  public val personalisedProgress: PersonalisedProgress?,
  public val metaData: MetaData?,
) : Fragment.Data {
  /**
   * Duration is carried only as a ready-made label, not as a number.
   */
  public data class TotalDuration(
    public val label: String,
  )

  public data class Video(
    public val id: String,
  )

  /**
   * likeCount is always present, while viewCount may be null.
   */
  public data class ExactSocialData(
    public val likeCount: LikeCount,
    public val viewCount: ViewCount?,
  )

  public data class LikeCount(
    public val count: Int,
    public val label: String,
  )

  public data class ViewCount(
    public val count: Int,
    public val label: String,
  )

  /**
   * Reaching bookmarkDate means checking two levels for null: personalisedDetails and then
   * bookmark.
   */
  public data class PersonalisedDetails(
    public val bookmark: Bookmark?,
  )

  public data class Bookmark(
    public val bookmarkDate: BookmarkDate,
  )

  public data class BookmarkDate(
    public val dateTime: String,
  )

  /**
   * completed is non-null whenever personalisedProgress itself is present.
   */
  public data class PersonalisedProgress(
    public val completed: Boolean,
  )

  public data class MetaData(
    public val source: String?,
  )

}
