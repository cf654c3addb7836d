package com.hl.ttdhd_putao;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
