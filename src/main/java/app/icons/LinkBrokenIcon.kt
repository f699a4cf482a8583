/*
 * Builds and caches a 24×24 vector drawing of a chain link split into two halves, with three short
 * dashes outside each gap, as a Compose ImageVector. Everything is one solid magenta path of eight
 * closed contours: the lower-left half, the upper-right half, then six rounded dashes. The drawing
 * is symmetric under a 180° turn about (12, 12); for example, the point (3.636, 9.46) maps to
 * (20.364, 14.54). The builder runs on the first read of icon, and build() yields the image that
 * later reads get back.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

object LinkBrokenIcon {

    /**
     * NONE takes no lock, so the builder runs only once provided the first read is not raced
     * across threads; Kotlin leaves that race's outcome undefined.
     */
    val icon: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
        // Viewport and default size are both 24, so one path unit is 1 dp at default size and
        // scales proportionally when drawn larger or smaller.
        ImageVector.Builder(
            name = "LinkBroken",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // All eight contours share this path and its default non-zero fill rule; they lie
            // apart from one another, so their winding directions do not change what gets filled.
            path(
                fill = SolidColor(Color.Magenta),
                strokeLineMiter = 4f,
            ) {
                // The lower-left half is a hook 2 units wide. Its outer edge sweeps round through
                // x 2.054, and a straight side rises to a radius-1 cap centred near (7.465,
                // 10.879). The inner edge then runs back through x 4.054 to a second cap near
                // (13.128, 16.529), and the outer edge returns to the start.
                moveTo(7.054f, 21.946f)
                curveTo(6.397f, 21.948f, 5.746f, 21.819f, 5.139f, 21.568f)
                curveTo(4.533f, 21.316f, 3.982f, 20.947f, 3.519f, 20.481f)
                curveTo(2.574f, 19.538f, 2.054f, 18.282f, 2.054f, 16.946f)
                curveTo(2.054f, 15.61f, 2.574f, 14.354f, 3.519f, 13.411f)
                lineTo(6.758f, 10.171f)
                curveTo(6.945f, 9.983f, 7.2f, 9.878f, 7.465f, 9.878f)
                curveTo(7.73f, 9.878f, 7.985f, 9.984f, 8.172f, 10.172f)
                curveTo(8.36f, 10.359f, 8.465f, 10.613f, 8.465f, 10.879f)
                curveTo(8.465f, 11.144f, 8.359f, 11.398f, 8.172f, 11.586f)
                lineTo(4.932f, 14.826f)
                curveTo(4.366f, 15.392f, 4.054f, 16.145f, 4.054f, 16.946f)
                curveTo(4.054f, 17.747f, 4.366f, 18.501f, 4.933f, 19.067f)
                // A single cubic spans the inner bend from (4.933, 19.067) to (9.175, 19.067),
                // keeping the band 2 units inside the outer arc.
                curveTo(6.065f, 20.2f, 8.042f, 20.2f, 9.175f, 19.067f)
                lineTo(12.415f, 15.828f)
                // This radius-1 cap is traced with eight short cubics around (13.128, 16.529);
                // both (12.415, 15.828) and (13.828, 17.242) lie about 1 unit from that centre, so
                // the band keeps its 2-unit width to the tip.
                curveTo(12.507f, 15.73f, 12.617f, 15.652f, 12.740f, 15.598f)
                curveTo(12.862f, 15.544f, 12.994f, 15.515f, 13.128f, 15.513f)
                curveTo(13.262f, 15.510f, 13.395f, 15.535f, 13.519f, 15.586f)
                curveTo(13.644f, 15.636f, 13.756f, 15.711f, 13.851f, 15.806f)
                curveTo(13.946f, 15.900f, 14.021f, 16.013f, 14.071f, 16.138f)
                curveTo(14.121f, 16.262f, 14.146f, 16.395f, 14.144f, 16.529f)
                curveTo(14.141f, 16.663f, 14.112f, 16.795f, 14.058f, 16.917f)
                curveTo(14.004f, 17.04f, 13.925f, 17.15f, 13.828f, 17.242f)
                lineTo(10.588f, 20.482f)
                curveTo(10.125f, 20.948f, 9.574f, 21.317f, 8.967f, 21.568f)
                curveTo(8.361f, 21.819f, 7.71f, 21.948f, 7.054f, 21.946f)
                close()

                // The upper-right half is the first half turned 180° about (12, 12). Its caps sit
                // near (16.535, 13.121) and (10.879, 7.465), and its outer arc reaches x 21.942.
                // Opposing caps, such as (7.465, 10.879) and (10.879, 7.465), are about 4.83 apart
                // centre to centre, so after their radius-1 ends each gap is about 2.83 units
                // wide.
                moveTo(16.535f, 14.121f)
                curveTo(16.337f, 14.121f, 16.144f, 14.062f, 15.979f, 13.952f)
                curveTo(15.815f, 13.842f, 15.687f, 13.686f, 15.611f, 13.504f)
                curveTo(15.535f, 13.321f, 15.516f, 13.120f, 15.554f, 12.926f)
                curveTo(15.593f, 12.732f, 15.688f, 12.554f, 15.828f, 12.414f)
                lineTo(19.068f, 9.176f)
                curveTo(19.629f, 8.613f, 19.945f, 7.850f, 19.945f, 7.054f)
                curveTo(19.945f, 6.259f, 19.629f, 5.496f, 19.068f, 4.933f)
                curveTo(18.504f, 4.372f, 17.741f, 4.056f, 16.946f, 4.056f)
                curveTo(16.150f, 4.056f, 15.387f, 4.372f, 14.824f, 4.933f)
                lineTo(11.586f, 8.172f)
                curveTo(11.493f, 8.267f, 11.383f, 8.344f, 11.261f, 8.396f)
                curveTo(11.139f, 8.448f, 11.008f, 8.476f, 10.875f, 8.477f)
                curveTo(10.742f, 8.478f, 10.611f, 8.453f, 10.488f, 8.403f)
                curveTo(10.365f, 8.352f, 10.253f, 8.278f, 10.159f, 8.184f)
                curveTo(10.066f, 8.090f, 9.991f, 7.979f, 9.941f, 7.856f)
                curveTo(9.891f, 7.733f, 9.865f, 7.601f, 9.867f, 7.469f)
                curveTo(9.868f, 7.336f, 9.895f, 7.205f, 9.948f, 7.083f)
                curveTo(10f, 6.961f, 10.076f, 6.850f, 10.172f, 6.758f)
                lineTo(13.410f, 3.518f)
                curveTo(14.348f, 2.582f, 15.620f, 2.056f, 16.945f, 2.056f)
                curveTo(18.271f, 2.056f, 19.542f, 2.582f, 20.481f, 3.518f)
                curveTo(21.417f, 4.457f, 21.942f, 5.728f, 21.942f, 7.054f)
                curveTo(21.942f, 8.380f, 21.417f, 9.651f, 20.481f, 10.590f)
                lineTo(17.242f, 13.828f)
                curveTo(17.149f, 13.921f, 17.039f, 13.995f, 16.917f, 14.045f)
                curveTo(16.796f, 14.095f, 16.666f, 14.121f, 16.535f, 14.121f)
                close()

                // This is the first of three upper-left dashes, each a capsule 2 units wide with a
                // 2-unit straight side and radius-1 ends. This one is tilted 45°: its side runs
                // from (3.453, 4.879) to (4.867, 6.294), a step of 1.414 on each axis, which gives
                // a length of 2.
                moveTo(5.574f, 6.587f)
                curveTo(5.442f, 6.587f, 5.312f, 6.561f, 5.191f, 6.511f)
                curveTo(5.070f, 6.461f, 4.960f, 6.387f, 4.867f, 6.294f)
                lineTo(3.453f, 4.879f)
                curveTo(3.357f, 4.787f, 3.281f, 4.676f, 3.229f, 4.554f)
                curveTo(3.176f, 4.432f, 3.149f, 4.301f, 3.148f, 4.168f)
                curveTo(3.146f, 4.036f, 3.172f, 3.904f, 3.222f, 3.781f)
                curveTo(3.272f, 3.658f, 3.346f, 3.546f, 3.440f, 3.453f)
                curveTo(3.534f, 3.359f, 3.646f, 3.284f, 3.769f, 3.234f)
                curveTo(3.892f, 3.184f, 4.023f, 3.159f, 4.156f, 3.160f)
                curveTo(4.289f, 3.161f, 4.420f, 3.188f, 4.542f, 3.241f)
                curveTo(4.664f, 3.293f, 4.775f, 3.369f, 4.867f, 3.465f)
                lineTo(6.281f, 4.880f)
                curveTo(6.421f, 5.020f, 6.516f, 5.198f, 6.554f, 5.392f)
                curveTo(6.593f, 5.586f, 6.573f, 5.787f, 6.497f, 5.970f)
                curveTo(6.422f, 6.152f, 6.294f, 6.308f, 6.129f, 6.418f)
                curveTo(5.965f, 6.528f, 5.772f, 6.587f, 5.574f, 6.587f)
                close()

                // This dash is tilted 15° from horizontal: its side from (3.636, 9.46) to (1.706,
                // 8.942) steps 1.93 by 0.518, again about 2 units long.
                moveTo(3.896f, 9.494f)
                curveTo(3.808f, 9.494f, 3.721f, 9.483f, 3.636f, 9.460f)
                lineTo(1.706f, 8.942f)
                curveTo(1.457f, 8.867f, 1.247f, 8.698f, 1.121f, 8.471f)
                curveTo(0.995f, 8.244f, 0.961f, 7.977f, 1.029f, 7.726f)
                curveTo(1.096f, 7.475f, 1.258f, 7.260f, 1.481f, 7.127f)
                curveTo(1.704f, 6.993f, 1.970f, 6.952f, 2.223f, 7.011f)
                lineTo(4.154f, 7.528f)
                curveTo(4.388f, 7.591f, 4.592f, 7.736f, 4.727f, 7.938f)
                curveTo(4.861f, 8.140f, 4.918f, 8.384f, 4.887f, 8.624f)
                curveTo(4.855f, 8.865f, 4.737f, 9.085f, 4.555f, 9.245f)
                curveTo(4.373f, 9.406f, 4.138f, 9.494f, 3.896f, 9.494f)
                close()

                // This dash is tilted 75°, using the same step with the axes swapped, from (7.516,
                // 4.167) to (6.998, 2.235).
                moveTo(8.48f, 4.908f)
                curveTo(8.26f, 4.908f, 8.046f, 4.835f, 7.872f, 4.701f)
                curveTo(7.698f, 4.567f, 7.573f, 4.379f, 7.516f, 4.167f)
                lineTo(6.998f, 2.235f)
                curveTo(6.931f, 1.979f, 6.967f, 1.707f, 7.1f, 1.479f)
                curveTo(7.233f, 1.250f, 7.451f, 1.083f, 7.706f, 1.015f)
                curveTo(7.962f, 0.947f, 8.234f, 0.982f, 8.463f, 1.114f)
                curveTo(8.692f, 1.246f, 8.860f, 1.463f, 8.930f, 1.718f)
                lineTo(9.447f, 3.649f)
                curveTo(9.487f, 3.797f, 9.492f, 3.953f, 9.462f, 4.103f)
                curveTo(9.432f, 4.254f, 9.368f, 4.396f, 9.274f, 4.518f)
                curveTo(9.181f, 4.640f, 9.061f, 4.738f, 8.923f, 4.806f)
                curveTo(8.785f, 4.874f, 8.633f, 4.908f, 8.480f, 4.908f)
                close()

                // The lower-right trio starts here and repeats the three upper-left dashes turned
                // 180° about (12, 12); for example, the side endpoint (3.453, 4.879) maps to
                // (20.547, 19.121).
                moveTo(19.84f, 20.828f)
                curveTo(19.708f, 20.828f, 19.578f, 20.802f, 19.457f, 20.752f)
                curveTo(19.336f, 20.702f, 19.226f, 20.628f, 19.133f, 20.535f)
                lineTo(17.719f, 19.120f)
                curveTo(17.623f, 19.028f, 17.547f, 18.917f, 17.495f, 18.795f)
                curveTo(17.442f, 18.673f, 17.415f, 18.542f, 17.413f, 18.409f)
                curveTo(17.412f, 18.277f, 17.438f, 18.145f, 17.488f, 18.022f)
                curveTo(17.538f, 17.899f, 17.612f, 17.788f, 17.706f, 17.694f)
                curveTo(17.800f, 17.600f, 17.912f, 17.525f, 18.035f, 17.475f)
                curveTo(18.158f, 17.425f, 18.289f, 17.399f, 18.422f, 17.401f)
                curveTo(18.555f, 17.402f, 18.686f, 17.429f, 18.808f, 17.482f)
                curveTo(18.930f, 17.534f, 19.041f, 17.610f, 19.133f, 17.706f)
                lineTo(20.547f, 19.121f)
                curveTo(20.687f, 19.261f, 20.782f, 19.439f, 20.820f, 19.633f)
                curveTo(20.859f, 19.827f, 20.839f, 20.028f, 20.764f, 20.211f)
                curveTo(20.688f, 20.393f, 20.560f, 20.549f, 20.395f, 20.659f)
                curveTo(20.231f, 20.769f, 20.038f, 20.828f, 19.840f, 20.828f)
                close()

                // This is the 15° dash turned 180°; its side from (21.777, 16.989) to (19.846,
                // 16.472) mirrors the one ending at (1.706, 8.942).
                moveTo(22.037f, 17.023f)
                curveTo(21.949f, 17.023f, 21.862f, 17.012f, 21.777f, 16.989f)
                lineTo(19.846f, 16.472f)
                curveTo(19.591f, 16.402f, 19.374f, 16.235f, 19.242f, 16.005f)
                curveTo(19.110f, 15.776f, 19.074f, 15.504f, 19.143f, 15.249f)
                curveTo(19.211f, 14.993f, 19.378f, 14.775f, 19.607f, 14.642f)
                curveTo(19.835f, 14.510f, 20.107f, 14.473f, 20.363f, 14.540f)
                lineTo(22.295f, 15.058f)
                curveTo(22.528f, 15.121f, 22.731f, 15.267f, 22.865f, 15.469f)
                curveTo(22.999f, 15.670f, 23.056f, 15.913f, 23.024f, 16.153f)
                curveTo(22.993f, 16.393f, 22.875f, 16.613f, 22.694f, 16.773f)
                curveTo(22.512f, 16.933f, 22.279f, 17.022f, 22.037f, 17.023f)
                close()

                // This is the 75° dash turned 180°, with its side running from (15.07, 22.283) to
                // (14.553, 20.351).
                moveTo(16.035f, 23.023f)
                curveTo(15.815f, 23.023f, 15.601f, 22.951f, 15.427f, 22.817f)
                curveTo(15.252f, 22.683f, 15.127f, 22.495f, 15.070f, 22.283f)
                lineTo(14.553f, 20.351f)
                curveTo(14.492f, 20.098f, 14.533f, 19.830f, 14.666f, 19.607f)
                curveTo(14.799f, 19.383f, 15.014f, 19.220f, 15.266f, 19.152f)
                curveTo(15.518f, 19.085f, 15.786f, 19.118f, 16.013f, 19.245f)
                curveTo(16.241f, 19.372f, 16.410f, 19.583f, 16.484f, 19.833f)
                lineTo(17.002f, 21.765f)
                curveTo(17.041f, 21.913f, 17.046f, 22.069f, 17.016f, 22.219f)
                curveTo(16.986f, 22.369f, 16.922f, 22.511f, 16.829f, 22.632f)
                curveTo(16.735f, 22.754f, 16.615f, 22.853f, 16.477f, 22.920f)
                curveTo(16.340f, 22.988f, 16.188f, 23.023f, 16.035f, 23.023f)
                close()
            }
        }.build()
    }
}
