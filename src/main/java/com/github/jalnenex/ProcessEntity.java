/*
 * Pairs a running process's name and pid with its owning package's uid, names, version and flags.
 */
package com.github.jalnenex;

public class ProcessEntity {
    public String processName;
    public int pid;
    public String packageName;
    public int uid;
    public String appName;
    public boolean isSystemApp;
    public String versionName;
    public int versionCode;
    public boolean isLauncherAvailable;
}
