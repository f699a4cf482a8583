package seek.base.metrics.data.di

import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.tracking.datadog.DataDogTracker
import seek.base.metrics.data.datadog.DataDogRumImpl
import seek.base.metrics.data.datadog.DataDogTrackerImpl

/**
 * The tracking and metrics definitions of the app of [brand] at [version]: Datadog's RUM and its
 * screen tracker.
 */
fun trackingModule(brand: String, version: String): Module = module {
    single<DataDogRum> { DataDogRumImpl() }
    single<DataDogTracker> { DataDogTrackerImpl(get()) }
}
