package app.core.common

import android.content.Context
import app.network.HttpClient
import com.squareup.picasso.Picasso
import com.squareup.picasso.k_2
import com.squareup.picasso.m

class PicassoImageLoader(
    private val context: Context,
    httpClient: HttpClient
) : ImageLoader {
    /**
     * Built once per loader instance, wrapping the supplied httpClient.
     */
    private val picasso: Picasso = Picasso.b_2(context).b(m(httpClient)).d(k_2(context)).c(false).a()

    companion object
}
