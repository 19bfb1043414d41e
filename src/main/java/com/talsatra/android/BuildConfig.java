package com.talsatra.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talsatra.unisa";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "standard";
  public static final int VERSION_CODE = 2582;
  public static final String VERSION_NAME = "20.4.2";
  public static final String BUILD_NUMBER = "2582";
  public static final String AUTH_SCHEME = "com.talsatra.unisa";
  public static final String FILES_AUTHORITY = "com.talsatra.unisa.files";
  public static final String BRANCH_FOR_ANALYTICS = "Talsatra";
  public static final boolean IS_CI = true;
  public static final String APP_CENTER_ID = "";
  public static final boolean DIAGNOSTICS_ENABLED_BY_DEFAULT = false;
  public static final String VERSION_NUMBER = "20.4.2";
  public static final boolean ENABLE_FILTERS_LAYOUT = true;
  public static final boolean ENABLE_MODERN_STATIC_OFFLINE_TOGGLE = true;
  public static final boolean ENABLE_IN_APP_BROWSER_AUTH = true;
  public static final boolean ENABLE_IN_APP_BROWSER_AUTH_TOGGLE = true;
  public static final boolean ENABLE_OPAQUE_TASK_ID = true;
  public static final boolean ENABLE_OPAQUE_TASK_ID_TOGGLE = false;
}
