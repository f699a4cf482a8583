/*
 * Describes the response shape of a query that fetches a candidate's unconfirmed roles and
 * qualifications for one context. The viewer's unconfirmedDataForContext field takes contextId and
 * languageCode from operation variables and is then narrowed by __typename, with only the
 * UnconfirmedDataCompleted fragment selecting anything beyond __typename. Role and qualification
 * entries use the same shape for their structured fields: required text plus an optional
 * ontologyId. Each such shape is a separate list declared above the list that nests it.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.CompletionDate
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.MonthYear
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.Qualification
import seek.base.graphql.data.type.Role
import seek.base.graphql.data.type.UUID
import seek.base.graphql.data.type.UnconfirmedData

// Compiled selection sets of the unconfirmed data for context query.
@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "ObjectPropertyName",
  "ClassName",
  "PackageDirectoryMismatch",
)
public object UnconfirmedDataForContextQuerySelections {
  /**
   * Ontology-backed values carry required display text and a nullable ontologyId, typed as
   * GraphQLID here.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __seniority: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLID.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  /**
   * Start month and year are both required ints. __to below has the same shape, but the to field
   * that uses it is nullable in __roles.
   */
  private val __from: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __to: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  /**
   * title, company and from are non-null, while seniority, to and achievements may be null; id is
   * a required UUID.
   */
  private val __roles: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("title", OntologyStructuredData.type.notNull())
      .selections(__title)
      .build(),
    CompiledField.Builder("seniority", OntologyStructuredData.type)
      .selections(__seniority)
      .build(),
    CompiledField.Builder("company", OntologyStructuredData.type.notNull())
      .selections(__company)
      .build(),
    CompiledField.Builder("from", MonthYear.type.notNull())
      .selections(__from)
      .build(),
    CompiledField.Builder("to", MonthYear.type)
      .selections(__to)
      .build(),
    CompiledField.Builder("achievements", GraphQLString.type).build()
  )

  /**
   * Same two fields as __title, listed in the opposite order.
   */
  private val __name: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLID.type).build()
  )

  private val __institute: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLID.type).build()
  )

  private val __onMonthYear: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __onYear: List<CompiledSelection> = listOf(
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  /**
   * completionDate is matched on __typename. A value typed Year yields only year, and a value
   * typed MonthYear yields month and year; neither branch brings in the other's fields.
   */
  private val __completionDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MonthYear", listOf("MonthYear"))
      .selections(__onMonthYear)
      .build(),
    CompiledFragment.Builder("Year", listOf("Year"))
      .selections(__onYear)
      .build()
  )

  /**
   * completed is a required boolean and completionDate is nullable, and the required
   * formattedCompletion string is selected alongside them.
   */
  private val __qualifications: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("name", OntologyStructuredData.type.notNull())
      .selections(__name)
      .build(),
    CompiledField.Builder("institute", OntologyStructuredData.type.notNull())
      .selections(__institute)
      .build(),
    CompiledField.Builder("completed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("completionDate", CompletionDate.type)
      .selections(__completionDate)
      .build(),
    CompiledField.Builder("formattedCompletion", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("highlights", GraphQLString.type).build()
  )

  /**
   * roles and qualifications are both typed [T!]!, so an UnconfirmedDataCompleted response carries
   * both lists, possibly empty, and neither list has null entries.
   */
  private val __onUnconfirmedDataCompleted: List<CompiledSelection> = listOf(
    CompiledField.Builder("completed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("roles", Role.type.notNull().list().notNull())
      .selections(__roles)
      .build(),
    CompiledField.Builder("qualifications", Qualification.type.notNull().list().notNull())
      .selections(__qualifications)
      .build()
  )

  /**
   * Only one fragment is declared here, so a response whose __typename is any other type yields
   * just __typename and no data fields.
   */
  private val __unconfirmedDataForContext: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("UnconfirmedDataCompleted", listOf("UnconfirmedDataCompleted"))
      .selections(__onUnconfirmedDataCompleted)
      .build()
  )

  /**
   * contextId and languageCode are each bound to the operation variable of the same name. The
   * field itself is non-null, but it sits under a nullable viewer.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("unconfirmedDataForContext", UnconfirmedData.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("contextId", CompiledVariable("contextId")).build(),
        CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build()
      ))
      .selections(__unconfirmedDataForContext)
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Candidate.type)
      .selections(__viewer)
      .build()
  )
}
