// Stand-in for com.google.android.play:age-signals (the Play age signals service), which no registry serves.
package com.google.android.play.agesignals;

import android.content.Context;
import com.google.android.gms.tasks.Tasks;

public final class AgeSignalsManagerFactory {
  private AgeSignalsManagerFactory() {}

  /** The setting that gives the user status the stand-in answers with (a number); unset, none. */
  public static final String USER_STATUS_PROPERTY = "play.agesignals.user-status";

  /**
   * Answers with the user status the setting gives at each check, else as the service does for a
   * user to whom age signals do not apply: no user status.
   */
  public static AgeSignalsManager create(Context context) {
    return request -> Tasks.forResult(new AgeSignalsResult(Integer.getInteger(USER_STATUS_PROPERTY)));
  }
}
