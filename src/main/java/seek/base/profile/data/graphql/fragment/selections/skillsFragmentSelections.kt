/*
 * Describes the selection tree for the skills fragment. It asks for a required list of required
 * Skill objects, and each one holds a keyword with required text and an optional ontologyId.
 * Apollo walks it from __root down through the private lists to map response data.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.Skill

object skillsFragmentSelections {
  private val keyword: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLID.type).build()
  )

  private val skills: List<CompiledSelection> = listOf(
    CompiledField.Builder("keyword", OntologyStructuredData.type.notNull()).selections(keyword).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("skills", Skill.type.notNull().list().notNull()).selections(skills).build()
  )
}
