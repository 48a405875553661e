package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoNetworkSpeedTestType;
import im.zego.zegoexpress.constants.ZegoPlayerMediaEvent;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoBarrageMessageInfo;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestQuality;
import im.zego.zegoexpress.entity.ZegoPerformanceStatus;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;
import java.util.HashMap;

/** SDK回调事件 Callback event */
public abstract class IZegoEventHandler{

    /** 房间状态更新回调
     *
     * 有关房间状态通知的提示和注意事项，请参阅 \ref zh-CN_Room_State_Notification
     *
     * @param roomID 房间 ID
     * @param state 房间状态
     * @param errorCode 错误码：0 为初始状态，208信令连接成功，209登录房间失败，50050702用户被踢出房间，50050703房间已经结束，50050101传入ZegoRoomConfig.token为空字符串，50110302 token过期，50110301 token校验失败
     * @param extendedData 扩展信息
	 *
     * Room state updates.
	 *
     * For the prompts and precautions for room status notifications, see \ref en_Room_State_Notification
     *
     * @param roomID Room ID
     * @param state Room State
     * @param errorCode Error code: 0: Initial status, 208: Signaling connection successful, 209: Failed to log into room, 50050702: Kicked out of the room, 50050703: Room service has ended, 50050101: ZegoRoomConfig.token is invalid, 50110302: Token expired, 50110301: Token verification failed
     * @param extendedData Extra Information
     */
    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, org.json.JSONObject extendedData){}

    /** 房间内其他用户增加或减少回调
     *
     * 当房间中的其他用户(不含自己)新增或删除时，回调该房间最新用户列表。
     * 该通知触发时机为：
     * 1.进房时可收到已经在房间的用户列表（不包括自己）
     * 2.登录房间成功后新增用户时会收到该回调
     * 3.推流、拉流、连麦等不会触发该回调，只有在 App 端进出房间时才会触发
     *
     * @param roomID 房间 ID
     * @param updateType 变化类型，增加或减少
     * @param userList 用户列表
	 *
     * Callback for increase or decrease of other users in the room
	 *
     * When other users (except yourself) added or deleted into the room, the latest user list of the room will be called back.
     * As the call chain is as follows：
     * 1. After login this room, you will receive the existing user list of this room (without “your own list of user IDs.” So this list will be empty if you are the first login the room).
     * 2. Notice when the user login the room.
     * 3. Notice when the user leave the room.
     * 4. After network interruption and reconnection, you will receive the most authentic user list on the server. A newly added online user triggers a room update callback for onRoomUserUpdate.AUIse you may not receive notice for the user leaving the room offline.
     * 5. After network interruption and reconnection, you will receive the user's information on the server excluding “yourself. If the user leaves the room when you are offline, the user will be prompted to leave the room for onRoomUserUpdate.AUIDELETE. “Yourself will be removed”. The room list will not prompt the user to log out again, and when you are offline, if the user's login notice and exit notice are the reconnection time, there are no notices received.
     *（Note: The update of the room list mentioned above refers to the user login/exit notification, including all the above scenarios.）
	 *
     * @param roomID Room ID
     * @param updateType UserUpdate Type
     * @param userList Users's information
     */
    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList){}

    /** 房间流信息更新回调（已废弃）
     *
     * 当房间内有新增或删除流时，回调该房间内的最新的流列表。
     * 新登录房间成功后，会收到当前房间内已经存在的流列表(不包括自己)以便拉流，后续房间内有新增流时也会重新收到房间列表信息。
     * 进房成功后不会收到房间流列表，进房成功后再推流或拉流会收到该回调，房间内删除和增加流的时候也会收到该回调。
     *
     * 注：
     * 1. 建议使用onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData)替代此回调获取最新房间流列表
     * 2. 此接口只代表有流的数量变化了，并不能代表是否每条流有变化，如果流内有变化，请使用 onRoomStreamExtraInfoUpdate 回调获取流的额外信息，如果流状态有变化，请使用 onPlayerStateUpdate/onPublisherStateUpdate 回调获取，如果流增加/减少，请使用 updateType 获取
     *
     * @param roomID 房间 ID
     * @param updateType 流变化类型，增加或减少
     * @param streamList 流信息列表
	 *
     * Callback for room traffic information update（Deprecated）
	 *
     * When the room has added or deleted traffic information, the latest traffic information in the room will be called back.
     * For example, when the push conditions are met, the server actively pushes the updated traffic information and calls the callback to update the traffic list.
	 *
     * Attention：
     * 1. The method onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList&lt;ZegoStream&gt; streamList, org.json.JSONObject extendedData) is recommended to be used instead to get the latest room traffic list.
     * 2. This interface only represents the number of streams that has changed, and does not represent whether each stream has changed. If there is a change in the stream, please use the onRoomStreamExtraInfoUpdate callback to obtain additional information about the stream.If the stream status changes,please use the onPlayerStateUpdate callback.If the stream is added or reduced, please obtain it through the updateType parameter
	 *
     * @param roomID Room ID
     * @param updateType StreamUpdate Type
     * @param streamList Stream Information List
     */
    @Deprecated
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList){}

    /** 房间流信息更新回调
     *
     * 当房间内有新增或删除流时，回调该房间内的最新的流列表。
     * 新登录房间成功后，会收到当前房间内已经存在的流列表(不包括自己)以便拉流，后续房间内有新增流时也会重新收到房间列表信息。
     * 进房成功后不会收到房间流列表，进房成功后再推流或拉流会收到该回调，房间内删除和增加流的时候也会收到该回调。
     *
     * 注：
     * 1. 此接口只代表有流的数量变化了，并不能代表是否每条流有变化，如果流内有变化，请使用 onRoomStreamExtraInfoUpdate 回调获取流的额外信息，如果流状态有变化，请使用 onPlayerStateUpdate/onPublisherStateUpdate 回调获取，如果流增加/减少，请使用 updateType 获取
     * 2. extendedData 为 org.json.JSONObject 格式的字符串
     *
     * @param roomID 房间 ID
     * @param updateType 流变化类型，增加或减少
     * @param streamList 流信息列表
     * @param extendedData 扩展信息
     *
     * Callback for room traffic information update
     *
     * When the room has added or deleted traffic information, the latest traffic information in the room will be called back.
     * For example, when the push conditions are met, the server actively pushes the updated traffic information and calls the callback to update the traffic list.
     *
     * Attention：
     * 1. This interface only represents the number of streams that has changed, and does not represent whether each stream has changed. If there is a change in the stream, please use the onRoomStreamExtraInfoUpdate callback to obtain additional information about the stream.If the stream status changes,please use the onPlayerStateUpdate callback.If the stream is added or reduced, please obtain it through the updateType parameter
     * 2. extendedData's format is JSON string
     *
     * @param roomID Room ID
     * @param updateType StreamUpdate Type
     * @param streamList Stream Information List
     * @param extendedData Extra Information
     */
    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, org.json.JSONObject extendedData){}

    /** 房间上的流 extraInfo 通知
     *
     * 如果有流 extraInfo 更新，可通过此回调获取最新的流列表
     * 房间内新增或删除某条流，并不会触发此回调，这种场景请使用 onRoomStreamUpdate 监听
     *
     * @param roomID 房间 ID
     * @param streamList 房间的流列表信息
     *
     * Notification of extraInfo of stream in room
     *
     * If there is a flow extraInfo update, the latest flow list can be obtained through this callback.
     * Adding or deleting a stream in a room does not trigger this callback. In this scenario, use onRoomStreamUpdate to listen
     *
     * @param roomID Room ID
     * @param streamList Streams list in the room.
    */
    public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList){}

    /** 房间在线人数更新回调
     *
     * 注：由于房间内人数可能过多，1、该回调默认间隔 10 秒更新一次房间内在线人数。2、现在房间进出人数看到的是混包之后的数据，最终以此回调中的为准。3、多平台出现相同用户ID或使用不同房间属性，其进出房间的人数无法同步。
     *
     * @param roomID 房间 ID
     * @param count 当前房间内的总人数
	 *
     * Callback notification of online number update in room
	 *
     * When the total number of people in the room changes, the room will regularly call back to notify the total number of people in the room
     * Attention: Due to the large number of people in the room, 1. This callback will update the number of online people in the room every 10 seconds by default. 2. The room entry and exit numbers seen now are the data after mixing, and the final result is based on this callback.3. If multiple platforms have the same user ID or use different room properties, the number of entry and exit rooms cannot be synchronized.
	 *
     * @param roomID Room ID
     * @param count Total heads in the room
     */
    public void onRoomOnlineUserCountUpdate(String roomID, int count){}

    /** Publisher 实时状态更新回调
     *
     * 当推流状态发生变更时，回调当前的推流状态及错误码等信息。
     *
     * @param streamID 流 ID
     * @param state 推流状态
     * @param errorCode 错误码：208 信令连接成功，30001 推流请求异常，30002 推流收到重复的请求，3000801 信令 Publish 协议错误，30009 SDK 推流已经停止，50050703 房间已经结束，30014 停止推流请求异常，30019 推流地址设置错误
     * @param extendedData 保留参数
	 *
     * Publisher real-time state update callback
	 *
     * When the status of the push stream changes, the current push stream status, error code and other information will be notified.
	 *
     * @param streamID Stream ID
     * @param state Publishing stream status
     * @param errorCode Error code: 208: Signaling connection successfully, 30001: The publish stream request is abnormal, 30002: A duplicate publish stream request is received, 3000801: The signaling Publish protocol is incorrect, 30009: The SDK has stopped streaming, 50050703: Room service has ended, 30014: Stop the push stream request exception, 30019: Publish stream address setting error
     * @param extendedData Reserved parameters
     */
    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, org.json.JSONObject extendedData){}

    /** Player 实时拉流状态更新回调
     *
     * 当拉流状态发生变更时，回调当前的拉流状态及错误码等信息。
     *
     * @param streamID 流 ID
     * @param state 拉流状态
     * @param errorCode 错误码：208 信令连接成功，30004 拉流请求异常，30005 拉流收到重复的请求，3000804 信令 Pull 协议错误，30010 SDK 拉流已经停止，50050703 房间已经结束，30012 停止拉流请求异常，30011 拉流失败，30015 SDK 拉流重试失败不再重试，3000804 拉流消息解析异常，3000803 拉流 websocket 连接失败
     * @param extendedData 保留参数
	 *
     * Player real-time traction status update callback
	 *
     * When the streaming status changes, the current streaming status and error code will be notified.
	 *
     * @param streamID Stream ID
     * @param state Playing stream status
     * @param errorCode Error code: 208: Signaling connection successfully, 30004: Pull stream request exception, 30005: Pull stream receives duplicate request, 3000804: Signaling Pull protocol error, 30010: SDK has stopped pulling stream, 50050703: Room service has ended, 30012: Stop pull stream request exception, 30011: Pull stream failed, 30015: SDK pull stream retry failed and will not retry, 3000804: Pull message parsing exception, 3000803: Pull stream websocket connection failed
     * @param extendedData Reserved parameters
     */
    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, org.json.JSONObject extendedData){}

    /** 拉流视频渲染第一帧回调
     *
     * 当拉流 SDK 每路流第一帧视频渲染出来时，会回调该接口
     *
     * @param streamID 流 ID
	 *
     * Pull stream video first frame rendering callback
	 *
     * When each channel of the pull SDK renders the first frame of video, the interface will be called back
	 *
     * @param streamID Stream ID
     */
    public void onPlayerRenderVideoFirstFrame(String streamID){}

    /** 推流本地视频预览首帧回调
     *
     * 当推流 SDK 第一帧预览视频帧采集完成之后，会回调该接口
     *
     * @param channel 推流通道
     *
     * Push stream local video preview first frame callback
     *
     * The interface will be called back when the push SDK finishes collecting the first frame of preview video
     *
     * @param channel Publish channel
     */
    public void onPublisherRenderVideoFirstFrame(ZegoPublishChannel channel){}

    /** 主副路推流，视频采集首帧回调
     *
     * 当推流 SDK 第一帧音视频采集完成之后，会回调该接口。
     *
     * @param channel 推流通道
	 *
     * Main and subchannel first frame audio and video capture callback
	 *
     * When the first frame of audio and video capture of the push SDK is completed, the interface will be called back
	 *
     * @param channel Publish channel
     */
    public void onPublisherCapturedVideoFirstFrame(ZegoPublishChannel channel){}

    /** 拍摄音频首帧回调
     *
     * 当推流 SDK 第一帧音频采集完成之后，会回调该接口
     *
	 * Photograph the first frame callback of audio
	 *
     * When the first frame audio capture of the push SDK is completed, the interface will be called back
     */
    public void onPublisherCapturedAudioFirstFrame(){}

    /** 拉流媒体事件回调
     *
     * 如果需要针对不同的媒体事件进行交互，请通过此回调获取
     *
     * @param streamID 流 ID
     * @param event 媒体事件
	 *
     * Pull streaming media event callback
	 *
     * If you need to interact with different media events, please obtain them through this callback
	 *
     * @param streamID Stream ID
     * @param event Media event
     */
    public void onPlayerMediaEvent(String streamID, ZegoPlayerMediaEvent event){}

    /** 拉流首帧音频帧到达回调
     *
     * 如果需要针对直播首帧音频帧到达做加载交互逻辑，请通过此回调获取
     *
     * @param streamID 流 ID
	 *
     * Callback for first audio frame arrival of pull stream
	 *
     * If you need to create a loading interaction logic for the first audio frame of live broadcast, please obtain it through this callback
	 *
     * @param streamID Stream ID
     */
    public void onPlayerRecvAudioFirstFrame(String streamID){}

    /** 拉流首帧视频帧到达回调
     *
     * 如果需要针对直播首帧视频帧到达做加载交互逻辑，请通过此回调获取
     *
     * @param streamID 流 ID
	 *
     * Callback for first video frame arrival of pull stream
	 *
     * If you need to create a loading interaction logic for the first video frame of live broadcast, please obtain it through this callback
	 *
     * @param streamID Stream ID
     */
    public void onPlayerRecvVideoFirstFrame(String streamID){}

    /** 拉流视频分辨率变更回调
     *
     * @param streamID 流 ID
     * @param width 宽
     * @param height 高
	 *
     * Pull stream video resolution change callback
	 *
     * @param streamID Stream ID
     * @param width Width
     * @param height Height
     */
    public void onPlayerVideoSizeChanged(String streamID, int width, int height){}

    /** 推流（包括主推流和主副分路的副路）视频编码分辨率变更回调
     *
     * @param width 分辨率宽
     * @param height 分辨率高
     * @param channel 推流通道
     *
     * Publisher video size changed callback (including the secondary path of the main push stream and the main secondary path)
     *
     * @param width Video encoding resolution width
     * @param height Video encoding resolution high
     * @param channel Publish channel
     */
    public void onPublisherVideoSizeChanged(int width , int height, ZegoPublishChannel channel){}

    /** 拉流 SEI 数据回调
     *
     * @param streamID 流 ID
     * @param data 数据内容
     *
     * Pull SEI data callback
     *
     * @param streamID Stream ID
     * @param data Data content
     */
    public void onPlayerRecvSEI(String streamID, byte[] data){}

    /** 远端流摄像头状态通知
     *
     * 当远端流摄像头状态变更时，回调该通知
     *
     * @param streamID 流 ID
     * @param state 摄像头状态
     *
     * Remote stream camera status notification
     *
     * @param streamID Stream ID
     * @param state Camera status
     */
    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state){}

    /** 远端流麦克风状态通知
     *
     * 当远端流麦克风状态变更时，回调该通知
     *
     * @param streamID 流 ID
     * @param state 麦克风状态
     *
     * Remote streaming microphone status notification
     *
     * @param streamID Stream ID
     * @param state Microphone status
     */
    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state){}

    /**
     * 正在推的流质量回调
     *
     * 当推流质量发生更新时，会回调该接口，并通过 quality 参数返回的内容。包括帧率、码率、延迟等等。
     *
     * @param streamID 流 ID
     * @param quality 推流质量  包括帧率，码率，延迟，丢帧率等
     *
     * Callback for stream quality being pushed
     *
     * When the push quality is updated, this interface will be called back and the contents returned by the quality parameter. Including frame rate, bit rate, delay, etc.
     *
     * @param streamID Stream ID
     * @param quality Publish Stream quality. Includes frame rate, bit rate, delay, frame drop rate, etc.
     */
    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality){}

    /**
     * 正在拉的流质量回调，每个拉流流质量信息更新都会触发该接口回调
     *
     * 拉流质量回调，包括帧率、码率、延迟、丢包、累计流量等信息。此回调调用频率为 3s/次，如果需要获取码率，帧率信息，可以取相邻两次质量回调信息的差值，除以时间间隔即可获得。如流累计流量，网络延迟等信息，可以直接通过本次质量回调信息获取。
     *
     * @param streamID 流 ID
     * @param quality 拉流质量 包括帧率，码率，网络质量，网络延迟等
     *
     * Callback for flow quality being pulled,each stream quality update will trigger this interface callback
     *
     * Streaming quality return contains information such as frame rate, bit rate, delay, packet loss rate, cumulative traffic, etc. The callback call frequency is 3s/time. If you need to obtain bit rate, frame rate information, you can take the difference between the two adjacent quality callback information and divide the time interval to obtain it. If the information such as cumulative traffic and network delay, it can be directly obtained through this quality callback information.
     *
     * @param streamID Stream ID
     * @param quality Pull stream quality. Includes frame rate, bit rate, network quality, network delay, etc.
     */
    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality){}

    /**
     * 混流任务结果回调
     *
     * @param taskID 指定的任务 ID
     * @param infoList 转推 CDN 的信息列表
     *
     * Callback of mixed flow task results
     *
     * @param taskID Specified task ID
     * @param infoList Relay CDN information list
     */
    public void onMixerRelayCDNStateUpdate(String taskID, ArrayList<ZegoStreamRelayCDNInfo> infoList){}

    /**
     * 向 livestream CDN 转推， 流信息更新通知
     *
     * 在 startPublishingStream 成功调用后，且 ZegoPublisherState 已经变为 ZegoPublisherStateStarted 状态的情况下，才会收到该回调。
     *
     * @param streamID 推流的指定流 ID
     * @param infoList 流转推出去的消息列表，比如 URL，网络连接状态和错误码
     *
     * Relay to livestream CDN, stream information update notification
     *
     * After startPublishingStream is successfully invoked, the ZegoPublisherState changes to ZegoPublisherStateStarted, this callback will tirgger.
     *
     * @param streamID The specified playStreamID
     * @param infoList Streaming information, such as URL, network connection status, error code, etc.
     */
    public void onPublisherRelayCDNStateUpdate(String streamID, ArrayList<ZegoStreamRelayCDNInfo> infoList){}

    /** 音频设备异常回调
     *
     * 音频设备出现异常时，会收到该回调
     *
     * 【平台差异】
     * - 仅支持 iOS/Android 移动端，特别是在设备插拔时，会有权限或者设备异常的通知。
     *
     * @param errorCode 设备异常错误码：0 音频设备正常可用，1 采集设备故障，2 采集设备权限异常
     * @param deviceName 设备名：设备名称
     *
     * Audio device exception callback
     *
     * When an exception occurs on the audio device, the callback will be received
     *
     * 【Platform Differences】
     * - Support iOS/Android mobile terminals only, and notifications of permissions or device exceptions will be received especially when the device is plugged and unplugged.
     *
     * @param errorCode Equipment abnormal error code: 0: Audio equipment is normally available, 1: Capture equipment failure, 2: Capture equipment permission anomaly
     * @param deviceName Device name: Device name
     */
    public void onDeviceError(int errorCode, String deviceName){}

    /** 远程用户音量变化回调
     *
     * 拉流状态正常情况下，就可以收到该回调
     *
     * @param soundLevels 每路流的音量变化<streamID, 声音强度调节值>，取值范围：[0.0, 100.0]
	 *
     * Remote user volume change callback
	 *
     * When the streaming state is normal, the callback can be received
	 *
     * @param soundLevels Changes in the volume of each stream <streamID, sound intensity adjustment value>, value range：[0.0, 100.0]
     */
    public void onRemoteSoundLevelUpdate(HashMap<String,Float> soundLevels){}

    /** 本地用户音量变化回调
     *
     * @param soundLevel 音量大小的判断值，取值范围：[0.0, 100.0]
	 *
     * Local user volume change callback
	 *
     * @param soundLevel Judgment value of volume, value range：[0.0, 100.0]
     */
    public void onCapturedSoundLevelUpdate(float soundLevel){}

    /** 远端流音频频谱回调
     *
     * @param audioSpectrums 每路流的音频频谱的数组<streamID, 波段数组>
	 *
     * Remote audio spectrum callback
	 *
     * @param audioSpectrums An array of audio spectrums for each stream <streamID, band array>
     */
    public void onRemoteAudioSpectrumUpdate(HashMap<String,float[]> audioSpectrums){}

    /** 本地采集的音频频谱回调
     *
     * @param audioSpectrum 波段数组
	 *
     * Local audio spectrum callback
	 *
     * @param audioSpectrum Band array
     */
    public void onCapturedAudioSpectrumUpdate(float[] audioSpectrum){}

    /** 混音声源音量变化回调
     *
     * @param soundLevels 每路声源的音量变化<index, 声音强度调节值>，取值范围：[0.0, 100.0]，index 的 key 值取 0、1、2、3、4、5  0 代表本地采集的流，1 代表第一个拉流，2 代表第二个拉流，以此类推， 5 代表第五个拉流，统一保证每 5 次 times 回调一次。
	 *
     * Audio mixing source volume change callback
	 *
     * @param soundLevels The volume change and sound intensity adjustment value of each sound source, value range：[0.0, 100.0], index’s key value takes 0, 1, 2, 3, 4 and 5, 0 stands for locally captured flow, 1 stands for first pulled flow, 2 stands for second pulled flow, and so on, and 5 stands for the fifth pulled flow. Unified to ensure that the callback is invoked every 5 times.
     */
    public void onMixerSoundLevelUpdate(HashMap<Integer,Float> soundLevels){}

    /** 音频路由变化回调
     *
     * @param audioRoute 当前的音频路由
	 *
     * Audio route change callback
	 *
     * @param audioRoute Current audio route
     */
    public void onAudioRouteChange(ZegoAudioRoute audioRoute){}

    /** 网络质量探测结果回调，该回调每两秒一次，请注意回调频率
     *
     * @param uplinkQuality 上行网络质量
     * @param type 测速类型
	 *
     * Network quality detection result callback.This callback is made once every two seconds.
	 *
     * @param uplinkQuality Uplink network quality
     * @param type Measurement type
     */
    public void onNetworkSpeedTestQualityUpdate(ZegoNetworkSpeedTestQuality uplinkQuality, ZegoNetworkSpeedTestType type){}

    /** 网络质量探测任务出错回调
     *
     * @param errorCode 错误码：10000409 表示参数错误，10000604/10000601 表示在推流或者拉流
     * @param type 测速类型
	 *
     * Network quality detection task error callback
	 *
     * @param errorCode Error code: 10000409 indicates an input parameter error, 10000604/10000601 indicate that the stream is being pushed or pulled.
     * @param type Measurement type
     */
    public void onNetworkSpeedTestError(int errorCode, ZegoNetworkSpeedTestType type){}

    /** 用户所连网络的实际模式回调
     *
     * @param mode 用户所连接网络的实际模式
	 *
     * Network type callback
	 *
     * @param mode User's current network type
     */
    public void onNetworkModeChanged(ZegoNetworkMode mode){}

    /** 引擎运行状态回调
     *
     * @param state 引擎运行状态
	 *
     * Engine running status callback
	 *
     * @param state Engine running status
     */
    public void onEngineStateUpdate(ZegoEngineState state){

    }

    /** 客户端运行状态回调
     *
     * @param status 当前客户端运行状态
	 *
     * Client running status callback
	 *
     * @param status Current client running status
     */
    public void onPerformanceStatusUpdate(ZegoPerformanceStatus status){}

    /** 房间附加信息更新回调
     *
     * @param roomID 当前的房间 ID
     * @param extraInfoList 房间附加信息列表
	 *
     * Room extra information update callback
	 *
     * @param roomID Current room ID
     * @param extraInfoList Room extra information list
     */
    public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> extraInfoList){}

    /**
     * im接收到的广播消息回调
     *
     * @param roomID  房间id
     * @param messageList  接收到的消息列表
     *
     * The callback received broadcast message
     *
     * @param roomID Room ID
     * @param messageList messages list which received
     */
    public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList){}
    /** 自定义信令通知回调
     *
     * @param roomID 房间ID
     * @param fromUser 发送端的用户信息
     * @param command 接收到的自定义信令
     *
     * Custom signaling notification callback
     *
     * @param roomID Room Id
     * @param fromUser User information of sending device
     * @param command Received custom signaling
     */
    public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command){}

    /** 房间收到的弹幕消息回调
     *
     * @param roomID 房间 id
     * @param messageList 接收到的消息列表
     *
     * The bullet screen message callback received by the room
     *
     * @param roomID Room Id
     * @param messageList messages list which received
     */
    public void onIMRecvBarrageMessage(String roomID, ArrayList<ZegoBarrageMessageInfo> messageList){}

    /** 调试错误回调
     *
     * 表示 SDK 发生错误
     *
     * @param errorCode 错误码
     * @param funcName 调试功能的函数名
     * @param info 关于此错误的信息
     *
     * Debug error callback
     *
     * 【Functional description】Indicates that the SDK encountered an error
     *
     * @param errorCode Error code
     * @param funcName Debug Function Function Name
     * @param info Information about this error
     */
    public void onDebugError(int errorCode, String funcName, String info){}

}
