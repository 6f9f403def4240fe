package com.ixviro.pandora;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixviro.pandora";
  public static final String BUILD_TYPE = "release";
}
