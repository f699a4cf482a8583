/*
 * Describes the selection for the verificationNudges field, a non-null list of non-null nudges.
 * Each nudge carries a uri, a CTA label and URL, a description, a rank and a list of verification
 * types. Four of its arguments come from operation variables, and one, platform, is fixed inside
 * the selection. __root is the only public entry and builds on __verificationNudges, which is
 * declared above it.
 */
package seek.base.apply.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.VerificationNudge

public object verificationNudgesFragmentSelections {
  /**
   * Every field here is non-null, so a nudge must carry all six of them to match this shape.
   * verificationType is a non-null list whose entries are also non-null.
   */
  private val __verificationNudges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verificationType",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * platform is the literal ANDROID rather than a variable, so no caller can change it. jobId,
   * selectedAnswerUris, source and zone are bound from variables for each request.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verificationNudges",
      type = VerificationNudge.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "jobId",
          value = CompiledVariable("jobId")
        ).build(),
        CompiledArgument.Builder(
          name = "platform",
          value = "ANDROID"
        ).build(),
        CompiledArgument.Builder(
          name = "selectedAnswerUris",
          value = CompiledVariable("selectedAnswerUris")
        ).build(),
        CompiledArgument.Builder(
          name = "source",
          value = CompiledVariable("source")
        ).build(),
        CompiledArgument.Builder(
          name = "zone",
          value = CompiledVariable("zone")
        ).build()
      )).selections(__verificationNudges)
        .build()
  )
}
