/*
 * Describes for Apollo the shape of the recentlyAddedSeekMaxModulesV2 response. It uses the same
 * locale argument and per-item selections as the non-V2 query, but its outer list may be null.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.seekmax.data.graphql.fragment.selections.ModuleSummaryFragmentSelections

object RecentlyAddedSeekMaxModulesV2QuerySelections {
  /**
   * This per-module sub-selection matches the non-V2 query. It is declared above __root so it is
   * initialized before __root reads it.
   */
  private val __recentlyAddedSeekMaxModulesV2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SeekMaxModule", listOf("SeekMaxModule"))
      .selections(ModuleSummaryFragmentSelections.__root).build()
  )

  /**
   * The type is [SeekMaxModule!], so the whole field may come back null, but a null entry inside a
   * returned list does not match.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "recentlyAddedSeekMaxModulesV2",
      ObjectType.Builder("SeekMaxModule").build().notNull().list()
    ).arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .selections(__recentlyAddedSeekMaxModulesV2).build()
  )
}
