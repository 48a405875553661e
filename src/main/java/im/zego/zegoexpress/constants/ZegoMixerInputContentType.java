/*
 * Maps the integer codes 0 and 1 to audio or video mixer input content and back: value() gives the
 * code, and the static lookup gives the constant.
 */
package im.zego.zegoexpress.constants;

/**
 * Video mixing input stream content type enum class.
 */
public enum ZegoMixerInputContentType {

    AUDIO(0),
    VIDEO(1);

    private int value;
    
    private ZegoMixerInputContentType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Compares the code against AUDIO, then VIDEO. A code with no constant, such as 2, returns
     * null, so callers must check the result.
     */
    public static ZegoMixerInputContentType getZegoMixerInputContentType(int value) {
        try {
        
            if (AUDIO.value == value) {
                return AUDIO;
            }
            
            if (VIDEO.value == value) {
                return VIDEO;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
