/*
 * Builds a 24 by 24 bookmark shape once, on the first read of BookmarkFilled, and returns that
 * same cached ImageVector on every later read. The file-private lazyIcon holds the instance, and
 * the public getter only forwards to it, so callers never reach the builder.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * LazyThreadSafetyMode.NONE builds without locking, so the block is not guarded against two
 * threads making the first read at the same moment.
 */
private val lazyIcon: ImageVector by
    lazy(LazyThreadSafetyMode.NONE) {
      ImageVector.Builder(
              name = "BookmarkFilled",
              defaultWidth = 24.dp,
              defaultHeight = 24.dp,
              viewportWidth = 24f,
              viewportHeight = 24f,
          )
          .apply {
            path(
                fill = SolidColor(Color.Magenta),
            ) {
              moveTo(19f, 5.1f)
              curveTo(19.1f, 3.5f, 17.9f, 2.2f, 16.3f, 2f)
              horizontalLineTo(7.6f)
              curveTo(6.1f, 2.1f, 4.9f, 3.5f, 5f, 5f)
              verticalLineTo(21f)
              curveTo(5f, 21.4f, 5.2f, 21.7f, 5.5f, 21.9f)
              curveTo(5.8f, 22.1f, 6.2f, 22.1f, 6.5f, 21.9f)
              lineTo(11.9f, 18.3f)
              lineTo(17.3f, 21.9f)
              curveTo(17.5f, 22f, 17.7f, 22.1f, 17.9f, 22.1f)
              curveTo(18.1f, 22.1f, 18.2f, 22.1f, 18.4f, 22f)
              curveTo(18.7f, 21.8f, 18.9f, 21.5f, 18.9f, 21.1f)
              lineTo(19f, 5.1f)
              close()
            }
          }
          .build()
    }

public val BookmarkFilled: ImageVector
  get() = lazyIcon
