// Stand-in for com.google.android.play:age-signals (the Play age signals service), which no registry serves.
package com.google.android.play.agesignals;

public final class AgeSignalsRequest {
  private AgeSignalsRequest() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AgeSignalsRequest build() {
      return new AgeSignalsRequest();
    }
  }
}
