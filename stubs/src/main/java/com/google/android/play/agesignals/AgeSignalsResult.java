// Stand-in for com.google.android.play:age-signals (the Play age signals service), which no registry serves.
package com.google.android.play.agesignals;

public final class AgeSignalsResult {
  private final Integer userStatus;

  AgeSignalsResult(Integer userStatus) {
    this.userStatus = userStatus;
  }

  /** The user's verification status, or null where age signals do not apply. */
  public Integer userStatus() {
    return userStatus;
  }
}
