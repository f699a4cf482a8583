/*
 * Configures and builds one ExoPlayer behind the PlayerBuilder interface. The Media3 builder is
 * created up front with asynchronous MediaCodec queueing and a default media source factory. The
 * seek setters write into it and return this for chaining. build then adds media audio attributes
 * and wraps the player in a PlayerHolder.
 */
package seek.base.seekmax.presentation.ui.videoplayer.exo

import android.content.Context

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import player.PlayerBuilder
import player.PlayerHolder

@UnstableApi
class ExoPlayerFactory(context: Context) : PlayerBuilder<ExoPlayer> {
  /**
   * Held across calls so that seek increments set before build reach the player.
   */
  private val builder = ExoPlayer.Builder(
    /* context = */ context,
    /* renderersFactory = */ DefaultRenderersFactory(context).forceEnableMediaCodecAsynchronousQueueing(),
    /* mediaSourceFactory = */ DefaultMediaSourceFactory(context)
  )

  override fun setSeekForwardIncrementMs(seekForwardIncrementMs: Long): PlayerBuilder<ExoPlayer> {
    builder.setSeekForwardIncrementMs(seekForwardIncrementMs)
    return this
  }

  override fun setSeekBackIncrementMs(seekBackIncrementMs: Long): PlayerBuilder<ExoPlayer> {
    builder.setSeekBackIncrementMs(seekBackIncrementMs)
    return this
  }

  override fun build(): PlayerHolder<ExoPlayer> {
    val audioAttributes = AudioAttributes.Builder()
      .setUsage(C.USAGE_MEDIA)
      .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
      .build()
    // Passing true for handleAudioFocus makes the player manage audio focus itself when playback
    // starts and stops.
    val player = builder
      .setAudioAttributes(
        /* audioAttributes = */ audioAttributes,
        /* handleAudioFocus = */ true
      )
      .build()
    return PlayerHolder(player)
  }
}
