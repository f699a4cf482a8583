// Stand-in for React Native (the JS engine and its host need native code, which does not run on
// the JVM, and the app's JS bundle is not in the repo): called members only.
package com.facebook.react.module.model;

public class ReactModuleInfo {
    private final String name;
    private final String className;
    private final boolean canOverrideExistingModule;
    private final boolean needsEagerInit;
    private final boolean hasConstants;
    private final boolean isCxxModule;
    private final boolean isTurboModule;

    public ReactModuleInfo(String name, String className, boolean canOverrideExistingModule,
                           boolean needsEagerInit, boolean hasConstants, boolean isCxxModule,
                           boolean isTurboModule) {
        this.name = name;
        this.className = className;
        this.canOverrideExistingModule = canOverrideExistingModule;
        this.needsEagerInit = needsEagerInit;
        this.hasConstants = hasConstants;
        this.isCxxModule = isCxxModule;
        this.isTurboModule = isTurboModule;
    }

}
