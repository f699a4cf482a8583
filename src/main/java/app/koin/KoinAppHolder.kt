/*
 * Keeps the one started Koin application. startKoin creates a builder, records it, then applies
 * the declaration and eager instances. get returns the stored container or throws if nothing was
 * started.
 */
package app.koin

import org.koin.core.Koin as KoinApp
import org.koin.core.KoinApplication as KoinAppBuilder
import org.koin.core.error.KoinApplicationAlreadyStartedException

object KoinAppHolder : KoinAppManager {

    private var koin: KoinApp? = null
    private var koinApplication: KoinAppBuilder? = null

    private fun storeApplication(koinApplication: KoinAppBuilder) {
        // A second start throws because the container reference is already set.
        koin?.let {
            throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
        }
        this.koinApplication = koinApplication
        this.koin = koinApplication.koin
    }

    /**
     * Synchronized so concurrent starts cannot both pass the already-started check.
     */
    override fun startKoin(appDeclaration: KoinAppBuilder.() -> Unit): KoinAppBuilder = synchronized(this) {
        KoinAppBuilder.init().also {
            // Stored before the declaration runs, so get() works while modules load.
            storeApplication(it)
            appDeclaration(it)
            it.createEagerInstances()
        }
    }

    override fun get(): KoinApp = koin ?: throw IllegalStateException("KoinApplication has not been started")
}
