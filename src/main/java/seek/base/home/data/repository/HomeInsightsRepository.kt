/*
 * Each method switches to the seek dispatcher, reads the app locale where the call needs it, sends
 * one query or mutation through dataOf, and maps the answer with helpers from
 * app.homefeed.mapping. visitorId is the only state, and only the market insights query sends it.
 * Save and update throw DomainException(Errored) when the success branch of their answer is
 * missing. Delete returns Unit without looking at its answer.
 */
package seek.base.home.data.repository

import app.homefeed.mapping.toCareerFeedAldaNiaData
import app.homefeed.mapping.toCareerFeedInsightsData
import app.homefeed.mapping.toPreferencesData
import app.homefeed.mapping.toSaveJobPreferencesInput
import java.util.UUID
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf
import seek.base.graphql.data.type.CareerFeedInsightsLocationInput
import seek.base.graphql.data.type.CareerFeedInsightsRoleInput
import seek.base.graphql.data.type.DeleteJobPreferencesInput
import seek.base.graphql.data.type.UpdateMarketInsightsPreferencesInput as UpdateMarketInsightsPreferencesGraphqlInput
import seek.base.home.data.graphql.CandidateJobPreferencesQuery
import seek.base.home.data.graphql.CareerFeedAldaNiaQuery
import seek.base.home.data.graphql.CareerFeedInsightsQuery
import seek.base.home.data.graphql.DeleteJobPreferencesMutation
import seek.base.home.data.graphql.SaveJobPreferencesMutation
import seek.base.home.data.graphql.UpdateMarketInsightsPreferencesMutation
import seek.base.home.domain.model.insight.CareerFeedInsightsData
import seek.base.home.domain.model.insight.UpdateMarketInsightsPreferencesInput
import seek.base.home.domain.model.insight.profile.CareerFeedAldaNiaData
import seek.base.home.domain.model.preferences.PreferencesData
import seek.base.jobs.domain.model.SaveJobPreferencesArgs

/**
 * The home feed's insights and the candidate's job preferences on the server: the job market of a
 * role in a location, the market insights' role and location, the profile's performance, and the
 * preferences a hidden job saves (and an undo deletes).
 */
class HomeInsightsRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) {
    /**
     * Fixed for this repository's lifetime and generated apart from HomeFeedRepository's own
     * visitor id, so the two are not the same value.
     */
    private val visitorId = UUID.randomUUID().toString()

    suspend fun insights(roleId: String, locationId: String): CareerFeedInsightsData = withSeekDispatcher {
        val locale = getAppLocale()
        // The arguments are positional, so they must stay in CareerFeedInsightsQuery's order:
        // role, location, visitor, zone, then language tag.
        graphqlClient.dataOf(CareerFeedInsightsQuery(roleId, locationId, visitorId, locale.country.seekZone, locale.languageTag))
            .toCareerFeedInsightsData()
    }

    /**
     * Sends no locale, only the role as a URI and the location as an id.
     */
    suspend fun updateMarketInsightsPreferences(input: UpdateMarketInsightsPreferencesInput) = withSeekDispatcher {
        val result = graphqlClient.dataOf(
            UpdateMarketInsightsPreferencesMutation(
                UpdateMarketInsightsPreferencesGraphqlInput(
                    role = CareerFeedInsightsRoleInput(input.roleUri),
                    location = CareerFeedInsightsLocationInput(input.locationId),
                )
            )
        ).updateMarketInsightsPreferences
        // Both a null result field and an answer of any other branch end in Errored. Otherwise the
        // method returns Unit.
        if (result?.onUpdateMarketInsightsPreferencesSuccess == null) throw DomainException(ErrorReason.Errored())
    }

    suspend fun profileInsights(): CareerFeedAldaNiaData = withSeekDispatcher {
        val locale = getAppLocale()
        // Here the language tag comes before the zone, the reverse of the order in insights,
        // because these arguments are positional too.
        graphqlClient.dataOf(CareerFeedAldaNiaQuery(locale.languageTag, locale.country.seekZone)).toCareerFeedAldaNiaData()
    }

    suspend fun jobPreferences(): List<PreferencesData> = withSeekDispatcher {
        // Only the language tag is sent, and the whole response goes to toPreferencesData.
        toPreferencesData(graphqlClient.dataOf(CandidateJobPreferencesQuery(getAppLocale().languageTag)))
    }

    /**
     * Each argument is mapped to its own input. An empty list still sends the mutation.
     */
    suspend fun saveJobPreferences(args: List<SaveJobPreferencesArgs>) = withSeekDispatcher {
        val result = graphqlClient.dataOf(SaveJobPreferencesMutation(args.map { toSaveJobPreferencesInput(it) }, getAppLocale().languageTag))
        if (result.saveJobPreferences?.onSaveJobPreferencesSuccess == null) throw DomainException(ErrorReason.Errored())
    }

    /**
     * Only reason and typeId are taken from each argument, so the same list that
     * saveJobPreferences sent can be passed here to delete those preferences.
     */
    suspend fun deleteJobPreferences(args: List<SaveJobPreferencesArgs>) = withSeekDispatcher {
        graphqlClient.dataOf(
            DeleteJobPreferencesMutation(
                args.map { DeleteJobPreferencesInput(reason = it.reason, typeId = it.typeId) },
                getAppLocale().languageTag,
            )
        )
        // Makes Unit the block's result, so the mutation's data is not returned. Because the
        // answer is not inspected, only exceptions thrown by dataOf reach the caller.
        Unit
    }
}
