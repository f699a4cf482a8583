/*
 * Turns Media3 player events into PlaybackCallback calls and picks the starting subtitle track.
 * Three flags carry state between events: ended marks that playback reached its end, firstPlay
 * separates the first user play from later resumes, and subtitlePending lets the preferred
 * subtitle be applied only once. Track overrides go back to the player through the
 * setTrackSelectionOverride lambda supplied by the owner.
 */
package seek.base.seekmax.presentation.ui.videoplayer.exo

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks

import java.util.Objects

import player.PlaybackCallback

internal class PlayerListener(
  private val callback: PlaybackCallback,
  private val preferredSubtitle: String?,
  private val setTrackSelectionOverride: (TrackSelectionOverride) -> Unit
) : Player.Listener {
  private var ended = false
  private var firstPlay = true
  private var subtitlePending = true

  override fun onPositionDiscontinuity(
    oldPosition: Player.PositionInfo,
    newPosition: Player.PositionInfo,
    reason: Int
  ) {
    // A seek to the same position reports nothing. Example: after the end at 60000 ms, seeking to
    // 0 gives a delta of -60000 with ended and isStart set, so onStart fires as a replay.
    if (reason == Player.DISCONTINUITY_REASON_SEEK) {
      val delta = newPosition.positionMs - oldPosition.positionMs
      val isStart = newPosition.positionMs == 0L

      when {
        delta > 0L -> callback.onSeekForward()
        delta < 0L && ended && isStart -> callback.onStart()
        delta < 0L -> callback.onSeekBackward()
      }
    }
  }

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    // firstPlay is never reset, so a replay after the end is reported through the seek path, not
    // here.
    if (!ended && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
      when {
        playWhenReady && firstPlay -> {
          firstPlay = false
          callback.onStart()
        }

        playWhenReady -> callback.onResume()
        else -> callback.onPause()
      }
    }
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
    // Any state other than ENDED, such as buffering after a seek, clears ended.
    when (playbackState) {
      Player.STATE_ENDED -> {
        ended = true
        callback.onComplete()
      }

      else -> ended = false
    }
  }

  private fun selectPreferredSubtitle(tracks: Tracks, preferredSubtitle: String?) {
    // Falls back to the first supported text track when no label matches
    var firstOverride: TrackSelectionOverride? = null
    // Labels are matched case-insensitively among supported tracks. With labels English and
    // French, a preference of french picks French, and German falls back to English, the first
    // supported track. With no supported text track, nothing is set.
    val preferred = tracks
      .groups
      .filter { it.type == C.TRACK_TYPE_TEXT }
      .flatMap {
        buildList {
          for (index in 0..<it.length) {
            val label = it.getTrackFormat(index).label

            if (firstOverride == null && it.isTrackSupported(index)) {
              firstOverride = TrackSelectionOverride(
                it.mediaTrackGroup,
                listOf(index)
              )
            }

            val newOverride =
              if (label.equals(preferredSubtitle, true) && it.isTrackSupported(index)) {
                TrackSelectionOverride(
                  it.mediaTrackGroup,
                  listOf(index)
                )
              } else null

            if (newOverride != null) {
              add(newOverride)
            }
          }
        }
      }
      .firstOrNull()

    (preferred ?: firstOverride ?: return).also(setTrackSelectionOverride)
  }

  override fun onTracksChanged(tracks: Tracks) {
    super.onTracksChanged(tracks)
    val groups = tracks.groups
    if (Objects.nonNull(groups) && groups.isEmpty()) {
      return
    }

    if (tracks.groups.any { it.type == C.TRACK_TYPE_TEXT }) {
      // Once the preference is applied, later changes report the label of the first selected text
      // track, or null when none is selected. A selected track without a label reports nothing.
      if (subtitlePending && preferredSubtitle != null) {
        subtitlePending = false
        selectPreferredSubtitle(tracks, preferredSubtitle)
      } else {
        tracks
          .groups
          .filter { it.type == C.TRACK_TYPE_TEXT && it.isSelected }
          .flatMap {
            (0..<it.length).filter(it::isTrackSelected).map(it::getTrackFormat)
          }
          .let {
            if (it.isNotEmpty()) {
              it.first().label?.let(callback::onSubtitleChanged)
            } else callback.onSubtitleChanged(null)
          }
      }
    }
  }
}
