/*
 * Caches the candidate's personal details in a StateFlow where null means not loaded. A collector
 * of getFlow triggers a load on start only while the cache is null, and never sees the null
 * itself. refresh queries the server and replaces the cached result. clearCache resets the cache,
 * so the next collector start loads again.
 */
package seek.base.profileshared.data

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import seek.base.common.repository.MutableRepository
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.profileshared.data.graphql.GetPersonalDetailsQuery
import app.profile.mapping.toDomainLocation
import seek.base.profile.data.personaldetails.toCurrentLocationInput
import seek.base.profile.data.personaldetails.toDomainPersonalDetails
import seek.base.profile.data.personaldetails.toPersonalDetails
import seek.base.profile.domain.model.personaldetails.ProfilePersonalDetails
import seek.base.profileshared.domain.model.Profile

/**
 * The signed-in candidate's personal details (GetPersonalDetails), read on the first collection and
 * again on each [refresh]; Empty while signed out.
 */
class ProfilePersonalDetailsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<Result2<Profile>, Unit> {

    private val details = MutableStateFlow<Result2<Profile>?>(null)

    /**
     * Two collectors starting together while the cache is empty may both call refresh. The
     * StateFlow does not emit a new result that equals the current one.
     */
    override fun getFlow(): Flow<Result2<Profile>> = details.onStart { if (details.value == null) refresh() }.filterNotNull()

    override suspend fun refresh() {
        val locale = getAppLocale()
        val response = graphqlClient.query(
            GetPersonalDetailsQuery(locale.country.countryCode, locale.language.languageIsoCode, locale.country.seekZone),
        ).first()
        details.value = Result2.of(
            response.data?.viewer?.personalDetailsFragment?.let {
                // The cached value is built from the email, the mapped personal details and, when
                // present, the current location mapped with an empty list. A missing viewer or
                // fragment hands Result2.of a null.
                ProfilePersonalDetails(it.emailAddress, it.personalDetails.toPersonalDetails().toDomainPersonalDetails(), currentLocation = it.currentLocation2?.toCurrentLocationInput()?.toDomainLocation(emptyList()))
            },
        )
    }

    override suspend fun clearCache() {
        // Collectors already running keep their last value; only a collector started later
        // triggers a reload.
        details.value = null
    }
}
