/*
 * Describes two lists of roles, confirmedRoles and unconfirmedRoles. Both are non-null lists of
 * non-null items with the same seven fields: id, title, seniority, company, from, to and
 * achievements. Each nested object has its own private list. The confirmed set uses the plain
 * names and the unconfirmed set uses the names ending in 1. Editing one set changes only that role
 * type's shape, so the two stay alike only when both are edited.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.MonthYear
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.Role
import seek.base.graphql.data.type.UnconfirmedRole

public object taltaTiaFragmentSelections {
  /**
   * Title is required on a role and needs its text, though ontologyId may be null.
   */
  private val __title: List<CompiledSelection> = listOf(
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
   * Same two fields as title, but the seniority field itself is optional on a role.
   */
  private val __seniority: List<CompiledSelection> = listOf(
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
   * company is required on a role, so a present role whose company lacks text breaks this shape.
   */
  private val __company: List<CompiledSelection> = listOf(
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
   * from is a required month-year, and only its year must be present, e.g. {month: null, year:
   * 2018}.
   */
  private val __from: List<CompiledSelection> = listOf(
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
   * A null to is allowed, while a present to still needs its year.
   */
  private val __to: List<CompiledSelection> = listOf(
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
   * Fields of a confirmed Role; achievements is a single nullable String, not a list.
   */
  private val __confirmedRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = OntologyStructuredData.type.notNull()
    ).selections(__title).build(),
    CompiledField.Builder(
      name = "seniority",
      type = OntologyStructuredData.type
    ).selections(__seniority).build(),
    CompiledField.Builder(
      name = "company",
      type = OntologyStructuredData.type.notNull()
    ).selections(__company).build(),
    CompiledField.Builder(
      name = "from",
      type = MonthYear.type.notNull()
    ).selections(__from).build(),
    CompiledField.Builder(
      name = "to",
      type = MonthYear.type
    ).selections(__to).build(),
    CompiledField.Builder(
      name = "achievements",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same shape as __title, serving the unconfirmed role's title.
   */
  private val __title1: List<CompiledSelection> = listOf(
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
   * Mirrors __seniority for unconfirmed roles.
   */
  private val __seniority1: List<CompiledSelection> = listOf(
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
   * Mirrors __company for unconfirmed roles.
   */
  private val __company1: List<CompiledSelection> = listOf(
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
   * Mirrors __from; the unconfirmed role's from is also required.
   */
  private val __from1: List<CompiledSelection> = listOf(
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
   * Mirrors __to; the unconfirmed role's to is also optional.
   */
  private val __to1: List<CompiledSelection> = listOf(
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
   * Field for field the same as __confirmedRoles, but attached to the UnconfirmedRole type.
   */
  private val __unconfirmedRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = OntologyStructuredData.type.notNull()
    ).selections(__title1).build(),
    CompiledField.Builder(
      name = "seniority",
      type = OntologyStructuredData.type
    ).selections(__seniority1).build(),
    CompiledField.Builder(
      name = "company",
      type = OntologyStructuredData.type.notNull()
    ).selections(__company1).build(),
    CompiledField.Builder(
      name = "from",
      type = MonthYear.type.notNull()
    ).selections(__from1).build(),
    CompiledField.Builder(
      name = "to",
      type = MonthYear.type
    ).selections(__to1).build(),
    CompiledField.Builder(
      name = "achievements",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both lists are required, so a candidate with no roles yields two empty lists rather than
   * nulls.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmedRoles",
      type = Role.type.notNull().list().notNull()
    ).selections(__confirmedRoles).build(),
    CompiledField.Builder(
      name = "unconfirmedRoles",
      type = UnconfirmedRole.type.notNull().list().notNull()
    ).selections(__unconfirmedRoles).build()
  )
}
