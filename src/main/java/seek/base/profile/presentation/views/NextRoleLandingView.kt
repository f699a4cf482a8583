/*
 * Renders the next-role section of a profile as a heading followed by a card of six tappable rows,
 * one for each preference in NextRoleLandingUiState. Each row helper turns its part of the state
 * into a subtitle. When the value is null, it passes a shared "not specified" fallback string
 * instead. Taps never change state here: each row reports a ProfileEvent.SectionPressedEvent
 * through the single emit callback, so the caller decides what happens next. Five rows set isNew
 * when their value is null, while the classification row forwards its preferred classification
 * instead.
 */
package seek.base.profile.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.navigation2.resolve
import seek.base.core.presentation.R as CoreR
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.presentation.ProfileEvent
import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidListItemWithClick
import seek.braid.compose.components.Card
import seek.braid.compose.components.CardPadding
import seek.braid.compose.components.DividerStyle
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconData
import seek.braid.compose.components.PlaceholderPosition
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

/**
 * Stateless entry point: everything shown comes from state, and the only output is events passed
 * to emit. The same emit lambda is handed to every row, so the caller receives all row taps
 * through one channel.
 */
@Composable
fun NextRoleLandingView(
    state: NextRoleLandingUiState,
    emit: (ProfileEvent) -> Unit
) {
    // The test tags set here and on each row are the handles Compose UI tests use to find these
    // nodes, so changing a tag string changes what those finders match.
    Column(
        modifier = Modifier
            .testTag("next_role_landing")
            .padding(
                horizontal = BraidSpacings.small,
                vertical = BraidSpacings.xSmall
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header has no wrapping layout of its own, so its Row and trailing Spacer are placed
        // directly in this Column. That puts the xSmall gap between the heading and the card.
        Header()

        // CardPadding.Zero lets the list rows reach the card's edges. Each row then draws its own
        // ContentWidth divider.
        Card(padding = CardPadding.Zero) {
            Column {
                buildList {
                    // Rows appear top to bottom in the order these calls run, so reordering the
                    // calls reorders the rows on screen.
                    add(AvailabilityItem(state.availability, emit))
                    add(PreferredWorkTypesItem(state.preferredWorkTypes, emit))
                    add(PreferredLocationsItem(state.preferredLocations, emit))
                    // Right to work is the only row that takes two separate values: the text and a
                    // verified flag. This lets the tick depend on the flag alone, whatever the
                    // text is.
                    add(RightToWorkItem(state.rightToWork, state.rightToWorkIsVerified, emit))
                    add(SalaryExpectationItem(state.salaryExpectation, emit))
                    // This row takes a whole sub-state because it needs two fields: one for the
                    // displayed text and another for the value carried by its event.
                    add(ClassificationOfInterestItem(state.classificationOfInterestUiState, emit))
                }
            }
        }

        // Leaves xxLarge empty space below the card at the end of the column.
        Spacer(modifier = Modifier.height(BraidSpacings.xxLarge))
    }
}

@Composable
private fun Header() {
    // The Row holds a single child, so its only job is to give that child a full-width space to
    // fill.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f) on the Row's only child, the column takes all the width left in the Row,
        // so a long heading wraps within the screen width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.profile_next_role_heading),
                style = Typographies.TextLargeStrong,
                modifier = Modifier.testTag("next_role_header"),
            )
        }
    }

    Spacer(
        modifier = Modifier.height(BraidSpacings.xSmall)
    )
}

@Composable
private fun AvailabilityItem(availability: String?, emit: (ProfileEvent) -> Unit) {
    // Availability arrives as a plain String and is passed through without resolving. When it is
    // null, the row gets only the fallback text and a tap sends AvailabilityPressedEvent(isNew =
    // true). Any non-null value sends isNew = false.
    BraidListItemWithClick(
        title = stringResource(R.string.profile_fragment_next_role_section_availability_title),
        subtitle = availability,
        fallback = stringResource(R.string.profile_next_role_not_specified),
        position = PlaceholderPosition.Subtitle,
        testTag = "next_role_availability",
        icon = IconData(
            icon = Icons.Location(),
            contentDescription = stringResource(R.string.profile_fragment_next_role_section_availability_title)
        ),
        iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
        style = DividerStyle.ContentWidth,
        onClick = {
            emit.invoke(
                ProfileEvent.SectionPressedEvent.AvailabilityPressedEvent(
                    isNew = availability == null
                )
            )
        })
}

@Composable
private fun PreferredWorkTypesItem(preferredWorkTypes: StringOrRes?, emit: (ProfileEvent) -> Unit) {
    // resolve() turns the StringOrRes into the displayed String. The safe call skips it when the
    // value is null, which leaves the subtitle null and the fallback in play.
    BraidListItemWithClick(
        title = stringResource(R.string.profile_fragment_next_role_section_work_type_title),
        subtitle = preferredWorkTypes?.resolve(),
        fallback = stringResource(R.string.profile_next_role_not_specified),
        position = PlaceholderPosition.Subtitle,
        testTag = "next_role_preferred_work_type",
        icon = IconData(
            icon = Icons.WorkExperience,
            contentDescription = stringResource(R.string.profile_fragment_next_role_section_work_type_title)
        ),
        iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
        style = DividerStyle.ContentWidth,
        onClick = {
            emit.invoke(
                ProfileEvent.SectionPressedEvent.PreferredWorkTypesPressedEvent(
                    isNew = preferredWorkTypes == null
                )
            )
        })
}

@Composable
private fun PreferredLocationsItem(preferredLocations: StringOrRes?, emit: (ProfileEvent) -> Unit) {
    // isNew is computed from the raw parameter, not from the resolved subtitle. A non-null
    // StringOrRes therefore always counts as existing, whatever text it resolves to.
    BraidListItemWithClick(
        title = stringResource(R.string.profile_fragment_next_role_section_location_title),
        subtitle = preferredLocations?.resolve(),
        fallback = stringResource(R.string.profile_next_role_not_specified),
        position = PlaceholderPosition.Subtitle,
        testTag = "next_role_preferred_locations",
        icon = IconData(
            icon = Icons.Location(),
            contentDescription = stringResource(R.string.profile_fragment_next_role_section_location_title)
        ),
        iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
        style = DividerStyle.ContentWidth,
        onClick = {
            emit.invoke(
                ProfileEvent.SectionPressedEvent.PreferredLocationsPressedEvent(
                    isNew = preferredLocations == null
                )
            )
        })
}

/**
 * The tick is drawn only when isVerified is true. It is coloured with CoreR.color.iconSeekPass,
 * given as its tint. Its content description repeats the row title.
 */
@Composable
private fun RightToWorkItem(
    rightToWork: StringOrRes?,
    isVerified: Boolean,
    emit: (ProfileEvent) -> Unit
) {
    // The tap event depends only on rightToWork, never on isVerified. For example, rightToWork =
    // null with isVerified = true still sends isNew = true, and the tick is still drawn.
    BraidListItemWithClick(
        title = stringResource(R.string.profile_fragment_next_role_section_right_to_work_title),
        subtitle = rightToWork?.resolve(),
        fallback = stringResource(R.string.profile_next_role_not_specified),
        position = PlaceholderPosition.Subtitle,
        testTag = "next_role_right_to_work",
        icon = IconData(
            icon = Icons.Positive,
            contentDescription = stringResource(R.string.profile_fragment_next_role_section_right_to_work_title)
        ),
        iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
        style = DividerStyle.ContentWidth,
        content = {
            if (isVerified) {
                Icon(
                    icon = Icons.Tick,
                    contentDescription = stringResource(R.string.profile_fragment_next_role_section_right_to_work_title),
                    tint = ThemeTokens.ThemeColorSet(colorResource(CoreR.color.iconSeekPass))
                )
            }
        },
        onClick = {
            emit.invoke(
                ProfileEvent.SectionPressedEvent.RightToWorkPressedEvent(
                    isNew = rightToWork == null,
                )
            )
        })
}

@Composable
private fun SalaryExpectationItem(salaryExpectation: StringOrRes?, emit: (ProfileEvent) -> Unit) {
    // Follows the same pattern as the other optional rows: null salaryExpectation gives the
    // fallback subtitle and isNew = true, and any other value gives a resolved subtitle and isNew
    // = false.
    BraidListItemWithClick(
        title = stringResource(R.string.profile_fragment_next_role_section_salary_requirement_title),
        subtitle = salaryExpectation?.resolve(),
        fallback = stringResource(R.string.profile_next_role_not_specified),
        position = PlaceholderPosition.Subtitle,
        testTag = "next_role_salary_expectation",
        icon = IconData(
            icon = Icons.Money,
            contentDescription = stringResource(R.string.profile_fragment_next_role_section_salary_requirement_title)
        ),
        iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
        style = DividerStyle.ContentWidth,
        onClick = {
            emit.invoke(
                ProfileEvent.SectionPressedEvent.SalaryExpectationPressedEvent(
                    isNew = salaryExpectation == null
                )
            )
        })
}

@Composable
private fun ClassificationOfInterestItem(
    classificationOfInterestUiState: ClassificationOfInterestUiState,
    emit: (ProfileEvent) -> Unit
) {
    // The subtitle and the event read two different fields of the sub-state. The text comes from
    // classificationOfInterest, while the handler receives preferredClassification. A change to
    // one field does not affect what the other produces, and no isNew flag is computed for this
    // row.
    BraidListItemWithClick(
        title = stringResource(R.string.profile_fragment_next_role_section_classification_title),
        subtitle = classificationOfInterestUiState.classificationOfInterest?.resolve(),
        fallback = stringResource(R.string.profile_next_role_not_specified),
        position = PlaceholderPosition.Subtitle,
        testTag = "next_role_classification_of_interest",
        icon = IconData(
            icon = Icons.Category,
            contentDescription = stringResource(R.string.profile_fragment_next_role_section_classification_title)
        ),
        iconColor = ThemeTokens.TextRoles.TextRoleOnSurface,
        style = DividerStyle.ContentWidth,
        onClick = {
            emit.invoke(
                ProfileEvent.SectionPressedEvent.ClassificationOfInterestPressedEvent(
                    classificationOfInterestUiState.preferredClassification
                )
            )
        }
    )
}
