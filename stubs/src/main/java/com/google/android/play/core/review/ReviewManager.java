// Stand-in for Play's in-app review manager (not served by the registry): the review flow is
// granted at once, and launching it completes without showing anything (Play decides whether a
// review card shows, and tells the app nothing either way).
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
