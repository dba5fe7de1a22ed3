// Stand-in for the image loader: its shared instance and memory cache.
package com.bumptech.glide;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Glide {
    private static Glide instance;
    public final Map<Object, Object> memoryCache = new HashMap<>();

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    /**
     * No main-thread check here, unlike Glide.
     */
    public void clearMemory() {
        memoryCache.clear();
    }
}
