/*
 * Describes for Apollo the reference checks the fragment reads: a list of checks, each with an id
 * and a non-null list of references. Each reference holds referee and organisation names, role
 * titles and three dates. Only a short absolute label is taken from each SeekDateTime date,
 * localised by locale, which is the only variable this fragment uses.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Reference
import seek.base.graphql.data.type.ReferenceCheck
import seek.base.graphql.data.type.SeekDateTime

object referenceChecksFragmentSelections {
  /**
   * fromDate, toDate and referenceDate each get their own list holding the same single localised
   * field, one list per nested date field.
   */
  private val fromDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
    )

  private val toDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
    )

  private val referenceDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("shortAbsoluteLabel", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
    )

  /**
   * toDate is the only date that may be null; fromDate and referenceDate are declared non-null.
   * relationshipText is also localised through locale.
   */
  private val references: List<CompiledSelection> = listOf(
    CompiledField.Builder("refereeFullName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("organisationName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("relationshipText", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build(),
    CompiledField.Builder("fromDate", SeekDateTime.type.notNull()).selections(fromDate).build(),
    CompiledField.Builder("toDate", SeekDateTime.type).selections(toDate).build(),
    CompiledField.Builder("candidateRoleTitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("refereeRoleTitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("referenceDate", SeekDateTime.type.notNull()).selections(referenceDate).build()
    )

  private val referenceChecks: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("references", Reference.type.notNull().list().notNull()).selections(references).build()
    )

  /**
   * The alias equals the field name, so the response key stays referenceChecks. The list may be
   * null but holds no null checks, and each check's references list is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("referenceChecks", ReferenceCheck.type.notNull().list()).alias("referenceChecks")
      .selections(referenceChecks).build()
    )
}
