/*
 * Holds the compiled selection lists of the preferred work types mutation, with __root as the only
 * list other code can read.
 */
package seek.base.profile.data.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object UpdatePreferredWorkTypesMutationSelections {
  private val __workType: List<CompiledSelection> = listOf(

  )

  private val __viewer: List<CompiledSelection> = listOf(

  )

  private val __updatePreferredWorkTypes: List<CompiledSelection> = listOf(

  )

  public val __root: List<CompiledSelection> = listOf(

  )
}
