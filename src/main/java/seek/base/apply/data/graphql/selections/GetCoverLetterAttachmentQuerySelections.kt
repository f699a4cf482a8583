/*
 * Apollo CompiledSelection lists, one per field level of the cover letter attachment query. Only
 * __root is public, and each list is built once, when the object is first accessed.
 */
package seek.base.apply.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object GetCoverLetterAttachmentQuerySelections {
  private val __attachmentMetadata: List<CompiledSelection> = listOf(

  )

  private val __coverLetter: List<CompiledSelection> = listOf(

  )

  private val __documents: List<CompiledSelection> = listOf(

  )

  private val __appliedJob: List<CompiledSelection> = listOf(

  )

  private val __viewer: List<CompiledSelection> = listOf(

  )

  public val __root: List<CompiledSelection> = listOf(

  )
}
