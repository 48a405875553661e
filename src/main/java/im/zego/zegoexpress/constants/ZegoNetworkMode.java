/*
 * Maps each network mode to an int code, and back with getZegoNetworkMode. The codes are
 * positions, not generations: MODE_2G is 4 and MODE_5G is 7, and OFFLINE takes 0 while UNKNOWN
 * takes 1.
 */
package im.zego.zegoexpress.constants;

/**
 * Network mode.
 */
public enum ZegoNetworkMode {

    //Offline.
    OFFLINE(0),
    //Unknown.
    UNKNOWN(1),
    //Wired.
    WIRED(2),
    //Wi-Fi.
    WIFI(3),
    //2G.
    MODE_2G(4),
    //3G.
    MODE_3G(5),
    //4G.
    MODE_4G(6),
    //5G.
    MODE_5G(7);

    /**
     * Mode code from 0 to 7, set only in the constructor.
     */
    private int value;
    
    private ZegoNetworkMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoNetworkMode getZegoNetworkMode(int value) {
        // Checks each constant in order; for example 6 returns MODE_4G, 1 returns UNKNOWN rather
        // than OFFLINE, and 8 falls through every check.
        try {
        
            if (OFFLINE.value == value) {
                return OFFLINE;
            }
            
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            }
            
            if (WIRED.value == value) {
                return WIRED;
            }
            
            if (WIFI.value == value) {
                return WIFI;
            }
            
            // A caller must pass 4, not 2, to get MODE_2G.
            if (MODE_2G.value == value) {
                return MODE_2G;
            }
            
            if (MODE_3G.value == value) {
                return MODE_3G;
            }
            
            if (MODE_4G.value == value) {
                return MODE_4G;
            }
            
            if (MODE_5G.value == value) {
                return MODE_5G;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
