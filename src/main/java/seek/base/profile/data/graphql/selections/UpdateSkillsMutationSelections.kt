/*
 * Holds the compiled selections of the skills mutation, read from __root inward: the nullable
 * payload holds a non-null list of non-null skills, each with a non-null keyword giving its text
 * and an optional ontologyId.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLString

public object UpdateSkillsMutationSelections {
  private val __updateSkills_skills_keyword: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLString.type).build()
  )

  private val __updateSkills_skills: List<CompiledSelection> = listOf(
    CompiledField.Builder("keyword", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__updateSkills_skills_keyword).build()
  )

  /**
   * notNull().list().notNull() makes both the list and each entry non-null, so an empty list is
   * allowed but a null entry is not.
   */
  private val __updateSkills: List<CompiledSelection> = listOf(
    CompiledField.Builder("skills", ObjectType.Builder("Skill").build().notNull().list().notNull()).selections(__updateSkills_skills).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateSkills", ObjectType.Builder("UpdateSkillsPayload").build()).selections(__updateSkills).build()
  )
}
