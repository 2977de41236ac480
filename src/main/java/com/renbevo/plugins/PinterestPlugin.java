/*
 * Hands out one lazily created PinterestPlugin; its private constructor only sets the inherited
 * TAG.
 */
package com.renbevo.plugins;

public class PinterestPlugin extends UnityPlugin {

  private static PinterestPlugin instance;

  private PinterestPlugin() {
    TAG = "PinterestPlugin";
  }

  public static PinterestPlugin instance() {
    if (instance == null) {
      instance = new PinterestPlugin();
    }
    return instance;
  }
}
