/*
 * Converts the salary expectation fragment between JSON and its data classes. The fragment adapter
 * reads the salaryPreferences2 array through SalaryPreferences2, which reads each entry's country
 * through Country and its salary type through SalaryType2_ResponseAdapter. Each fromJson collects
 * fields into nullable locals in any key order, then builds the object, applying !! to required
 * fields so that a missing one throws. Nullable strings here use StringAdapter.nullable(), and
 * toJson writes every key in RESPONSE_NAMES order, with nulls written as JSON null.
 */
package seek.base.profile.data.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.SalaryType2
import seek.base.graphql.data.type.adapter.SalaryType2_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
  "UNCHECKED_CAST",
)
object NextRoleSalaryExpectationFragmentImpl_ResponseAdapter {
  /**
   * Has the same shape as the Country adapter used for rights to work, but it builds this
   * fragment's own Country class, so the two are not interchangeable.
   */
  object Country : Adapter<seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.Country> {
    val RESPONSE_NAMES: List<String> = listOf("countryCode", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.Country {
      var _countryCode: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.Country(
        countryCode = _countryCode!!,
        name = _name!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.Country) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object SalaryPreferences2 : Adapter<seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.SalaryPreferences2> {
    /**
     * Indices follow this order: "amount" is 3 and "salaryType" is 4, and the when branches in
     * fromJson depend on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "country", "amount", "salaryType", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.SalaryPreferences2 {
      var _id: String? = null
      var _description: String? = null
      var _country: seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.Country? = null
      var _amount: String? = null
      var _salaryType: SalaryType2? = null
      var _currencyCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets description be JSON null; an absent key and a null value both leave it
          // null.
          1 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          // amount stays a String, so whatever number format the server sends passes through
          // unchanged and is not checked here.
          3 -> _amount = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // salaryType has no nullable() wrapper and is forced with !! below, so every entry must
          // carry one.
          4 -> _salaryType = SalaryType2_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four of the six fields are required; description and amount are the only ones allowed to
      // be null.
      return seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.SalaryPreferences2(
        id = _id!!,
        description = _description,
        country = _country!!,
        amount = _amount,
        salaryType = _salaryType!!,
        currencyCode = _currencyCode!!,
      )
    }

    /**
     * Writes the six keys in RESPONSE_NAMES order; the enclosing object is opened by the caller,
     * such as the obj() wrapper inside the list adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.SalaryPreferences2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("description")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)

      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)

      writer.name("amount")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("salaryType")
      SalaryType2_ResponseAdapter.toJson(writer, customScalarAdapters, value.salaryType)

      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Entry point for the fragment. It reads the single salaryPreferences2 key, and any other result
   * from selectName ends the loop.
   */
  object NextRoleSalaryExpectationFragment : Adapter<seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment> {
    val RESPONSE_NAMES: List<String> = listOf("salaryPreferences2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment {
      var _salaryPreferences2: List<seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment.SalaryPreferences2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object parsed by SalaryPreferences2; an empty array gives an
          // empty list.
          0 -> _salaryPreferences2 = SalaryPreferences2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without salaryPreferences2 throws at !! rather than producing an empty list.
      return seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment(
        salaryPreferences2 = _salaryPreferences2!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: seek.base.profile.data.graphql.fragment.NextRoleSalaryExpectationFragment) {
      writer.name("salaryPreferences2")
      SalaryPreferences2.obj().list().toJson(writer, customScalarAdapters, value.salaryPreferences2)
    }
  }
}
