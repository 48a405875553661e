/*
 * Codes the bitstream format of encoded video frames as 0 for AVCC and 1 for Annex B. value()
 * gives the code, and getZegoVideoEncodedFrameFormat maps it back.
 */
package im.zego.zegoexpress.constants;

/**
 * Format of encoded video frames.
 */
public enum ZegoVideoEncodedFrameFormat {

    //AVCC.
    AVCC(0),
    //Annex B.
    ANNEXB(1);

    private int value;
    
    private ZegoVideoEncodedFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVideoEncodedFrameFormat getZegoVideoEncodedFrameFormat(int value) {
        try {
        
            if (AVCC.value == value) {
                return AVCC;
            }
            
            if (ANNEXB.value == value) {
                return ANNEXB;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Any code other than 0 or 1 returns null.
        return null;
    }
    
}
