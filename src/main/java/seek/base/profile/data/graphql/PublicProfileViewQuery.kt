/*
 * Models one GraphQL query that fetches a public profile view, with its two variables, its result
 * types and the hooks Apollo's runtime calls to run it. The runtime writes input and locale
 * through serializeVariables, sends the document or its id, then parses the JSON reply through
 * adapter() into Data. The reply holds a PublicProfileView whose __typename names its concrete
 * type, with one nullable field for each of the restricted and unrestricted inline fragments.
 * Education and licence entries nest the same pattern one level down, with a verified and an
 * unverified branch.
 */
package seek.base.profile.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import seek.base.graphql.data.type.PublicProfileViewInput
import com.apollographql.apollo3.api.Query
import seek.base.profile.data.graphql.adapter.PublicProfileViewQuery_ResponseAdapter
import seek.base.profile.data.graphql.adapter.PublicProfileViewQuery_VariablesAdapter
import seek.base.profile.data.graphql.selections.PublicProfileViewQuerySelections

/**
 * locale is typed Any and written out by the variables adapter; the document declares it as
 * Locale! and passes it to every label field.
 */
data class PublicProfileViewQuery(
    val input: PublicProfileViewInput,
    val locale: Any,
) : Query<PublicProfileViewQuery.Data> {

    /**
     * Returns the fixed companion constant rather than computing one, so OPERATION_ID and
     * OPERATION_DOCUMENT must be updated together.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates the writing of both input and locale to the variables adapter, which receives this
     * whole query object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PublicProfileViewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads Data from a JSON object; nested types are read by
     * the adapter's other members.
     */
    override fun adapter(): Adapter<Data> = PublicProfileViewQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the root "data" field, typed as the schema's Query type, with the selection tree
     * Apollo uses to walk the response, for example when normalizing it into a cache.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = seek.base.graphql.data.type.Query.type)
            .selections(PublicProfileViewQuerySelections.__root)
            .build()

    /**
     * Null when the response carries no publicProfileView value.
     */
    data class Data(val publicProfileView: PublicProfileView?) : Query.Data

    data class DigitalIdentity(val isVerified: Boolean)

    /**
     * Unlike DigitalIdentity, which the restricted branch uses, this one also carries
     * verifiedName.
     */
    data class DigitalIdentity1(val verifiedName: String?, val isVerified: Boolean)

    data class Duration(val label: String?)

    /**
     * Consumers should branch on whichever fragment field is non-null, checked against __typename.
     */
    data class Education(
        val __typename: String,
        val onUnverifiedPublicProfileEducation: OnUnverifiedPublicProfileEducation?,
        val onVerifiedPublicProfileEducation: OnVerifiedPublicProfileEducation?,
    )

    data class HomeLocation(val label: String?)

    data class HomeLocation1(val label: String?)

    data class Licence(
        val __typename: String,
        val onUnverifiedPublicProfileLicence: OnUnverifiedPublicProfileLicence?,
        val onVerifiedPublicProfileLicence: OnVerifiedPublicProfileLicence?,
    )

    /**
     * Narrower than the unrestricted branch: work histories have no duration or achievements, and
     * there are no education, licences, skills or summary.
     */
    data class OnRestrictedPublicProfileView(
        val firstName: String,
        val lastName: String,
        val homeLocation: HomeLocation,
        val workHistories: List<WorkHistory>,
        val hasVerifiedCredentials: Boolean,
        val digitalIdentity: DigitalIdentity?,
        val profileGuid: String,
        val profileAvatarUrls: ProfileAvatarUrls?,
    )

    /**
     * The deprecated education list is still selected by the document, so it stays filled until
     * the document drops it.
     */
    data class OnUnrestrictedPublicProfileView(
        val firstName: String,
        val lastName: String,
        val homeLocation: HomeLocation1,
        val workHistories: List<WorkHistory1>,
        val hasVerifiedCredentials: Boolean,
        val digitalIdentity: DigitalIdentity1?,
        val personalSummary: String?,
        @Deprecated("Use `educationV2` instead, which exposes all fields directly on the interface. To be removed after 24/10/2026")
        val education: List<Education>,
        val licences: List<Licence>,
        val skills: List<String>,
        val languages: List<String>,
        val isOwnedByLoggedInUser: Boolean,
        val profileGuid: String,
        val profileAvatarUrls: ProfileAvatarUrls1?,
    )

    data class OnUnverifiedPublicProfileEducation(val completion: Completion, val highlights: String?, val institute: String, val name: String)

    data class OnUnverifiedPublicProfileLicence(val name: String, val description: String?, val issuingOrganisation: String?)

    data class OnVerifiedPublicProfileEducation(val name: String)

    data class OnVerifiedPublicProfileLicence(val name: String)

    data class ProfileAvatarUrls(val image512Url: String?)

    data class ProfileAvatarUrls1(val image512Url: String?)

    data class PublicProfileView(
        val __typename: String,
        val onRestrictedPublicProfileView: OnRestrictedPublicProfileView?,
        val onUnrestrictedPublicProfileView: OnUnrestrictedPublicProfileView?,
    )

    data class WorkHistory(val companyName: String, val roleTitle: String)

    /**
     * duration holds a label localized by the locale variable.
     */
    data class WorkHistory1(val companyName: String, val roleTitle: String, val duration: Duration, val achievements: String?)

    data class Completion(val label: String?)

    companion object {
        const val OPERATION_ID: String =
            "a7e1fad6b9769a683b0c78c205229f4652cbe7fa15972063ee5e5bb9c78fbb20"

        // ${'$'} writes a literal dollar sign so Kotlin does not read $input or $locale as string
        // templates; trimIndent removes the leading whitespace.
        val OPERATION_DOCUMENT: String =
            """
            query PublicProfileView(${'$'}input: PublicProfileViewInput!, ${'$'}locale: Locale!) { publicProfileView(input: ${'$'}input) { __typename ... on RestrictedPublicProfileView { firstName lastName homeLocation { label(locale: ${'$'}locale) } workHistories { companyName roleTitle } hasVerifiedCredentials digitalIdentity { isVerified } profileGuid profileAvatarUrls { image512Url } } ... on UnrestrictedPublicProfileView { firstName lastName homeLocation { label(locale: ${'$'}locale) } workHistories { companyName roleTitle duration { label(locale: ${'$'}locale) } achievements } hasVerifiedCredentials digitalIdentity { verifiedName isVerified } personalSummary education { __typename ... on UnverifiedPublicProfileEducation { completion { label(locale: ${'$'}locale) } highlights institute name } ... on VerifiedPublicProfileEducation { name } } licences { __typename ... on UnverifiedPublicProfileLicence { name description issuingOrganisation } ... on VerifiedPublicProfileLicence { name } } skills languages isOwnedByLoggedInUser profileGuid profileAvatarUrls { image512Url } } } }
            """.trimIndent()

        // Must match the operation name declared inside OPERATION_DOCUMENT.
        const val OPERATION_NAME: String =
            "PublicProfileView"
    }
}
