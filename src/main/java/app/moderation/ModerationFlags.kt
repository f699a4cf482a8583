/*
 * Groups image flags and text flags into two separate nullable lists.
 */
package app.moderation

public data class ModerationFlags(
  public val images: List<ModerationFlag.Image>?,
  public val texts: List<ModerationFlag.Text>?,
)
