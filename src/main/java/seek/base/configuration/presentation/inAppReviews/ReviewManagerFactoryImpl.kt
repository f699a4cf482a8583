package seek.base.configuration.presentation.inAppReviews

import R2.b_2
import android.content.Context

public class ReviewManagerFactoryImpl : ReviewManagerFactory {
    override fun create(context: Context): b_2 {
        // Delegates straight to R2.c_2.a; nothing is cached in this class.
        return R2.c_2.a(context)
    }
}
