package seek.base.configuration.presentation

import app.configuration.LegacyAppConfigProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.configuration.data.repository.RemoteAppConfigProvider
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * The app config and the use cases that read it: feature toggles, endpoints and config values.
 */
@Suppress("DEPRECATION")
fun configurationModule(): Module = module {
    single<LegacyAppConfigProvider> { RemoteAppConfigProvider(get()) }
    factory { AppConfigUtil(get()) }
    factory {
        val context = androidContext()
        IsFeatureToggleOn(get(), get(), context.packageManager.getPackageInfo(context.packageName, 0).versionCode)
    }
    factory { GetEndpoint(get(), get()) }
    factory { GetConfigValue(get(), get()) }
}
