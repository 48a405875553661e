/*
 * Pairs the uplink and downlink speed test directions with codes 0 and 1. value() yields the code,
 * and getZegoNetworkSpeedTestType turns a code back into its constant.
 */
package im.zego.zegoexpress.constants;

/**
 * Test network link type enum class.
 */
public enum ZegoNetworkSpeedTestType {

    //Uplink.
    UPLINK(0),
    //Download link.
    DOWNLINK(1);

    private int value;
    
    private ZegoNetworkSpeedTestType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Code 1 fails the UPLINK check and returns DOWNLINK. Any code outside 0 and 1, including
     * negatives, falls through both checks and yields null.
     */
    public static ZegoNetworkSpeedTestType getZegoNetworkSpeedTestType(int value) {
        try {
        
            if (UPLINK.value == value) {
                return UPLINK;
            }
            
            if (DOWNLINK.value == value) {
                return DOWNLINK;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
