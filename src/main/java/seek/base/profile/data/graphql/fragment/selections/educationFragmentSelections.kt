/*
 * Describes the education selection as two parallel lists, confirmed qualifications and
 * unconfirmed ones. Both entry types select id, an ontology-backed name and institute, a completed
 * flag, an optional completionDate, formattedCompletion and highlights. Only confirmed
 * qualifications also select verificationUrl. Each nested object has its own child list, with
 * suffixed names on the unconfirmed side. The child lists are declared before the parent lists
 * that refer to them.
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
import seek.base.graphql.data.type.MonthYear
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.Qualification
import seek.base.graphql.data.type.UnconfirmedQualification

public object educationFragmentSelections {
  /**
   * Within an ontology value, ontologyId may be null while text is required, so free-text entries
   * with no ontology link still fit.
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

  private val __institute: List<CompiledSelection> = listOf(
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
   * Month is optional and year is required. For example, a completion date of year 2020 with no
   * month is valid, but a month with no year is not.
   */
  private val __completionDate: List<CompiledSelection> = listOf(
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
   * Entry type for confirmed qualifications, which is the only one that selects verificationUrl.
   */
  private val __qualifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = OntologyStructuredData.type.notNull()
    ).selections(__name).build(),
    CompiledField.Builder(
      name = "institute",
      type = OntologyStructuredData.type.notNull()
    ).selections(__institute).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completionDate",
      type = MonthYear.type
    ).selections(__completionDate).build(),
    CompiledField.Builder(
      name = "formattedCompletion",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "highlights",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "verificationUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This and the two lists below match the confirmed-side lists field for field. They are separate
   * so each parent keeps its own child list.
   */
  private val __name1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ontologyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __institute1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ontologyId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __completionDate1: List<CompiledSelection> = listOf(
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
   * Mirrors __qualifications field for field, except that verificationUrl is not selected.
   */
  private val __unconfirmedQualifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = OntologyStructuredData.type.notNull()
    ).selections(__name1).build(),
    CompiledField.Builder(
      name = "institute",
      type = OntologyStructuredData.type.notNull()
    ).selections(__institute1).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completionDate",
      type = MonthYear.type
    ).selections(__completionDate1).build(),
    CompiledField.Builder(
      name = "formattedCompletion",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "highlights",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both lists are non-null with non-null items, so an empty list, not null, means there are no
   * entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "qualifications",
      type = Qualification.type.notNull().list().notNull()
    ).selections(__qualifications).build(),
    CompiledField.Builder(
      name = "unconfirmedQualifications",
      type = UnconfirmedQualification.type.notNull().list().notNull()
    ).selections(__unconfirmedQualifications).build()
  )
}
