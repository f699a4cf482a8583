/*
 * Holds the compiled form of the selection set that OntologySuggestQuery.rootField() hands to
 * Apollo: one ontologySuggest field that takes three arguments and selects three subfields.
 */
package seek.base.ontology.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

// Compiled selection sets of OntologySuggest.
public object OntologySuggestQuerySelections {
  /**
   * ontologyId and text are non-null and countryCode is nullable, the same as the fields of
   * OntologySuggestQuery.OntologySuggest.
   */
  private val __ontologySuggest: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("countryCode", GraphQLString.type).build()
  )

  /**
   * Each argument is bound to the operation variable of the same name, so its value comes from the
   * query's serialised variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologySuggest", GraphQLString.type.notNull().list().notNull())
      .arguments(listOf(
        CompiledArgument.Builder("type", CompiledVariable("type")).build(),
        CompiledArgument.Builder("query", CompiledVariable("query")).build(),
        CompiledArgument.Builder("count", CompiledVariable("count")).build()))
      .selections(__ontologySuggest)
      .build()
  )
}
