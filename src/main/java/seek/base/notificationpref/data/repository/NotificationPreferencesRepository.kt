/*
 * Loads and changes the candidate's notification preferences over GraphQL and keeps the last known
 * value in one state flow shared by every stream. A stream first fetches the preferences, then
 * keeps emitting whatever the state holds, so a successful update() reaches all open streams
 * without a new fetch. The by-category repository wraps the first one: it turns a category switch
 * into per-channel input built from the stored preferences and sends it through the same update().
 */
package seek.base.notificationpref.data.repository

import com.apollographql.apollo3.api.Optional
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import notificationpref.mapper.toPreferences
import notificationpref.mapper.toUpdateInput
import notificationpref.mapper.toUpdatePreferences
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.repository.MutableRepository
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf
import seek.base.graphql.data.type.Platform
import seek.base.notificationpref.data.graphql.NotificationCTPPreferenceGroupsQuery
import seek.base.notificationpref.data.graphql.UpdateNotificationCtpPreferencesMutation
import seek.base.notificationpref.domain.model.ctp.NotificationPreferences
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceByCategoryInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput.NotificationPreferencesInput
import seek.base.notificationpref.domain.model.ctp.UpdateNotificationPreferenceInput.NotificationPreferencesInput.NotificationChannelInput

/**
 * The signed-in candidate's notification preferences by category: fetched with each new stream and
 * kept; an update saves the changed channels and streams the preferences the server answers with.
 */
class NotificationPreferencesRepository(
    private val graphqlClient: GraphqlClient,
    private val getAppLocale: GetAppLocale,
) : MutableRepository<NotificationPreferences, UpdateNotificationPreferenceInput> {

    /**
     * Null until the first fetch completes. Each stream start and each successful update writes
     * it, and categoryInput reads it.
     */
    private val preferences = MutableStateFlow<NotificationPreferences?>(null)

    override fun streamFlow(): Flow<NotificationPreferences> = flow {
        // Each new collection fetches again and overwrites the shared value, so other open streams
        // also receive the refreshed preferences; with no viewer the flow fails with
        // DomainException and nothing is stored.
        preferences.value = graphqlClient.dataOf(
            NotificationCTPPreferenceGroupsQuery(getAppLocale().languageTag, Optional.present(Platform.ANDROID))
        ).viewer?.toPreferences() ?: throw DomainException(ErrorReason.Errored())
        // filterNotNull skips the initial null. Because this is a state flow, an equal value is
        // not emitted twice, and a slow collector sees only the latest value.
        emitAll(preferences.filterNotNull())
    }

    /**
     * A null delta sends nothing. The default time zone's id is passed to the input mapping along
     * with the delta.
     */
    override suspend fun update(delta: UpdateNotificationPreferenceInput?) {
        delta ?: return
        val result = graphqlClient.dataOf(
            UpdateNotificationCtpPreferencesMutation(delta.toUpdateInput(TimeZone.getDefault().id), getAppLocale().languageTag)
        ).updateNotificationCtpPreferences
        // Any result other than the success type fails the call with DomainException and leaves
        // the stored preferences as they were.
        val success = result.onUpdateNotificationCtpPreferencesSuccess ?: throw DomainException(ErrorReason.Errored())
        // Replacing the value pushes the server's answer to every open stream.
        preferences.value = success.toUpdatePreferences()
    }

    /** Every channel of every product of the category switched on or off, as last streamed. */
    internal suspend fun categoryInput(input: UpdateNotificationPreferenceByCategoryInput) =
        UpdateNotificationPreferenceInput(
            preferences.filterNotNull().first().preferences
                .filter { it.category.id == input.categoryCode }
                .flatMap { it.preferences }
                .map { preference ->
                    NotificationPreferencesInput(
                        productId = preference.product.id,
                        notificationChannelInput = preference.subscriptions.map {
                            // Suspends until some stream has stored preferences. Every channel of
                            // every product in each category with a matching id is set to
                            // input.subscribe, and frequency is null so no new frequency is given.
                            // For example, one matching category with two products, each on push
                            // and email, gives two product inputs of two channels each. An unknown
                            // code gives an empty list.
                            NotificationChannelInput(channelId = it.channel.id, isEnabled = input.subscribe, frequency = null)
                        },
                    )
                }
        )
}

/**
 * The same preferences, changed a whole category at a time.
 */
class NotificationPreferencesByCategoryRepository(
    private val repository: NotificationPreferencesRepository,
) : MutableRepository<NotificationPreferences, UpdateNotificationPreferenceByCategoryInput> {

    /**
     * Shares the wrapped repository's stream and its stored state.
     */
    override fun streamFlow(): Flow<NotificationPreferences> = repository.streamFlow()

    override suspend fun update(delta: UpdateNotificationPreferenceByCategoryInput?) {
        delta ?: return
        // A null delta is ignored; otherwise the category is expanded against the last streamed
        // preferences and sent as an ordinary update.
        repository.update(repository.categoryInput(delta))
    }
}
