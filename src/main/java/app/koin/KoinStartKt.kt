/*
 * Top-level startKoin that hands the declaration to Koin's default platform context, not to
 * KoinAppHolder.
 */
package app.koin

import org.koin.core.KoinApplication as KoinAppBuilder
import org.koin.mp.KoinPlatformTools as KoinPlatform

fun startKoin(appDeclaration: KoinAppBuilder.() -> Unit): KoinAppBuilder =
    KoinPlatform.defaultContext().startKoin(appDeclaration)
