package com.lorvator.babyphone;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
