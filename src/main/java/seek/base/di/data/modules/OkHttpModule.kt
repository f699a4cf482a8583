package seek.base.di.data.modules

import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import seek.base.auth.data.auth0.AccessTokenInterceptor

private const val HTTP_CACHE_SIZE_BYTES = 10L * 1024 * 1024

/**
 * The one OkHttpClient of the app, with a disk cache in the app's cache folder; its requests carry
 * the signed-in user's access token.
 */
fun okHttpModule(): Module = module {
    single {
        OkHttpClient.Builder()
            .cache(Cache(File(androidContext().cacheDir, "http"), HTTP_CACHE_SIZE_BYTES))
            .addInterceptor(AccessTokenInterceptor(get()))
            .build()
    }
}
