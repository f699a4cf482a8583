// Stand-in for com.google.android.play:age-signals (the Play age signals service), which no registry serves.
package com.google.android.play.agesignals;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;

public final class AgeSignalsManagerFactory {
  private AgeSignalsManagerFactory() {}

  /** Answers as the service does for a user to whom age signals do not apply: no user status. */
  public static AgeSignalsManager create(Context context) {
    return request -> Tasks.forResult(new AgeSignalsResult(null));
  }
}
