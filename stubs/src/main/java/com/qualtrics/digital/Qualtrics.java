// Stand-in for the Qualtrics in-app survey SDK (not served by the registry): a project initializes,
// and each evaluation targets the user with one survey intercept ("stand-in"), as if the project's
// targeting logic let every evaluation through; displaying a target shows nothing.
package com.qualtrics.digital;

import android.content.Context;
import java.util.Collections;

public final class Qualtrics {
    private static final Qualtrics INSTANCE = new Qualtrics();

    public final Properties properties = new Properties();

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return INSTANCE;
    }

    public void initializeProject(String brandId, String projectId, Context context, IQualtricsProjectInitializationCallback callback) {
        callback.run(Collections.singletonMap(projectId, new InitializationResult(true, "stand-in project initialized")));
    }

    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        callback.run(Collections.singletonMap("stand-in", new TargetingResult(true, "stand-in://survey")));
    }

    public void displayTarget(Context context, String targetUrl) {
    }
}
