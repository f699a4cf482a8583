/*
 * Builds a rounded-square camera-style glyph as a Compose ImageVector and hands it out through
 * Icon, built once on first read. buildIcon places five closed subpaths in one path on a 24 by 24
 * viewport drawn at 24 by 24 dp, so one unit equals one dp at the default size. There is no stroke
 * and the fill is solid magenta, so every visible edge comes from where filled areas meet holes.
 * Which subpaths become holes depends on their tracing direction under the default nonzero fill
 * rule. Changing the direction of any subpath can flip it between filled and empty.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Instagram brand icon
 */
public object InstagramIcon {

    /**
     * With NONE there is no synchronization. buildIcon runs on the first access to Icon, and the
     * same vector is returned after that.
     */
    private val lazyIcon: Lazy<ImageVector> = lazy(LazyThreadSafetyMode.NONE) { buildIcon() }

    private fun buildIcon(): ImageVector = ImageVector.Builder(
        name = "SocialInstagram",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outer rounded square spans about 2 to 22 on both axes, with corners bending
                // over roughly 4 units. It starts near the top left and heads left, then down the
                // left side, which sets the winding direction that the later subpaths are measured
                // against.
                moveTo(7.858f, 2.07f)
                curveTo(6.794f, 2.12f, 6.068f, 2.29f, 5.433f, 2.539f)
                curveTo(4.775f, 2.795f, 4.218f, 3.139f, 3.663f, 3.695f)
                curveTo(3.155f, 4.195f, 2.763f, 4.801f, 2.513f, 5.468f)
                curveTo(2.267f, 6.105f, 2.1f, 6.832f, 2.053f, 7.897f)
                curveTo(2.007f, 8.963f, 1.996f, 9.304f, 2.001f, 12.019f)
                curveTo(2.006f, 14.734f, 2.018f, 15.075f, 2.069f, 16.142f)
                curveTo(2.12f, 17.206f, 2.289f, 17.932f, 2.539f, 18.568f)
                curveTo(2.795f, 19.225f, 3.139f, 19.782f, 3.695f, 20.337f)
                curveTo(4.196f, 20.845f, 4.801f, 21.237f, 5.469f, 21.487f)
                curveTo(6.105f, 21.732f, 6.832f, 21.9f, 7.897f, 21.947f)
                curveTo(8.963f, 21.994f, 9.304f, 22.004f, 12.019f, 21.999f)
                curveTo(14.735f, 21.994f, 15.075f, 21.982f, 16.142f, 21.931f)
                curveTo(17.206f, 21.881f, 17.932f, 21.71f, 18.568f, 21.461f)
                curveTo(19.235f, 21.209f, 19.838f, 20.815f, 20.337f, 20.305f)
                curveTo(20.845f, 19.805f, 21.237f, 19.199f, 21.487f, 18.531f)
                curveTo(21.732f, 17.895f, 21.9f, 17.168f, 21.947f, 16.104f)
                curveTo(21.993f, 15.037f, 22.004f, 14.696f, 21.999f, 11.981f)
                curveTo(21.994f, 9.265f, 21.981f, 8.925f, 21.931f, 7.859f)
                curveTo(21.881f, 6.794f, 21.71f, 6.069f, 21.461f, 5.432f)
                curveTo(21.209f, 4.766f, 20.814f, 4.162f, 20.305f, 3.663f)
                curveTo(19.805f, 3.155f, 19.199f, 2.763f, 18.531f, 2.513f)
                curveTo(17.895f, 2.268f, 17.168f, 2.1f, 16.104f, 2.053f)
                curveTo(15.037f, 2.006f, 14.697f, 1.996f, 11.981f, 2.001f)
                curveTo(9.266f, 2.006f, 8.925f, 2.019f, 7.858f, 2.07f)
                close()
                // The inner rounded square spans about 3.8 to 20.2, so the frame is about 1.8
                // units thick. It is traced from the bottom going left and then up, the reverse of
                // the outer square. Its winding therefore cancels the outer one, giving 1 + (-1) =
                // 0, and its interior stays empty.
                moveTo(7.975f, 20.147f)
                curveTo(7.0f, 20.104f, 6.471f, 19.942f, 6.118f, 19.807f)
                curveTo(5.684f, 19.647f, 5.29f, 19.392f, 4.966f, 19.061f)
                curveTo(4.634f, 18.739f, 4.377f, 18.346f, 4.216f, 17.912f)
                curveTo(4.079f, 17.56f, 3.914f, 17.031f, 3.869f, 16.056f)
                curveTo(3.819f, 15.002f, 3.808f, 14.686f, 3.803f, 12.016f)
                curveTo(3.798f, 9.346f, 3.807f, 9.03f, 3.853f, 7.975f)
                curveTo(3.895f, 7.001f, 4.058f, 6.471f, 4.193f, 6.118f)
                curveTo(4.375f, 5.65f, 4.591f, 5.318f, 4.94f, 4.967f)
                curveTo(5.29f, 4.616f, 5.622f, 4.399f, 6.088f, 4.217f)
                curveTo(6.441f, 4.079f, 6.969f, 3.915f, 7.944f, 3.869f)
                curveTo(8.999f, 3.819f, 9.314f, 3.809f, 11.984f, 3.803f)
                curveTo(14.654f, 3.798f, 14.97f, 3.807f, 16.025f, 3.853f)
                curveTo(17.0f, 3.896f, 17.53f, 4.057f, 17.882f, 4.193f)
                curveTo(18.349f, 4.375f, 18.682f, 4.59f, 19.033f, 4.94f)
                curveTo(19.383f, 5.29f, 19.601f, 5.621f, 19.783f, 6.089f)
                curveTo(19.921f, 6.44f, 20.085f, 6.969f, 20.131f, 7.944f)
                curveTo(20.181f, 8.998f, 20.193f, 9.314f, 20.197f, 11.984f)
                curveTo(20.203f, 14.654f, 20.193f, 14.97f, 20.147f, 16.024f)
                curveTo(20.104f, 17.0f, 19.942f, 17.529f, 19.807f, 17.883f)
                curveTo(19.626f, 18.35f, 19.409f, 18.683f, 19.06f, 19.033f)
                curveTo(18.738f, 19.365f, 18.346f, 19.622f, 17.912f, 19.783f)
                curveTo(17.56f, 19.921f, 17.03f, 20.085f, 16.056f, 20.132f)
                curveTo(15.002f, 20.182f, 14.686f, 20.192f, 12.016f, 20.197f)
                curveTo(9.346f, 20.203f, 9.029f, 20.192f, 7.975f, 20.147f)
                close()
                // The small dot is a circle centred near (17.33, 6.65) with radius about 1.2. It
                // runs in the same direction as the outer square, so inside the emptied area its
                // winding is 0 + 1 = 1 and it is filled.
                moveTo(16.127f, 6.655f)
                curveTo(16.128f, 6.973f, 16.255f, 7.278f, 16.481f, 7.503f)
                curveTo(16.592f, 7.614f, 16.725f, 7.702f, 16.871f, 7.762f)
                curveTo(17.016f, 7.822f, 17.173f, 7.853f, 17.33f, 7.852f)
                curveTo(17.488f, 7.852f, 17.644f, 7.82f, 17.789f, 7.76f)
                curveTo(17.934f, 7.699f, 18.067f, 7.61f, 18.178f, 7.499f)
                curveTo(18.289f, 7.387f, 18.377f, 7.254f, 18.437f, 7.109f)
                curveTo(18.497f, 6.963f, 18.528f, 6.807f, 18.527f, 6.649f)
                curveTo(18.526f, 6.331f, 18.399f, 6.026f, 18.174f, 5.802f)
                curveTo(17.948f, 5.577f, 17.642f, 5.451f, 17.324f, 5.452f)
                curveTo(17.006f, 5.453f, 16.701f, 5.58f, 16.476f, 5.806f)
                curveTo(16.252f, 6.031f, 16.126f, 6.337f, 16.127f, 6.655f)
                close()
                // The large circle is centred on (12, 12) with radius about 5.13, reaching from
                // 6.865 to 17.135. It winds the same way as the outer square, so it is filled
                // inside the empty interior.
                moveTo(6.865f, 12.01f)
                curveTo(6.866f, 12.684f, 7.001f, 13.352f, 7.26f, 13.974f)
                curveTo(7.519f, 14.597f, 7.898f, 15.162f, 8.376f, 15.638f)
                curveTo(8.854f, 16.114f, 9.421f, 16.491f, 10.044f, 16.748f)
                curveTo(10.667f, 17.004f, 11.335f, 17.136f, 12.01f, 17.135f)
                curveTo(12.684f, 17.133f, 13.351f, 16.999f, 13.974f, 16.74f)
                curveTo(14.596f, 16.481f, 15.161f, 16.101f, 15.637f, 15.624f)
                curveTo(16.113f, 15.146f, 16.49f, 14.579f, 16.747f, 13.956f)
                curveTo(17.004f, 13.332f, 17.135f, 12.664f, 17.134f, 11.99f)
                curveTo(17.132f, 10.628f, 16.588f, 9.323f, 15.623f, 8.362f)
                curveTo(14.658f, 7.401f, 13.351f, 6.863f, 11.99f, 6.866f)
                curveTo(10.628f, 6.868f, 9.323f, 7.412f, 8.362f, 8.377f)
                curveTo(7.401f, 9.341f, 6.862f, 10.648f, 6.865f, 12.01f)
                close()
                // The inner circle has radius about 3.33 (8.667 to 15.333) and is traced upward
                // first, opposite to the large circle. Its area therefore returns to winding 0,
                // leaving a ring about 1.8 units wide that matches the frame thickness.
                moveTo(8.667f, 12.006f)
                curveTo(8.666f, 11.568f, 8.752f, 11.135f, 8.919f, 10.73f)
                curveTo(9.086f, 10.326f, 9.33f, 9.958f, 9.639f, 9.648f)
                curveTo(10.264f, 9.022f, 11.111f, 8.669f, 11.995f, 8.668f)
                curveTo(12.879f, 8.666f, 13.727f, 9.016f, 14.353f, 9.64f)
                curveTo(14.979f, 10.264f, 15.332f, 11.111f, 15.333f, 11.995f)
                curveTo(15.335f, 12.879f, 14.985f, 13.727f, 14.361f, 14.354f)
                curveTo(13.737f, 14.98f, 12.89f, 15.332f, 12.006f, 15.334f)
                curveTo(11.122f, 15.335f, 10.273f, 14.985f, 9.647f, 14.361f)
                curveTo(9.021f, 13.737f, 8.669f, 12.89f, 8.667f, 12.006f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Magenta),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = DefaultStrokeLineCap,
            strokeLineJoin = DefaultStrokeLineJoin,
            strokeLineMiter = 4f
        )
    }.build()

    /**
     * Icon is the only public entry point; reading it triggers the single build held in lazyIcon.
     */
    public val Icon: ImageVector by lazyIcon
}
