/*
 * Contract for starting a Koin application from a builder declaration and later retrieving its
 * container.
 */
package app.koin

import org.koin.core.Koin as KoinApp
import org.koin.core.KoinApplication as KoinAppBuilder

interface KoinAppManager {
    fun startKoin(appDeclaration: KoinAppBuilder.() -> Unit): KoinAppBuilder
    fun get(): KoinApp
}
