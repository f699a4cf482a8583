/*
 * Reads skill keywords for the viewer: viewer is an optional Candidate, skills2 an optional list
 * of required Skill items, and each skill's keyword must carry text.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.Skill

public object GetSkillsQuerySelections {
  /**
   * Only text is selected from the keyword; ontologyId is not requested.
   */
  private val __keyword: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
        ).build()
      )

  private val __skills2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "keyword",
          type = OntologyStructuredData.type.notNull()
        ).selections(__keyword)
        .build()
      )

  /**
   * Only the list is nullable, not its items: skills2 may be null or [], but [null] breaks the
   * [Skill!] shape.
   */
  private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "skills2",
          type = Skill.type.notNull().list()
        ).selections(__skills2)
        .build()
      )

  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "viewer",
          type = Candidate.type
        ).selections(__viewer)
        .build()
      )
}
