/*
 * Describes the interface PostNaturalLanguageSearchPromptError, which the generic error object
 * descriptor lists as implemented.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class PostNaturalLanguageSearchPromptError {
  public companion object {
    public val type: InterfaceType =
        InterfaceType.Builder(name = "PostNaturalLanguageSearchPromptError").build()
  }
}
