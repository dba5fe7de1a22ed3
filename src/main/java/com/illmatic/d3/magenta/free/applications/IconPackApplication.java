/*
 * Application class holding one shared Configuration made at class load, under which the icon
 * count is always shown.
 */
package com.illmatic.d3.magenta.free.applications;

import android.app.Application;

public class IconPackApplication extends Application {
    private static final Configuration configuration = new Configuration();

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static class Configuration {
        public boolean isIconCountShown() {
            return true;
        }
    }
}
