package im.zego.zegoexpress.constants;

/**
 * Media player network event. The ordinal is the native code.
 */
public enum ZegoMediaPlayerNetworkEvent {

    //Buffering started.
    BUFFER_BEGIN(0),
    //Buffering ended.
    BUFFER_ENDED(1);

    /**
     * Native code; only 0 and 1 are mapped.
     */
    private int value;
    
    private ZegoMediaPlayerNetworkEvent(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoMediaPlayerNetworkEvent getZegoMediaPlayerNetworkEvent(int value) {
        try {
        
            if (BUFFER_BEGIN.value == value) {
                return BUFFER_BEGIN;
            }
            
            if (BUFFER_ENDED.value == value) {
                return BUFFER_ENDED;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Any other code returns null, so callers converting native codes must check for it.
        return null;
    }
    
}
