package im.zego.zegoexpress.constants;

/**
 * What traffic control watches.
 */
public enum ZegoTrafficControlFocusOnMode {

    //The local network only.
    LOCAL_ONLY(0),
    //The local and the remote network.
    REMOTE(1);

    /**
     * Code returned by value(); LOCAL_ONLY is 0 and REMOTE is 1.
     */
    private int value;
    
    private ZegoTrafficControlFocusOnMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoTrafficControlFocusOnMode getZegoTrafficControlFocusOnMode(int value) {
        // The first equal code wins.
        try {
        
            if (LOCAL_ONLY.value == value) {
                return LOCAL_ONLY;
            }
            
            if (REMOTE.value == value) {
                return REMOTE;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Any code other than 0 or 1, such as 2, returns null.
        return null;
    }
    
}
