package seek.base.seekmax.presentation.ui.videoplayer.exo

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.StreamKey
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.InputStream

/**
 * Reads a DASH manifest keeping, of its text tracks, only those whose representation id is one of
 * the video's caption tracks ([subtitleIds]); video and audio tracks are kept as they are.
 */
@UnstableApi
internal class SubtitleManifestParser(
    private val subtitleIds: List<String>,
) : ParsingLoadable.Parser<DashManifest> {

    private val parser = DashManifestParser()

    override fun parse(uri: Uri, inputStream: InputStream): DashManifest {
        val manifest = parser.parse(uri, inputStream)
        val kept = mutableListOf<StreamKey>()
        for (index in 0 until manifest.periodCount) {
            manifest.getPeriod(index).adaptationSets.forEachIndexed { group, set ->
                val removed = set.type == C.TRACK_TYPE_TEXT && set.representations.none { it.format.id in subtitleIds }
                if (!removed) set.representations.indices.mapTo(kept) { StreamKey(index, group, it) }
            }
        }
        // A parsed period's adaptation sets can't be changed: the copy keeps only the tracks kept.
        return manifest.copy(kept)
    }
}
