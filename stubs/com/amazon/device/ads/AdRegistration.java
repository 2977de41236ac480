/* Stand-in for the ad SDK's AdRegistration (com.amazon.device.ads), which no registry serves: checks the app's key. */
package com.amazon.device.ads;

public class AdRegistration {

    public static void setAppKey(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("The application key must not be empty");
        }
    }
}
