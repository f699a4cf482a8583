// Stand-in for Play's in-app review flow handle (not served by the registry).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
