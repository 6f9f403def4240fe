package com.ixviro.bangumi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixviro.bangumi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_COMMON_GOOGLE = "BANGUMI_COMMONGOOGLE";
  public static final String FLAVOR_COMMON = "BANGUMI_COMMON";
  public static final String FLAVOR_STORE = "GOOGLE";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.9.10";
  public static final boolean FEATURE_ENABLED = true;
  public static final boolean EXTRA_FEATURE_ENABLED = true;
}
