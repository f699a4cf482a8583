/*
 * Renders themed text from several kinds of input: a string resource, a plain string, HTML-like
 * markup, a BraidComponent, or a string with links. The resource, plain and markup overloads each
 * turn their input into an AnnotatedString and pass it, along with the shared style, colour,
 * alignment, overflow, line-limit and icon arguments, to BaseText. The BraidComponent overload
 * only checks the subtype and forwards to a matching overload. The link overload unpacks its
 * wrapper and calls textWithLinks instead.
 */
package seek.braid.compose.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import seek.braid.compose.theme.BraidIcon
import theme.ColorToken
import theme.ShapeToken
import theme.TextStyleKey
import theme.ThemeTokens

/**
 * Every overload has the same defaults: on-surface colour, clipping overflow, a minimum of one
 * line, and no practical line cap, since maxLines is Int.MAX_VALUE.
 */
@Composable
fun Text(
    @StringRes stringRes: Int,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
    color: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: BraidIcon? = null,
    iconColor: ShapeToken? = null,
) {
    // The resource is looked up during composition and wrapped with no spans. The arguments are
    // positional, so they must follow BaseText's parameter order; minLines and maxLines are both
    // Int and would still compile if swapped.
    BaseText(
        AnnotatedString(stringResource(stringRes)),
        style,
        modifier,
        color,
        textAlign,
        overflow,
        minLines,
        maxLines,
        icon,
        iconColor
    )
}

/**
 * The raw string is wrapped with no spans, so any markup in it shows as literal characters.
 */
@Composable
fun Text(
    text: String,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
    color: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: BraidIcon? = null,
    iconColor: ShapeToken? = null,
) {
    // Same positional order as the resource overload, so it must change together with BaseText's
    // signature.
    BaseText(
        AnnotatedString(text),
        style,
        modifier,
        color,
        textAlign,
        overflow,
        minLines,
        maxLines,
        icon,
        iconColor
    )
}

/**
 * Callers holding a BraidComponent don't need to know which concrete kind it is.
 */
@Composable
fun Text(
    braidString: BraidComponent,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
    color: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: BraidIcon? = null,
    iconColor: ShapeToken? = null
) {
    // In each branch the smart cast resolves the call to the more specific overload, so it does
    // not recurse into this one. TextContent forwards its text field, whose type picks the target
    // overload.
    when (braidString) {
        is TextContent -> Text(
            braidString.text, style, modifier, color, textAlign, overflow, minLines, maxLines, icon, iconColor
        )

        is SimpleHtmlString -> Text(
            braidString, style, modifier, color, textAlign, overflow, minLines, maxLines, icon, iconColor
        )

        is StringWithLinks<*> -> Text(
            braidString, style, modifier, color, textAlign, overflow, minLines, maxLines, icon, iconColor
        )
    }
}

/**
 * The markup becomes spans through toAnnotatedString before it reaches BaseText.
 */
@Composable
fun Text(
    htmlText: SimpleHtmlString,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
    color: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: BraidIcon? = null,
    iconColor: ShapeToken? = null,
) {
    BaseText(
        htmlText.toAnnotatedString(),
        style,
        modifier,
        color,
        textAlign,
        overflow,
        minLines,
        maxLines,
        icon,
        iconColor
    )
}

/**
 * This overload skips BaseText: it passes the wrapper's text, parser, click callback and link
 * weight to textWithLinks, then the shared arguments.
 */
@Composable
fun <T : Any> Text(
    textWithLinks: StringWithLinks<T>,
    style: TextStyleKey,
    modifier: Modifier = Modifier,
    color: ColorToken = ThemeTokens.ContainerRoles.ContainerRoleOnSurface,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    icon: BraidIcon? = null,
    iconColor: ShapeToken? = null,
) {
    // Qualified because the parameter shares the function's name.
    seek.braid.compose.components.textWithLinks(
        textWithLinks.text,
        textWithLinks.linkParser,
        textWithLinks.onLinkClicked,
        style,
        modifier,
        textWithLinks.linkWeight,
        color,
        textAlign,
        overflow,
        minLines,
        maxLines,
        icon,
        iconColor
    )
}
