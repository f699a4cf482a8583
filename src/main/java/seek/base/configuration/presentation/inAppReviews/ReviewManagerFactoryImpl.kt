package seek.base.configuration.presentation.inAppReviews

import com.google.android.play.core.review.ReviewManager
import android.content.Context

public class ReviewManagerFactoryImpl : ReviewManagerFactory {
    override fun create(context: Context): ReviewManager {
        // Delegates straight to Play's factory; nothing is cached in this class.
        return com.google.android.play.core.review.ReviewManagerFactory.create(context)
    }
}
