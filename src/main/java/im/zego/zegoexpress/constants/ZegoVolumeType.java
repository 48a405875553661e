package im.zego.zegoexpress.constants;

/**
 * Which side of audio mixing a volume applies to.
 */
public enum ZegoVolumeType {

    //Local playback.
    LOCAL(0),
    //The published stream.
    REMOTE(1);

    /**
     * Code returned by value(); LOCAL is 0 and REMOTE is 1.
     */
    private int value;
    
    private ZegoVolumeType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVolumeType getZegoVolumeType(int value) {
        // The first equal code wins.
        try {
        
            if (LOCAL.value == value) {
                return LOCAL;
            }
            
            if (REMOTE.value == value) {
                return REMOTE;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Codes such as 2 return null.
        return null;
    }
    
}
