/*
 * Supplies the JwkProvider used to look up transition token signing keys.
 */
package seek.base.auth.data.transition

import jwk.JwkProvider

interface TransitionJwksProvider {
    suspend fun getJwkProvider(): JwkProvider
}
