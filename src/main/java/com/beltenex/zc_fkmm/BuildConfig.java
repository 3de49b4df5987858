package com.beltenex.zc_fkmm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
