/*
 * Selects the featured SeekMax collection for a locale and, for each of its modules, the fields
 * defined by ModuleSummaryFragmentSelections. The collection may be null, but when it is present
 * its modules list and every entry in it are non-null.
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

object FeaturedSeekMaxCollectionQuerySelections {
  /**
   * The module fragment's selections are spliced in under a SeekMaxModule type condition, so they
   * apply only when __typename equals "SeekMaxModule".
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SeekMaxModule", listOf("SeekMaxModule"))
      .selections(ModuleSummaryFragmentSelections.__root).build()
  )

  private val __featuredSeekMaxCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "modules",
      ObjectType.Builder("SeekMaxModule").build().notNull().list().notNull()
    ).selections(__modules).build()
  )

  /**
   * locale is the only argument at this level; any variables used inside the module fragment's
   * selections must also be declared by the operation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("featuredSeekMaxCollection", ObjectType.Builder("SeekMaxCollection").build())
      .arguments(listOf(CompiledArgument.Builder("locale", CompiledVariable("locale")).build()))
      .selections(__featuredSeekMaxCollection).build()
  )
}
