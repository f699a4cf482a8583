package app.koin

import app.koin2.KoinApp
import app.koin2.KoinAppBuilder

/**
 * Implementations keep the started app so get() can return it afterwards.
 */
interface KoinAppManager {
    fun startKoin(appDeclaration: KoinAppBuilder.() -> Unit): KoinAppBuilder
    fun get(): KoinApp
}
