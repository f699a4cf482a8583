// Stand-in for Play's in-app review manager factory (not served by the registry).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewManagerFactory {
    /** How many review flows were launched: Play tells the app nothing, so this is what a test reads. */
    public static final AtomicInteger LAUNCHES = new AtomicInteger();

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo() {
                });
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                LAUNCHES.incrementAndGet();
                return Tasks.forResult(null);
            }
        };
    }
}
