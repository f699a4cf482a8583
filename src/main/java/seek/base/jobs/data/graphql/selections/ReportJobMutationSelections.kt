/*
 * Describes, as an Apollo compiled selection, the report job mutation. It has one nullable Boolean
 * field, reportJob, whose input argument comes from the input variable. There is no sub-selection
 * because the result is a scalar.
 */
package seek.base.jobs.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import seek.base.graphql.data.type.GraphQLBoolean

public object ReportJobMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("reportJob", GraphQLBoolean.type)
      .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
      .build()
  )
}
