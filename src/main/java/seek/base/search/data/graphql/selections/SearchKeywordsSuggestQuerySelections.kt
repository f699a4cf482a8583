/*
 * Builds the selection tree of the keyword suggestion query in Apollo's compiled form. Its
 * suggestions list mixes two object types, and each element's __typename decides which of two
 * inline fragments applies: a single KeywordSuggestion with text and highlights, or a
 * KeywordSuggestionGroup that carries a label and type and nests more KeywordSuggestion items.
 * Children are declared above their parents so each listOf reads an initialized list when the
 * object starts up.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.KeywordSuggestion
import seek.base.graphql.data.type.KeywordSuggestionType
import seek.base.graphql.data.type.SearchKeywordSuggestions
import seek.base.graphql.data.type.SearchSuggestionsMetadata
import seek.base.graphql.data.type.SuggestionGroupType
import seek.base.graphql.data.type.SuggestionHighlight
import seek.base.graphql.data.type.UUID

public object SearchKeywordsSuggestQuerySelections {
  private val __highlights: List<CompiledSelection> = listOf(
      CompiledField.Builder("start", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLInt.type.notNull()).build()
  )

  private val __onKeywordSuggestion: List<CompiledSelection> = listOf(
      CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("highlights", SuggestionHighlight.type.notNull().list().notNull())
          .selections(__highlights).build()
  )

  /**
   * Holds the same start and end fields as __highlights, but it is a separate list because it sits
   * under a group's nested suggestions rather than a top-level suggestion, so changing one leaves
   * the other unchanged.
   */
  private val __highlights1: List<CompiledSelection> = listOf(
      CompiledField.Builder("start", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLInt.type.notNull()).build()
  )

  private val __suggestions1: List<CompiledSelection> = listOf(
      CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("highlights", SuggestionHighlight.type.notNull().list().notNull())
          .selections(__highlights1).build()
  )

  private val __onKeywordSuggestionGroup: List<CompiledSelection> = listOf(
      CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("type", SuggestionGroupType.type.notNull()).build(),
      CompiledField.Builder("suggestions", KeywordSuggestion.type.notNull().list().notNull())
          .selections(__suggestions1).build()
  )

  /**
   * __typename comes first and is required because it lets a reader match each element against the
   * possible types of the two fragments. For example, an element whose __typename is
   * KeywordSuggestionGroup takes label, type and suggestions and skips the text and highlights of
   * the other fragment.
   */
  private val __suggestions: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("KeywordSuggestion", listOf("KeywordSuggestion")).selections(__onKeywordSuggestion).build(),
      CompiledFragment.Builder("KeywordSuggestionGroup", listOf("KeywordSuggestionGroup"))
          .selections(__onKeywordSuggestionGroup).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
      CompiledField.Builder("requestToken", UUID.type).build()
  )

  private val __searchKeywordsSuggest: List<CompiledSelection> = listOf(
      CompiledField.Builder("suggestions", KeywordSuggestionType.type.notNull().list().notNull())
          .selections(__suggestions).build(),
      CompiledField.Builder("metadata", SearchSuggestionsMetadata.type).selections(__metadata).build()
  )

  /**
   * The root field is non-null. count, countryCode2, query and visitorId are all taken from the
   * operation variables of the same names, and none is written as a literal.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("searchKeywordsSuggest", SearchKeywordSuggestions.type.notNull())
          .arguments(listOf(
              CompiledArgument.Builder("count", CompiledVariable("count")).build(),
              CompiledArgument.Builder("countryCode2", CompiledVariable("countryCode2")).build(),
              CompiledArgument.Builder("query", CompiledVariable("query")).build(),
              CompiledArgument.Builder("visitorId", CompiledVariable("visitorId")).build()
          )).selections(__searchKeywordsSuggest).build()
  )
}
