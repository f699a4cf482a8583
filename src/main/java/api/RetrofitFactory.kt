package api

import app.util.MoshiJsonHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit builder
 */
object RetrofitFactory {
    private const val DEFAULT_BASE_URL = "https://mapi.cloud.jobs.example/thisIsABadUrlFromAndroid/"
    /**
     * returns a Moshi Retrofit instance
     * @param httpClient - a custom created httpClient to use within retrofit
     * @param baseUrl - the base url to use for all requests
     * @param extraMoshiAdapters - a list of additional Moshi Adapter to use for JSON -> model conversion
     * @return the retrofit instance
     */
    fun buildRetrofit(
        httpClient: OkHttpClient,
        baseUrl: String = DEFAULT_BASE_URL,
        extraMoshiAdapters: List<Any> = listOf()
    ): Retrofit {
        // A new helper per call keeps each instance's extra adapters out of other instances.
        val moshiJsonHelper: MoshiJsonHelper = MoshiJsonHelper(extraMoshiAdapters)
        // Retrofit tries converter factories in the order they are added, so the Unit converter
        // must come before the JSON one, which would otherwise try to parse Unit bodies.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshiJsonHelper.getMoshi()))
            .build()
    }
}
