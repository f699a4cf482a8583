/*
 * Builds the scrolling content of the job detail screen from a loaded GetJobDetails result.
 * JobDetailListView adds one LazyColumn item per section, in a fixed order. Each section is a
 * small composable that reads one part of the model and reports presses through the onAction
 * callback. The one exception is the top applicant badge, which opens its bottom sheet itself.
 * Most sections sit inside Section, which gives them the shared padding and spacing. The list's
 * LazyListState is passed to the similar-job cards and to some sections, so they all refer to the
 * one list the user scrolls. DetailFooter sits outside the list and is placed by JobDetailView.
 */
package seek.base.jobs.presentation.compose.detail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import jobdetail.action.Agency
import jobdetail.action.ApplicationTips
import jobdetail.action.Chip
import jobdetail.action.CompanyProfile
import jobdetail.action.JobDetail
import jobdetail.action.JobDetailAction
import jobdetail.action.JobDetailAction2
import jobdetail.action.JobDetailBadge2
import jobdetail.action.MatchedSkills2
import jobdetail.action.SeekLearning
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.domain.model.detail.JobDetailBadgeType
import seek.base.jobs.presentation.R
import seek.base.jobs.presentation.detail.TabBottomSheetDialogFragment
import seek.base.jobs.presentation.compose.jobcard.JobCardComponent
import seek.base.core.presentation.ui.mvi.lifecycle.LocalComponentProvider
import seek.braid.compose.components.Badge
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.Button
import seek.braid.compose.components.ButtonVariant
import seek.braid.compose.components.Card
import seek.braid.compose.components.Rating
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * The ad as a list: header (title, advertiser, badges), key facts, the sign-in notice when signed
 * out, description, the employer's questions, the candidate's matched skills and the way to the job
 * match analysis, the company profile, the agency recruiter, application tips, learning promotion,
 * similar jobs, then the share and report links.
 */
@Composable
internal fun JobDetailListView(
    jobDetail: JobDetailAction2.GetJobDetails,
    onAction: (JobDetailAction) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    // model holds the optional parts of the page (company profile, personalised data, recruiter,
    // learning promotion), while job is the ad itself; both are read again on every recomposition.
    val model = jobDetail.jobDetailModel
    val job = model.jobDetail
    val componentProvider = LocalComponentProvider.current
    // Items appear on screen in the order they are added below. A section whose data is missing
    // adds no item at all, so spacedBy leaves no gap for it.
    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
    ) {
        // The company profile is passed to the header only so the advertiser name can become
        // clickable when a profile exists.
        item { JobHeader(job, model.companyProfile, onAction) }
        item { KeyFacts(job) }
        // The sign-in notice is added only for signed-out users; it comes right after the key
        // facts, before the description.
        if (!jobDetail.isSignedIn) {
            item { LoginNotice(message = stringResource(R.string.job_detail_login_notice), onAction = onAction) }
        }
        // An expired ad still shows its full content; the only difference is this extra notice
        // above the description.
        if (job.isExpired) {
            item { Section { Text(stringResource(R.string.job_detail_expired), Typographies.TextStandardStrong) } }
        }
        item { Description(job.descriptionHtml) }
        // takeIf turns an empty list into null, so a null list and an empty list both skip the
        // item, and the questions heading never shows alone.
        job.questions?.takeIf { it.isNotEmpty() }?.let { questions ->
            item { QuestionList(questionList = questions, jobId = job.jobId, listState = listState, onAction = onAction) }
        }
        // This item is added only when the personalised data carries matched skills. SkillGroup
        // hides empty groups, so if all three skill lists are empty only the section heading
        // shows.
        model.personalised?.matchedSkills?.let { skills ->
            item { MatchedSkillsSection(jobId = job.jobId, skills = skills, onAction = onAction) }
        }
        // The job match analysis button is shown only to signed-in users. It sends ExpandPressed
        // and leaves what follows to the action handler.
        if (jobDetail.isSignedIn) {
            item {
                Section {
                    Button(
                        text = stringResource(R.string.job_detail_job_match_analysis),
                        onClick = { onAction(JobDetailAction.ExpandPressed) },
                        variant = ButtonVariant.Soft,
                    )
                }
            }
        }
        model.companyProfile?.let { profile ->
            item { CompanyProfileCard(profile, onAction) }
        }
        // The agency card is added only when the model has a sourcrRecruiter; it receives the
        // shared list state along with the agency.
        model.sourcrRecruiter?.let { agency ->
            item { AgencyCard(agency = agency, listState = listState, onAction = onAction) }
        }
        model.personalised?.applicationTips?.let { tips ->
            item { ApplicationTipsSection(tips = tips) }
        }
        model.seekLearning?.let { learning ->
            item { LearningPromoSection(learningPromo = learning, onAction = onAction) }
        }
        // The heading and the cards share this check, so an empty recommendation list adds
        // neither, and the heading never stands without cards.
        if (jobDetail.recommendedJobsWithTrackingContext.isNotEmpty()) {
            item {
                Section { Text(stringResource(R.string.job_detail_similar_jobs), Typographies.Heading2) }
            }
            // Each card's item key is "similar-" plus the job id, so a card keeps its place and
            // state when the list changes. LazyColumn rejects duplicate keys, so the same job id
            // must not appear twice in this list.
            items(jobDetail.recommendedJobsWithTrackingContext, key = { "similar-" + it.job.id }) { item ->
                componentProvider.Render(
                    JobCardComponent(
                        key = "similar-" + item.job.id,
                        job = item.job,
                        productType = JobProductType.SIMILAR_JOBS,
                        jobListState = listState,
                        trackingContext = item.trackingContext,
                        toastMessage = {},
                    )
                )
            }
        }
        // Share appears only when the ad has a share URL, and report only when hasReportJobAd is
        // set. If neither applies, the Row is empty but the Section's padding is still laid out.
        item {
            Section {
                Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.medium)) {
                    if (job.shareUrl != null) {
                        Button(
                            text = stringResource(R.string.job_detail_share),
                            onClick = { onAction(JobDetailAction.ShareJobPressed) },
                            variant = ButtonVariant.Ghost,
                        )
                    }
                    if (jobDetail.hasReportJobAd) {
                        Button(
                            text = stringResource(R.string.job_detail_report),
                            onClick = { onAction(JobDetailAction.ReportJobAdPressed(job.jobId)) },
                            variant = ButtonVariant.Ghost,
                        )
                    }
                }
            }
        }
        // The last item adds a medium gap plus the height of the system bars, so the final row can
        // scroll clear of the navigation bar.
        item {
            Spacer(Modifier.height(BraidSpacings.medium))
            Spacer(Modifier.windowInsetsBottomHeight(insets = WindowInsets.systemBars))
        }
    }
}

/**
 * Section is the shared wrapper for the list's sections: full width, medium horizontal padding,
 * and xSmall spacing between its children.
 */
@Composable
private fun Section(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = BraidSpacings.medium),
        verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
    ) { content() }
}

@Composable
private fun JobHeader(job: JobDetail, companyProfile: CompanyProfile?, onAction: (JobDetailAction) -> Unit) {
    Section {
        Text(job.title, Typographies.Heading1)
        // The advertiser name is clickable only when a company profile exists. Its
        // OpenCompanyProfile call passes true as a fourth argument, while the profile card's call
        // below passes none.
        val advertiser = Modifier.let { m ->
            if (companyProfile == null) {
                m
            } else {
                m.clickable { onAction(JobDetailAction.OpenCompanyProfile(job.jobId, companyProfile.id, companyProfile.name, true)) }
            }
        }
        Text(job.advertiserName, Typographies.TextLargeRegular, modifier = advertiser)
        // Badges are drawn only when the list is neither null nor empty; FlowRow wraps them onto
        // further lines when they do not fit.
        job.jobDetailSelneVio?.takeIf { it.isNotEmpty() }?.let { badges ->
            val activity = LocalContext.current as? FragmentActivity
            FlowRow(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
                badges.forEach { badge ->
                    // The top applicant badge explains itself in a sheet.
                    val details = if (badge.badgeType == JobDetailBadgeType.TOP_APPLICANT && activity != null) {
                        Modifier.clickable {
                            // The sheet is shown directly with the activity's fragment manager,
                            // not through onAction. It gets a new, empty TrackingContext and the
                            // tag "top_applicant_badge".
                            TabBottomSheetDialogFragment.newInstance(job.jobId, badge.displayText, badge.message, TrackingContext())
                                .show(activity.supportFragmentManager, "top_applicant_badge")
                        }
                    } else {
                        Modifier
                    }
                    // The Box carries the click modifier, so the press area is the whole badge.
                    // Every other badge gets a plain Modifier and is not clickable.
                    Box(details) { JobDetailBadges(jobDetailBadge = badge) }
                }
            }
        }
    }
}

/**
 * The key facts show location, classification and work type always. Work arrangement, salary and
 * listing date appear only when present.
 */
@Composable
private fun KeyFacts(job: JobDetail) {
    Section {
        Text(job.locationText, Typographies.TextStandardRegular)
        Text(job.classificationText, Typographies.TextStandardRegular)
        Text(job.workType, Typographies.TextStandardRegular)
        job.workArrangement?.let { Text(it, Typographies.TextStandardRegular) }
        job.salary?.let { Text(it, Typographies.TextStandardStrong) }
        // The match label depends only on the job's hasSalaryMatchLabel flag. Nothing here ties it
        // to salary being non-null.
        if (job.hasSalaryMatchLabel) {
            Text(stringResource(R.string.job_detail_salary_match), Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRolePositive)
        }
        job.listingDateShortLabel?.let {
            Text(stringResource(R.string.job_detail_listed, it), Typographies.TextSmallRegular, color = ThemeTokens.TextRoles.TextRoleSecondary)
        }
    }
}

@Composable
private fun Description(descriptionHtml: String) {
    Section {
        // The HTML is turned into plain text, split at line breaks, trimmed, and blank lines are
        // dropped. For example, a description with two paragraph tags, Hi and There, becomes two
        // Text rows. Converting the Spanned to a String drops bold, links and other styling.
        val paragraphs = HtmlCompat.fromHtml(descriptionHtml, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            .split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        paragraphs.forEach { Text(it, Typographies.TextStandardRegular) }
    }
}

@Composable
private fun CompanyProfileCard(profile: CompanyProfile, onAction: (JobDetailAction) -> Unit) {
    Section {
        // Pressing anywhere on the card opens the company profile. This call passes no fourth
        // argument, unlike the header's.
        Card(onClick = { onAction(JobDetailAction.OpenCompanyProfile(profile.jobId, profile.id, profile.name)) }) {
            Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
                Text(profile.name, Typographies.TextLargeStrong)
                profile.overview?.industry?.let { Text(it, Typographies.TextSmallRegular) }
                profile.overview?.size?.let { Text(it, Typographies.TextSmallRegular) }
                // Reviews show only when a summary exists. The count is passed both as the plural
                // quantity and as the format argument; for example, 12 picks the plural form and
                // prints 12.
                profile.reviewsSummary?.let { summary ->
                    Rating(rating = summary.value.toFloat())
                    Text(
                        pluralStringResource(R.plurals.job_detail_company_reviews, summary.numberOfReviewsCount, summary.numberOfReviewsCount),
                        Typographies.TextSmallRegular,
                        modifier = Modifier.clickable { onAction(JobDetailAction.CompanyReviewsPressed) },
                    )
                }
                // This link-styled line has no click handler of its own; a press on it falls to
                // the card's onClick.
                Text(stringResource(R.string.job_detail_company_profile), Typographies.TextStandardStrong, color = ThemeTokens.ContainerRoles.ContainerRoleLink)
            }
        }
    }
}

/**
 * One badge of the ad (urgently hiring, responsive hirer, ...), as its text.
 */
@Composable
internal fun JobDetailBadges(jobDetailBadge: JobDetailBadge2) {
    // A badge with null displayText draws nothing. Every badge shown here uses the Positive tone,
    // whatever its type.
    jobDetailBadge.displayText?.let { Badge(text = it, tone = BadgeTone.Positive) }
}

/**
 * The apply bar: apply (or the link-out to the advertiser's site; Applied once applied for) and save.
 */
@Composable
internal fun DetailFooter(
    onAction: (JobDetailAction) -> Unit,
    isJobSaved: Boolean = false,
    isLinkOut: Boolean = false,
    isApplied: Boolean = false,
    onApply: () -> Unit = {},
) {
    // When isApplied is true, the plain Applied text replaces the apply button. The text has no
    // weight, so the save box's weight(1f) takes all the width left after it. Otherwise the two
    // weighted boxes split the row equally.
    Row(
        modifier = Modifier.fillMaxWidth().padding(BraidSpacings.medium),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // the buttons stretch to the width they are given: each gets its share, or the first leaves the next 0 px
        if (isApplied) {
            Text(stringResource(R.string.job_applied), Typographies.TextStandardStrong)
        } else {
            Box(Modifier.weight(1f)) {
                // The label switches to the link-out text when the ad applies on the advertiser's
                // site. The press is handed to onApply unchanged, so the caller decides what
                // applying does.
                Button(
                    text = stringResource(if (isLinkOut) R.string.job_detail_apply_linkout else R.string.job_detail_apply),
                    onClick = onApply,
                )
            }
        }
        Box(Modifier.weight(1f)) {
            // The label reflects the saved state, but both labels send the same
            // SaveJobButtonPressed; the handler decides between saving and unsaving.
            Button(
                text = stringResource(if (isJobSaved) R.string.job_detail_unsave else R.string.job_detail_save),
                onClick = { onAction(JobDetailAction.SaveJobButtonPressed) },
                variant = ButtonVariant.Soft,
            )
        }
    }
}

/**
 * The candidate's skills against the job's: those the profile has, those inferred from it and those
 * missing.
 */
@Composable
internal fun MatchedSkillsSection(jobId: Int, skills: MatchedSkills2, onAction: (JobDetailAction) -> Unit) {
    Section {
        Text(stringResource(R.string.job_detail_skills_title), Typographies.Heading2)
        // Matched and inferred skills are shown together in one positive group, matched first,
        // then inferred. Unmatched skills get their own neutral group.
        SkillGroup(stringResource(R.string.job_detail_skills_matched), skills.matched + skills.inferred, BadgeTone.Positive)
        SkillGroup(stringResource(R.string.job_detail_skills_missing), skills.unmatched, BadgeTone.Neutral)
    }
}

@Composable
private fun SkillGroup(title: String, chips: List<Chip>, tone: BadgeTone) {
    // An empty group returns before drawing anything, so neither its title nor an empty row
    // appears.
    if (chips.isEmpty()) return
    Text(title, Typographies.TextSmallStrong)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
        chips.forEach { Badge(text = it.text, tone = tone) }
    }
}

/**
 * The agency recruiter who handles the job, with their rating and a way to contact them.
 */
@Composable
internal fun AgencyCard(agency: Agency, listState: LazyListState, onAction: (JobDetailAction) -> Unit) {
    Section {
        Card {
            Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall)) {
                Text(agency.agentName, Typographies.TextLargeStrong)
                agency.agencyArea?.let { Text(it, Typographies.TextSmallRegular) }
                agency.agencyName?.let { Text(it, Typographies.TextSmallRegular) }
                agency.ratingValue?.let { Rating(rating = it.toFloat()) }
                // The contact button appears only when the agency has a contact URL; the URL
                // object is built from the string when the button is pressed.
                agency.contactCompanyUrl?.let { url ->
                    Button(
                        text = stringResource(R.string.job_detail_contact_recruiter),
                        onClick = { onAction(JobDetailAction.ContactMePressed(java.net.URL(url))) },
                        variant = ButtonVariant.Soft,
                    )
                }
            }
        }
    }
}

/**
 * Tips about the ad's applications: a title, a description and its figures.
 */
@Composable
internal fun ApplicationTipsSection(tips: ApplicationTips) {
    Section {
        Text(tips.title, Typographies.Heading2)
        tips.description?.let { Text(it, Typographies.TextStandardRegular) }
        // Each stat is one row, with the figure in strong text followed by its explanation. An
        // empty stats list adds no rows.
        tips.stats.forEach { stat ->
            Row(horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                Text(stat.stat, Typographies.TextStandardStrong)
                Text(stat.text, Typographies.TextStandardRegular)
            }
        }
        tips.shortLabelDate?.let { Text(it, Typographies.TextSmallRegular) }
    }
}

/**
 * The learning promotion shown with the ad; pressing it opens the courses.
 */
@Composable
internal fun LearningPromoSection(learningPromo: SeekLearning, onAction: (JobDetailAction) -> Unit) {
    Section {
        // The promotion's HTML becomes a single trimmed Text, so any line breaks stay inside that
        // one text rather than becoming separate rows.
        Text(HtmlCompat.fromHtml(learningPromo.html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(), Typographies.TextStandardRegular)
        // The button label comes from the model. The action carries the whole promotion object,
        // not only a link.
        Button(
            text = learningPromo.onClickText,
            onClick = { onAction(JobDetailAction.SeekLearningButtonPressed(learningPromo)) },
            variant = ButtonVariant.Soft,
        )
    }
}

/**
 * The questions the employer asks applicants.
 */
@Composable
internal fun QuestionList(questionList: List<String>, jobId: Int, listState: LazyListState, onAction: (JobDetailAction) -> Unit) {
    Section {
        Text(stringResource(R.string.job_detail_questions_title), Typographies.Heading2)
        // Each question is prefixed with a bullet character and drawn as its own line, in the
        // order given.
        questionList.forEach { Text("• $it", Typographies.TextStandardRegular) }
    }
}

/**
 * Why to sign in, with the sign-in button.
 */
@Composable
internal fun LoginNotice(message: String, onAction: (JobDetailAction) -> Unit = {}) {
    Section {
        Card {
            Column(verticalArrangement = Arrangement.spacedBy(BraidSpacings.small)) {
                Text(message, Typographies.TextStandardRegular)
                // Sign-in is requested with SignInButtonPressed's default arguments. When the
                // caller passes no onAction, the press does nothing.
                Button(
                    text = stringResource(R.string.job_detail_sign_in),
                    onClick = { onAction(JobDetailAction.SignInButtonPressed()) },
                    variant = ButtonVariant.Soft,
                )
            }
        }
    }
}

/**
 * Whether chats are offered, as a switch.
 */
@Composable
internal fun ToggleSection(areChatsAvailable: Boolean, onToggle: (Boolean) -> Unit = {}) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.job_detail_chats), Typographies.TextStandardRegular)
        // The switch shows only the areChatsAvailable value it is given. onToggle receives the new
        // value, and the switch changes only when the caller passes that value back.
        Switch(checked = areChatsAvailable, onCheckedChange = onToggle)
    }
}

/**
 * A search field over the ad; each change is reported as the text typed.
 */
@Composable
internal fun SearchTextField(searchText: String, onAction: (JobDetailAction) -> Unit) {
    // The field shows only searchText as passed in. Each change is sent as DisplayTextAction, and
    // the text on screen updates only when the caller passes the new value back.
    OutlinedTextField(
        value = searchText,
        onValueChange = { onAction(JobDetailAction.DisplayTextAction(it)) },
        modifier = Modifier.fillMaxWidth(),
    )
}
