/*
 * Maps each media player state to an int code, and back with getZegoMediaPlayerState. PAUSING is 2
 * and PLAY_ENDED is 3, so a finished player reports a different code from one that was never
 * started (NO_PLAY, 0).
 */
package im.zego.zegoexpress.constants;

/**
 * Media player state. The ordinal is the native code.
 */
public enum ZegoMediaPlayerState {

    //Not playing.
    NO_PLAY(0),
    //Playing.
    PLAYING(1),
    //Paused.
    PAUSING(2),
    //Reached the end.
    PLAY_ENDED(3);

    /**
     * Assigned only by the constructor.
     */
    private int value;
    
    private ZegoMediaPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoMediaPlayerState getZegoMediaPlayerState(int value) {
        // Tests NO_PLAY through PLAY_ENDED in order; for example 2 returns PAUSING.
        try {
        
            if (NO_PLAY.value == value) {
                return NO_PLAY;
            }
            
            if (PLAYING.value == value) {
                return PLAYING;
            }
            
            if (PAUSING.value == value) {
                return PAUSING;
            }
            
            if (PLAY_ENDED.value == value) {
                return PLAY_ENDED;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
