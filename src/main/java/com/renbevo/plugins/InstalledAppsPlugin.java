/*
 * Hands out one lazily created InstalledAppsPlugin; its private constructor only sets the
 * inherited TAG.
 */
package com.renbevo.plugins;

public class InstalledAppsPlugin extends UnityPlugin {

  private static InstalledAppsPlugin instance;

  private InstalledAppsPlugin() {
    TAG = "InstalledAppsPlugin";
  }

  public static InstalledAppsPlugin instance() {
    if (instance == null) {
      instance = new InstalledAppsPlugin();
    }
    return instance;
  }
}
