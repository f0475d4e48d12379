package com.facebook.rebound;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.facebook.rebound";
  public static final String BUILD_TYPE = "release";
  // Fields from build type: release
  // Fields from default config.
  public static final int COMPILE_SDK_VERSION = 5;
}
