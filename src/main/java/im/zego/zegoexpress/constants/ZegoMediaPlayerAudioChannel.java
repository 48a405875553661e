/*
 * Gives each media player audio track choice a fixed integer code, LEFT 0, RIGHT 1 and ALL 2, and
 * converts between code and constant in both directions.
 */
package im.zego.zegoexpress.constants;

/** 媒体播放器指定音轨类型 Media player specifies audio track type */
public enum ZegoMediaPlayerAudioChannel {

    /***主声道 */
    LEFT(0),

    /***副声道 */
    RIGHT(1),

    /***主副声道都 */
    ALL(2);

    private int value;

    ZegoMediaPlayerAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoMediaPlayerAudioChannel getZegoMediaPlayerAudioChannel(int value){
        try{

            if(LEFT.value == value){
                return LEFT;
            }

            if(RIGHT.value == value){
                return RIGHT;
            }

            if(ALL.value == value){
                return ALL;
            }

            // A code outside 0 to 2, such as 3, reaches this line and returns null.
            return null;
        }catch(Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

}
