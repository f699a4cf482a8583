/*
 * Parses and writes the response of UpdatePersonalDetails2Mutation, which returns three
 * independent results in one Data object. These are updatePersonalDetails with optional first and
 * last names, updateCurrentLocation2 with a required integer id, and changeEmailAddress with a
 * required email address. Each of the three is nullable at the top level, so one can be null while
 * the others are filled. Each fromJson collects fields by name and builds the model when the
 * object ends; each toJson writes every key in the same fixed order.
 */
package seek.base.profile.data.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.profile.data.graphql.UpdatePersonalDetails2Mutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object UpdatePersonalDetails2Mutation_ResponseAdapter {
  public object Data : Adapter<UpdatePersonalDetails2Mutation.Data> {
    /**
     * Each name's position is its branch number in fromJson: 0 for updatePersonalDetails, 1 for
     * updateCurrentLocation2 and 2 for changeEmailAddress. Changing the order here means changing
     * the when branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updatePersonalDetails", "updateCurrentLocation2", "changeEmailAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalDetails2Mutation.Data {
      var _updatePersonalDetails: UpdatePersonalDetails2Mutation.UpdatePersonalDetails? = null
      var _updateCurrentLocation2: UpdatePersonalDetails2Mutation.UpdateCurrentLocation2? = null
      var _changeEmailAddress: UpdatePersonalDetails2Mutation.ChangeEmailAddress? = null
      // Keys are matched in whatever order they arrive; the loop ends when selectName returns -1
      // at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updatePersonalDetails = UpdatePersonalDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _updateCurrentLocation2 = UpdateCurrentLocation2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _changeEmailAddress = ChangeEmailAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are passed through as read, so any key that was missing or null comes out
      // as null without throwing.
      return UpdatePersonalDetails2Mutation.Data(
        updatePersonalDetails = _updatePersonalDetails,
        updateCurrentLocation2 = _updateCurrentLocation2,
        changeEmailAddress = _changeEmailAddress
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdatePersonalDetails2Mutation.Data) {
      // toJson always writes all three keys, with a JSON null for any result that is null.
      writer.name("updatePersonalDetails")
      UpdatePersonalDetails.obj().nullable().toJson(writer, customScalarAdapters, value.updatePersonalDetails)
      writer.name("updateCurrentLocation2")
      UpdateCurrentLocation2.obj().nullable().toJson(writer, customScalarAdapters, value.updateCurrentLocation2)
      writer.name("changeEmailAddress")
      ChangeEmailAddress.obj().nullable().toJson(writer, customScalarAdapters, value.changeEmailAddress)
    }
  }

  public object UpdatePersonalDetails : Adapter<UpdatePersonalDetails2Mutation.UpdatePersonalDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalDetails2Mutation.UpdatePersonalDetails {
      var _firstName: String? = null
      var _lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both names use the nullable string adapter, so a null or missing firstName or lastName
          // is kept as null.
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdatePersonalDetails2Mutation.UpdatePersonalDetails(
        firstName = _firstName,
        lastName = _lastName
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdatePersonalDetails2Mutation.UpdatePersonalDetails) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      // lastName is written even when null, as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  public object UpdateCurrentLocation2 : Adapter<UpdatePersonalDetails2Mutation.UpdateCurrentLocation2> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalDetails2Mutation.UpdateCurrentLocation2 {
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is an integer read with IntAdapter; for example, {"id": 42} gives
          // UpdateCurrentLocation2(id = 42).
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, so an object without it throws a NullPointerException from !!.
      return UpdatePersonalDetails2Mutation.UpdateCurrentLocation2(
        id = _id!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdatePersonalDetails2Mutation.UpdateCurrentLocation2) {
      writer.name("id")
      // id is written back as a JSON number through IntAdapter.
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object ChangeEmailAddress : Adapter<UpdatePersonalDetails2Mutation.ChangeEmailAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("emailAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePersonalDetails2Mutation.ChangeEmailAddress {
      var _emailAddress: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // emailAddress is read with the non-null string adapter, so it must be a string, not
          // null.
          0 -> _emailAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // emailAddress is required; a missing key throws here and fails the whole response.
      return UpdatePersonalDetails2Mutation.ChangeEmailAddress(
        emailAddress = _emailAddress!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdatePersonalDetails2Mutation.ChangeEmailAddress) {
      writer.name("emailAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.emailAddress)
    }
  }
}
