package seek.base.metrics.data.di

import app.metrics.MetricsInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.tracking.datadog.DataDogTracker
import seek.base.metrics.data.datadog.DataDogRumImpl
import seek.base.metrics.data.datadog.DataDogTrackerImpl
import seek.base.metrics.data.tracking.clients.BranchSdkClient
import seek.base.metrics.data.tracking.clients.CustomEventClient
import seek.base.metrics.data.tracking.clients.EventCaptureClient
import seek.base.metrics.data.tracking.clients.InAppSurveyClient

/**
 * The tracking and metrics definitions of the app of [brand] at [version]: Datadog's RUM and its
 * screen tracker, the tracking clients the app lifecycle helper subscribes, and the metrics'
 * initializer.
 */
fun trackingModule(brand: String, version: String): Module = module {
    single<DataDogRum> { DataDogRumImpl() }
    single<DataDogTracker> { DataDogTrackerImpl(get()) }
    single { CustomEventClient(get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single { EventCaptureClient(get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Default)) }
    single { BranchSdkClient() }
    single { InAppSurveyClient() }
    single { MetricsInitializer() }
}
