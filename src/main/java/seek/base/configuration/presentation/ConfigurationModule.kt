/*
 * Wires the configuration feature into Koin. Most use cases are factories, so each injection gets
 * a new instance. The state they depend on lives in the single-scoped pieces: the legacy config
 * provider, the age signals repository, the session manager, the survey store and manager, and the
 * resume interceptor. Use cases that compare versions or show the version name read them from the
 * PackageManager each time they are built.
 */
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
import seek.base.configuration.data.country.CountryRepository
import seek.base.configuration.data.language.LanguageRepository
import config.ConfigRepositoryContract
import seek.base.configuration.domain.usecase.GetAgeSignals
import seek.base.configuration.domain.usecase.GetAllExperiments
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetBlockingRemoteBroadcast
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.configuration.domain.usecase.GetEligibleExperiments
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.usecase.GetExperiment
import seek.base.configuration.domain.usecase.GetParticipatedExperiments
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.configuration.domain.usecase.GetThemeSetting
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.configuration.domain.usecase.IsUpgradeNeeded
import seek.base.configuration.domain.usecase.UpdateExperiments
import seek.base.configuration.domain.util.AppConfigUtil
import seek.base.configuration.presentation.settings.compose.SettingsViewModel
import seek.base.configuration.domain.usecase.GetQualtricsFromAppConfig
import seek.base.configuration.presentation.inappsurvey.QualtricsManager
import seek.base.configuration.presentation.inappsurvey.SurveyViewModel
import seek.base.configuration.presentation.inappsurvey.survey.InAppSurveyStore
import seek.base.configuration.presentation.softUpgrade.ShowSoftUpgradeViewModel
import seek.base.configuration.presentation.settings.compose.account.AccountViewModel
import seek.base.configuration.presentation.settings.compose.about.AboutViewModel
import seek.base.common.utils.EventCaptureSessionManager
import seek.base.common.utils.SessionTokenProvider
import app.debug.isDebuggableBuild
import settings.tracking.SettingsTracker
import org.koin.android.ext.koin.androidApplication
import seek.base.configuration.presentation.settings.compose.country.CountryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import navigation.InAppReviewsDestination
import seek.base.configuration.presentation.inAppReviews.ReviewManagerFactory
import seek.base.configuration.presentation.inAppReviews.ReviewManagerFactoryImpl

/**
 * The app config and the use cases that read it: feature toggles, endpoints and config values;
 * the app's country and language; the store's age signals; the gate that checks them on every activity resume (upgrade, blocking message, age);
 * and the settings' view models.
 */
@Suppress("DEPRECATION")
fun configurationModule(): Module = module {
    // Binds the provider to the ConfigRepositoryContract registered under the CONFIG qualifier.
    // Every use case that reads the config therefore shares that one instance.
    single<LegacyAppConfigProvider> { get<ConfigRepositoryContract>(named(Repositories.CONFIG)) }
    factory { AppConfigUtil(get()) }
    factory {
        val context = androidContext()
        // Reads the Int versionCode, a deprecated field that the module-wide DEPRECATION
        // suppression covers. IsFeatureToggleOn checks this code against each toggle's excluded
        // list, included list and min to max range.
        IsFeatureToggleOn(get(), get(), context.packageManager.getPackageInfo(context.packageName, 0).versionCode)
    }
    factory { GetEndpoint(get(), get()) }
    factory { GetPrivacyEndpoint(get()) }
    // Uses the fully qualified name because this use case is not imported.
    factory { seek.base.configuration.domain.usecase.GetPriorityApplyLearnMoreEndpoint(get()) }
    factory { GetConfigValue(get(), get()) }
    factory { GetBlockingRemoteBroadcast(get()) }
    factory {
        val context = androidContext()
        // Passes the same Int version code to IsUpgradeNeeded. For example, code 120 against a
        // hard version of 130 gives Mandatory, unless 120 is in the hard requirement's
        // excludedVersions.
        IsUpgradeNeeded(get(), get(), context.packageManager.getPackageInfo(context.packageName, 0).versionCode)
    }
    // Repository<X> types erase alike in Koin, so each repository is resolved by its class and qualifier
    factory { GetCountry(get<CountryRepository>(named(Repositories.COUNTRY))) }
    // The first get() resolves the GetCountry factory above. The language repository is looked up
    // by class and qualifier.
    factory { GetAppLocale(get(), get<LanguageRepository>(named(Repositories.LANGUAGE))) }
    factory { GetThemeSetting() }
    // the name the data modules ask for
    factory(named("getAppLocale")) { get<GetAppLocale>() }
    // Builds a single instance, so one Play age signals manager, made from the application
    // context, serves the whole app.
    single { AgeSignalsRepository(PlayAgeSignals(ErrorLogger, AgeSignalsManagerFactory.create(androidContext()))) }
    // Resolves the repository by its concrete class, because GetAgeSignals takes the generic
    // Repository<AgeSignalResult>.
    factory { GetAgeSignals(get<AgeSignalsRepository>()) }
    // UpdateExperiments, GetExperiment and GetAllExperiments all ask for the EXPERIMENTS-qualified
    // repository. The eligible and participated lists come from their own qualifiers.
    factory { UpdateExperiments(get(named(Repositories.EXPERIMENTS))) }
    factory { GetExperiment(get(named(Repositories.EXPERIMENTS))) }
    factory { GetAllExperiments(get(named(Repositories.EXPERIMENTS))) }
    factory { GetEligibleExperiments(get(named(Repositories.ELIGIBLE_EXPERIMENTS))) }
    factory { GetParticipatedExperiments(get(named(Repositories.PARTICIPATED_EXPERIMENTS))) }
    viewModel {
        val context = androidContext()
        // The versionName may be null, so orEmpty keeps the view model's String argument non-null.
        SettingsViewModel(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(), get(), get(), get())
    }
    viewModel { AccountViewModel(get(), get(), get(), get(), get()) }
    // Registers one EventCaptureSessionManager as the app-wide SessionTokenProvider.
    single<SessionTokenProvider> { EventCaptureSessionManager() }
    viewModel {
        val context = androidContext()
        // Passes whether the installed application is debuggable. Each AboutViewModel gets a new
        // SettingsTracker.
        AboutViewModel(context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(), get(), androidApplication().isDebuggableBuild(),
            get(), get(), get(), SettingsTracker(get()))
    }
    viewModel { ShowSoftUpgradeViewModel(get()) }
    factory { GetQualtricsFromAppConfig(get(), get()) }
    // Registers one QualtricsManager, shared by everything that injects it.
    single { QualtricsManager() }
    factory<ReviewManagerFactory> { ReviewManagerFactoryImpl() }
    factory { InAppReviewsDestination(get()) }
    // Registers one InAppSurveyStore, backed by the IN_APP_SURVEY-qualified repository.
    single { InAppSurveyStore(androidContext(), get(), get(named(Repositories.IN_APP_SURVEY))) }
    viewModel { SurveyViewModel(get(), get(), get(), get()) }
    // Uses the same COUNTRY and LANGUAGE qualifiers that GetCountry and GetAppLocale use, plus the
    // COUNTRIES list.
    viewModel {
        CountryViewModel(
            get(named(Repositories.COUNTRIES)),
            get<CountryRepository>(named(Repositories.COUNTRY)),
            get<LanguageRepository>(named(Repositories.LANGUAGE)),
            get(),
        )
    }
    single {
        // Gives the single interceptor its own scope on the main dispatcher. The SupervisorJob
        // keeps one failed child coroutine from cancelling the scope's other children.
        ActivityResumeInterceptor(get(), get(), get(), get(), CoroutineScope(SupervisorJob() + Dispatchers.Main))
    }
}
