package app.jobs.card

import seek.base.core.presentation.extension.StringOrRes

/**
 * A row of the search results list: a job card, a header over the jobs listed on one day, or the
 * prompt that the search also covers a wider area around [GranularLocationMessage.where].
 */
sealed class ListItem {
    data class JobCard(val item: JobCardItem) : ListItem()

    data class Header(val title: StringOrRes) : ListItem()

    data class GranularLocationMessage(val where: String) : ListItem()
}
