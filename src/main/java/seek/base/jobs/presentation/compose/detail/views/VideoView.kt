/*
 * Renders a video URL inside a padded web view by wrapping it in a small HTML page with a
 * full-width 16:9 iframe. buildVideoHtml escapes the URL and inlines it as the iframe source. The
 * composable then loads that page with JavaScript enabled and nested scrolling off, passing
 * domainUrl through to the web view.
 */
package seek.base.jobs.presentation.compose.detail.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import java.net.URL
import seek.base.core.presentation.ui.webview.ComposeContentLoadDetectingWebView
import seek.base.core.presentation.ui.webview.WebViewLoadConfig

@Composable
fun VideoView(
    videoUrl: URL?,
    domainUrl: String?
){
    // When the URL is null, nothing is composed, not even the padded box.
    if (videoUrl != null) {
        Box(
            modifier = Modifier
                .padding(8.dp)
                .testTag("video-view")
        ) {
            ComposeContentLoadDetectingWebView(
                html = buildVideoHtml(videoUrl),
                modifier = Modifier.clip(RectangleShape),
                javaScriptEnabled = true,
                loadConfig = WebViewLoadConfig(true, { }),
                isNestedScrollEnabled = false,
                domainUrl = domainUrl
            )
        }
    }
}

/**
 * Ampersands are escaped first. Otherwise the entities added by the later replacements would
 * become, for example, &amp;quot;.
 */
fun buildVideoHtml(url: URL): String {
    // Escaped so the URL cannot break out of the src attribute
    val safeUrl = url.toString()
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
    // Width 100% with aspect-ratio 16/9 makes the height follow the width. For example, a width of
    // 320 gives a height of 180.
    return """
        <style>
        iframe {
  height: auto;
  width: 100%;
  aspect-ratio: 16 / 9;
}
    </style>
<iframe id="player" width="100%"
        src="$safeUrl"
        frameborder="0" ></iframe>
    """
}
