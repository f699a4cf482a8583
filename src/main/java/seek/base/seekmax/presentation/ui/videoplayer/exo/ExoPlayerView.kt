/*
 * Adds nothing to the Media3 PlayerView; it only gives the view a module-internal type.
 */
package seek.base.seekmax.presentation.ui.videoplayer.exo

import android.content.Context

import androidx.media3.ui.PlayerView

internal class ExoPlayerView(context: Context) : PlayerView(context)
