/* Stand-in for the ad SDK's AdTargetingOptions (com.amazon.device.ads), which no registry serves: no targeting is set. */
package com.amazon.device.ads;

public class AdTargetingOptions {
}
