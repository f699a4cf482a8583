/*
 * Lists the fields the aldaRelGroups query reads: one page of groups chosen by cursor, pageSize,
 * locale and zone, with its paging info and the groups themselves. Data flows from __root through
 * the connection to pageInfo and edges, then to each edge's node. The node splits into Local and
 * Topic branches that reuse the same detail fragments as the single-group query. Each list must be
 * declared above the lists that refer to it, since the object's properties are set in source
 * order.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes
import seek.base.graphql.data.type.AldaRelGroupConnectionResults
import seek.base.graphql.data.type.AldaRelGroupEdge
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.IAldaRelGroup
import seek.base.graphql.data.type.SeekMaxPageInfo
import seek.base.seekmax.data.graphql.fragment.selections.SeekMaxCategoryGroupDetailLocalFragmentSelections
import seek.base.seekmax.data.graphql.fragment.selections.SeekMaxCategoryGroupDetailTopicFragmentSelections

public object AldaRelGroupsQuerySelections {
  /**
   * endCursor is a nullable Int and may come back null, while hasNextPage is required by its
   * non-null type.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __onAldaRelGroupLocal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupLocal",
      possibleTypes = listOf("AldaRelGroupLocal")
    ).selections(SeekMaxCategoryGroupDetailLocalFragmentSelections.__root).build()
  )

  private val __onAldaRelGroupTopic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupTopic",
      possibleTypes = listOf("AldaRelGroupTopic")
    ).selections(SeekMaxCategoryGroupDetailTopicFragmentSelections.__root).build()
  )

  /**
   * __typename picks the branch: a node of type AldaRelGroupLocal gets only the Local fields, and
   * a node of any other type outside the two conditions gets only __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupLocal",
      possibleTypes = listOf("AldaRelGroupLocal")
    ).selections(__onAldaRelGroupLocal).build(),
    CompiledFragment.Builder(
      typeCondition = "AldaRelGroupTopic",
      possibleTypes = listOf("AldaRelGroupTopic")
    ).selections(__onAldaRelGroupTopic).build()
  )

  /**
   * Each edge must carry a node, but the edges list and its items are both nullable, so readers
   * must handle a null list and null entries.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = IAldaRelGroup.type.notNull()
    ).selections(__node).build()
  )

  private val __aldaRelGroups: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = SeekMaxPageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = AldaRelGroupEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * cursor and pageSize are arguments, so each page is stored under its own set of arguments. A
   * request with pageSize 10 and cursor 20 does not share an entry with one that uses cursor 30.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "aldaRelGroups",
      type = AldaRelGroupConnectionResults.type
    ).arguments(listOf(
      CompiledArgument.Builder("cursor", CompiledVariable("cursor")).build(),
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
      CompiledArgument.Builder("pageSize", CompiledVariable("pageSize")).build(),
      CompiledArgument.Builder("zone", CompiledVariable("zone")).build()
    )).selections(__aldaRelGroups).build()
  )
}
