package zz

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.network.client.GraphqlClient
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.profile.data.graphql.ProfileQuery

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test
    fun probe() {
        signIn()
        val client = KoinJavaComponent.get<GraphqlClient>(GraphqlClient::class.java)
        try {
            val r = runBlocking { client.execute(ProfileQuery()).first() }
            println("PROBE errors=" + r.errors)
            println("PROBE data=" + r.data?.toString()?.take(3000))
            val p = runBlocking { KoinJavaComponent.get<seek.base.profile.domain.usecase.RefreshProfile>(seek.base.profile.domain.usecase.RefreshProfile::class.java)(); KoinJavaComponent.get<seek.base.profile.domain.usecase.GetProfileUseCase>(seek.base.profile.domain.usecase.GetProfileUseCase::class.java)().first() }
            println("PROBE profile=" + p.toString().take(500))
        } catch (e: Throwable) { println("PROBE exc"); e.printStackTrace(System.out) }
    }
}
