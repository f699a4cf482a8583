/*
 * Describes, as an Apollo compiled-selection tree, every field the multi-step onboarding query
 * asks for: the signed-in candidate's email, name, chosen profile visibility, preferred role
 * titles, salary preferences and preferred locations, plus the full list of visibility options to
 * choose from. Each private list is the selection set of one object field and is attached to its
 * parent with selections(...), so nested objects are built bottom-up and referenced by `__root`,
 * the only public entry point. Kotlin runs object initializers from top to bottom, so a child list
 * must be declared above any list that uses it. The variable names used in arguments (locale,
 * countryCode, languageCode, zone) must match the operation's variables, since CompiledVariable
 * refers to them by name.
 */
package seek.base.onboarding.data.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.Candidate
import seek.base.graphql.data.type.CountryCodeIso2
import seek.base.graphql.data.type.CountryInformation
import seek.base.graphql.data.type.CurrencyCodeIso
import seek.base.graphql.data.type.Email
import seek.base.graphql.data.type.GraphQLID
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.Location2
import seek.base.graphql.data.type.OntologyStructuredData
import seek.base.graphql.data.type.PersonalDetails
import seek.base.graphql.data.type.ProfileVisibilityOption
import seek.base.graphql.data.type.SafeInt
import seek.base.graphql.data.type.SalaryPreference2
import seek.base.graphql.data.type.SalaryType2
import seek.base.graphql.data.type.UUID

internal object GetMultiStepOnboardingQuerySelections {

    /**
     * Both names are nullable strings, so a candidate without a first or last name still yields a
     * valid personalDetails object.
     */
    private val __personalDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder("firstName", GraphQLString.type)
            .build(),
        CompiledField.Builder("lastName", GraphQLString.type)
            .build(),
    )

    /**
     * The candidate's chosen visibility option, where name is localized by the locale variable; id
     * and __typename are both non-null, so every returned option can be told apart.
     */
    private val __profileVisibility2: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
                )
            )
            .build(),
    )

    /**
     * Each title has mandatory text, while ontologyId is nullable, so free-typed titles with no
     * ontology match can appear next to matched ones.
     */
    private val __preferredRoleTitles: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("ontologyId", GraphQLID.type)
            .build(),
    )

    /**
     * The country nested in each salary preference, with a non-null ISO two-letter code and
     * display name.
     */
    private val __country: List<CompiledSelection> = listOf(
        CompiledField.Builder("countryCode", CountryCodeIso2.type.notNull())
            .build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .build(),
    )

    /**
     * One salary preference per entry. Everything is non-null except amount, so a preference can
     * exist with its currency and salary type set but no figure entered yet.
     */
    private val __salaryPreferences2: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", UUID.type.notNull())
            .build(),
        CompiledField.Builder("country", CountryInformation.type.notNull())
            .selections(__country)
            .build(),
        CompiledField.Builder("currencyCode", CurrencyCodeIso.type.notNull())
            .build(),
        CompiledField.Builder("amount", SafeInt.type)
            .build(),
        CompiledField.Builder("salaryType", SalaryType2.type.notNull())
            .build(),
    )

    /**
     * Preferred locations carry an integer id, unlike the UUID used by salary preferences, plus
     * short and long descriptions and the owning country code.
     */
    private val __preferredLocations2: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull())
            .build(),
        CompiledField.Builder("shortDescription", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("description", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("countryCode", CountryCodeIso2.type.notNull())
            .build(),
        CompiledField.Builder("kind", GraphQLString.type.notNull())
            .build(),
    )

    /**
     * Modifiers read from the inside out. OntologyStructuredData.type.notNull().list() is a
     * nullable list of non-null items, so preferredRoleTitles may be absent as a whole. The two
     * lists wrapped again in notNull() are always present, even if empty. salaryPreferences2 is
     * filtered by countryCode and languageCode, and preferredLocations2 by languageCode and zone.
     */
    private val __viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder("emailAddress", Email.type.notNull())
            .build(),
        CompiledField.Builder("personalDetails", PersonalDetails.type.notNull())
            .selections(__personalDetails)
            .build(),
        CompiledField.Builder("profileVisibility2", ProfileVisibilityOption.type)
            .selections(__profileVisibility2)
            .build(),
        CompiledField.Builder("preferredRoleTitles", OntologyStructuredData.type.notNull().list())
            .selections(__preferredRoleTitles)
            .build(),
        CompiledField.Builder("salaryPreferences2", SalaryPreference2.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("countryCode", CompiledVariable("countryCode")).build(),
                    CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
                )
            )
            .selections(__salaryPreferences2)
            .build(),
        CompiledField.Builder("preferredLocations2", Location2.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("languageCode", CompiledVariable("languageCode")).build(),
                    CompiledArgument.Builder("zone", CompiledVariable("zone")).build(),
                )
            )
            .selections(__preferredLocations2)
            .build(),
    )

    /**
     * Visibility choices. name is returned under the alias label, so in the response the value
     * sits under the key label rather than name. description depends on both locale and zone.
     */
    private val __profileVisibilityOptions: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull())
            .build(),
        CompiledField.Builder("name", GraphQLString.type.notNull())
            .alias("label")
            .arguments(
                listOf(
                    CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
                )
            )
            .build(),
        CompiledField.Builder("description", GraphQLString.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("locale", CompiledVariable("locale")).build(),
                    CompiledArgument.Builder("zone", CompiledVariable("zone")).build(),
                )
            )
            .build(),
        CompiledField.Builder("__typename", GraphQLString.type.notNull())
            .build(),
    )

    /**
     * viewer is nullable, so a response without a signed-in candidate still parses. The option
     * list is always non-null and holds no null entries.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", Candidate.type)
            .selections(__viewer)
            .build(),
        CompiledField.Builder("profileVisibilityOptions", ProfileVisibilityOption.type.notNull().list().notNull())
            .selections(__profileVisibilityOptions)
            .build(),
    )
}
