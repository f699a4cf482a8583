/*
 * Builds the Compose text styles for one typography set, turning each typography key into a
 * TextStyle with a font size, a weight, a font family and a line height. Each style starts from a
 * shared base style and merges its own values over it. The font family and the strong weight are
 * both read from the current locale on every call. This is why every getter and builder is
 * @Composable and must be called from composition.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import seek.braid.compose.R
import seek.braid.compose.extensions.languageTag
import theme.TextStyleKey
import theme.TypographySet
import theme.Typographies

internal object IxdaRoTypographySet : TypographySet {

    private val baseFontSize = 16.sp

    /**
     * Every style is merged over this base, so all of them keep includeFontPadding = false and
     * lose the platform's extra font padding.
     */
    private val defaultStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

    /**
     * Each Strong and Regular pair goes to the same builder, which changes only the weight. Strong
     * uses strongWeight and Regular uses FontWeight.Normal.
     */
    @Composable
    override fun textStyle(typography: TextStyleKey): TextStyle = when (typography) {
        Typographies.Heading1 -> heading1Style
        Typographies.Heading2 -> heading2Style
        Typographies.TextLargeStrong -> textLargeStyle(strong = true)
        Typographies.TextLargeRegular -> textLargeStyle(strong = false)
        Typographies.TextStandardStrong -> textStandardStyle(strong = true)
        Typographies.TextStandardRegular -> textStandardStyle(strong = false)
        Typographies.TextSmallStrong -> textSmallStyle(strong = true)
        Typographies.TextSmallRegular -> textSmallStyle(strong = false)
        Typographies.TextXSmallStrong -> textXSmallStyle(strong = true)
        Typographies.TextXSmallRegular -> textXSmallStyle(strong = false)
    }

    /**
     * Paragraph spacing is the base size of 16.sp, which is the same as the font size of the large
     * text styles.
     */
    override val paragraphSpacing: TextUnit get() = baseFontSize

    /**
     * Rebuilt on each read from LocalConfiguration, so a locale change picks a new family on the
     * next recomposition.
     */
    private val seekSans: FontFamily
        @Composable
        get() {
            // Hong Kong Chinese uses Noto Sans TC instead of SEEK Sans
            return if (LocalConfiguration.current.locale.languageTag == "zh-HK") {
                // Both Bold and Medium point at the same bold file here, so either strong weight
                // renders bold. This family has no italic entries.
                FontFamily(
                    Font(R.font.notosanstc_bold, weight = FontWeight.Bold),
                    Font(R.font.notosanstc_bold, weight = FontWeight.Medium),
                    Font(R.font.notosanstc_regular),
                )
            } else {
                // Italic text uses a matching italic file for each of the three weights.
                FontFamily(
                    Font(R.font.seeksans_bold, weight = FontWeight.Bold),
                    Font(R.font.seeksans_bolditalic, weight = FontWeight.Bold, FontStyle.Italic),
                    Font(R.font.seeksans_medium, weight = FontWeight.Medium),
                    Font(R.font.seeksans_mediumitalic, weight = FontWeight.Medium, FontStyle.Italic),
                    Font(R.font.seeksans_regular),
                    Font(R.font.seeksans_regularitalic, FontWeight.Normal, FontStyle.Italic),
                )
            }
        }

    /**
     * For zh-HK this returns Bold, which the family above draws with its bold file. Every other
     * locale gets Medium.
     */
    override val strongWeight: FontWeight
        @Composable
        get() {
            return if (LocalConfiguration.current.locale.languageTag == "zh-HK") {
                FontWeight.Bold
            } else {
                FontWeight.Medium
            }
        }

    /**
     * Every style sets its line height to 1.5 times its font size. Here 20.sp gives 30.sp, and for
     * heading2 18.sp gives 27.sp.
     */
    private val heading1Style: TextStyle
        @Composable
        get() = defaultStyle.merge(
            TextStyle(
                fontSize = 20.sp,
                fontWeight = strongWeight,
                fontFamily = seekSans,
                lineHeight = 30.sp,
            )
        )

    private val heading2Style: TextStyle
        @Composable
        get() = defaultStyle.merge(
            TextStyle(
                fontSize = 18.sp,
                fontWeight = strongWeight,
                fontFamily = seekSans,
                lineHeight = 27.sp,
            )
        )

    @Composable
    private fun textLargeStyle(strong: Boolean): TextStyle = defaultStyle.merge(
        TextStyle(
            fontSize = 16.sp,
            fontWeight = if (strong) strongWeight else FontWeight.Normal,
            fontFamily = seekSans,
            lineHeight = 24.sp,
        )
    )

    @Composable
    private fun textStandardStyle(strong: Boolean): TextStyle = defaultStyle.merge(
        TextStyle(
            fontSize = 14.sp,
            fontWeight = if (strong) strongWeight else FontWeight.Normal,
            fontFamily = seekSans,
            lineHeight = 21.sp,
        )
    )

    /**
     * The return type is inferred from merge, so it is a TextStyle like the other builders.
     */
    @Composable
    private fun textSmallStyle(strong: Boolean) = defaultStyle.merge(
        TextStyle(
            fontSize = 12.sp,
            fontWeight = if (strong) strongWeight else FontWeight.Normal,
            fontFamily = seekSans,
            lineHeight = 18.sp,
        )
    )

    /**
     * This is the smallest style: 10.sp text with a 15.sp line height, which keeps the 1.5 ratio.
     */
    @Composable
    private fun textXSmallStyle(strong: Boolean): TextStyle = defaultStyle.merge(
        TextStyle(
            fontSize = 10.sp,
            fontWeight = if (strong) strongWeight else FontWeight.Normal,
            fontFamily = seekSans,
            lineHeight = 15.sp,
        )
    )
}
