/* Stand-in for the ad SDK's AdProperties (com.amazon.device.ads), which no registry serves: what kind of ad was loaded. */
package com.amazon.device.ads;

public class AdProperties {

    public enum AdType { IMAGE_BANNER }

    public AdType getAdType() {
        return AdType.IMAGE_BANNER;
    }
}
