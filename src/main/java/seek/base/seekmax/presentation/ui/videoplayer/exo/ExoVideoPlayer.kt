/*
 * Wraps a single ExoPlayer, built from the given PlayerBuilder when this object is created, and
 * forwards transport calls to it. Media is loaded either as a DASH media item or as a
 * DashMediaSource whose manifest goes through SubtitleManifestParser. Widevine DRM is added when a
 * license URI is present. setPlaybackCallback attaches a PlayerListener whose override lambda
 * rewrites the player's track selection parameters, and applyVideoPlayerSize caps video quality
 * the same way. As with any ExoPlayer, media is set and prepare is called before play, and nothing
 * is usable after release.
 */
package seek.base.seekmax.presentation.ui.videoplayer.exo

import android.content.Context
import android.net.Uri

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource

import seek.base.seekmax.presentation.model.VideoPlayerSize
import player.PlaybackCallback
import player.PlayerBuilder
import player.PlayerHolder
import drm.DrmState

internal class ExoVideoPlayer(configuration: PlayerBuilder<ExoPlayer>) {
  private val player = configuration.build().player

  private var listener: PlayerListener? = null

  private fun createPlainMediaItem(videoSrc: String): MediaItem {
    return MediaItem
      .Builder()
      .setUri(Uri.parse(videoSrc))
      .setMimeType("application/dash+xml")
      .build()
  }

  private fun createMediaItem(
    videoSrc: String,
    drmState: DrmState?
  ): MediaItem {
    // A null drmState or a null license URI yields an unencrypted DASH item.
    val license = drmState?.licenseUri ?: return createPlainMediaItem(videoSrc)
    return MediaItem
      .Builder()
      .setUri(Uri.parse(videoSrc))
      .apply {
        // If no UUID comes back, the item is still built, only without a DRM configuration.
        val uuid = Util.getDrmUuid(C.WIDEVINE_UUID.toString())
        if (uuid != null) {
          val drmConfiguration = MediaItem
            .DrmConfiguration
            .Builder(uuid)
            .setLicenseUri(license)
            .build()
          setDrmConfiguration(drmConfiguration)
        }
      }
      .setMimeType("application/dash+xml")
      .build() ?: createPlainMediaItem(videoSrc)
  }

  /**
   * Each call wraps the same underlying player in a new holder.
   */
  fun getPlayerHolder(): PlayerHolder<ExoPlayer> {
    return PlayerHolder(player)
  }

  val currentPosition: Long get() = player.currentPosition

  fun pause() {
    player.pause()
  }

  fun play() {
    player.play()
  }

  fun prepare() {
    player.prepare()
  }

  fun release() {
    player.release()
  }

  fun seekTo(positionMs: Long) {
    player.seekTo(positionMs)
  }

  fun setMediaItem(
    videoSrc: String,
    drmState: DrmState?,
  ) {
    val item = createMediaItem(
      videoSrc = videoSrc,
      drmState = drmState
    )
    player.setMediaItem(item)
  }

  @UnstableApi
  fun setMediaSource(
    videoSrc: String,
    subtitleIds: List<String>,
    drmState: DrmState?,
    context: Context
  ) {
    val item = createMediaItem(
      videoSrc = videoSrc,
      drmState = drmState
    )
    val source = DashMediaSource
      .Factory(DefaultDataSource.Factory(context))
      .setManifestParser(
        SubtitleManifestParser(subtitleIds)
      )
      .createMediaSource(item)
    player.setMediaSource(source)
  }

  fun setPlaybackCallback(
    callback: PlaybackCallback,
    preferredSubtitle: String?
  ) {
    // Text overrides are cleared first, so the new subtitle override replaces any earlier one
    // rather than joining it.
    val listener = PlayerListener(
      callback,
      preferredSubtitle,
      setTrackSelectionOverride = {
        val trackSelectionParameters = player
          .trackSelectionParameters
          .buildUpon()
          .clearOverridesOfType(C.TRACK_TYPE_TEXT)
          .addOverride(it)
          .build()
        player.trackSelectionParameters = trackSelectionParameters
      }
    )

    player.addListener(listener)
    this.listener = listener
  }

  fun applyVideoPlayerSize(videoPlayerSize: VideoPlayerSize) {
    val frameRate = videoPlayerSize.frameRate
    val width = videoPlayerSize.width
    val height = videoPlayerSize.height

    // Built from the current parameters, so text overrides and other settings survive. For a size
    // of 1280 by 720, no video track larger than that is picked.
    player.trackSelectionParameters = player
      .trackSelectionParameters
      .buildUpon()
      .setMaxVideoFrameRate(frameRate)
      .setMaxVideoSize(width, height)
      .build()
  }

  /**
   * ExoPlayer takes a volume from 0.0 for silent to 1.0 for full.
   */
  fun setVolume(volume: Float) {
    player.volume = volume
  }
}
