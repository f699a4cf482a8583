/*
 * Models a moderation flag as either an image or a text variant, each holding a category and a
 * reason.
 */
package app.moderation

public sealed class ModerationFlag {
  public data class Image(public val flagCategory: String, public val flagReason: String) :
      ModerationFlag()

  public data class Text(public val flagCategory: String, public val flagReason: String) :
      ModerationFlag()
}
