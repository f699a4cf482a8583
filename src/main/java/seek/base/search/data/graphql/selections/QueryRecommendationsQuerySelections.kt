/*
 * Builds the selection tree of the query recommendations query in Apollo's compiled form, from
 * __root down to the parameters of each recommended item. Child lists are declared above their
 * parents because each listOf reads them when the object initializes. The locale and siteKey
 * variables are passed to the root field and again to both fields of every item.
 */
package seek.base.search.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JobSearchQueryString
import seek.base.graphql.data.type.JobSearchV5ApiParameters
import seek.base.graphql.data.type.QueryRecommendation
import seek.base.graphql.data.type.QueryRecommendationResult

public object QueryRecommendationsQuerySelections {
  private val __parameters: List<CompiledSelection> = listOf(
      CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("value", GraphQLString.type.notNull().list().notNull()).build()
  )

  /**
   * searchQueryString takes arguments but has no selections, so it is read as a single leaf value.
   * parameters repeats the same two variables and selects a type plus a required list of required
   * string values.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder("searchQueryString", JobSearchQueryString.type).arguments(listOf(
          CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
          CompiledArgument.Builder("siteKey", CompiledVariable("siteKey")).build()
      )).build(),
      CompiledField.Builder("parameters", JobSearchV5ApiParameters.type.notNull().list().notNull())
          .arguments(listOf(
              CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
              CompiledArgument.Builder("siteKey", CompiledVariable("siteKey")).build()
          )).selections(__parameters).build()
  )

  private val __queryRecommendations: List<CompiledSelection> = listOf(
      CompiledField.Builder("requestId", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("items", QueryRecommendation.type.notNull().list().notNull()).selections(__items).build()
  )

  /**
   * All four arguments come from the operation variables of the same names.
   * QueryRecommendationResult is not wrapped in notNull(), so the root field may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("queryRecommendations", QueryRecommendationResult.type).arguments(listOf(
          CompiledArgument.Builder("channel", CompiledVariable("channel")).build(),
          CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
          CompiledArgument.Builder("siteKey", CompiledVariable("siteKey")).build(),
          CompiledArgument.Builder("solVisitorId", CompiledVariable("solVisitorId")).build()
      )).selections(__queryRecommendations).build()
  )
}
