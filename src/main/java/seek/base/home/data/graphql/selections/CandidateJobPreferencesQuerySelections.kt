/*
 * Describes, as Apollo compiled selections, the field tree of the candidate job preferences query:
 * viewer, then its preference groups, then each group's items. Each private list is the selection
 * set of one level and is handed to its parent field through selections(). The lists are declared
 * child first because the object's initializers run in textual order, so a parent built earlier
 * would read its child before it is assigned. Only __root is public.
 */
package seek.base.home.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.CandidateJobPreferencesGroup
import seek.base.graphql.data.type.CandidateJobPreferencesItem
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString

public object CandidateJobPreferencesQuerySelections {
  /**
   * Leaf fields of one preference item: id and typeId are non-null, while label is nullable and
   * reads its argument from the operation's locale variable when the query runs.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "typeId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build()
  )

  /**
   * A group repeats the locale-bound label and adds a non-null reason; items uses list() with no
   * notNull(), so the list itself and each element in it may be null.
   */
  private val __candidateJobPreferences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "locale",
            value = CompiledVariable("locale")
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = CandidateJobPreferencesItem.type.list()
    ).selections(__items).build()
  )

  /**
   * candidateJobPreferences is likewise a nullable list of nullable groups.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "candidateJobPreferences",
      type = CandidateJobPreferencesGroup.type.list()
    ).selections(__candidateJobPreferences).build()
  )

  /**
   * viewer is a nullable Candidate, so a response without a viewer yields null here and none of
   * the nested selections apply.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = Candidate.type
    ).selections(__viewer).build()
  )
}
