// Stand-in for the Qualtrics SDK's targeting result (see Qualtrics): counts the clicks recorded on it.
package com.qualtrics.digital;

public final class TargetingResult {
    private final boolean passed;
    private final String surveyUrl;
    private int clicks;

    TargetingResult(boolean passed, String surveyUrl) {
        this.passed = passed;
        this.surveyUrl = surveyUrl;
    }

    public boolean passed() {
        return passed;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public void recordClick() {
        clicks++;
    }

    public int getClicks() {
        return clicks;
    }
}
