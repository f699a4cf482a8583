/*
 * Declares, as a Koin module, the app's tracking and metrics objects: Datadog RUM and its
 * trackers, the analytics sender built from the app's endpoint and build settings, the clients
 * that subscribe to tracked events, the A/B testing tool and the metrics initializer. Most are
 * singletons, but ScreenRumTracker is built anew on each request. Each client that works
 * asynchronously gets its own CoroutineScope with a SupervisorJob, so a failed child coroutine
 * does not cancel the scope's other children.
 */
package seek.base.metrics.data.di

import app.debug.isDebuggableBuild
import app.endpoint.EndpointDefaults
import app.metrics.MetricsInitializer
import au.com.branonex.eventcatalogue.events.Brand
import au.com.branonex.eventcatalogue.events.Country
import au.com.branonex.eventcatalogue.events.Experience
import au.com.branonex.hubble.HubbleAnalytics
import au.com.branonex.hubble.HubbleConfiguration
import au.com.branonex.hubble.create
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import platform.LifecycleCallbacks
import platform.Log
import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.utils.AbTestingTool
import seek.base.common.tracking.datadog.DataDogTracker
import seek.base.common.tracking.datadog.ScreenRumTracker
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.metrics.data.abtesting.LDAbTestingToolImpl
import seek.base.metrics.data.datadog.DataDogRumImpl
import seek.base.metrics.data.datadog.DataDogTrackerImpl
import seek.base.metrics.data.datadog.ScreenRumTrackerImpl
import seek.base.metrics.data.tracking.clients.BranchSdkClient
import seek.base.metrics.data.tracking.clients.CustomEventClient
import seek.base.metrics.data.tracking.clients.EventCaptureClient
import seek.base.metrics.data.tracking.clients.HubbleSegmentSdkClient
import seek.base.metrics.data.tracking.clients.HubbleTrackingClient
import seek.base.metrics.data.tracking.clients.InAppSurveyClient
import seek.base.configuration.presentation.inappsurvey.SurveyBottomSheetLauncher

/**
 * The tracking and metrics definitions of the app of [brand] at [version]: Datadog's RUM and its
 * screen tracker; the analytics sender, posting to the events endpoint the app's settings give;
 * the tracking clients the app lifecycle helper subscribes, and the metrics' initializer.
 */
fun trackingModule(brand: String, version: String): Module = module {
    // A singleton, so every request for DataDogRum, such as the one CustomEventClient makes, gets
    // the same instance.
    single<DataDogRum> { DataDogRumImpl() }
    single<DataDogTracker> { DataDogTrackerImpl(get()) }
    // A factory, so each request builds a new screen tracker.
    factory<ScreenRumTracker> { ScreenRumTrackerImpl(get()) }
    single {
        // Built only when first asked for. The tracking clients hold it through lazy, so creating
        // them does not create it.
        HubbleAnalytics.create(
            androidApplication(),
            get(),
            HubbleConfiguration(
                endpoint = get<GetEndpoint>()(EndpointDefaults.hubbleEndpoint).toString(),
                // The catalogue's brand of that name, else the app's own brand key.
                brand = Brand.entries.firstOrNull { it.value == brand } ?: Brand.Beldanor,
                brandCountry = Country.Au,
                experience = Experience.Candidate,
                isDevelopmentBuild = androidApplication().isDebuggableBuild(),
                maxEventQueueSize = 1000,
                maxEventsPerBatch = 50,
                batchFrequencySeconds = 30,
                logger = Log.logger,
            ),
        )
    }
    // Made as the app starts, so the sender made later (with the first event) knows the foreground.
    single(createdAtStart = true) { LifecycleCallbacks(androidApplication()) }
    // lazy defers get until the client first uses the sender. The client's scope collects events
    // on the default dispatcher.
    single { HubbleTrackingClient(lazy { get<HubbleAnalytics>() }, get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single { HubbleSegmentSdkClient(lazy { get<HubbleAnalytics>() }, CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single { CustomEventClient(get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single { EventCaptureClient(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single { BranchSdkClient() }
    // Its scope runs on the main dispatcher, unlike the other clients' scopes, so its event
    // handling, which ends by calling the launcher, runs on the main thread.
    single {
        InAppSurveyClient(
            androidApplication(),
            get(),
            get(),
            get(),
            SurveyBottomSheetLauncher(),
            CoroutineScope(SupervisorJob() + Dispatchers.Main),
        )
    }
    single { MetricsInitializer() }
    // Eight dependencies are resolved by type, and the tool gets its own background scope.
    single<AbTestingTool> {
        LDAbTestingToolImpl(CoroutineScope(SupervisorJob() + Dispatchers.Default), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
