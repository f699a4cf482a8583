/*
 * Builds the header of a public profile screen: a coloured hero strip with a semicircle, the
 * person's name with an inline verified icon, and optional credentials, work history and location
 * lines, with a large avatar laid over them. ProfileHeaderWithAvatar stacks the hero and the text
 * column inside a Box, then adds ProfileAvatarView last so Compose draws it on top. The avatar's
 * 60dp top spacer and the text column's large top spacer together set how far the two overlap.
 * Tapping the name sends VerifiedIdentityTapped through the emit callback.
 */
package seek.base.profile.presentation.publicprofile.views

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.navigation2.resolve
import app.profile.credentials.PageState
import app.profile.credentials.VerifiedIdentitySheetAction

import seek.base.core.presentation.R as coreR
import seek.base.core.presentation.ui.shape.CircleShape
import seek.base.profile.presentation.R
import seek.base.profileshared.presentation.avatar.AvatarState
import seek.base.profileshared.presentation.avatar.AvatarType
import seek.base.profileshared.presentation.avatar.AvatarView
import seek.braid.compose.components.Badge
import seek.braid.compose.components.BadgeTone
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons

import theme.BorderRole
import theme.BraidSpacings
import theme.DensityMarker
import theme.ThemeTokens
import theme.ThemeTokens.ThemeColorSet
import theme.Typographies
import theme.getColor
import theme.textStyle

/**
 * Fills the full width at the given height, colours the strip from DensityMarker and aligns its
 * content to the bottom start corner.
 */
@Composable
fun HeaderHeroImageBackground(
    height: Dp
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(DensityMarker.getColor())
            .testTag("tag_profile_header_hero_bg"),
        contentAlignment = Alignment.BottomStart
    ) {
        // A negative x offset makes the 256dp semicircle start 10dp to the left of the strip's
        // start edge.
        Box(
            modifier = Modifier.offset(x = (-10).dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Wrapped in a Box to shift the semicircle horizontally
            CircleShape.SemiCircle(256.dp, BorderRole)
        }
    }
}

/**
 * Draws the name, a space, then a 20sp square slot that holds the icon lambda centred inside it.
 * The whole text stays clickable whatever showRipple is; showRipple only decides whether a tap
 * shows visual feedback.
 */
@Composable
fun NameWithVerifiedTick(
    name: String,
    modifier: Modifier = Modifier,
    style: TextStyle = textStyle(Typographies.Heading1),
    showRipple: Boolean = true,
    icon: @Composable () -> Unit,
    onTapped: () -> Unit = {}
) {

    // Remembered so the same interaction source is kept across recompositions and handed to
    // clickable.
    val interactionSource = remember { MutableInteractionSource() }

    // A null indication removes the ripple but keeps the click handler, so onTapped still runs.
    val indication =
        if (showRipple) LocalIndication.current else null

    Text(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onTapped
        ),
        text = buildAnnotatedString {
            append(name)
            append(" ")
            // This key must match the "inline_icon" entry in the inlineContent map below, which
            // supplies the placeholder size and the icon content.
            appendInlineContent("inline_icon")
        },
        color = ThemeTokens.ContainerRoles.ContainerRoleDisabled.getColor(),
        inlineContent = mapOf(
            "inline_icon" to InlineTextContent(
                Placeholder(
                    width = 20.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                ),
                children = { Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { icon() } }
            )
        ),
        style = style
    )
}

/**
 * Shows a large avatar under a top spacer. It uses the image URL when it is non-null and
 * non-empty, and otherwise falls back to a placeholder built from fullName.
 */
@Composable
fun ProfileAvatarView(
    profileAvatarUrl: String?,
    fullName: String,
) {
    Column(
        modifier = Modifier.padding(start = BraidSpacings.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {

        // Pushes the avatar down so it overlaps the bottom of the hero background
        Spacer(Modifier.padding(start = BraidSpacings.small, top = 60.dp))

        // The id is the URL with any query string removed, so "img/a.png?v=2" and "img/a.png?v=3"
        // give the same id "img/a.png". A URL with no '?' is used whole.
        if (!profileAvatarUrl.isNullOrEmpty()) {
            AvatarView(
                state = AvatarState.Success(
                    image512Url = profileAvatarUrl,
                    id = profileAvatarUrl.substringBefore('?'),
                ), type = AvatarType.Large
            )
        } else {
            AvatarView(
                state = AvatarState.PlaceholderInitial(fullName),
                type = AvatarType.Large,
            )
        }

    }

}

@Composable
fun ProfileHeaderWithAvatar(
    state: PageState.Page,
    emit: (VerifiedIdentitySheetAction) -> Unit
) {
    // The same joined string is used for the displayed name and for the avatar's placeholder.
    val fullName = "${state.firstName} ${state.lastName}"

    Box(
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The hero is 130dp tall; the avatar's 60dp spacer makes it start inside this strip
            // and run down over the text below.
            HeaderHeroImageBackground(130.dp)

            Column(
                modifier = Modifier.padding(horizontal = BraidSpacings.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Leaves room for the avatar that overlaps this area
                Spacer(Modifier.padding(top = BraidSpacings.large))

                // The ripple shows only when the profile is unrestricted, verified and has a
                // non-empty verified name. The tap still emits the event in every case. When the
                // user is not verified the icon slot stays empty but still takes up its 20sp of
                // space.
                NameWithVerifiedTick(
                    name = fullName, modifier = Modifier
                        .testTag("tag_user_name")
                        .padding(top = BraidSpacings.xxSmall),
                    showRipple = state.isUnrestricted && state.digitalIdentityVerified &&
                        !state.digitalIdentityVerifiedName.isNullOrEmpty(),
                    icon = {
                        if (state.digitalIdentityVerified == true) {
                            Icon(
                                icon = Icons.CustomIconRes(coreR.drawable.ic_verified_tick),
                                contentDescription = stringResource(R.string.profile_verified),
                                tint = ThemeColorSet(
                                    colorResource(coreR.color.iconSeekPass)
                                ),
                            )
                        }
                    },
                    onTapped = { emit(VerifiedIdentitySheetAction.VerifiedIdentityTapped) }
                )

                // The badge and its spacer appear only when the page reports verified credentials.
                if (state.hasVerifiedCredentials) {
                    Spacer(Modifier.padding(top = BraidSpacings.xxSmall))
                    Badge(stringResource(R.string.verified_credentials), tone = BadgeTone.Promote)
                }

                // The work history is turned into text through resolve(). Both it and the xSmall
                // spacer above it are skipped when it is null.
                state.latestWorkHistory?.let {
                    Spacer(Modifier.padding(top = BraidSpacings.xSmall))
                    Text(
                        text = it.resolve(),
                        style = Typographies.TextStandardRegular,
                        modifier = Modifier
                            .padding(bottom = BraidSpacings.xxSmall)
                            .testTag("tag_work_history"),
                        icon = Icons.WorkExperience
                    )
                }



                // No spacer is added before the location; the work history's bottom padding
                // supplies the gap when that line is present.
                state.homeLocationLabel?.let { location ->
                    Text(
                        text = location,
                        style = Typographies.TextStandardRegular,
                        icon = Icons.Location(false)
                    )

                }

            }

        }


        // Declared after the Column so the Box draws it over the hero and the text. Its own start
        // padding and spacer decide where it sits.
        ProfileAvatarView(state.profileAvatarUrl, fullName)

    }


}
