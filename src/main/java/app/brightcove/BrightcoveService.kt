/*
 * Declares a Retrofit call that fetches a video body from an absolute URL and sends a policy key
 * header. A companion holds the endpoint, account id and policy key config entries, each with its
 * fallback.
 */
package app.brightcove

import java.net.URI
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import seek.base.common.model.ConfigDefault
import seek.base.common.model.EndpointDefault
import seek.base.seekmax.data.model.BrightcoveVideoResponseBody

interface BrightcoveService {

    @GET
    suspend fun fetchVideo(
        @Url url: URI,
        @Header("BCOV-Policy") brightcovePolicyKey: String,
    ): Response<BrightcoveVideoResponseBody>

    companion object BrightcoveConfig {
        val endpoint: EndpointDefault = EndpointDefault(
            name = "seekmax-brightcove-video",
            default = URI("https://edge.api.brightcove.com/playback/v1/accounts")
        )

        val accountId: ConfigDefault<String> = ConfigDefault(
            key = "seekmax-brightcove-account-id",
            default = "YOUR_BRIGHTCOVE_ACCOUNT_ID"
        )

        val policyKey: ConfigDefault<String> = ConfigDefault(
            key = "seekmax-brightcove-policy-key",
            default = "YOUR_BRIGHTCOVE_POLICY_KEY"
        )
    }
}
