package com.prirarel.jx;

public final class BuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean(null);
}
