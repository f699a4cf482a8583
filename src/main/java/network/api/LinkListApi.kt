/*
 * Retrofit call that fetches a list of strings from a URL given per call.
 */
package network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

import java.net.URI

interface LinkListApi {
    @GET
    suspend fun fetchUrls(@Url url: URI): Response<List<String>>
}
