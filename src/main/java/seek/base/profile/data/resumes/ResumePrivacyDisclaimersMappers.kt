/*
 * Converts resume privacy disclaimer text in two stages: from the GraphQL constants fragment into
 * the data-layer ResumePrivacyDisclaimers, then from that into the domain model. Each paragraph
 * keeps its text and its emphasis flag. The short and long lists stay separate, and map keeps each
 * list in its original order.
 */
package seek.base.profile.data.resumes

import seek.base.profile.data.graphql.fragment.ConstantsResumePrivacyDisclaimersFragment
import seek.base.profile.domain.model.ResumePrivacyDisclaimer as ResumePrivacyDisclaimerDomain
import seek.base.profile.domain.model.ResumePrivacyDisclaimers as ResumePrivacyDisclaimersDomain

/**
 * The long and short paragraphs come as separate generated fragment types, so each needs its own
 * mapper even though both copy the same two fields.
 */
fun ConstantsResumePrivacyDisclaimersFragment.LongParagraph.fromLongParagraph(): ResumePrivacyDisclaimer {
    return ResumePrivacyDisclaimer(
        value = this.value,
        isEmphasized = this.isEmphasized
    )
}

fun ConstantsResumePrivacyDisclaimersFragment.ShortParagraph.fromShortParagraph(): ResumePrivacyDisclaimer {
    return ResumePrivacyDisclaimer(
        value = this.value,
        isEmphasized = this.isEmphasized
    )
}

/**
 * An empty list in the fragment gives an empty list here. Nothing is filtered or merged.
 */
fun ConstantsResumePrivacyDisclaimersFragment.ResumePrivacyDisclaimers.fromResumePrivacyDisclaimers(): ResumePrivacyDisclaimers {
    val longParagraphs = this.longParagraphs.map {
        it.fromLongParagraph()
    }
    val shortParagraphs = this.shortParagraphs.map {
        it.fromShortParagraph()
    }
    return ResumePrivacyDisclaimers(
        longParagraphs = longParagraphs,
        shortParagraphs = shortParagraphs
    )
}

private fun ResumePrivacyDisclaimer.toDomainDisclaimer(): ResumePrivacyDisclaimerDomain {
    return ResumePrivacyDisclaimerDomain(
        value = this.value,
        isEmphasized = this.isEmphasized
    )
}

/**
 * The short list is built before the long one, but neither depends on the other. Named arguments
 * keep each list in its matching domain field.
 */
fun ResumePrivacyDisclaimers.toDomainDisclaimers(): ResumePrivacyDisclaimersDomain {
    val shortParagraphs = this.shortParagraphs.map {
        it.toDomainDisclaimer()
    }
    val longParagraphs = this.longParagraphs.map {
        it.toDomainDisclaimer()
    }

    return ResumePrivacyDisclaimersDomain(
        shortParagraphs = shortParagraphs,
        longParagraphs = longParagraphs
    )
}
