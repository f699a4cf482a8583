/*
 * Configures one ExoPlayerView, created with the factory, through the chainable PlayerViewBuilder
 * setters and hands it out in a ViewHolder. Each setter changes the view at once and returns this,
 * so calls can come before or after build, which wraps the same view each time.
 */
package seek.base.seekmax.presentation.ui.videoplayer.exo

import android.content.Context
import android.view.View

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import player.PlayerHolder
import player.PlayerViewBuilder
import player.ViewHolder

@UnstableApi
internal class PlayerViewFactory(context: Context) : PlayerViewBuilder<ExoPlayer, PlayerView> {
  private val playerView = ExoPlayerView(context)

  private fun notifyVisibility(
    onVisible: (Boolean) -> Unit,
    visibility: Int
  ) {
    // Only VISIBLE counts as shown; GONE and INVISIBLE both report false.
    onVisible(visibility == View.VISIBLE)
  }

  override fun build(): ViewHolder<PlayerView> {
    return ViewHolder(playerView)
  }

  override fun setOnVisible(onVisible: (Boolean) -> Unit): PlayerViewBuilder<ExoPlayer, PlayerView> {
    playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
      notifyVisibility(onVisible, it)
    })
    return this
  }

  override fun setKeepScreenOn(enable: Boolean): PlayerViewBuilder<ExoPlayer, PlayerView> {
    // Applies to the video surface view, and does nothing when the view has none.
    playerView.videoSurfaceView?.keepScreenOn = enable
    return this
  }

  override fun setPlayer(model: PlayerHolder<ExoPlayer>): PlayerViewBuilder<ExoPlayer, PlayerView> {
    // Binds the player so the view renders its video and its controls drive it.
    playerView.player = model.player
    return this
  }

  override fun setNextButtonVisible(show: Boolean): PlayerViewBuilder<ExoPlayer, PlayerView> {
    playerView.setShowNextButton(show)
    return this
  }

  override fun setPreviousButtonVisible(show: Boolean): PlayerViewBuilder<ExoPlayer, PlayerView> {
    playerView.setShowPreviousButton(show)
    return this
  }

  override fun setSubtitleButtonVisible(show: Boolean): PlayerViewBuilder<ExoPlayer, PlayerView> {
    playerView.setShowSubtitleButton(show)
    return this
  }

  override fun setSubtitlePadding(
    padding: Int,
  ): PlayerViewBuilder<ExoPlayer, PlayerView> {
    playerView
      .subtitleView
      ?.apply {
        // Keeps the left, top and right padding and replaces only the bottom. When there is no
        // subtitle view, nothing changes.
        setPadding(
          /* left = */ paddingLeft,
          /* top = */ paddingTop,
          /* right = */ paddingRight,
          /* bottom = */ padding
        )
      }
    return this
  }
}
