/*
 * Describes the object type PostNaturalLanguageSearchPromptSuccess, the first member listed in the
 * prompt payload union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class PostNaturalLanguageSearchPromptSuccess {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "PostNaturalLanguageSearchPromptSuccess").build()
  }
}
