package com.cyledex.ranat.hnod;

public final class BuildConfig
{
    public static final boolean DEBUG = false;
}
