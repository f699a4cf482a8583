/*
 * Retrofit interface that sends any body with PUT or POST to a full URL given on each call. The
 * raw response is returned as an RxJava Single.
 */
package app.metrics

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface MetricsService {

    @PUT
    fun putMetrics(
        @Url
        url: String,
        @Body
        data: Any
    ): Single<Response<Unit>>

    @POST
    fun postMetrics(
        @Url
        url: String,
        @Body
        data: Any
    ): Single<Response<Unit>>
}
