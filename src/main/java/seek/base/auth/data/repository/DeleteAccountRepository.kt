/*
 * Sends one HTTP DELETE to the account endpoint and turns its outcome into domain errors.
 */
package seek.base.auth.data.repository

import java.net.URI
import okhttp3.OkHttpClient
import okhttp3.Request
import seek.base.common.exception.DomainException
import seek.base.common.model.EndpointDefault
import seek.base.common.model.ErrorReason
import seek.base.common.repository.Repository
import seek.base.common.threading.withSeekDispatcher
import seek.base.configuration.domain.usecase.GetEndpoint

/**
 * Deletes the signed-in candidate's account on the account settings host ([perform]).
 */
class DeleteAccountRepository(
    private val okHttpClient: OkHttpClient,
    private val getEndpoint: GetEndpoint,
) : Repository<Unit> {

    /**
     * execute() blocks the calling thread. A transport IOException becomes NoNetwork, any non-2xx
     * status becomes Errored, and success returns Unit. use closes the response in every case.
     */
    override suspend fun perform() = withSeekDispatcher {
        val url = getEndpoint(accountEndpoint).toString()
        val response = try {
            okHttpClient.newCall(Request.Builder().url(url).delete().build()).execute()
        } catch (e: java.io.IOException) {
            throw DomainException(ErrorReason.NoNetwork)
        }
        response.use { if (!it.isSuccessful) throw DomainException(ErrorReason.Errored()) }
    }

    private companion object {
        /**
         * This is the default passed to GetEndpoint under the key account.
         */
        val accountEndpoint = EndpointDefault("account", URI("https://au.careers.example/settings/account"))
    }
}
