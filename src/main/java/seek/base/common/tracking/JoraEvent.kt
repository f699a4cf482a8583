package seek.base.common.tracking

import java.net.URL

/**
 * An event on a Jora job, reported by calling its click tracking URL; null when it has none.
 */
interface JoraEvent : Event {
    fun getJoraTrackingUrl(): URL?
}
