package profile.insights.mapper

import seek.base.profile.data.graphql.fragment.AldaNia2Fragment
import seek.base.profile.data.aldania.OnAldaNiaJobSentActivity2
import seek.base.profile.data.aldania.OnAldaNiaMessageSentActivity2
import seek.base.profile.data.aldania.OnAldaNiaResumeDownloadedActivity2
import seek.base.profile.data.aldania.AldaNia2
import seek.base.profile.data.aldania.AldaNiaActivity2
import seek.base.profile.data.aldania.AldaNiaAdvertiser2
import seek.base.profile.data.aldania.AldaNiaJob2
import seek.base.profile.data.aldania.SeekDateTime

fun AldaNia2Fragment.Activity.toAldaNiaActivity(): AldaNiaActivity2? {
    return AldaNiaActivity2(
        sourceLabel,
        date.toSeekDateTime(),
        onAldaNiaJobSentActivity2?.toJobSentActivity(),
        onAldaNiaMessageSentActivity2?.toMessageSentActivity(),
        onAldaNiaResumeDownloadedActivity2?.toResumeDownloadedActivity()
    )
}

fun AldaNia2Fragment.AldaNia2.toAldaNia2(): AldaNia2 {
    return AldaNia2(
        searchImpressionCount = searchImpressionCount,
        viewCount = viewCount,
        activities = activities.mapNotNull { it.toAldaNiaActivity() }
    )
}

/**
 * The labels are copied unchanged, with no date parsing or formatting.
 */
fun AldaNia2Fragment.Date.toSeekDateTime(): SeekDateTime {
    return SeekDateTime(
        shortLabel = shortLabel,
        longLabel = longLabel
    )
}

fun AldaNia2Fragment.OnAldaNiaJobSentActivity2.toJobSentActivity(): OnAldaNiaJobSentActivity2 {
    return OnAldaNiaJobSentActivity2(
        advertiser?.let {
            AldaNiaAdvertiser2(
                id = it.id,
                name = it.name
            )
        },
        job?.let {
            AldaNiaJob2(
                id = it.id,
                title = it.title
            )
        }
    )
}

fun AldaNia2Fragment.OnAldaNiaMessageSentActivity2.toMessageSentActivity(): OnAldaNiaMessageSentActivity2 {
    return OnAldaNiaMessageSentActivity2(
        advertiser?.let {
            AldaNiaAdvertiser2(
                id = it.id,
                name = it.name
            )
        }
    )
}

fun AldaNia2Fragment.OnAldaNiaResumeDownloadedActivity2.toResumeDownloadedActivity(): OnAldaNiaResumeDownloadedActivity2 {
    return OnAldaNiaResumeDownloadedActivity2(
        advertiser?.let {
            AldaNiaAdvertiser2(
                id = it.id,
                name = it.name
            )
        }
    )
}

fun AldaNia2.toDomainAldaNia2():
        seek.base.profile.domain.model.aldania.AldaNia2 {
    return seek.base.profile.domain.model.aldania.AldaNia2(
        searchImpressionCount = searchImpressionCount,
        viewCount = viewCount,
        activities = activities.mapNotNull { it.toDomainActivity() }
    )
}

// Maps the first present activity kind; an activity with none of them is dropped.
fun AldaNiaActivity2.toDomainActivity():
        seek.base.profile.domain.model.aldania.AldaNiaActivity2? {
    return when {
        // The branch order decides the result when more than one slot is set. For example, if both
        // job sent and message sent are present, the activity becomes JobSent and the message data
        // is ignored.
        onAldaNiaJobSentActivity2 != null ->
            seek.base.profile.domain.model.aldania.AldaNiaActivity2.JobSent(
                sourceLabel = sourceLabel,
                date = date.toDomainSeekDateTime(),
                advertiser = onAldaNiaJobSentActivity2?.advertiser?.toDomainAdvertiser(),
                job = onAldaNiaJobSentActivity2?.job?.toDomainJob()
            )
        onAldaNiaMessageSentActivity2 != null ->
            seek.base.profile.domain.model.aldania.AldaNiaActivity2.MessageSent(
                sourceLabel = sourceLabel,
                date = date.toDomainSeekDateTime(),
                advertiser = onAldaNiaMessageSentActivity2?.advertiser?.toDomainAdvertiser()
            )
        onAldaNiaResumeDownloadedActivity2 != null ->
            seek.base.profile.domain.model.aldania.AldaNiaActivity2.ResumeDownloaded(
                sourceLabel = sourceLabel,
                date = date.toDomainSeekDateTime(),
                advertiser = onAldaNiaResumeDownloadedActivity2?.advertiser?.toDomainAdvertiser()
            )
        else -> null
    }
}

/**
 * Copies id and name into the domain advertiser type without changing them.
 */
fun AldaNiaAdvertiser2.toDomainAdvertiser():
        seek.base.profile.domain.model.aldania.AldaNiaAdvertiser2 {
    return seek.base.profile.domain.model.aldania.AldaNiaAdvertiser2(
        id = id,
        name = name
    )
}

fun AldaNiaJob2.toDomainJob():
        seek.base.profile.domain.model.aldania.AldaNiaJob2 {
    return seek.base.profile.domain.model.aldania.AldaNiaJob2(
        id = id,
        title = title
    )
}

/**
 * Copies both labels into the domain SeekDateTime exactly as they are.
 */
fun SeekDateTime.toDomainSeekDateTime(): seek.base.profile.domain.model.aldania.SeekDateTime {
    return seek.base.profile.domain.model.aldania.SeekDateTime(
        shortLabel = shortLabel,
        longLabel = longLabel
    )
}
