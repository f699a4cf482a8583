/*
 * Lays out the createSeekMaxThread mutation: the whole input object comes from one variable, and
 * the payload splits by __typename into a success branch with the new thread's id and description
 * or a failure branch with a list of errors. The only other variable used is locale, which error
 * messages take.
 */
package seek.base.seekmax.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CreateSeekMaxThreadPayload
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.SeekMaxError
import seek.base.graphql.data.type.SeekMaxThread

@Suppress("RemoveExplicitTypeArguments")
object CreateSeekMaxThreadMutationSelections {
  private val __thread = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build()
  )

  /**
   * Success reads a required thread, and only its id and description are selected.
   */
  private val __onCreateSeekMaxThreadSuccess = listOf(
    CompiledField.Builder("thread", SeekMaxThread.type.notNull()).selections(__thread).build()
  )

  /**
   * Each error message is localised through the locale variable.
   */
  private val __errors = listOf(
    CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("locale", CompiledVariable("locale")).build()
    )).build()
  )

  /**
   * errors is a non-null list of non-null items, so several messages can arrive together, and an
   * empty list is still a list rather than null.
   */
  private val __onCreateSeekMaxThreadFailure = listOf(
    CompiledField.Builder("errors", SeekMaxError.type.notNull().list().notNull()).selections(__errors).build()
  )

  private val __createSeekMaxThread = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CreateSeekMaxThreadSuccess", listOf("CreateSeekMaxThreadSuccess")).selections(__onCreateSeekMaxThreadSuccess).build(),
    CompiledFragment.Builder("CreateSeekMaxThreadFailure", listOf("CreateSeekMaxThreadFailure")).selections(__onCreateSeekMaxThreadFailure).build()
  )

  /**
   * The input argument is passed through as the variable itself, so the caller must supply a fully
   * formed input object instead of separate fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createSeekMaxThread", CreateSeekMaxThreadPayload.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__createSeekMaxThread).build()
  )
}
