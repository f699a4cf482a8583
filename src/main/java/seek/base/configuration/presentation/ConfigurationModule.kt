package seek.base.configuration.presentation

import app.configuration.LegacyAppConfigProvider
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.common.domain.di.Repositories
import seek.base.common.utils.ErrorLogger
import seek.base.configuration.data.agesignals.AgeSignalsRepository
import seek.base.configuration.data.agesignals.play.PlayAgeSignals
import seek.base.configuration.data.country.CountriesRepository
import seek.base.configuration.data.country.CountryRepository
import seek.base.configuration.data.language.LanguageRepository
import seek.base.configuration.data.repository.RemoteAppConfigProvider
import seek.base.configuration.domain.usecase.GetAgeSignals
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetBlockingRemoteBroadcast
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.configuration.domain.usecase.IsUpgradeNeeded
import seek.base.configuration.domain.usecase.UpdateExperiments
import seek.base.configuration.domain.util.AppConfigUtil

/**
 * The app config and the use cases that read it: feature toggles, endpoints and config values;
 * the app's country and language; the store's age signals; and the gate that checks them on every activity resume (upgrade, blocking message, age).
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
    factory { GetPrivacyEndpoint(get()) }
    factory { GetConfigValue(get(), get()) }
    factory { GetBlockingRemoteBroadcast(get()) }
    factory {
        val context = androidContext()
        IsUpgradeNeeded(get(), get(), context.packageManager.getPackageInfo(context.packageName, 0).versionCode)
    }
    // Repository<X> types erase alike in Koin, so each repository is registered and resolved by its class
    single { CountriesRepository() }
    single { CountryRepository(get<CountriesRepository>()) }
    single { LanguageRepository(get<CountriesRepository>()) }
    factory { GetCountry(get<CountryRepository>()) }
    factory { GetAppLocale(get(), get<LanguageRepository>()) }
    // the name the data modules ask for
    factory(named("getAppLocale")) { get<GetAppLocale>() }
    single { AgeSignalsRepository(PlayAgeSignals(ErrorLogger, AgeSignalsManagerFactory.create(androidContext()))) }
    factory { GetAgeSignals(get<AgeSignalsRepository>()) }
    factory { UpdateExperiments(get(named(Repositories.EXPERIMENTS))) }
    single {
        ActivityResumeInterceptor(get(), get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }
}
