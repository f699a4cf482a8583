/*
 * Describes for Apollo the skills2 list the fragment reads; each skill carries a keyword with its
 * text and an optional ontologyId.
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

object skills2FragmentSelections {
  private val keyword: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("ontologyId", GraphQLID.type).build()
    )

  private val skills2: List<CompiledSelection> = listOf(
    CompiledField.Builder("keyword", OntologyStructuredData.type.notNull()).selections(keyword).build()
    )

  /**
   * skills2 takes no arguments. The list may be null, but its entries cannot be, and each entry's
   * keyword is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("skills2", Skill.type.notNull().list()).selections(skills2).build()
    )
}
