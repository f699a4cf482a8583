package seek.base.configuration.presentation.inAppReviews

import R2.b_2
import android.content.Context

public interface ReviewManagerFactory {
    /**
     * Returns a b_2 obtained for the given Context.
     */
    public fun create(context: Context): b_2
}
