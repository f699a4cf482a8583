/*
 * Builds the selection tree of the location suggestion query in Apollo's compiled form. It has the
 * same shape as the keyword query: a required suggestions list whose elements are resolved by
 * __typename into either a single LocationSuggestion or a LocationSuggestionGroup holding more
 * LocationSuggestion items. Both shapes select the same five fields, id, text, isGranular,
 * defaultDistanceKms and highlights, through separate lists for the two paths. Children are
 * declared before parents because each listOf reads them during object initialization.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLFloat
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.LocationSuggestion
import seek.base.graphql.data.type.LocationSuggestionType
import seek.base.graphql.data.type.SearchLocationSuggestions
import seek.base.graphql.data.type.SuggestionGroupType
import seek.base.graphql.data.type.SuggestionHighlight

public object SearchLocationsSuggestQuerySelections {
  private val __highlights: List<CompiledSelection> = listOf(
      CompiledField.Builder("start", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLInt.type.notNull()).build()
  )

  /**
   * isGranular is required here, while defaultDistanceKms is a nullable Float. highlights is
   * [SuggestionHighlight!]!, so a suggestion always has a highlights list, which may be empty.
   */
  private val __onLocationSuggestion: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isGranular", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("defaultDistanceKms", GraphQLFloat.type).build(),
      CompiledField.Builder("highlights", SuggestionHighlight.type.notNull().list().notNull())
          .selections(__highlights).build()
  )

  private val __highlights1: List<CompiledSelection> = listOf(
      CompiledField.Builder("start", GraphQLInt.type.notNull()).build(),
      CompiledField.Builder("end", GraphQLInt.type.notNull()).build()
  )

  /**
   * Mirrors __onLocationSuggestion for suggestions inside a group. A field added to one list must
   * also be added here if grouped suggestions are to carry it.
   */
  private val __suggestions1: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isGranular", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("defaultDistanceKms", GraphQLFloat.type).build(),
      CompiledField.Builder("highlights", SuggestionHighlight.type.notNull().list().notNull())
          .selections(__highlights1).build()
  )

  private val __onLocationSuggestionGroup: List<CompiledSelection> = listOf(
      CompiledField.Builder("label", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("type", SuggestionGroupType.type.notNull()).build(),
      CompiledField.Builder("suggestions", LocationSuggestion.type.notNull().list().notNull())
          .selections(__suggestions1).build()
  )

  /**
   * The fragment is chosen by matching __typename against each fragment's possible types. An
   * element named LocationSuggestion gets the five direct fields, and one named
   * LocationSuggestionGroup gets label, type and its nested suggestions.
   */
  private val __suggestions: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("LocationSuggestion", listOf("LocationSuggestion")).selections(__onLocationSuggestion).build(),
      CompiledFragment.Builder("LocationSuggestionGroup", listOf("LocationSuggestionGroup"))
          .selections(__onLocationSuggestionGroup).build()
  )

  private val __searchLocationsSuggest: List<CompiledSelection> = listOf(
      CompiledField.Builder("suggestions", LocationSuggestionType.type.notNull().list().notNull())
          .selections(__suggestions).build()
  )

  /**
   * isRemoteEnabled is the literal true, not a variable, so its value is fixed at true for every
   * execution. The other six arguments, recentLocation among them, come from the operation's
   * variables.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("searchLocationsSuggest", SearchLocationSuggestions.type.notNull())
          .arguments(listOf(
              CompiledArgument.Builder("count", CompiledVariable("count")).build(),
              CompiledArgument.Builder("country", CompiledVariable("country")).build(),
              CompiledArgument.Builder("isRemoteEnabled", true).build(),
              CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
              CompiledArgument.Builder("query", CompiledVariable("query")).build(),
              CompiledArgument.Builder("recentLocation", CompiledVariable("recentLocation")).build(),
              CompiledArgument.Builder("visitorId", CompiledVariable("visitorId")).build()
          )).selections(__searchLocationsSuggest).build()
  )
}
