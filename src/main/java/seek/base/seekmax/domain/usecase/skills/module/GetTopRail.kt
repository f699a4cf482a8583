/*
 * Chooses the learning feed's top rail by the viewer's auth state: a signed-in viewer gets
 * recommended modules wrapped as TopPicks, anyone else the hero rail's stream.
 */
package seek.base.seekmax.domain.usecase.skills.module

import auth.isLoggedIn
import auth.isResolved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import seek.base.common.threading.withSeekDispatcher
import seek.base.seekmax.domain.model.skills.module.TopPicks
import seek.base.seekmax.domain.model.skills.module.TopRail
import seek.base.seekmax.domain.usecase.GetHeroRail
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider
import usecase.UseCase

/**
 * The learning feed's top rail: the modules recommended to a signed-in user (top picks), else the
 * featured collection (the hero rail).
 */
class GetTopRail(
    private val authProvider: GetSeekMaxAuthProvider,
    private val getHeroRail: GetHeroRail,
    private val getSignedInRecommendedModules: GetSignedInRecommendedModules,
) : UseCase<TopRail> {
    override suspend fun stream(): Flow<TopRail> = withSeekDispatcher {
        // GetSeekMaxAuthProvider emits LoadingAuthState before its signed-in or signed-out state,
        // so first waits for a state that isResolved accepts; the choice is made once, and a later
        // sign-in does not switch this flow.
        if (authProvider().first { it.isResolved() }.isLoggedIn) {
            getSignedInRecommendedModules.stream().map { TopPicks(it) }
        } else {
            getHeroRail.stream()
        }
    }
}
