/*
 * Builds an HTML style block from the app typography and puts it in front of an HTML string for
 * job details. The normal weight font of the standard text style supplies its resource entry name,
 * used as both the CSS font family and the file name under android_res/font. The large and
 * standard text sizes become pixel sizes for h1 and for body text.
 */
package style

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import seek.braid.compose.extensions.toFloatValue
import theme.Typographies
import theme.toTextStyle

/**
 * Prepends the job details CSS style block to this string
 */
@Composable
fun String.withJobDetailsCssStyle(): String {
    val headingTextStyle = Typographies.TextLargeRegular.toTextStyle()
    val textStyle = Typographies.TextStandardRegular.toTextStyle()

    val fontFamily = textStyle.fontFamily as? FontListFontFamily
    val resourceFont = fontFamily?.fonts?.firstOrNull { it.weight == FontWeight.Normal } as? ResourceFont
    // If the family is not a font list or has no normal weight resource font, the name stays null
    // and the template writes the text null into the CSS.
    val fontResourceName = resourceFont?.let { LocalResources.current.getResourceEntryName(it.resId) }

    val css = buildCss(
        fontFamilyName = fontResourceName,
        headingFontSize = headingTextStyle.fontSize.toFloatValue(),
        textFontSize = textStyle.fontSize.toFloatValue()
    )
    return css + "\n" + this
}

private fun buildCss(
    fontFamilyName: String?,
    headingFontSize: Float,
    textFontSize: Float
): String = """
        <style type="text/css">
            @font-face {
                font-family: "$fontFamilyName";
                src: url("file:///android_res/font/$fontFamilyName.ttf");
            }
            html, body {
                width: 100%;
                height: 100%;
                margin: 0px;
                padding: 0px;
                overflow-wrap: break-word;
                font-family: "$fontFamilyName";
                font-size: ${textFontSize}px;
            }
            h1 { font-size: ${headingFontSize}px; }
            h2, h3, h4, h5, h6, p, li { font-size: ${textFontSize}px; }
        </style>
    """.trimIndent()
