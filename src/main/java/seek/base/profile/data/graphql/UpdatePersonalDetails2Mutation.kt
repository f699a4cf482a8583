/*
 * Bundles three top-level mutation fields into a single request, and each field reads its own
 * variable. By the GraphQL standard, top-level mutation fields run one after another in document
 * order: personal details first, then location, then email. serializeVariables writes all four
 * variables through the generated adapter, and adapter() parses the three results into Data.
 * rootField() gives Apollo's normalized cache the same selection tree.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.ChangeEmailAddressInput
import seek.base.graphql.data.type.UpdateCurrentLocation2Input
import seek.base.graphql.data.type.UpdatePersonalDetailsInput
import seek.base.graphql.data.type.adapter.ChangeEmailAddressInput_InputAdapter
import seek.base.graphql.data.type.adapter.UpdateCurrentLocation2Input_InputAdapter
import seek.base.graphql.data.type.adapter.UpdatePersonalDetailsInput_InputAdapter
import seek.base.profile.data.graphql.adapter.UpdatePersonalDetails2Mutation_ResponseAdapter
import seek.base.profile.data.graphql.adapter.UpdatePersonalDetails2Mutation_VariablesAdapter
import seek.base.profile.data.graphql.selections.UpdatePersonalDetails2MutationSelections

/**
 * Saves the name and phone, the email address and, when isCurrentLocationPresent, the home location in one request.
 */
public data class UpdatePersonalDetails2Mutation(
  public val personalDetails: UpdatePersonalDetailsInput,
  public val currentLocation: UpdateCurrentLocation2Input,
  public val emailAddress: ChangeEmailAddressInput,
  public val isCurrentLocationPresent: Optional<Boolean?> = Optional.Absent,
) : Mutation<UpdatePersonalDetails2Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter writes the three input objects from this instance; isCurrentLocationPresent left
   * Absent is expected to be omitted, so the document's default of false applies.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePersonalDetails2Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdatePersonalDetails2Mutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = seek.base.graphql.data.type.Mutation.type
  )
  .selections(selections = UpdatePersonalDetails2MutationSelections.__root)
  .build()

  public data class Data(
    public val updatePersonalDetails: UpdatePersonalDetails2Mutation.UpdatePersonalDetails?,
    public val updateCurrentLocation2: UpdatePersonalDetails2Mutation.UpdateCurrentLocation2?,
    public val changeEmailAddress: UpdatePersonalDetails2Mutation.ChangeEmailAddress?,
  ) : Mutation.Data

  /**
   * Both names are nullable, so a saved profile may come back without one.
   */
  public data class UpdatePersonalDetails(
    public val firstName: String?,
    public val lastName: String?,
  )

  /**
   * Only the location's id is selected.
   */
  public data class UpdateCurrentLocation2(
    public val id: Int,
  )

  /**
   * Echoes the email address as the server now holds it.
   */
  public data class ChangeEmailAddress(
    public val emailAddress: String,
  )

  public companion object {
    /**
     * Returned by id() and kept beside OPERATION_DOCUMENT, so the two must be changed together.
     */
    public const val OPERATION_ID: String =
        "3e91e3b0ab04ece2d8f8ad70e7a3ee0bfb563c9f17d0692fcaa72c7f65898cfd"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation UpdatePersonalDetails2($personalDetails: UpdatePersonalDetailsInput!, $currentLocation: UpdateCurrentLocation2Input!, $emailAddress: ChangeEmailAddressInput!, $isCurrentLocationPresent: Boolean = false) { updatePersonalDetails(input: $personalDetails) { firstName lastName } updateCurrentLocation2(input: $currentLocation) @include(if: $isCurrentLocationPresent) { id } changeEmailAddress(input: $emailAddress) { emailAddress } }
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePersonalDetails2(${'$'}personalDetails: UpdatePersonalDetailsInput!, ${'$'}currentLocation: UpdateCurrentLocation2Input!, ${'$'}emailAddress: ChangeEmailAddressInput!, ${'$'}isCurrentLocationPresent: Boolean = false) { updatePersonalDetails(input: ${'$'}personalDetails) { firstName lastName } updateCurrentLocation2(input: ${'$'}currentLocation) @include(if: ${'$'}isCurrentLocationPresent) { id } changeEmailAddress(input: ${'$'}emailAddress) { emailAddress } }"

    public const val OPERATION_NAME: String = "UpdatePersonalDetails2"
  }
}
