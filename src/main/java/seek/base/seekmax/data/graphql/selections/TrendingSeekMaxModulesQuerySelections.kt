/*
 * Builds the selection tree for the trending-modules query. __root calls trendingSeekMaxModulesV2
 * with the cursor and zone variables and reads a nullable SeekMaxModuleConnection whose edge list
 * and page info are required whenever it exists. Each edge's non-null node takes its fields from
 * ModuleSummaryFragmentSelections.__root through a SeekMaxModule fragment matched on __typename.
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
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.seekmax.data.graphql.fragment.selections.ModuleSummaryFragmentSelections

object TrendingSeekMaxModulesQuerySelections {
    private val __PageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("endCursor", GraphQLInt.type).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    )

    private val __Node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("SeekMaxModule", listOf("SeekMaxModule")).selections(ModuleSummaryFragmentSelections.__root).build()
    )

    private val __Edge: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", ObjectType.Builder("SeekMaxModule").build().notNull()).selections(__Node).build()
    )

    private val __TrendingSeekMaxModulesV2: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", ObjectType.Builder("SeekMaxModuleEdge").build().notNull().list().notNull()).selections(__Edge).build(),
        CompiledField.Builder("pageInfo", ObjectType.Builder("SeekMaxPageInfo").build().notNull()).selections(__PageInfo).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("trendingSeekMaxModulesV2", ObjectType.Builder("SeekMaxModuleConnection").build()).arguments(listOf(CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(), CompiledArgument.Builder("zone", CompiledVariable("zone")).build())).selections(__TrendingSeekMaxModulesV2).build()
    )
}
