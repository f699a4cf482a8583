/*
 * Exposes lookups for a channel's index and settings maps, plus an enabled flag.
 */
package app.channel

interface ChannelSource {

    fun getChannelIndex(channelId: String): Int

    fun isEnabled(): Boolean

    fun getChannelSettings(channelIds: List<String>): List<Map<String, Int?>>

}
