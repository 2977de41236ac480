/*
 * Hands out one lazily created AmplitudeExtensionPlugin, whose private constructor only sets the
 * inherited TAG field.
 */
package com.renbevo.plugins;

public class AmplitudeExtensionPlugin extends UnityPlugin {

  private static AmplitudeExtensionPlugin instance;

  private AmplitudeExtensionPlugin() {
    TAG = "AmplitudeExtensionPlugin";
  }

  public static AmplitudeExtensionPlugin instance() {
    if (instance == null) {
      instance = new AmplitudeExtensionPlugin();
    }
    return instance;
  }
}
