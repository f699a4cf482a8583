/*
 * Builds the analytics client by wiring global logging and the dependency container first, then
 * one IO coroutine scope that the platform loader, batch scheduler and client all share. A single
 * BatchEventSender instance goes to both the scheduler and the client, so whatever reaches that
 * sender is what the scheduler flushes.
 */
package au.com.branonex.hubble

import android.app.Application
import au.com.branonex.hubble.io.BatchEventSender
import au.com.branonex.hubble.io.BatchScheduler
import au.com.branonex.hubble.io.BoundedEventQueue
import au.com.branonex.hubble.io.HttpClientFactory
import au.com.branonex.hubble.state.AndroidPlatformInformation
import au.com.branonex.hubble.state.DefaultUserState
import au.com.branonex.hubble.state.EventConfigResolver
import au.com.branonex.hubble.state.SessionContext
import di.DIComponent
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.bindSingleton
import platform.DeviceIdProvider
import platform.LifecycleCallbacks
import platform.Log
import platform.ServiceIdProvider
import serialization.JsonSerializer

/**
 * Sets up the analytics sender for [application] with [configuration], following the app's
 * foreground through [lifecycleCallbacks]: the sender's container,
 * the user state, the queue of at most maxEventQueueSize events sent in batches of
 * maxEventsPerBatch every batchFrequencySeconds while the app is in the foreground.
 */
internal fun HubbleAnalytics.Companion.create(
    application: Application,
    lifecycleCallbacks: LifecycleCallbacks,
    configuration: HubbleConfiguration,
): HubbleAnalytics {
    // Log.logger is global, so this assignment replaces the logger for every later log call in the
    // process.
    Log.logger = configuration.logger
    // One provider is built and shared: the container hands out this same instance, and its id
    // also seeds the user state below.
    val deviceIdProvider = DeviceIdProvider(application)
    // Replaces the global container; each binding is a singleton, so every lookup returns one
    // instance.
    DIComponent.Container.di = DI {
        bindSingleton { deviceIdProvider }
        bindSingleton { ServiceIdProvider(application.packageName) }
        bindSingleton { JsonSerializer() }
    }
    // SupervisorJob keeps one failed child, such as a failing advertising info load, from
    // cancelling the scope and with it the scheduler's flush loop.
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val platform = AndroidPlatformInformation(application, configuration.isDevelopmentBuild)
    // The load is launched rather than awaited, so create returns before the advertising info has
    // loaded.
    coroutineScope.launch { platform.loadAdvertisingInfoAsync() }
    // The device id also becomes the state's initial visitor id.
    val state = DefaultUserState(
        configuration.brand,
        configuration.brandCountry,
        configuration.experience,
        deviceIdProvider.id,
        configuration.isDevelopmentBuild,
    )
    // ConcurrentLinkedQueue is thread-safe, so send can enqueue from any thread while a flush
    // peeks and removes on the IO dispatcher.
    val sender = BatchEventSender(
        configuration.endpoint,
        HttpClientFactory.createClient(),
        BoundedEventQueue(configuration.maxEventQueueSize, ConcurrentLinkedQueue()),
        configuration.maxEventsPerBatch,
    )
    // The coroutine scope is shared, so cancelling it also stops the scheduler's flush loop.
    return HubbleAnalytics(
        BatchScheduler(sender, configuration.batchFrequencySeconds, coroutineScope),
        lifecycleCallbacks,
        SessionContext(state, platform),
        sender,
        EventConfigResolver(),
        coroutineScope,
    )
}
