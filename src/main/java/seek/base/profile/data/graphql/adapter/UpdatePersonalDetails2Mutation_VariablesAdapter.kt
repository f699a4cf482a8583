/*
 * Writes the variables of UpdatePersonalDetails2Mutation. Three input objects are always written
 * under personalDetails, currentLocation and emailAddress, each through its own input adapter. An
 * optional isCurrentLocationPresent flag is added only when it was supplied. Reading variables
 * back is not supported.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import seek.base.graphql.data.type.ChangeEmailAddressInput
import seek.base.graphql.data.type.UpdateCurrentLocation2Input
import seek.base.graphql.data.type.UpdatePersonalDetailsInput
import seek.base.graphql.data.type.adapter.ChangeEmailAddressInput_InputAdapter
import seek.base.graphql.data.type.adapter.UpdateCurrentLocation2Input_InputAdapter
import seek.base.graphql.data.type.adapter.UpdatePersonalDetailsInput_InputAdapter
import seek.base.profile.data.graphql.UpdatePersonalDetails2Mutation

public object UpdatePersonalDetails2Mutation_VariablesAdapter : Adapter<UpdatePersonalDetails2Mutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalDetails2Mutation {
    // Variables only flow one way, so parsing them always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePersonalDetails2Mutation,
  ) {
    // The three keys are written in this fixed order into an object the caller has already opened.
    writer.name("personalDetails")
    UpdatePersonalDetailsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.personalDetails)
    writer.name("currentLocation")
    UpdateCurrentLocation2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.currentLocation)
    writer.name("emailAddress")
    ChangeEmailAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.emailAddress)
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes
    // "isCurrentLocationPresent": null; for example, Present(true) writes true.
    if (value.isCurrentLocationPresent is Optional.Present) {
      writer.name("isCurrentLocationPresent")
      // present() unwraps the Optional.Present before NullableBooleanAdapter writes the inner
      // Boolean?.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isCurrentLocationPresent)
    }
  }
}
