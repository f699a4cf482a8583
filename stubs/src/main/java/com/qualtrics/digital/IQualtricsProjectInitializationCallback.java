// Stand-in for the Qualtrics SDK's initialization callback (see Qualtrics).
package com.qualtrics.digital;

import java.util.Map;

public interface IQualtricsProjectInitializationCallback {
    void run(Map<String, InitializationResult> results);
}
