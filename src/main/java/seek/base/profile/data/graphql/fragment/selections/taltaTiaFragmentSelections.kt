package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString

public object taltaTiaFragmentSelections {
  private val __confirmedRoles_title: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __confirmedRoles_company: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __confirmedRoles_seniority: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __confirmedRoles_from: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __confirmedRoles_to: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __confirmedRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__confirmedRoles_title).build(),
    CompiledField.Builder("company", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__confirmedRoles_company).build(),
    CompiledField.Builder("seniority", ObjectType.Builder("OntologyStructuredData").build()).selections(__confirmedRoles_seniority).build(),
    CompiledField.Builder("from", ObjectType.Builder("MonthYear").build().notNull()).selections(__confirmedRoles_from).build(),
    CompiledField.Builder("to", ObjectType.Builder("MonthYear").build()).selections(__confirmedRoles_to).build(),
    CompiledField.Builder("achievements", GraphQLString.type).build()
  )

  private val __unconfirmedRoles_title: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __unconfirmedRoles_company: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __unconfirmedRoles_seniority: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __unconfirmedRoles_from: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __unconfirmedRoles_to: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __unconfirmedRoles: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__unconfirmedRoles_title).build(),
    CompiledField.Builder("company", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__unconfirmedRoles_company).build(),
    CompiledField.Builder("seniority", ObjectType.Builder("OntologyStructuredData").build()).selections(__unconfirmedRoles_seniority).build(),
    CompiledField.Builder("from", ObjectType.Builder("MonthYear").build().notNull()).selections(__unconfirmedRoles_from).build(),
    CompiledField.Builder("to", ObjectType.Builder("MonthYear").build()).selections(__unconfirmedRoles_to).build(),
    CompiledField.Builder("achievements", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("confirmedRoles", ObjectType.Builder("Role").build().notNull().list().notNull()).selections(__confirmedRoles).build(),
    CompiledField.Builder("unconfirmedRoles", ObjectType.Builder("UnconfirmedRole").build().notNull().list().notNull()).selections(__unconfirmedRoles).build()
  )
}
