/*
 * Converts job detail domain items into the display models of this package, and maps a few the
 * other way: SeekLearning back to JobDetailSeekLearningItem, and chips to profile skills. Every
 * function is a stateless extension that copies or renames fields. The only shared value is
 * priorityBadgeTypes, which filters badges. Nested items go through the smaller mappers:
 * toCompanyProfileWidget uses toReviewSummary, toCompanyOverview and toPerkAndBenefit,
 * toApplicationTips uses toTipsStat, and toMatchedSkills uses toChip.
 */
package jobdetail.action

import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.SalaryMatchDomainModel
import seek.base.jobs.domain.model.detail.IdDescription
import seek.base.jobs.domain.model.detail.JobDetailApplicationTipsItem
import seek.base.jobs.domain.model.detail.JobDetailApplicationTipsStatItem
import seek.base.jobs.domain.model.detail.JobDetailBadgeType
import seek.base.jobs.domain.model.detail.JobDetailBadgesItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfilePerksAndBenefitItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfileWidgetItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfileWidgetOverviewItem
import seek.base.jobs.domain.model.detail.JobDetailCompanyProfileWidgetReviewSummaryItem
import seek.base.jobs.domain.model.detail.JobDetailDisplayTagsItem
import seek.base.jobs.domain.model.detail.JobDetailMatchedSkillsDomainModel
import seek.base.jobs.domain.model.detail.JobDetailSeekLearningItem
import seek.base.jobs.domain.model.detail.JobDetailSourcrItem
import seek.base.jobs.domain.model.detail.JobDetailTopApplicantBadgeItem
import seek.base.jobs.domain.model.detail.OntologyKeyword
import seek.base.jobs.domain.model.detail.RecommendedJobDomainModel
import seek.base.ontology.domain.model.OntologyStructuredData
import seek.base.profile.domain.model.skills.Skill

// Only these badge types are shown; any other badge is dropped.
private val priorityBadgeTypes = setOf(
    JobDetailBadgeType.TOP_APPLICANT,
    JobDetailBadgeType.URGENTLY_HIRING,
    JobDetailBadgeType.IMMEDIATE_START,
    JobDetailBadgeType.RESPONSIVE_HIRER
)

/**
 * Gives null when badges is null. Otherwise it keeps, in their original order, only the entries
 * whose parsed type is in priorityBadgeTypes. The !! cannot throw, because null is never in that
 * set, so a null type takes the else branch.
 */
fun JobDetailBadgesItem.toBadges() = badges?.mapNotNull {
    val badgeType = JobDetailBadgeType.from(it.badgeType)
    if (badgeType in priorityBadgeTypes) {
        Badge(
            badgeType = badgeType!!,
            badgeText = it.displayText,
            badgeTooltip = it.message,
            badgeScore = it.badgeScore
        )
    } else {
        null
    }
}

/**
 * A null displayTags list gives null rather than an empty list, and the tag's typename is carried
 * into color unchanged.
 */
fun JobDetailDisplayTagsItem.toDisplayTags() = displayTags?.map {
    DisplayTag(
        name = it.label,
        color = it.typename
    )
}

/**
 * A missing reviewsSummary or overview stays null. perksAndBenefits is mapped one item at a time,
 * so an empty list gives an empty list.
 */
fun JobDetailCompanyProfileWidgetItem.toCompanyProfileWidget() = CompanyProfile(
    jobId = jobId,
    id = id,
    name = name,
    brand = branding,
    reviewsSummary = reviewsSummary?.toReviewSummary(),
    overview = overview?.toCompanyOverview(),
    perksAndBenefits = perksAndBenefits.map { it.toPerkAndBenefit() }
)

fun JobDetailCompanyProfileWidgetReviewSummaryItem.toReviewSummary() = ReviewSummary(
    value = value,
    numberOfReviewsCount = numberOfReviewsCount,
    numberOfReviews = numberOfReviews
)

fun JobDetailCompanyProfileWidgetOverviewItem.toCompanyOverview() = CompanyOverview(
    industry = industry,
    paragraphs = paragraphs,
    size = size
)

fun JobDetailCompanyProfilePerksAndBenefitItem.toPerkAndBenefit() = PerkAndBenefit(
    title = title,
    description = description
)

fun JobDetailSeekLearningItem.toSeekLearningItem() = SeekLearning(
    jobId = this.jobId,
    html = this.html,
    onClickAction = this.onClickAction,
    onClickText = this.onClickText,
    seekLearningTrackingContext = this.seekLearningTrackingContext
)

/**
 * Each stat goes through toTipsStat, and applicationTipsType is renamed to type.
 */
fun JobDetailApplicationTipsItem.toApplicationTips() = ApplicationTips(
    title = title,
    description = description,
    stats = stats.map { it.toTipsStat() },
    type = applicationTipsType,
    shortLabelDate = shortLabelDate
)

fun JobDetailApplicationTipsStatItem.toTipsStat() = TipsStat(
    stat = stat,
    text = text
)

fun JobDetailTopApplicantBadgeItem.toTopApplicantBadge() = TopApplicantBadge(
    label = topApplicantBadgeLabel,
    description = topApplicantBadgeDescription
)

/**
 * For a null value, toString() gives the text "null".
 */
fun RecommendedJobDomainModel.toJobCard() =
    JobCardDomainModel(
        id = id,
        title = title,
        advertiserName = advertiserName,
        location = location,
        workType = workTypesLabel,
        logo = logo,
        salary = salary.toString(),
        currencyLabel = currencyLabel.toString(),
        listedDateFriendly = listedDateFriendly.toString(),
        abstract = abstract.toString()
    )

/**
 * This mapping renames fields: name becomes agentName, jobTitle becomes agencyArea, overallRating
 * becomes ratingValue and reviewCount becomes ratingCount.
 */
fun JobDetailSourcrItem.toAgency() = Agency(
    avatarImageUrl = avatarImageUrl,
    agencyImageUrl = agencyImageUrl,
    agentName = name,
    agencyArea = jobTitle,
    agencyName = agencyName,
    ratingValue = overallRating,
    ratingCount = reviewCount,
    contactCompanyUrl = contactUrl
)

/**
 * description becomes salaryPreferences and countryName becomes salaryPreferencesCountry.
 */
fun SalaryMatchDomainModel.toSalaryMatch() = SalaryMatch(
    type = type,
    salaryPreferences = description,
    salaryPreferencesCountry = countryName
)

fun IdDescription.toClassificationModel() = ClassificationModel(
    id = id,
    description = description
)

/**
 * Each null list becomes an empty list, so no MatchedSkills2 list is null. For example, matched =
 * null and inferred = [k] give matched = [] and inferred = [Chip(k)].
 */
fun JobDetailMatchedSkillsDomainModel.toMatchedSkills() = MatchedSkills2(
    matched = this.matched?.map { it.toChip() } ?: emptyList(),
    inferred = this.inferred?.map { it.toChip() } ?: emptyList(),
    unmatched = this.unmatched?.map { it.toChip() } ?: emptyList()
)

fun OntologyKeyword.toChip(): Chip  = Chip(
    ontologyId = ontologyId,
    text = text
)

/**
 * Copies the same five fields as JobDetailSeekLearningItem.toSeekLearningItem, in the other
 * direction, so a round trip keeps every field.
 */
fun SeekLearning.toSeekLearningItem() = JobDetailSeekLearningItem(
    jobId = this.jobId,
    html = this.html,
    onClickAction = this.onClickAction,
    onClickText = this.onClickText,
    seekLearningTrackingContext = this.seekLearningTrackingContext
)

/**
 * Wraps each chip's ontologyId and text in OntologyStructuredData. Order and count are kept, and
 * an empty list gives an empty list.
 */
fun List<Chip>.toSkills(): List<Skill> {
    return this.map { chip ->
            Skill(
                OntologyStructuredData(chip.ontologyId, chip.text)
            )
        }
}
