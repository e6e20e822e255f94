package com.valberix.pomerode;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.valberix.pomerode";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 40601;
  public static final String VERSION_NAME = "4.6.1";
}
