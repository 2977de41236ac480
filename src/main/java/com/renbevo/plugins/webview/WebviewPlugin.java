/*
 * Hands out one lazily created WebviewPlugin, a UnityPlugin from the parent package whose
 * constructor only sets TAG.
 */
package com.renbevo.plugins.webview;

import com.renbevo.plugins.UnityPlugin;

public class WebviewPlugin extends UnityPlugin {

  private static WebviewPlugin instance;

  private WebviewPlugin() {
    TAG = "WebviewPlugin";
  }

  public static WebviewPlugin instance() {
    if (instance == null) {
      instance = new WebviewPlugin();
    }
    return instance;
  }
}
