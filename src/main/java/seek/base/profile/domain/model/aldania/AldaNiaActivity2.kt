/*
 * Models three kinds of activity as a closed set of serializable data classes, each with a label
 * and a date.
 */
package seek.base.profile.domain.model.aldania

import java.io.Serializable

/**
 * Being sealed, a when over these three subclasses needs no else branch; Java serialization of one
 * succeeds only if its field types are serializable too.
 */
sealed class AldaNiaActivity2 : Serializable {

    data class JobSent(
        val sourceLabel: String,
        val date: SeekDateTime,
        val advertiser: AldaNiaAdvertiser2?,
        val job: AldaNiaJob2?
    ) : AldaNiaActivity2()

    data class MessageSent(
        val sourceLabel: String,
        val date: SeekDateTime,
        val advertiser: AldaNiaAdvertiser2?
    ) : AldaNiaActivity2()

    data class ResumeDownloaded(
        val sourceLabel: String,
        val date: SeekDateTime,
        val advertiser: AldaNiaAdvertiser2?
    ) : AldaNiaActivity2()
}
