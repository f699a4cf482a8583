package seek.base.configuration.presentation.inAppReviews

import com.google.android.play.core.review.ReviewManager
import android.content.Context

public interface ReviewManagerFactory {
    /**
     * Returns Play's review manager obtained for the given Context.
     */
    public fun create(context: Context): ReviewManager
}
