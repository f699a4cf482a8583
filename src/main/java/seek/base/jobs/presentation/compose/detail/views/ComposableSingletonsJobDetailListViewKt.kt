/*
 * Holds composable lambda instances for the job detail list. The first two lambdas fill LazyList
 * items with vertical spacing. The rest each render one section of the detail screen from fixed
 * sample data. Each lambda is passed to composableLambdaInstance with a key and an untracked flag,
 * and is created once, when the object is first initialized. The section lambdas take no
 * parameters, build their sample models inline every time they run, and pass a no-op onAction, so
 * any action a section raises is discarded.
 */
package seek.base.jobs.presentation.compose.detail.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import java.net.URL
import jobdetail.action.Agency
import jobdetail.action.ApplicationTips
import jobdetail.action.Chip
import jobdetail.action.JobDetailBadge2
import jobdetail.action.MatchedSkills2
import jobdetail.action.SeekLearning
import jobdetail.action.TipsStat
import seek.base.jobs.domain.model.detail.JobApplicationTipsType
import seek.base.jobs.domain.model.detail.JobDetailBadgeType
import theme.BraidSpacings

internal object ComposableSingletonsJobDetailListViewKt {
    /**
     * Puts an extra-small gap into a list item. The LazyItemScope parameter is accepted so the
     * lambda fits as item content, but it is never used.
     */
    val lambda1 = composableLambdaInstance(
        -634365503,
        false,
        @Composable { _: LazyItemScope,
            ->
            Spacer(Modifier.height(BraidSpacings.xxSmall))
        },
    )
    /**
     * Pads the end of the list. The four stacked spacers add up to four times
     * BraidSpacings.medium. For example, if medium were 16dp, that would be 64dp.
     */
    val lambda2 =
        composableLambdaInstance(
            418454182,
            false,
            @Composable { _: LazyItemScope,
                ->
                Spacer(Modifier.height(BraidSpacings.medium))
                Spacer(Modifier.height(BraidSpacings.medium))
                Spacer(Modifier.height(BraidSpacings.medium))
                Spacer(Modifier.height(BraidSpacings.medium))
                // Adds space equal to the bottom system bars inset, so the last content is not
                // covered by the navigation bar.
                Spacer(Modifier.windowInsetsBottomHeight(insets = WindowInsets.Companion.systemBars))
            },
        )
    private val lambda3 =
        composableLambdaInstance(
            -587526689,
            false,
            @Composable {
                // Builds one single-chip list per category (unmatched, matched, inferred), each
                // with its own id, so each category appears once.
                val skills =
                    MatchedSkills2(
                        unmatched = listOf(Chip("id1", "skill 1")),
                        matched = listOf(Chip("id2", "skill 2")),
                        inferred = listOf(Chip("id3", "skill 3")),
                    )
                // The jobId is fixed, and the empty onAction drops every action the section emits.
                MatchedSkillsSection(
                    jobId = 1234,
                    skills = skills,
                    onAction = {},
                )
            },
        )

    private val lambda4 =  // Compose content for the Agency card.
        composableLambdaInstance(
            -281416297,
            false,
            @Composable {
                // Each URL literal is parsed by java.net.URL and turned back into a string. A
                // malformed literal would throw MalformedURLException when this block runs. The
                // rating is 2.0 from 63 ratings.
                val agency =
                    Agency(
                        agencyImageUrl = URL("https://media.recruiter-reviews.example/uploads/logo.png").toString(),
                        avatarImageUrl = URL("https://media.recruiter-reviews.example/uploads/consultant.png").toString(),
                        agentName = "Jane Doe",
                        ratingValue = 2.0,
                        ratingCount = 63,
                        agencyArea = "Lead Consultant",
                        agencyName = "Harbour Recruitment",
                        contactCompanyUrl = URL("https://www.recruiter-reviews.example/recruiter/jane-doe?utm_source=Northwind&utm_medium=2683&utm_campaign=jane-doe").toString(),
                    )
                // AgencyCard requires a LazyListState, so a new one is passed in. It starts at
                // item index 1 with a scroll offset of 1 pixel.
                AgencyCard(
                    agency = agency,
                    listState = LazyListState(firstVisibleItemIndex = 1, firstVisibleItemScrollOffset = 1),
                    onAction = {},
                )
            },
        )
    private val lambda5 =
        composableLambdaInstance(
            1206752416,
            false,
            @Composable {
                // Renders a single badge of type URGENTLY_HIRING with the short label text.
                JobDetailBadges(
                    jobDetailBadge =
                        JobDetailBadge2(
                            badgeType = JobDetailBadgeType.URGENTLY_HIRING,
                            displayText = "Urgent",
                        ),
                )
            },
        )
    private val lambda6 =
        composableLambdaInstance(
            1952950039,
            false,
            @Composable {
                // The footer gets only an action callback, and that callback ignores every action.
                DetailFooter(
                    onAction = {},
                )
            },
        )

    private val lambda7 =
        composableLambdaInstance(
            -903578868,
            false,
            @Composable {
                // Renders the toggle only in its chats-available state.
                ToggleSection(areChatsAvailable = true)
            },
        )
    private val lambda8 =
        composableLambdaInstance(
            2043127371,
            false,
            @Composable {
                // The search field is prefilled with a digits-only query.
                SearchTextField(
                    searchText = "123123123",
                    onAction = {},
                )
            },
        )
    private val lambda9 =
        composableLambdaInstance(
            -342722278,
            false,
            @Composable {
                // The tips model has two stats: the first has a long multi-word text and the
                // second a short one. The type is ACTIVITY_STATUS_VIEWED and a short date label is
                // given.
                ApplicationTipsSection(
                    tips =
                        ApplicationTips(
                            title = "Title",
                            description = "Description",
                            stats =
                                listOf(
                                    TipsStat(
                                        stat = "stat1",
                                        text = "isdefhu loaszdiflas dlfiasldifhalsidf lasidlfihasd ihfla sidl aihs",
                                    ),
                                    TipsStat(
                                        stat = "stat2",
                                        text = "text2",
                                    ),
                                ),
                            type = JobApplicationTipsType.ACTIVITY_STATUS_VIEWED,
                            shortLabelDate = "12 May 2024",
                        ),
                )
            },
        )
    private val lambda10 =
        composableLambdaInstance(
            -1744646610,
            false,
            @Composable {
                // The promo carries a one-paragraph HTML body, a click target parsed through
                // java.net.URL, and an empty tracking context map.
                val learningPromo =
                    SeekLearning(
                        jobId = 1234,
                        html = "<p>Display northwind courses</p>",
                        onClickAction = URL("http://jobs.example").toString(),
                        onClickText = "Explore courses",
                        seekLearningTrackingContext = mapOf(),
                    )
                LearningPromoSection(
                    learningPromo = learningPromo,
                    onAction = {},
                )
            },
        )
    private val lambda11 =
        composableLambdaInstance(
            -509719696,
            false,
            @Composable {
                // Passes five questions and a new LazyListState that starts at item index 1 with a
                // 1-pixel offset, the same starting position the agency card uses.
                QuestionList(
                    questionList =
                        listOf(
                            "Question 1",
                            "Question 2",
                            "Question 3",
                            "Question 4",
                            "Question 5",
                        ),
                    jobId = 1234,
                    listState = LazyListState(firstVisibleItemIndex = 1, firstVisibleItemScrollOffset = 1),
                    onAction = {},
                )
            },
        )
    private val lambda12 =
        composableLambdaInstance(
            828439554,
            false,
            @Composable {
                // Renders the notice with a single long sign-in message.
                LoginNotice(
                    message = "This job is only visible to Northwind Hiring Network members. If you are a member, please sign in to view this job.",
                )
            },
        )
}
