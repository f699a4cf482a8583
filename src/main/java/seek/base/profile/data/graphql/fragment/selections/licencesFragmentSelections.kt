/*
 * Describes, as Apollo compiled selections, the licence data read for a candidate. __root selects
 * a non-null list of non-null Licence objects, each shaped by __licences, which nests a structured
 * name and two optional month-year dates. Only id, name, name.text, noExpiryDate and each date's
 * year are declared non-null; every other field may come back null.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Licence
import seek.base.graphql.data.type.LicenceStatus
import seek.base.graphql.data.type.MonthYear
import seek.base.graphql.data.type.OntologyStructuredData

public object licencesFragmentSelections {
  /**
   * ontologyId is a nullable String here, so a licence name may be plain text with no ontology
   * link.
   */
  private val __name: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ontologyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A date needs only its year: {month: null, year: 2021} fits this shape, while a present date
   * with no year breaks the non-null rule.
   */
  private val __issueDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Same month-year shape as __issueDate but kept as its own list; the whole expiryDate object may
   * also be null.
   */
  private val __expiryDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * noExpiryDate is required on every licence while expiryDate is optional, so a licence can carry
   * false with no date; nothing in this selection ties the two together.
   */
  private val __licences: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = OntologyStructuredData.type.notNull()
    ).selections(__name).build(),
    CompiledField.Builder(
      name = "issuingOrganisation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "issueDate",
      type = MonthYear.type
    ).selections(__issueDate).build(),
    CompiledField.Builder(
      name = "expiryDate",
      type = MonthYear.type
    ).selections(__expiryDate).build(),
    CompiledField.Builder(
      name = "noExpiryDate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = LicenceStatus.type
    ).build(),
    CompiledField.Builder(
      name = "formattedDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "verificationUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "verificationMessage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Wrapping order matters: notNull().list().notNull() gives [Licence!]!, so the list and each
   * element must be present, though the list may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "licences",
      type = Licence.type.notNull().list().notNull()
    ).selections(__licences).build()
  )
}
