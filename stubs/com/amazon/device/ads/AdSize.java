/* Stand-in for the ad SDK's AdSize (com.amazon.device.ads), which no registry serves: an ad's size in dp. */
package com.amazon.device.ads;

public class AdSize {

    public static final AdSize SIZE_300x250 = new AdSize(300, 250);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
