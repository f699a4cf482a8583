/*
 * Reads and writes ConstantsNextRoleRightToWorkOptionsFragment through four nested adapters. The
 * outer one reads the rightToWorkCountryOptions array, RightToWorkCountryOption reads each
 * element's country object and options array, Country reads countryCode and name, and Option reads
 * id, description, formattedDescription and verificationUrl. Each fromJson collects matched fields
 * via reader.selectName into nullable locals and builds the model after the loop, and each toJson
 * writes the same names in RESPONSE_NAMES order. verificationUrl is the only field here allowed to
 * be null or missing; any other absent field makes a !! throw.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName")
public object ConstantsNextRoleRightToWorkOptionsFragmentImpl_ResponseAdapter {
  public object ConstantsNextRoleRightToWorkOptionsFragment : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("rightToWorkCountryOptions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment {
      var _rightToWorkCountryOptions: List<seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.RightToWorkCountryOption>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as an object by RightToWorkCountryOption, and an empty
          // array gives an empty list; a missing field leaves the variable null for the !! below.
          0 -> _rightToWorkCountryOptions = RightToWorkCountryOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment(
        rightToWorkCountryOptions = _rightToWorkCountryOptions!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment) {
      writer.name("rightToWorkCountryOptions")
      RightToWorkCountryOption.obj().list().toJson(writer, customScalarAdapters, value.rightToWorkCountryOptions)
    }
  }

  public object RightToWorkCountryOption : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.RightToWorkCountryOption> {
    /**
     * Index 0 is country and 1 is options; the when branches follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("country", "options")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.RightToWorkCountryOption {
      var _country: seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Country? = null
      var _options: List<seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // country is a single required object, so only obj() wraps it, with no list() or
          // nullable().
          0 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          // options is an array of Option objects, and each element is decoded on its own.
          1 -> _options = Option.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both parts are required: a group missing its country or its options makes !! throw.
      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.RightToWorkCountryOption(
        country = _country!!,
        options = _options!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.RightToWorkCountryOption) {
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("options")
      Option.obj().list().toJson(writer, customScalarAdapters, value.options)
    }
  }

  public object Country : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Country> {
    /**
     * Index 0 is countryCode and 1 is name, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("countryCode", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Country {
      var _countryCode: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"countryCode":"AU","name":"Australia"} gives Country(countryCode = "AU", name =
      // "Australia").
      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Country(
        countryCode = _countryCode!!,
        name = _name!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Country) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Option : Adapter<seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Option> {
    /**
     * Positions 0 to 3 line up with the when branches below; index 3, verificationUrl, is the only
     * one read with a nullable adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "formattedDescription", "verificationUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Option {
      var _id: String? = null
      var _description: String? = null
      var _formattedDescription: String? = null
      var _verificationUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _formattedDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or an absent verificationUrl both leave it null, and no !! is applied to
          // it.
          3 -> _verificationUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"id":"c","description":"Citizen","formattedDescription":"Citizen","verificationUrl":null}
      // gives Option("c", "Citizen", "Citizen", null); dropping id, description or
      // formattedDescription makes the matching !! throw.
      return seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Option(
        id = _id!!,
        description = _description!!,
        formattedDescription = _formattedDescription!!,
        verificationUrl = _verificationUrl
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.ConstantsNextRoleRightToWorkOptionsFragment.Option) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("formattedDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.formattedDescription)
      // verificationUrl is always written, as JSON null when the value is null, so the written
      // object keeps all four names.
      writer.name("verificationUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verificationUrl)
    }
  }
}
