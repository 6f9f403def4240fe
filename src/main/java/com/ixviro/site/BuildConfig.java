package com.ixviro.site;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixviro.site";
  public static final String BUILD_TYPE = "release";
}
