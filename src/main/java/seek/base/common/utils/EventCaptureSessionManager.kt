package seek.base.common.utils

import java.util.UUID

/**
 * The event capture session's id: one random id, kept for [SessionTokenProvider.cache] from its
 * making; [refresh] starts a new session, [clear] drops it.
 */
class EventCaptureSessionManager : SessionTokenProvider {

    private var token: String? = null
    private var madeAt = 0L

    override suspend fun fetchToken(): String = synchronized(this) {
        val now = System.currentTimeMillis()
        if (token == null || now - madeAt > SessionTokenProvider.cache.millis) {
            token = UUID.randomUUID().toString()
            madeAt = now
        }
        token!!
    }

    @Synchronized
    override fun clear() {
        token = null
    }

    override fun refresh() = clear()
}
