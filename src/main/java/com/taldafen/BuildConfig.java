package com.taldafen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taldafen";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 57;
  public static final String VERSION_NAME = "1.3.10";
  public static final String TALDAFEN_SALT = "taldafen2023mobile";
  public static final String APPMETRICA_API_KEY = "00000000-0000-0000-0000-000000000000";
  public static final boolean IS_HERMES_ENABLED = false;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
