// Stand-in for com.google.android.play:age-signals (the Play age signals service), which no registry serves.
package com.google.android.play.agesignals;

import com.google.android.gms.tasks.Task;

public interface AgeSignalsManager {
  Task<AgeSignalsResult> checkAgeSignals(AgeSignalsRequest request);
}
