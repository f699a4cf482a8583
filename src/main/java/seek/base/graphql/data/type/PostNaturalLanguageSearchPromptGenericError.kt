/*
 * Describes the object type PostNaturalLanguageSearchPromptGenericError, built with the prompt
 * error interface as its one implemented interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.ObjectType

public class PostNaturalLanguageSearchPromptGenericError {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder(name = "PostNaturalLanguageSearchPromptGenericError").interfaces(
      listOf(PostNaturalLanguageSearchPromptError.type)
    ).build()
  }
}
