package com.dorrevo.solitaire;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
