/* Stand-in for the ad SDK's Ad (com.amazon.device.ads), which no registry serves: the ad that a listener call is about. */
package com.amazon.device.ads;

public interface Ad {
}
