/*
 * Fetches the apply-flow profile with one GraphQL query and stores it in a key-value cache under
 * one key. refresh builds the query from the country, that country's language, the app locale and
 * a feature toggle, then collects the query's flow of network results. Usable responses are mapped
 * by toProfile onto the base class's baseProfile. Partial responses are kept only when their
 * errors are avatar errors, and then the avatar result is set to an error. Any other failure
 * clears the cache and throws a DomainException out of refresh.
 */
package seek.base.apply.data.repository.profile

import app.profile.mapping.toCountryInformation
import app.result.Result2
import com.apollographql.apollo3.api.Optional
import identity.toVerifiedIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import referencechecks.toReferences
import seek.base.apply.data.graphql.GetProfileApplyQuery
import seek.base.auth.domain.usecases.provider.AuthProvider
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.data.cache.ObservableKeyValueCache
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.NetworkResult
import seek.base.core.data.network.client.toNetworkResult
import seek.base.core.data.network.extension.toErrorReasons
import seek.base.profile.data.Profile
import seek.base.profile.data.careerhistory.toRole
import seek.base.profile.data.careerhistory.toUnconfirmedRole
import seek.base.profile.data.education.toQualification
import seek.base.profile.data.education.toUnconfirmedQualification
import seek.base.profile.data.licences.toLicence
import seek.base.profile.data.personaldetails.toLocation2
import seek.base.profile.data.personaldetails.toPersonalDetails
import seek.base.profile.data.profilephoto.toAvatarResult
import seek.base.profile.data.profilevisibility.fromOptionsFragment
import seek.base.profile.data.profilevisibility.fromProfileVisibility2Fragment
import seek.base.profile.data.resumes.fromResumePrivacyDisclaimers
import seek.base.profile.data.resumes.toResume
import seek.base.profile.data.skills.toSkillFromFragment
import seek.base.profileshared.data.repository.BaseProfileSharedRepository

/**
 * Reuses the shared profile repository base, with Unit as its type argument, handing it the same
 * cache, client and country and language sources.
 */
internal class ProfileApplyRepository(
    applicationScope: CoroutineScope,
    authProvider: AuthProvider,
    private val cache: ObservableKeyValueCache<Profile>,
    private val graphqlClient: GraphqlClient,
    private val getCountry: GetCountry,
    private val languageRepository: Repository<Language>,
    private val getAppLocale: GetAppLocale,
    private val isFeatureToggleOn: IsFeatureToggleOn,
) : BaseProfileSharedRepository<Unit>(applicationScope, authProvider, cache, graphqlClient, getCountry, languageRepository) {

    /**
     * Returns nothing; callers read the outcome from the cache, and errors surface as exceptions
     * thrown from inside collect.
     */
    override suspend fun refresh() {
        withSeekDispatcher {
            val country = getCountry()
            val countryCode = country.countryCode
            val seekZone = country.seekZone
            // The language is looked up by country code, so its ISO code follows the country
            // rather than the app locale read next.
            val language = languageRepository.get(RepositoryParam.StringParam(countryCode))

            val languageIsoCode = language.languageIsoCode
            val locale = getAppLocale().languageTag
            // The avatar toggle is read on every refresh and passed as an Optional query argument,
            // so toggling it changes the request without changing the mapping below.
            val getApplyProfileQuery = GetProfileApplyQuery(
                countryCode = countryCode,
                countryLanguage = languageIsoCode,
                locale = locale,
                seekZone = seekZone,
                isProfileAvatarSupported = Optional.b(isFeatureToggleOn("applyProfileAvatar")),
            )

            // Each emitted response becomes a NetworkResult; a throw in any branch ends collection
            // and leaves refresh.
            graphqlClient.query(getApplyProfileQuery).map { it.toNetworkResult() }
                .collect { result ->
                    when (result) {
                        is NetworkResult.Failure -> {
                            // Clearing before throwing means a failed refresh leaves no older
                            // profile behind for cache readers.
                            cache.clear()
                            // Only the first error reason is reported; an empty list falls back to
                            // a generic ErrorReason.Errored.
                            throw DomainException(result.errors.toErrorReasons().firstOrNull() ?: ErrorReason.Errored())
                        }
                        is NetworkResult.Success -> {
                            // Success and partial success write the same key, so each refresh
                            // replaces the single stored profile.
                            cache.put("profile_data_cache", result.data.toProfile())
                        }
                        is NetworkResult.PartialSuccess -> {
                            val errors = result.errors.toErrorReasons()
                            // Partial data is only kept when the errors concern the profile avatar alone
                            if (!errors.isProfileAvatarError()) {
                                cache.clear()
                                throw DomainException(result.errors.toErrorReasons().firstOrNull() ?: ErrorReason.Errored())
                            }
                            // The mapped avatar result is overwritten with an error holding the
                            // first reason. For example, a response whose only error is on
                            // profileAvatar gives full profile data plus profileAvatarResult =
                            // Error(that reason).
                            val updatedProfile = result.data.toProfile().copy(
                                profileAvatarResult = Result2.Error(errors.first()),
                            )
                            cache.put("profile_data_cache", updatedProfile)
                        }
                    }
                }
        }
    }

    /**
     * Constants and visibility options are read from the data root, while user-specific fragments
     * come from viewer.
     */
    internal fun GetProfileApplyQuery.Data.toProfile(): Profile {
        // A missing viewer throws IllegalArgumentException rather than DomainException, and
        // refresh does not catch it or clear the cache first.
        val viewer = viewer ?: throw IllegalArgumentException("GetProfileApplyQuery response has no errors and data/viewer elements are null")

        // Fields not set here keep their baseProfile values. Nullable sources stay null, except
        // visibility options, which become an empty list when absent.
        return baseProfile().copy(
            personalDetails = viewer.personalDetailsFragment.personalDetails.toPersonalDetails(),
            currentLocation2 = viewer.personalDetailsFragment.currentLocation2?.toLocation2(),
            email = viewer.personalDetailsFragment.emailAddress,
            profileVisibilityOption = viewer.profileVisibility2Fragment.profileVisibility2?.fromProfileVisibility2Fragment(),
            profileVisibilityOptions = profileVisibilityOptionsFragment.profileVisibilityOptions?.map { it.fromOptionsFragment() } ?: emptyList(),
            isApproachable = viewer.approachabilityFragment.approachability.approachable,
            confirmedQualifications = viewer.educationFragment.qualifications.map { it.toQualification() },
            unconfirmedQualifications = viewer.educationFragment.unconfirmedQualifications.map { it.toUnconfirmedQualification() },
            confirmedRoles = viewer.taltaTiaFragment.confirmedRoles.map { it.toRole() },
            unconfirmedRoles = viewer.taltaTiaFragment.unconfirmedRoles.map { it.toUnconfirmedRole() },
            licences = viewer.licencesFragment.licences.map { it.toLicence() },
            resumeList = viewer.resumesFragment.resumes.map { it.toResume() },
            softSkills = viewer.skillsFragment.skills.map { skill ->
                skill.toSkillFromFragment()
            },
            resumeDisclaimers = constantsResumePrivacyDisclaimersFragment.resumePrivacyDisclaimers.fromResumePrivacyDisclaimers(),
            supportedCountries = constantsSupportedCountriesFragment.supportedCountries.map { it.toCountryInformation() },
            verifiedIdentity = viewer.verifiedIdentityFragment.verifiedIdentityProfile?.toVerifiedIdentity(),
            references = viewer.referenceChecksFragment.referenceChecks?.toReferences(),
            profileAvatarResult = toAvatarResult(viewer.profileAvatarFragment?.profileAvatar),
        )
    }
}
