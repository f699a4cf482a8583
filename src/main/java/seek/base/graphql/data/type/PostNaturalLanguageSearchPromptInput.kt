/*
 * Holds an untyped search query and a visitor id string, compared by value.
 */
package seek.base.graphql.data.type

public data class PostNaturalLanguageSearchPromptInput(
  public val searchQuery: Any,
  public val solVisitorId: String,
)
