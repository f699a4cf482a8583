/*
 * Models one piece of chat message content as one of three closed variants (plain text, suggestion
 * pills or navigation), each pairing a payload with a type tag string. The tag defaults to a fixed
 * value per variant but is a constructor parameter, so callers may pass another value. Each
 * variant writes its own equals, hashCode and toString, all built from the same two fields, so
 * equal objects always hash alike.
 */
package seek.base.aichatagent.data.network.model

public sealed class ChatContent {
  public class TextContent(
    public val content: String,
    public val type: String = "TEXT",
  ) : ChatContent() {
    /**
     * Equal only when the other object is the same variant and both content and type match, so a
     * PillsContent never equals a TextContent.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TextContent) {
        return false
      }
      if (content != other.content) {
        return false
      }
      if (type != other.type) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = run {
      var result = content.hashCode()
      // Standard 31-multiplier combine of the two fields compared in equals.
      result = 31 * result + type.hashCode()
      result
    }

    public override fun toString(): String = buildString {
      // Prints the variant name without the Content suffix, for example Text(content=hi,
      // type=TEXT).
      append("Text")
      append("(")
      append("content=")
      append(content)
      append(", ")
      append("type=")
      append(type)
      append(")")
    }
  }

  public class PillsContent(
    public val content: SuggestPillsContentDto,
    public val type: String = "PILLS",
  ) : ChatContent() {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PillsContent) {
        return false
      }
      // SuggestPillsContentDto is a data class, so this compares its title and options list
      // structurally.
      if (content != other.content) {
        return false
      }
      if (type != other.type) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = run {
      var result = content.hashCode()
      result = 31 * result + type.hashCode()
      result
    }

    public override fun toString(): String = buildString {
      append("Pills")
      append("(")
      append("content=")
      append(content)
      append(", ")
      append("type=")
      append(type)
      append(")")
    }
  }

  public class NavigationContent(
    public val content: NavigationContentDto,
    public val type: String = "NAVIGATION",
  ) : ChatContent() {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NavigationContent) {
        return false
      }
      // Relies on NavigationContentDto's own equals for the payload comparison.
      if (content != other.content) {
        return false
      }
      if (type != other.type) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = run {
      var result = content.hashCode()
      result = 31 * result + type.hashCode()
      result
    }

    public override fun toString(): String = buildString {
      append("Navigation")
      append("(")
      append("content=")
      append(content)
      append(", ")
      append("type=")
      append(type)
      append(")")
    }
  }
}
