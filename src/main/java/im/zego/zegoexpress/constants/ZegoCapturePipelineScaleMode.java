/*
 * Pairs each scale mode with a fixed integer code; value() gives the code and the static lookup
 * turns a code back into its mode.
 */
package im.zego.zegoexpress.constants;

/** 视频处理缩放策略 Video Handling Zoom Strategy */
public enum ZegoCapturePipelineScaleMode {

    /**前处理，默认 */
    PRE(0),

    /***后处理 */
    POST(1);

    private int value;

    ZegoCapturePipelineScaleMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoCapturePipelineScaleMode getZegoCapturePipelineScaleMode(int value){
        try{

            if(PRE.value == value){
                return PRE;
            }

            if(POST.value == value){
                return POST;
            }

            // Any code but 0 or 1, such as 2, lands here, so callers must handle null.
            return null;
        }catch(Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

}
