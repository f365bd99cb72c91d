/*
 * Plain holder of public, mutable fields describing one installed app: identity, version, install
 * and update times, storage paths, SDK levels, enabled state, size and native library directory,
 * with no behavior or checks.
 */
package com.github.jalnenex;

public class AppInfo {
    public String appName;
    public String packageName;
    public int uid;
    public boolean isSystemApp;
    public int versionCode;
    public String versionName;
    public String launcherActivity;
    public long firstInstallTime;
    public long lastUpdateTime;
    public String dataPath;
    public String apkInstallPath;
    public boolean isHasLauncherActivity;
    public int minSdkVersion;
    public int compileSdk;
    public String compileSdkVersionCodename;
    public int targetSdkVersion;
    public boolean enable;
    public long apkSize;
    public String nativeLibraryDir;
}
