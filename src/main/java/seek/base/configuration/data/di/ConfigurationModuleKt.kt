/*
 * Registers Koin singletons for the app's configuration data: remote config, country and language,
 * remote broadcast and parental-consent flags, experiments, in-app surveys and a config store.
 * Most repositories pair an in-memory keyed cache with an on-device persister. Some pairs are
 * shared through qualified definitions, so repositories resolving the same qualifier read and
 * write the same instances. Others are built inline and belong to one repository. Extra bindings
 * such as AuthRepository and Repository let callers collect these singletons by interface as well
 * as by their own qualifier.
 */
package seek.base.configuration.data.di

import android.os.Build
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import seek.base.common.domain.di.Repositories
import seek.base.common.model.Country
import seek.base.common.repository.AuthRepository
import seek.base.common.repository.Repository
import seek.base.configuration.data.country.CountriesRepository
import seek.base.configuration.data.country.CountryRepository
import seek.base.configuration.data.experiments.repository.EligibleExperimentsRepository
import seek.base.configuration.data.experiments.repository.ExperimentParticipationRepository
import seek.base.configuration.data.experiments.repository.ExperimentsRepository
import seek.base.configuration.data.inappsurvey.InAppSurveyRepository
import seek.base.configuration.data.language.LanguageRepository
import seek.base.configuration.data.model.AppConfig
import seek.base.configuration.data.parentalConsent.PersistentParentalConsentRepository
import seek.base.configuration.data.remotebroadcast.PersistentRemoteBroadcastRepository
import seek.base.configuration.data.repository.ConfigurationRepositoryImpl
import seek.base.configuration.data.repository.SharedPrefsConfigStore
import seek.base.configuration.domain.model.Experiment
import seek.base.configuration.domain.model.InAppSurveyModel
import seek.base.core.data.cache.Cache
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.cache.ListCachePersister
import seek.base.core.data.cache.MemoryCache
import seek.base.core.data.cache.ObjectCachePersister
import seek.base.core.data.repository.PersistableRepository
import seek.base.graphql.data.type.Platform
import service.ConfigRemoteSource
import service.HttpClient
import config.ConfigRepositoryContract
import config.ConfigStore
import serializer.ObjectSerializer
import client.AppClientInfo
import api.RetrofitFactory

/**
 * Returns a new Module on each call, so it should be loaded into Koin once.
 */
public fun getConfigModule(): Module {
     return module {
          // Binding KeyedCache and Cache as extra types makes this instance resolvable by those
          // interfaces without the CONFIG qualifier.
          single<Cache<AppConfig>>(named(Repositories.CONFIG)) {
               MemoryCache(get(), setOf("CACHE_KEY_APP_CONFIG"))
          } binds arrayOf(KeyedCache::class, Cache::class)

          single<CachePersister<AppConfig>>(named(Repositories.CONFIG)) {
               ObjectCachePersister(androidContext(), get(), AppConfig::class, get())
          }

          // Both clients build separate Retrofit instances over the same OkHttp client, which is
          // resolved by the "okHttpAppConfig" qualifier.
          single<HttpClient> {
               RetrofitFactory.buildRetrofit(get(named("okHttpAppConfig"))).create(HttpClient::class.java)
          }

          single<ConfigRemoteSource> {
               RetrofitFactory.buildRetrofit(get(named("okHttpAppConfig"))).create(ConfigRemoteSource::class.java)
          }

          // The repository gets its own MemoryCache and ObjectCachePersister built here, not the
          // CONFIG-qualified singletons above. Changes to those definitions therefore do not reach
          // it.
          single(named(Repositories.CONFIG)) {
               ConfigurationRepositoryImpl(
                    get(),
                    MemoryCache(get(), setOf("CACHE_KEY_APP_CONFIG")),
                    ObjectCachePersister(androidContext(), get(), AppConfig::class, get())
               )
          } binds arrayOf(ConfigRepositoryContract::class, Repository::class)

          // Country and language share this one cache, each under its own key from the set. Both
          // repositories resolve it and see each other's entries.
          single<KeyedCache<String>>(named("cacheCountry&Language")) {
               MemoryCache(get(), setOf("COUNTRY_STORE_KEY", "LANGUAGE_STORE_KEY"))
          }

          // Shared persister for the country and language strings; it pairs with the shared cache
          // above.
          single<CachePersister<String>>(named("cachePersisterCountryLanguage")) {
               ObjectCachePersister(androidContext(), get(), String::class, get())
          }

          // The third argument is the COUNTRIES-qualified list repository. The last one is
          // resolved by type alone, so exactly one unqualified definition of that type must exist.
          single(named(Repositories.COUNTRY)) {
               CountryRepository(
                    get(named("cacheCountry&Language")),
                    get(named("cachePersisterCountryLanguage")),
                    get(named(Repositories.COUNTRIES)),
                    get()
               )
          } binds arrayOf(CountryRepository::class, AuthRepository::class, Repository::class)

          // Qualified: other modules bind unqualified Repository types, which Koin does not tell apart
          single<Repository<List<Country>>>(named(Repositories.COUNTRIES)) {
               CountriesRepository()
          }

          single(named(Repositories.LANGUAGE)) {
               LanguageRepository(
                    get(named("cacheCountry&Language")),
                    get(named("cachePersisterCountryLanguage")),
                    get(named(Repositories.COUNTRIES))
               )
          } binds arrayOf(LanguageRepository::class, AuthRepository::class, Repository::class)

          // Cache and persister are created inline, so this dismissed-broadcast state is private
          // to this repository. MemoryCache is called with only keys here, which relies on a
          // default for its other parameter.
          single(named(Repositories.PERSISTENT_REMOTE_BROADCAST)) {
               PersistentRemoteBroadcastRepository(
                    MemoryCache(keys = setOf("persistent-broadcast-dismissed")),
                    ObjectCachePersister(androidContext(), get(), String::class, get())
               )
          } binds arrayOf(AuthRepository::class, Repository::class)

          // Same inline pattern as the broadcast repository, but it persists a Boolean for the
          // consent-alert-seen key.
          single(named(Repositories.PERSISTENT_PARENTAL_CONSENT_ALERT)) {
               PersistentParentalConsentRepository(
                    MemoryCache(keys = setOf("parental-consent-alert-seen")),
                    ObjectCachePersister(androidContext(), get(), Boolean::class, get())
               )
          } binds arrayOf(AuthRepository::class, Repository::class)

          // This is shared by the eligible-experiments and experiments repositories, so both act
          // on the same eligible-experiments key.
          single<KeyedCache<String>>(named("experimentCache")) {
               MemoryCache(get(), setOf("EXPERIMENT_ELIGIBLE_KEY"))
          }

          // A fresh ObjectSerializer is constructed here rather than injected, unlike the in-app
          // survey persister below.
          single<CachePersister<List<Experiment>>>(named("experimentPersisterCache")) {
               ListCachePersister(androidContext(), ObjectSerializer(), Experiment::class, get())
          }

          // Owns its own cache and list persister. ExperimentsRepository receives this instance
          // through the PARTICIPATED_EXPERIMENTS qualifier, so this definition has to stay
          // registered.
          single(named(Repositories.PARTICIPATED_EXPERIMENTS)) {
               ExperimentParticipationRepository(
                    MemoryCache(keys = setOf("EXPERIMENT_PARTICIPATION_KEY")),
                    ListCachePersister(androidContext(), ObjectSerializer(), Experiment::class, get())
               )
          } binds arrayOf(
               ExperimentParticipationRepository::class,
               AuthRepository::class,
               PersistableRepository::class,
               Repository::class
          )

          // Resolves the same shared experiment cache and persister as ExperimentsRepository.
          // Writes by either repository are therefore visible to the other.
          single(named(Repositories.ELIGIBLE_EXPERIMENTS)) {
               EligibleExperimentsRepository(
                    get(named("experimentCache")),
                    get(named("experimentPersisterCache"))
               )
          } binds arrayOf(EligibleExperimentsRepository::class, PersistableRepository::class, Repository::class)

          // AppClientInfo is built once, when the singleton is first resolved. The device make,
          // model, SDK level and default locale are read at that moment and do not follow later
          // locale changes while the singleton lives. The five unqualified get() calls are matched
          // by parameter type.
          single(named(Repositories.EXPERIMENTS)) {
               ExperimentsRepository(
                    get(named("experimentCache")),
                    get(named("experimentPersisterCache")),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    AppClientInfo(
                         "com.example.app",
                         "14.53.0",
                         "53129",
                         "exampleapp",
                         Build.MANUFACTURER,
                         Build.MODEL,
                         Locale.getDefault().language,
                         Locale.getDefault().country,
                         "Android",
                         Build.VERSION.SDK_INT.toString(),
                         Platform.ANDROID
                    ),
                    get(named(Repositories.PARTICIPATED_EXPERIMENTS))
               )
          } binds arrayOf(ExperimentsRepository::class, PersistableRepository::class, Repository::class)

          // This list persister takes its serializer from Koin, while the experiment persisters
          // construct ObjectSerializer directly.
          single(named(Repositories.IN_APP_SURVEY)) {
               InAppSurveyRepository(
                    MemoryCache(keys = setOf("IN_APP_SURVEY_KEY")),
                    ListCachePersister(androidContext(), get(), InAppSurveyModel::class, get())
               )
          } binds arrayOf(
               InAppSurveyRepository::class,
               PersistableRepository::class,
               AuthRepository::class,
               Repository::class
          )

          // The store is backed by SharedPreferences via SharedPrefsConfigStore, with one
          // dependency resolved by type.
          single<ConfigStore> {
               SharedPrefsConfigStore(get())
          }
     }
}
