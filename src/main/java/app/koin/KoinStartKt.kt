package app.koin

import app.koin2.KoinAppBuilder
import identity.uuid.KoinPlatform

/**
 * Starts through the platform's default context rather than a caller-held one.
 */
fun startKoin(appDeclaration: KoinAppBuilder.() -> Unit): KoinAppBuilder =
    KoinPlatform.defaultContext().startKoin(appDeclaration)
