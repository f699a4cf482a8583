/*
 * Builds the Koin module for profile photos. Image validation and processing each sit behind a
 * named repository. One named avatar repository serves create, upload, refresh and delete, and
 * another serves status. Image tools, repositories and the upload API are singletons, while each
 * use case is a factory that finds its repository by qualifier.
 */
package seek.base.profile.data.profilephoto

import api.RetrofitFactory
import coil3.SingletonImageLoader
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import seek.base.auth.domain.usecases.provider.AuthProvider
import seek.base.common.domain.di.CoroutineScopes
import seek.base.common.repository.MutableRepository
import seek.base.common.repository.Repository
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.core.data.network.client.GraphqlClient
import seek.base.auth.domain.usecases.provider.AuthProviderImpl
import seek.base.profile.domain.ProfileRepositories
import seek.base.profile.domain.usecase.profilephoto.CreateProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.DeleteProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.GetProfileAvatarStatus
import seek.base.profile.domain.usecase.profilephoto.ProcessProfilePhoto
import seek.base.profile.domain.usecase.profilephoto.RefreshProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.UploadProfileAvatar
import seek.base.profile.domain.usecase.profilephoto.ValidateProfilePhoto

public fun profilePhotoModule(): Module {
  return module {
    single {
      ImageValidator(androidContext(), SingletonImageLoader.get(androidContext()))
    }
    // The processor reuses the same ImageValidator singleton and the app-wide Coil image loader
    // that the validator uses.
    single {
      ImageProcessor(androidContext(), get<ImageValidator>(), SingletonImageLoader.get(androidContext()))
    }
    // The bind adds Repository as a secondary type, but the use cases below still select this
    // instance by its named qualifier.
    single(named(ProfileRepositories.PROFILE_PHOTO)) {
      val photoProcessor = get<ImageProcessor>()
      PhotoProcessingRepository(photoProcessor)
    } bind Repository::class
    single(named(ProfileRepositories.PROFILE_PHOTO_VALIDATION)) {
      val photoValidator = get<ImageValidator>()
      PhotoValidationRepository(photoValidator)
    } bind Repository::class
    // The client of the uploads: no sign-in header goes to the upload URL's host.
    single(named("okHttpNoAuth")) { OkHttpClient.Builder().build() }
    // AuthProviderImpl takes its one dependency from the graph, and the avatar repository below
    // resolves this binding.
    single<AuthProvider> { AuthProviderImpl(get()) }
    single {
      // Uploads go to absolute URLs, so the client without authentication is used
      RetrofitFactory
          .buildRetrofit(get<OkHttpClient>(named("okHttpNoAuth")))
          .create(ProfilePhotoApi::class.java)
    }
    // One singleton backs the create, upload, refresh and delete use cases, so all four share the
    // same repository instance. The binds list exposes it as both MutableRepository and
    // Repository.
    single(named(ProfileRepositories.PROFILE_AVATAR)) {
      val scope = get<CoroutineScope>(named(CoroutineScopes.SeekApplicationCoroutineScope))
      val authProvider = get<AuthProvider>()
      val graphqlClient = get<GraphqlClient>()
      // The locale getter is looked up by its own qualifier, so it must be registered under that
      // name elsewhere in the graph.
      val appLocale = get<GetAppLocale>(named("getAppLocale"))
      ProfileAvatarRepository(scope, authProvider, graphqlClient, appLocale, get<ProfilePhotoApi>())
    } binds arrayOf(MutableRepository::class, Repository::class)
    single(named(ProfileRepositories.PROFILE_AVATAR_STATUS)) {
      val client = get<GraphqlClient>()
      val appLocale = get<GetAppLocale>(named("getAppLocale"))
      ProfileAvatarStatusRepository(client, appLocale)
    } bind Repository::class
    // Each factory makes a new use case on every injection, but each one wraps a shared singleton
    // repository chosen by qualifier. An unregistered qualifier fails when the use case is
    // resolved.
    factory { ProcessProfilePhoto(get(named(ProfileRepositories.PROFILE_PHOTO))) }
    factory { ValidateProfilePhoto(get(named(ProfileRepositories.PROFILE_PHOTO_VALIDATION))) }
    factory { CreateProfileAvatar(get(named(ProfileRepositories.PROFILE_AVATAR))) }
    factory { UploadProfileAvatar(get(named(ProfileRepositories.PROFILE_AVATAR))) }
    factory { RefreshProfileAvatar(get(named(ProfileRepositories.PROFILE_AVATAR))) }
    factory { DeleteProfileAvatar(get(named(ProfileRepositories.PROFILE_AVATAR))) }
    factory { GetProfileAvatarStatus(get(named(ProfileRepositories.PROFILE_AVATAR_STATUS))) }
  }
}
