/*
 * Maps each codec choice to a code from 0 to 6, and back with getZegoAudioCodecID. The codes
 * follow declaration order, so value() equals ordinal() for every constant.
 */
package im.zego.zegoexpress.constants;

/**
 * Audio codec.
 */
public enum ZegoAudioCodecID {

    //Chosen by the engine.
    DEFAULT(0),
    //Normal.
    NORMAL(1),
    //Normal 2.
    NORMAL2(2),
    //Normal 3.
    NORMAL3(3),
    //Low.
    LOW(4),
    //Low 2.
    LOW2(5),
    //Low 3.
    LOW3(6);

    /**
     * The code passed across, assigned only by the constructor.
     */
    private int value;
    
    private ZegoAudioCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoAudioCodecID getZegoAudioCodecID(int value) {
        // Tests the constants one by one from DEFAULT to LOW3; for example 5 returns LOW2, while 7
        // or -1 falls through every check.
        try {
        
            if (DEFAULT.value == value) {
                return DEFAULT;
            }
            
            if (NORMAL.value == value) {
                return NORMAL;
            }
            
            if (NORMAL2.value == value) {
                return NORMAL2;
            }
            
            if (NORMAL3.value == value) {
                return NORMAL3;
            }
            
            if (LOW.value == value) {
                return LOW;
            }
            
            if (LOW2.value == value) {
                return LOW2;
            }
            
            if (LOW3.value == value) {
                return LOW3;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
