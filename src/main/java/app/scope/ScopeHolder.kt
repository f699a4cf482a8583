/*
 * Gives implementers the default Koin instance, fetched from the default context on every access.
 */
package app.scope

import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

interface ScopeHolder  {
    val scope: Koin
        get() = KoinPlatformTools.defaultContext().get()
}
