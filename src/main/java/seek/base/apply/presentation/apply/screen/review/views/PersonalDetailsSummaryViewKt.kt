/*
 * Renders the personal-details card on an application review screen, picking between an avatar
 * layout and a plainer one depending on whether the profile has an avatar. Both layouts stack the
 * same rows: a name line with an inline verified tick, then email, phone and location, each with a
 * leading icon. Validation errors from the caller recolour the name and swap the phone or location
 * icon for a critical one, and blank values are replaced by "missing" strings. Taps reach the
 * caller only through the emit callback, and in this code only the avatar and its edit button call
 * it.
 */
package seek.base.apply.presentation.apply.screen.review.views

import seek.base.profileshared.presentation.avatar.AvatarState
import seek.base.profileshared.presentation.avatar.AvatarType
import seek.base.profileshared.presentation.avatar.AvatarView
import seek.base.apply.presentation.apply.screen.review.types.PersonalDetails
import seek.base.apply.presentation.apply.screen.review.types.ReviewAction
import seek.base.apply.presentation.apply.screen.review.types.ReviewField.PersonalDetailsFieldType
import seek.base.apply.presentation.apply.screen.review.types.ReviewValidation.PersonalDetailsValidationError
import seek.braid.compose.components.IconButtonSize
import seek.braid.compose.components.IconButtonVariant
import seek.braid.compose.components.ToneIconButton
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Border
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import app.components.surface.Surface
import theme.BraidSpacings
import theme.CardSurface
import theme.ColorToken
import tokens.InnerCircleBackground
import tokens.OuterCircleBackground
import theme.ShapeToken
import theme.ThemeTokens
import theme.Typographies
import theme.getColor
import theme.textStyle
import seek.base.apply.presentation.R
import seek.base.core.presentation.R as CoreR

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp

@Composable
fun PersonalDetailsSummaryView(
    personalDetails: PersonalDetails,
    validationErrors: List<PersonalDetailsValidationError>,
    emit: (ReviewAction) -> Unit,
) {
    // run is inline, so the return exits PersonalDetailsSummaryView itself; without it the older
    // layout would also be composed beneath the avatar card.
    personalDetails.profileAvatar?.run {
        PersonalDetailsSummaryViewWithAvatar(personalDetails, this, validationErrors, emit)
        return
    }

    // Without an avatar the older summary layout is shown.
    PersonalDetailsSummaryViewOld(personalDetails, validationErrors, emit)
}

/**
 * The older summary, for a profile without an avatar: the name, email, phone and location rows of
 * the avatar layout, on the same card without the avatar.
 */
@Composable
fun PersonalDetailsSummaryViewOld(
    personalDetails: PersonalDetails,
    validationErrors: List<PersonalDetailsValidationError>,
    emit: (ReviewAction) -> Unit,
) {
    // The test tag matches the avatar layout's, so a test finding the card by tag sees either
    // layout.
    Box(modifier = Modifier.testTag("personalDetailsSummaryView")) {
        Surface(CardSurface, shape = RoundedCornerShape(Dp(16f))) {
            Column(modifier = Modifier.padding(BraidSpacings.medium)) {
                NameWithVerifiedIdentity(personalDetails, validationErrors)
                Spacer(Modifier.height(BraidSpacings.xxSmall))
                LeadingIconWithText(
                    icon = Icons.Mail,
                    iconTint = ThemeTokens.TextRoles.TextRoleNeutral,
                    text = personalDetails.email,
                    textColor = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
                )
                Spacer(Modifier.height(BraidSpacings.xxxSmall))
                // Phone and location go through the error-aware row, while email just above always
                // uses the neutral mail icon, because no email error is looked up.
                ToPhoneLocationItemView(PersonalDetailsFieldType.Phone, validationErrors, Icons.Phone, personalDetails.phone)
                Spacer(Modifier.height(BraidSpacings.xxxSmall))
                ToPhoneLocationItemView(PersonalDetailsFieldType.Location, validationErrors, Icons.Location(false), personalDetails.location)
            }
        }
    }
}

@Composable
fun PersonalDetailsSummaryViewWithAvatar(
    personalDetails: PersonalDetails,
    avatar: AvatarState,
    validationErrors: List<PersonalDetailsValidationError>,
    emit: (ReviewAction) -> Unit,
) {
    // The corner radius goes to the surface; the border is drawn with this shape too.
    val shape = RoundedCornerShape(Dp(16f))

    Box(
        modifier = Modifier.Companion
            .testTag("personalDetailsSummaryView")
    ) {
        // The 2 dp border uses the on-inverse container colour at 25% alpha, the same tint passed
        // to the avatar's colours.
        Surface(
            CardSurface,
            border = Border(
                Dp(2f),
                ThemeTokens.ThemeColorSet(
                    getColor(
                        ThemeTokens.ContainerRoles.ContainerRoleOnInverse
                    ).copy(alpha = 0.25f)
                ),
            ),
            shape = shape
        ) {
            // The decorative image has no content description, so accessibility services skip it;
            // it sits at the top-end corner and is drawn before the column, so the column's
            // content paints over it.
            Image(
                painter = painterResource(R.drawable.img_subtract),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = BraidSpacings.xxxxSmall,
                        end = BraidSpacings.medium
                    )
                    .align(Alignment.TopEnd)
            )

            Column(
                modifier = Modifier
                    .padding(BraidSpacings.medium)
            ) {
                // The rows are laid out in Content, which adds the avatar row above the same rows
                // the older layout shows.
                Content(personalDetails, avatar, validationErrors, emit)
            }
        }
    }
}

@Composable
private fun Content(
    personalDetails: PersonalDetails,
    avatar: AvatarState,
    validationErrors: List<PersonalDetailsValidationError>,
    emit: (ReviewAction) -> Unit,
) {
    // Spacing is deliberate: xSmall below the avatar, xxSmall below the name and xxxSmall between
    // the icon rows.
    Column {
        AvatarWithEditButton(
            avatarUiState = avatar,
            emit = emit
        )
        Spacer(Modifier.height(BraidSpacings.xSmall))
        NameWithVerifiedIdentity(personalDetails, validationErrors)
        Spacer(Modifier.height(BraidSpacings.xxSmall))
        LeadingIconWithText(
            icon = Icons.Mail,
            iconTint = ThemeTokens.TextRoles.TextRoleNeutral,
            text = personalDetails.email,
            textColor = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
        )
        Spacer(Modifier.height(BraidSpacings.xxxSmall))
        ToPhoneLocationItemView(
            fieldType = PersonalDetailsFieldType.Phone,
            errorList = validationErrors,
            icon = Icons.Phone,
            text = personalDetails.phone,
        )
        Spacer(Modifier.height(BraidSpacings.xxxSmall))
        ToPhoneLocationItemView(
            fieldType = PersonalDetailsFieldType.Location,
            errorList = validationErrors,
            icon = Icons.Location(false),
            text = personalDetails.location,
        )
    }
}

/**
 * Places the avatar on the left and a circular edit button on the right; the two send different
 * actions, AvatarPressed for the avatar and EditPressed for the button.
 */
@Composable
internal fun AvatarWithEditButton(
    avatarUiState: AvatarState,
    emit: (ReviewAction) -> Unit,
) {
    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xxxSmall),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the avatar column all width the button does not take, which pushes the
        // button to the far end of the row.
        Column(
            modifier = Modifier.Companion.weight(1f).padding(end = BraidSpacings.xSmall)
        ) {
            // The edit badge is turned off because editing has its own button next to the avatar.
            AvatarView(
                avatarUiState,
                AvatarType.Medium,
                colours = ThemeTokens.ThemeColorSet(
                    getColor(
                        ThemeTokens.ContainerRoles.ContainerRoleOnInverse
                    ).copy(alpha = 0.25f)
                ),
                showEditBadge = false,
                onClick = { emit(ReviewAction.AvatarAction.AvatarPressed) }
            )
        }

        // Two circle-shaped surfaces, outer then inner, wrap a fixed 32 dp box that centres the
        // small transparent icon button.
        Surface(
            OuterCircleBackground,
            shape = CircleShape,
        ) {
            Surface(
                InnerCircleBackground,
                shape = CircleShape,
            ) {
                Box(
                    modifier = Modifier.Companion
                        .size(Dp(32f)),
                    contentAlignment = Alignment.Center
                ) {
                    ToneIconButton(
                        icon = Icons.Edit,
                        contentDescription = stringResource(id = CoreR.string.btn_edit),
                        onClick = { emit(ReviewAction.AvatarAction.EditPressed) },
                        variant = IconButtonVariant.Transparent,
                        size = IconButtonSize.Small,
                    )
                }
            }
        }
    }
}

@Composable
private fun NameWithVerifiedIdentity(
    personalDetails: PersonalDetails,
    validationErrors: List<PersonalDetailsValidationError>,
) {
    Row {
        // Any Name error, even one among several, switches the name to the on-brand colour;
        // otherwise the on-inverse role is used.
        val nameColor = when {
            validationErrors
                .any { it.fieldType is PersonalDetailsFieldType.Name } -> ThemeTokens.ContainerRoles.ContainerRoleOnBrand

            else -> ThemeTokens.ContainerRoles.ContainerRoleOnInverse
        }

        // The name is built as one annotated string so the tick flows inline after the last word
        // and wraps with the text instead of sitting in a separate column.
        val annotatedString = buildAnnotatedString {
            // A blank or null name is replaced by the missing-name string before the space and
            // tick are appended.
            append(toPlaceholderText(PersonalDetailsFieldType.Name, personalDetails.name))
            append(" ")
            // The id must match the key in inlineContentMap; if the two differ, the placeholder is
            // left with no content.
            appendInlineContent("verified_identity_icon")
        }

        val typography = Typographies.TextLargeStrong
        val style = textStyle(typography)
        // The placeholder is a square as wide and tall as the font size, centred vertically on the
        // line. For example, a 20 sp font reserves a 20 sp by 20 sp slot.
        val inlineContentMap = mapOf(
            "verified_identity_icon" to InlineTextContent(
                Placeholder(
                    width = textStyle(typography).fontSize,
                    height = textStyle(typography).fontSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // With no verified name the slot stays empty, but its space and the preceding
                // space character are still laid out, because the annotated string always includes
                // them.
                if (personalDetails.identityVerifiedName != null) {
                    Box(
                        modifier = Modifier
                            .testTag("identityVerifiedLabel")
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Spacer(modifier = Modifier.width(BraidSpacings.xxxSmall))

                        Icon(
                            icon = Icons.CustomIconRes(CoreR.drawable.ic_verified_tick),
                            contentDescription = null,
                            tint = ThemeTokens.ThemeColorSet(colorResource(R.color.iconSeekPassHighContrast)),
                            size = IconSize.Small,
                        )
                    }
                }
            },
        )
        Text(
            text = annotatedString,
            color = getColor(nameColor),
            inlineContent = inlineContentMap,
            style = style
        )
    }
}

/**
 * Draws one small icon followed by text in a top-aligned row; the text is also the icon's content
 * description, so the icon reads out the row's text.
 */
@Composable
private fun LeadingIconWithText(
    icon: BraidIcon,
    iconTint: ShapeToken,
    text: String,
    textColor: ColorToken,
) {
    Row(verticalAlignment = Alignment.Top) {
        // The vertical xxxxSmall padding moves the icon down a little within the top-aligned row.
        Icon(
            icon = icon,
            contentDescription = text,
            tint = iconTint,
            size = IconSize.Small,
            padding = PaddingValues(vertical = BraidSpacings.xxxxSmall)
        )
        Spacer(modifier = Modifier.width(BraidSpacings.xxSmall))

        Text(
            text,
            Typographies.TextStandardRegular,
            color = textColor
        )
    }
}

/**
 * Shows one phone or location row, in error styling if the error list holds an entry for this
 * exact field type.
 */
@Composable
private fun ToPhoneLocationItemView(
    fieldType: PersonalDetailsFieldType,
    errorList: List<PersonalDetailsValidationError>,
    icon: BraidIcon,
    text: String?,
) {
    // Only the first error with a matching field type is used, so duplicates make no difference.
    // For example, with errors for Name and Phone, a Phone call finds the Phone entry, while a
    // Location call gets null and falls to the neutral branch.
    val currentErrorFieldType = errorList.firstOrNull { it.fieldType == fieldType }?.fieldType

    // A Name field type never reaches the error branches, because only Phone and Location are
    // matched; a Name error therefore renders as the neutral row.
    when (currentErrorFieldType) {
        is PersonalDetailsFieldType.Phone -> LeadingIconWithText(
            icon = Icons.Critical,
            iconTint = ThemeTokens.TextRoles.TextRoleCritical,
            text = toPlaceholderText(fieldType, text),
            textColor = ThemeTokens.ContainerRoles.ContainerRoleOnBrand
        )

        is PersonalDetailsFieldType.Location -> LeadingIconWithText(
            icon = Icons.Critical,
            iconTint = ThemeTokens.TextRoles.TextRoleCritical,
            text = toPlaceholderText(fieldType, text),
            textColor = ThemeTokens.ContainerRoles.ContainerRoleOnBrand
        )

        else -> LeadingIconWithText(
            icon = icon,
            iconTint = ThemeTokens.TextRoles.TextRoleNeutral,
            text = toPlaceholderText(fieldType, text),
            textColor = ThemeTokens.ContainerRoles.ContainerRoleOnInverse
        )
    }
}

/**
 * Returns the text as given unless it is null, empty or whitespace-only, in which case it returns
 * the field's "missing" string resource. For example, (Phone, "  ") yields the missing-phone
 * string and (Phone, "0400") yields "0400".
 */
@Composable
private fun toPlaceholderText(
    fieldType: PersonalDetailsFieldType,
    text: String?,
): String = when {
    // The inner when has no else, so the compiler requires it to cover every
    // PersonalDetailsFieldType; adding a new field type makes this fail to compile until the new
    // type gets a string.
    text.isNullOrBlank() -> when (fieldType) {
        is PersonalDetailsFieldType.Name -> stringResource(R.string.staged_apply_personal_details_missing_name)
        is PersonalDetailsFieldType.Phone -> stringResource(R.string.staged_apply_personal_details_missing_phone)
        is PersonalDetailsFieldType.Location -> stringResource(R.string.staged_apply_personal_details_missing_home_location)
    }

    else -> text
}
