/*
 * Describes the object type PostNaturalLanguageSearchPromptFailure, a member of the prompt payload
 * union.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class PostNaturalLanguageSearchPromptFailure {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "PostNaturalLanguageSearchPromptFailure").build()
  }
}
