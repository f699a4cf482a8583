package app.metrics

import I4.q_2
import X6.d_2
import b7.a_2
import b7.o_2
import b7.p
import b7.y

/**
 * Each call takes its target url, so one service can serve any endpoint.
 */
interface MetricsService {

    @p
    fun putMetrics(
        @y
        url: String,
        @a_2
        data: Any
    ): q_2<d_2<Unit>>

    @o_2
    fun postMetrics(
        @y
        url: String,
        @a_2
        data: Any
    ): q_2<d_2<Unit>>
}
