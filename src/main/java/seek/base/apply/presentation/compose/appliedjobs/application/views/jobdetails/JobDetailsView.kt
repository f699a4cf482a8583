package seek.base.apply.presentation.compose.appliedjobs.application.views.jobdetails

import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.viewinterop.AndroidView
import app.navigation2.pxToDp
import applicationui.ApplicationDetail
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidSpacing
import theme.Typographies

/**
 * The Job details tab: the job's classification and work type, then the ad in a web view. The web
 * view's last height is kept in [webViewHeight], so the page keeps its length (and [scrollState]
 * its place) while the ad loads again.
 */
@Composable
fun JobDetailsView(
    details: ApplicationDetail,
    scrollState: ScrollState,
    webViewHeight: MutableIntState,
) {
    Column(
        modifier = Modifier.verticalScroll(scrollState).padding(BraidSpacing.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(BraidSpacing.verticalGap()),
    ) {
        listOfNotNull(details.classification, details.workType).forEach { Text(it, Typographies.TextSmallRegular) }
        details.content?.let { content ->
            AndroidView(
                factory = { WebView(it) },
                update = { it.loadDataWithBaseURL(null, content, "text/html", "utf-8", null) },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = pxToDp(webViewHeight.intValue))
                    .onSizeChanged { webViewHeight.intValue = it.height },
            )
        }
    }
}
