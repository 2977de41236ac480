/*
 * Hands out one lazily created GameCircleHelper; its private constructor only sets the inherited
 * TAG.
 */
package com.renbevo.plugins;

public class GameCircleHelper extends UnityPlugin {

  private static GameCircleHelper instance;

  private GameCircleHelper() {
    TAG = "GameCircleHelper";
  }

  public static GameCircleHelper instance() {
    if (instance == null) {
      instance = new GameCircleHelper();
    }
    return instance;
  }
}
