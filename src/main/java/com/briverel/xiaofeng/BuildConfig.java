package com.briverel.xiaofeng;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briverel.xiaofeng";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "v1.2";
  public static final int VERSION_CODE = 20230525;
}
