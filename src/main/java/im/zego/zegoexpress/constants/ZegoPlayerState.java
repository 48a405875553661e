/*
 * Pairs each playing state of a stream with an integer code from 0 to 2 and converts both ways:
 * value() reads the code, and getZegoPlayerState finds the constant for a code.
 */
package im.zego.zegoexpress.constants;

/**
 * State of a played stream.
 */
public enum ZegoPlayerState {

    //Not playing.
    NO_PLAY(0),
    //Requesting the stream.
    PLAY_REQUESTING(1),
    //Playing.
    PLAYING(2);

    private int value;
    
    private ZegoPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoPlayerState getZegoPlayerState(int value) {
        // Checks run in declaration order, and the codes are distinct, so at most one matches; for
        // example, 1 returns PLAY_REQUESTING.
        try {
        
            if (NO_PLAY.value == value) {
                return NO_PLAY;
            }
            
            if (PLAY_REQUESTING.value == value) {
                return PLAY_REQUESTING;
            }
            
            if (PLAYING.value == value) {
                return PLAYING;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Any unmatched code yields null rather than an exception.
        return null;
    }
    
}
