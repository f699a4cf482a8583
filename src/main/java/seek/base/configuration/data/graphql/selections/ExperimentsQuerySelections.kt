/*
 * Describes the Experiments query's selection as a tree, and ExperimentsQuery.rootField takes
 * __root. __root selects experiments and binds its four arguments to the query's variables.
 * __experiments selects the featureFlags list. __featureFlags lists the five fields of each flag.
 * These field names match the names the response adapter reads.
 */
package seek.base.configuration.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.JSON

public object ExperimentsQuerySelections {
  /**
   * key is the only non-null field here, which matches FeatureFlag's one non-null property.
   */
  private val __featureFlags: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", JSON.type).build(),
    CompiledField.Builder("variation", GraphQLInt.type).build(),
    CompiledField.Builder("error", GraphQLString.type).build(),
    CompiledField.Builder("reason", GraphQLString.type).build()
  )

  private val __experiments: List<CompiledSelection> = listOf(
    CompiledField.Builder("featureFlags", ObjectType.Builder("FeatureFlag").build().notNull().list().notNull())
      .selections(__featureFlags).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("experiments", ObjectType.Builder("Experiments").build())
      .arguments(listOf(
        CompiledArgument.Builder(name = "platform", value = CompiledVariable("platform")).build(),
        CompiledArgument.Builder(name = "appVersion", value = CompiledVariable("appVersion")).build(),
        CompiledArgument.Builder(name = "locale", value = CompiledVariable("locale")).build(),
        CompiledArgument.Builder(name = "installId", value = CompiledVariable("installId")).build()
      ))
      .selections(__experiments).build()
  )
}
