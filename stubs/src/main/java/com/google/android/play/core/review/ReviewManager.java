// Stand-in for Play's in-app review manager (not served by the registry): no review flow is asked
// of it in the app.
package com.google.android.play.core.review;

public interface ReviewManager {
}
