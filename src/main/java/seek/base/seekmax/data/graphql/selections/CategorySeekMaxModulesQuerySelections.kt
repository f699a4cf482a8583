/*
 * Selects the category modules query field and spreads the shared module page tree onto it.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import seek.base.seekmax.data.graphql.fragment.selections.ModuleSummariesCollectionFragmentSelections

object CategorySeekMaxModulesQuerySelections {
    /**
     * The fragment's type condition equals the field's own type, so no __typename is selected to
     * choose it.
     */
    private val __CategorySeekMaxModules: List<CompiledSelection> = listOf(
        CompiledFragment.Builder("SeekMaxModuleConnection", listOf("SeekMaxModuleConnection")).selections(ModuleSummariesCollectionFragmentSelections.__root).build()
    )

    /**
     * categorySeekMaxModules is nullable and keyed by $category, $zone and $cursor. Each category
     * and page is therefore cached as a separate entry.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("categorySeekMaxModules", ObjectType.Builder("SeekMaxModuleConnection").build()).arguments(listOf(CompiledArgument.Builder("category", CompiledVariable("category")).build(), CompiledArgument.Builder("zone", CompiledVariable("zone")).build(), CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build())).selections(__CategorySeekMaxModules).build()
    )

}
