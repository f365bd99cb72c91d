/*
 * Public-field record of a package's names, version, system and enabled flags, and launcher
 * availability.
 */
package com.github.jalnenex;

public class PackageEntity {
    public String packageName;
    public String appName;
    public String versionName;
    public int versionCode;
    public boolean isSystemApp;
    public boolean enable;
    public boolean isLauncherAvailable;
}
