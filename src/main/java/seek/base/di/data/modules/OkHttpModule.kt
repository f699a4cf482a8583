package seek.base.di.data.modules

import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import seek.base.auth.data.auth0.AccessTokenInterceptor

private const val HTTP_CACHE_SIZE_BYTES = 10L * 1024 * 1024

/**
 * The OkHttpClient of the app, with a disk cache in the app's cache folder, whose requests carry
 * the signed-in user's access token; and the app config host's.
 */
fun okHttpModule(): Module = module {
    single {
        OkHttpClient.Builder()
            .cache(Cache(File(androidContext().cacheDir, "http"), HTTP_CACHE_SIZE_BYTES))
            .addInterceptor(AccessTokenInterceptor(get()))
            .build()
    }
    // The app config host's client: the config comes before any sign-in, so it goes without the user's token.
    single(named("okHttpAppConfig")) { OkHttpClient() }
}
