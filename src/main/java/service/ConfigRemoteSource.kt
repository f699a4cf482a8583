/*
 * Retrofit interface that fetches the app config from a URL given with each call.
 */
package service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url
import seek.base.configuration.data.model.AppConfig

/**
 * The app config host.
 */
interface ConfigRemoteSource {
    @GET
    fun getAppConfig(@Url url: String): Call<AppConfig>
}
