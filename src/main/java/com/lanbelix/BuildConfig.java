package com.lanbelix;

public final class BuildConfig {
}
