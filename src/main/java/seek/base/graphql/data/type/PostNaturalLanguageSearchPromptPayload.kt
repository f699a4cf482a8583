/*
 * Describes the union PostNaturalLanguageSearchPromptPayload, whose possible types are the prompt
 * Success and Failure object descriptors.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.UnionType

public class PostNaturalLanguageSearchPromptPayload {
  public companion object {
    public val type: UnionType = UnionType(
      "PostNaturalLanguageSearchPromptPayload",
      PostNaturalLanguageSearchPromptSuccess.type,
      PostNaturalLanguageSearchPromptFailure.type
    )
  }
}
