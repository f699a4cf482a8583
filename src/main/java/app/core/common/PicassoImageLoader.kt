/*
 * Wraps a Picasso instance that downloads through the given OkHttp client and keeps bitmaps in an
 * in-memory LRU cache, with debug indicators turned off.
 */
package app.core.common

import android.content.Context
import com.squareup.picasso.Picasso
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import okhttp3.OkHttpClient

class PicassoImageLoader(
    private val context: Context,
    httpClient: OkHttpClient
) : ImageLoader {
    private val picasso: Picasso = Picasso.Builder(context).downloader(OkHttp3Downloader(httpClient)).memoryCache(LruCache(context)).indicatorsEnabled(false).build()

    companion object
}
