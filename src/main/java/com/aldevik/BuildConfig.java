package com.aldevik;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beldanor";
  public static final String BUILD_TYPE = "prodRelease";
  public static final String FLAVOR = "beldanor";
  public static final int VERSION_CODE = 18323;
  public static final String VERSION_NAME = "5.6.11";
  public static final String OMNITURE_CONFIG = "ADBMobileConfig.json";
}
