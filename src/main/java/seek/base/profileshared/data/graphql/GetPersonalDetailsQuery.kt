/*
 * Defines the Apollo query that fetches the viewer's email, personal details and current location.
 * It identifies the operation by id, name and document text, writes its three variables through
 * the variables adapter, and parses the response with the response adapter into Data. rootField
 * ties the generated selections to the schema's Query type. In the document, countryCode and
 * languageCode feed personalDetails, while zone and languageCode feed currentLocation2.
 */
package seek.base.profileshared.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import seek.base.profile.data.graphql.fragment.PersonalDetailsFragment
import seek.base.profileshared.data.graphql.adapter.GetPersonalDetailsQuery_ResponseAdapter
import seek.base.profileshared.data.graphql.adapter.GetPersonalDetailsQuery_VariablesAdapter
import seek.base.profileshared.data.graphql.selections.GetPersonalDetailsQuerySelections

/**
 * All three variables are declared non-null (!) in the document, so none of these properties is
 * nullable.
 */
data class GetPersonalDetailsQuery(
    val countryCode: String,
    val languageCode: Any,
    val zone: Any
) : Query<GetPersonalDetailsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetPersonalDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetPersonalDetailsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", seek.base.graphql.data.type.Query.type)
        .selections(GetPersonalDetailsQuerySelections.__root)
        .build()

    data class Data(
        val viewer: Viewer?
    ) : Query.Data

    /**
     * __typename is requested alongside the fragment so the adapter can see the concrete type
     * before reading the fields the fragment selects on Candidate.
     */
    data class Viewer(
        val __typename: String,
        val personalDetailsFragment: PersonalDetailsFragment
    )

    companion object {
        /**
         * This id stands for OPERATION_DOCUMENT and must change whenever that text changes.
         */
        const val OPERATION_ID: String =
            "1cf03e818862ab73511e46db589a51c1581fa7f11c8e4f090138d2520934d5ca"

        const val OPERATION_NAME: String = "GetPersonalDetails"

        /**
         * ${'$'} puts a literal dollar sign into the text; a bare $countryCode would be read as a
         * Kotlin string template.
         */
        val OPERATION_DOCUMENT: String =
            "query GetPersonalDetails(${'$'}countryCode: CountryCodeIso2!, ${'$'}languageCode: LanguageCodeIso!, ${'$'}zone: Zone!) { viewer { __typename ...personalDetailsFragment } } " +
                " fragment personalDetailsFragment on Candidate { emailAddress personalDetails(countryCode: ${'$'}countryCode, languageCode: ${'$'}languageCode) { firstName lastName phoneNumber countryCallingCode { id countryCallingCode description } defaultCountryCallingCode { id countryCallingCode description } } currentLocation2(zone: ${'$'}zone, languageCode: ${'$'}languageCode) { id description shortDescription countryCode kind isDeprecated } }"
    }
}
