/*
 * Supplies extra OkHttp interceptors for the HTTP client; the list is empty.
 */
package au.com.branonex.hubble.io

import okhttp3.Interceptor

object EmptyEventSource {
    fun getInterceptors(): List<Interceptor> {
        return listOf()
    }
}
