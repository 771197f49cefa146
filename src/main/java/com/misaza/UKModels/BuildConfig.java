package com.misaza.UKModels;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
