/* Stand-in for the ad SDK's AdError (com.amazon.device.ads), which no registry serves: why an ad failed to load. */
package com.amazon.device.ads;

public class AdError {

    private final String code;
    private final String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
