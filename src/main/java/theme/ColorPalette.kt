package theme

import androidx.compose.ui.graphics.Color

/**
 * The raw colours of the light palette, in families from lightest to darkest. Colour roles map to
 * these in app.theme's ColorRole.toColor(); nothing else should read them directly.
 */
object ColorPalette {
    // neutral: swatch1 (lightest) to swatch12 (darkest)
    val swatch1 = Color(0xFFFFFFFF)
    val swatch3 = Color(0xFFD6D7DA)
    val swatch4 = Color(0xFFC1C3C7)
    val swatch5 = Color(0xFFACAFB5)
    val swatch6 = Color(0xFF989BA2)
    val swatch8 = Color(0xFF6F737D)
    val swatch9 = Color(0xFF5A5F6B)
    val swatch10 = Color(0xFF454B58)
    val swatch12 = Color(0xFF1C2333)
    // brand accent: swatch13 (lightest) to swatch20 (darkest)
    val swatch15 = Color(0xFFF6A6CF)
    val swatch18 = Color(0xFFED429B)
    val swatch20 = Color(0xFFE60078)
    // brand: swatch21 (lightest) to swatch34 (darkest)
    val swatch27 = Color(0xFF7E8AA4)
    val swatch31 = Color(0xFF394A70)
    val swatch32 = Color(0xFF283A63)
    // form accent: swatch35 (lightest) to swatch44 (darkest)
    val swatch35 = Color(0xFFE8F0FE)
    val swatch38 = Color(0xFFA5B8E1)
    val swatch42 = Color(0xFF4B6DBB)
    // critical: swatch45 (lightest) to swatch60 (darkest)
    val swatch45 = Color(0xFFFDECEC)
    val swatch46 = Color(0xFFF6DEDE)
    val swatch48 = Color(0xFFE9C2C2)
    val swatch52 = Color(0xFFCF8A8A)
    // caution: swatch61 (lightest) to swatch80 (darkest)
    val swatch66 = Color(0xFFD8C5A5)
    val swatch68 = Color(0xFFC8B18D)
    val swatch70 = Color(0xFFB99D76)
    val swatch74 = Color(0xFF9A7547)
    // positive: swatch81 (lightest) to swatch100 (darkest)
    val swatch85 = Color(0xFFB9D7C7)
    val swatch87 = Color(0xFFA2C7B3)
    val swatch89 = Color(0xFF8BB7A0)
    // info: swatch101 (lightest) to swatch120 (darkest)
    val swatch102 = Color(0xFFDAEBF3)
    val swatch104 = Color(0xFFC3D9E4)
    val swatch108 = Color(0xFF95B5C6)
    // promote: swatch121 (lightest) to swatch130 (darkest)
    val swatch122 = Color(0xFFE0D5ED)
    val swatch124 = Color(0xFFBBA7D0)
    val swatch128 = Color(0xFF704B97)
    val swatch129 = Color(0xFF5E3488)

    val lightNavigationBar = swatch1
    val darkNavigationBar = swatch12
}
