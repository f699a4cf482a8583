package player

/**
 * What the viewer does with a video: starts it (or restarts it after its end), resumes, pauses,
 * reaches the end, seeks, or changes the subtitle (null when subtitles are turned off).
 */
interface PlaybackCallback {
    fun onStart()

    fun onResume()

    fun onPause()

    fun onComplete()

    fun onSeekForward()

    fun onSeekBackward()

    fun onSubtitleChanged(subtitle: String?)
}
