/*
 * Defines a 24 by 24 icon, built once on first read and cached, from two filled paths. The first
 * holds two hooked bands 2 units wide that mirror each other through the centre (12,12). The
 * second is a diagonal bar between them, kept as its own path so its fill is computed apart from
 * the first path's subpaths. Straight edges run at 45 degrees and every end is rounded with cubic
 * curves.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

/**
 * LazyThreadSafetyMode.NONE means no locking, so the first read should happen on one thread.
 */
public val Link: ImageVector by lazy(LazyThreadSafetyMode.NONE) {
    ImageVector.Builder(
        name = "Link",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        path(fill = SolidColor(Color.Magenta)) {
            // Lower-left band: the outer edge is an arc of radius 5 round (7.054,16.946), since
            // 7.054-2.054=5 and 21.946-16.946=5.
            moveTo(7.054f, 21.946f)
            curveTo(6.397f, 21.948f, 5.747f, 21.819f, 5.14f, 21.568f)
            curveTo(4.533f, 21.316f, 3.982f, 20.947f, 3.519f, 20.481f)
            curveTo(2.574f, 19.538f, 2.054f, 18.282f, 2.054f, 16.946f)
            curveTo(2.054f, 15.61f, 2.574f, 14.354f, 3.519f, 13.411f)
            // Straight edge at 45 degrees: from (3.519,13.411) to (6.758,10.171) both coordinates
            // change by about 3.24.
            lineTo(6.758f, 10.171f)
            // Rounded cap of radius about 1; the two parallel edges it joins are offset by
            // (1.414,1.415), a perpendicular distance of 2, which sets the band width.
            curveTo(6.946f, 9.984f, 7.2f, 9.878f, 7.466f, 9.878f)
            curveTo(7.731f, 9.878f, 7.985f, 9.984f, 8.173f, 10.172f)
            curveTo(8.36f, 10.359f, 8.465f, 10.614f, 8.465f, 10.879f)
            curveTo(8.465f, 11.144f, 8.36f, 11.399f, 8.172f, 11.586f)
            lineTo(4.932f, 14.826f)
            // Inner edge of the hook, radius 3 round the same centre, as 4.054 is 3 left of 7.054.
            curveTo(4.366f, 15.392f, 4.054f, 16.145f, 4.054f, 16.946f)
            curveTo(4.054f, 17.747f, 4.366f, 18.501f, 4.933f, 19.067f)
            curveTo(6.065f, 20.2f, 8.042f, 20.2f, 9.175f, 19.067f)
            // Second 45-degree run, ending in a rounded cap at the band's other tip.
            lineTo(12.415f, 15.828f)
            curveTo(12.507f, 15.73f, 12.617f, 15.652f, 12.74f, 15.598f)
            curveTo(12.863f, 15.544f, 12.995f, 15.515f, 13.129f, 15.513f)
            curveTo(13.263f, 15.511f, 13.396f, 15.536f, 13.52f, 15.586f)
            curveTo(13.644f, 15.636f, 13.757f, 15.711f, 13.851f, 15.806f)
            curveTo(13.946f, 15.901f, 14.021f, 16.013f, 14.071f, 16.138f)
            curveTo(14.121f, 16.262f, 14.146f, 16.395f, 14.144f, 16.529f)
            curveTo(14.142f, 16.663f, 14.113f, 16.795f, 14.059f, 16.918f)
            curveTo(14.004f, 17.04f, 13.926f, 17.15f, 13.828f, 17.242f)
            lineTo(10.588f, 20.482f)
            curveTo(10.125f, 20.948f, 9.575f, 21.317f, 8.968f, 21.568f)
            curveTo(8.361f, 21.819f, 7.711f, 21.948f, 7.054f, 21.946f)
            close()
            // Upper-right band: the same outline turned half a turn about (12,12), centred on
            // (16.946,7.054) because 7.054+16.946=24, with outer radius 5 (21.943 to 16.946) and
            // inner radius 3 (19.945 to 16.946).
            moveTo(16.535f, 14.121f)
            curveTo(16.337f, 14.121f, 16.144f, 14.062f, 15.98f, 13.953f)
            curveTo(15.815f, 13.843f, 15.687f, 13.686f, 15.611f, 13.504f)
            curveTo(15.536f, 13.321f, 15.516f, 13.12f, 15.555f, 12.926f)
            curveTo(15.593f, 12.732f, 15.688f, 12.554f, 15.828f, 12.414f)
            lineTo(19.068f, 9.176f)
            curveTo(19.63f, 8.613f, 19.945f, 7.85f, 19.945f, 7.055f)
            curveTo(19.945f, 6.259f, 19.63f, 5.496f, 19.068f, 4.933f)
            curveTo(18.505f, 4.372f, 17.742f, 4.057f, 16.946f, 4.057f)
            curveTo(16.151f, 4.057f, 15.388f, 4.372f, 14.824f, 4.933f)
            lineTo(11.586f, 8.172f)
            curveTo(11.494f, 8.268f, 11.384f, 8.344f, 11.262f, 8.396f)
            curveTo(11.14f, 8.449f, 11.008f, 8.476f, 10.876f, 8.477f)
            curveTo(10.743f, 8.479f, 10.611f, 8.453f, 10.488f, 8.403f)
            curveTo(10.365f, 8.353f, 10.254f, 8.278f, 10.16f, 8.184f)
            curveTo(10.066f, 8.091f, 9.992f, 7.979f, 9.941f, 7.856f)
            curveTo(9.891f, 7.733f, 9.866f, 7.601f, 9.867f, 7.469f)
            curveTo(9.868f, 7.336f, 9.896f, 7.205f, 9.948f, 7.083f)
            curveTo(10.0f, 6.961f, 10.077f, 6.85f, 10.172f, 6.758f)
            lineTo(13.41f, 3.518f)
            curveTo(14.349f, 2.582f, 15.62f, 2.056f, 16.946f, 2.056f)
            curveTo(18.271f, 2.056f, 19.543f, 2.582f, 20.481f, 3.518f)
            curveTo(21.417f, 4.457f, 21.943f, 5.728f, 21.943f, 7.054f)
            curveTo(21.943f, 8.38f, 21.417f, 9.651f, 20.481f, 10.59f)
            lineTo(17.242f, 13.828f)
            curveTo(17.149f, 13.921f, 17.039f, 13.995f, 16.918f, 14.045f)
            curveTo(16.797f, 14.095f, 16.667f, 14.121f, 16.535f, 14.121f)
            close()
        }
        // Diagonal bar: a 45-degree run from (7.465,15.121) to (15.121,7.465), a change of 7.656
        // on each axis, with rounded caps at both ends.
        path(fill = SolidColor(Color.Magenta)) {
            moveTo(8.172f, 16.828f)
            curveTo(7.974f, 16.828f, 7.781f, 16.769f, 7.617f, 16.66f)
            curveTo(7.452f, 16.55f, 7.324f, 16.393f, 7.249f, 16.211f)
            curveTo(7.173f, 16.028f, 7.153f, 15.827f, 7.192f, 15.633f)
            curveTo(7.23f, 15.439f, 7.325f, 15.261f, 7.465f, 15.121f)
            lineTo(15.121f, 7.465f)
            curveTo(15.213f, 7.37f, 15.324f, 7.293f, 15.446f, 7.241f)
            curveTo(15.568f, 7.189f, 15.699f, 7.161f, 15.832f, 7.16f)
            curveTo(15.965f, 7.159f, 16.096f, 7.184f, 16.219f, 7.234f)
            curveTo(16.342f, 7.285f, 16.454f, 7.359f, 16.548f, 7.453f)
            curveTo(16.642f, 7.547f, 16.716f, 7.658f, 16.766f, 7.781f)
            curveTo(16.816f, 7.904f, 16.842f, 8.036f, 16.84f, 8.169f)
            curveTo(16.839f, 8.301f, 16.812f, 8.432f, 16.759f, 8.555f)
            curveTo(16.707f, 8.677f, 16.631f, 8.787f, 16.535f, 8.879f)
            lineTo(8.88f, 16.535f)
            curveTo(8.787f, 16.628f, 8.677f, 16.702f, 8.556f, 16.752f)
            curveTo(8.435f, 16.802f, 8.305f, 16.828f, 8.173f, 16.828f)
            horizontalLineTo(8.172f)
            close()
        }
    }
        .build()
}
