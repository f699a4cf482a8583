/*
 * Describes the resume privacy disclaimers selection. It is one non-null object holding two
 * non-null lists of paragraphs, a long set and a short set. Each paragraph is a string value with
 * an isEmphasized flag.
 */
package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLString

object constantsResumePrivacyDisclaimersFragmentSelections {
  private val longParagraphs: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isEmphasized", GraphQLBoolean.type.notNull()).build()
    )

  /**
   * Has the same field shape as longParagraphs but is kept as a separate list, so either can
   * change without affecting the other.
   */
  private val shortParagraphs: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isEmphasized", GraphQLBoolean.type.notNull()).build()
    )

  /**
   * Both lists use the ResumePrivacyDisclaimer type and differ only by field name.
   */
  private val resumePrivacyDisclaimers: List<CompiledSelection> = listOf(
    CompiledField.Builder("longParagraphs", ObjectType.Builder("ResumePrivacyDisclaimer").build().notNull().list().notNull()).selections(longParagraphs).build(),
    CompiledField.Builder("shortParagraphs", ObjectType.Builder("ResumePrivacyDisclaimer").build().notNull().list().notNull()).selections(shortParagraphs).build()
    )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("resumePrivacyDisclaimers", ObjectType.Builder("ResumePrivacyDisclaimers").build().notNull()).selections(resumePrivacyDisclaimers).build()
    )
}
