package im.zego.zegoexpress;

/**
 * The macro definition of the error code of the public class
 */
public final class ZegoExpressErrorCode {

    /**
     * The operation is successful
     */
    public static final int CommonSuccess = 0;

    /**
     * Engine is not created, no operation is allowed before the createEngine
     */
    public static final int CommonEngineNotCreate = 1000001;

     /**
     * User is not logged in, no operation is allowed before the loginRoom
     */
    public static final int CommonNotLoginRoom = 1000002;

    /**
     * Engine is not start, no operation is allowed before the startPreview or startPlayingStream or muteMicrophone
     */
    public static final int CommonEngineNotStarted = 1000003;

    /**
     * Unsupported platform (now support Windows/Mac/iOS/Android)
     */
    public static final int CommonUnsupportedPlatform = 1000006;

    /**
     * Invalid Android Environment, eg：虚拟机，no support arm architecture, createEngine on not the UI thread
     */
    public static final int CommonInvalidAndroidEnvironment = 1000007;

    /**
     * Event Handler is exists
     */
    public static final int CommonEventHandlerExists = 1000008;

    /**
     * Interface does not support module
     */
    public static final int CommonSdkNoModule = 1000010;

    /**
     * Stream ID exceeds 256 bytes in length
     */
    public static final int CommonStreamIdTooLong = 1000014;

    /**
     * Stream ID is empty
     */
    public static final int CommonStreamIdNull = 1000015;

    /**
     * Stream ID contains illegal character
     */
    public static final int CommonStreamIdInvalidCharacter = 1000016;

    /**
     * The app is offline
     */
    public static final int CommonAppOfflineError = 1000037;

    /**
     * Config setting is error
     */
    public static final int CommonAppFlexiableConfigError = 1000038;

    /**
     * Url is invalid
     */
    public static final int CommonCdnUrlInvalid = 1000055;

    /**
     * DNS parsing error
     */
    public static final int CommonDnsResolveError = 1000060;

    /**
     * Send back-end signaling failed
     */
    public static final int CommonDispatchError = 1000065;

    /**
     * The internal interface pointer is empty
     */
    public static final int CommonInnerNullptr = 1000090;

    /**
     * AppId Value is Invalid, please check for AppId
     */
    public static final int EngineAppidZero = 1001000;

    /**
     * the length of AppSign is invalid
     */
    public static final int EngineAppsignInvalidLength = 1001001;

    /**
     * AppSign contains illegal characters, please check for AppSign
     */
    public static final int EngineAppsignInvalidCharacter = 1001002;

    /**
     * The AppSign is empty
     */
    public static final int EngineAppsignNull = 1001003;

    /**
     * The appId and appSign do not match

     */
    public static final int EngineAppidIncorrectOrNotOnline = 1001004;

    /**
     * Incorrect authentication, please check for AppId and AppSign
     */
    public static final int EngineAppsignIncorrect = 1001005;

    /**
     * Log path does not have write permission
     */
    public static final int EngineLogNoWritePermission = 1001014;

    /**
     * Log path exceeds 256 bytes
     */
    public static final int EngineLogPathTooLong = 1001015;

    /**
     * The error of repeatedly logging into the room occurs, such as logging in the same room repeatedly, etc. When the reconnection fails because of the network interruption, ZEGO will retry internally, and only the reconnection result will be called back, and the user should not retry at this time
     */
    public static final int RoomCountExceed = 1002001;

    /**
     * Room ID exceeds 128 bytes or the '/' character
     */
    public static final int RoomRoomidIncorrect = 1002002;

    /**
     * User ID is empty
     */
    public static final int RoomUserIdNull = 1002005;

    /**
     * User ID contains illegal character
     */
    public static final int RoomUserIdInvalidCharacter = 1002006;

    /**
     * User ID exceeds 128 bytes
     */
    public static final int RoomUserIdTooLong = 1002007;

    /**
     * User's name is empty
     */
    public static final int RoomUserNameNull = 1002008;

    /**
     * User's name contains illegal character
     */
    public static final int RoomUserNameInvalidCharacter = 1002009;

    /**
     * User name exceeds 256 bytes in length
     */
    public static final int RoomUserNameTooLong = 1002010;

    /**
     * Room ID is empty

     */
    public static final int RoomRoomidNull = 1002011;

    /**
     * Room ID contains illegal character
     */
    public static final int RoomRoomidInvalidCharacter = 1002012;

    /**
     * Room ID exceeds 128 characters in length
     */
    public static final int RoomRoomidTooLong = 1002013;

    /**
     * Room attribute key is empty
     */
    public static final int RoomRoomExtraInfoKeyEmpty = 1002014;

    /**
     * Key exceeds 128 characters in length
     */
    public static final int RoomRoomExtraInfoKeyTooLong = 1002015;

    /**
     * Value exceeds 4096 characters in length
     */
    public static final int RoomRoomExtraInfoValueTooLong = 1002016;

    /**
     * Key-Value pairs exceed 50
     */
    public static final int RoomRoomExtraInfoExceedKeys = 1002017;

    /**
     * Failed to connect to the room
     */
    public static final int RoomErrorConnectFailed = 1002030;

    /**
     * Login times out
     */
    public static final int RoomErrorLoginTimeout = 1002031;

    /**
     * Room authentication failed, please confirm that the token security authentication parameters are correct
     */
    public static final int RoomErrorAuthenticationFailed = 1002033;

    /**
     * Room person exceeds the limit
     */
    public static final int RoomErrorExceedMaximumMember = 1002034;

    /**
     * Room count exceeds the limit
     */
    public static final int RoomErrorExceedMaximumRoomCount = 1002035;

    /**
     * Kicked out of the room because of logging in with same userID(Session conflict)
     */
    public static final int RoomKickedOut = 1002050;

    /**
     * Temporary disconnection caused by network failure in the room
     */
    public static final int RoomConnectTemporaryBroken = 1002051;

    /**
     * Disconnect from the room
     */
    public static final int RoomDisconnect = 1002052;

    /**
     * Automatic reconnection to the room timed out
     */
    public static final int RoomRetryTimeout = 1002053;

    /**
     * Troubleshooting error caused by being kicked out of the room
     */
    public static final int RoomManualKickedOut = 1002055;

    /**
     * Wrong login sequence
     */
    public static final int RoomWrongLoginSequence = 1002061;

    /**
     * Wrong logout sequence
     */
    public static final int RoomWrongLogoutSequence = 1002062;

    /**
     * There is no multi-room permission
     */
    public static final int RoomNoMultiRoomPermission = 1002063;

    /**
     * Room ID has been used
     */
    public static final int RoomRoomIdHasBeenUsed = 1002064;

    /**
     * Private SDK error
     */
    public static final int RoomInnerError = 1002099;

    /**
     * 400(Exception thrown by business logic server, check the business logic)
     */
    public static final int PublisherPublishStreamFailed = 1003001;

    /**
     * Invalid bitrate
     */
    public static final int PublisherBitrateInvalid = 1003002;

    /**
     *  Invalid traffic model
     */
    public static final int PublisherTrafficModeInvalid = 1003005;

    /**
     * Stream publishing related network failure results in temporary interruption of stream publishing
     */
    public static final int PublisherErrorNetworkInterrupt = 1003020;

    /**
     * Push-flow reconnection timeout, please check if the network is available, check for AppId and check if video capture is normal
     */
    public static final int PublisherErrorRetryTimeout = 1003021;

    /**
     * Already publishing
     */
    public static final int PublisherErrorAlreadyDoPublish = 1003023;

    /**
     * Failed to publish stream because server prohibited publishing this stream, e.g. failed text content review during liveness detection.
     */
    public static final int PublisherErrorServerForbid = 1003025;

    /**
     * Repeat streaming ERROR, check StreamID
     */
    public static final int PublisherErrorRepetitivePublishStream = 1003028;

    /**
     * Rtmp server disconnected
     */
    public static final int PublisherRtmpServerDisconnect = 1003029;

    /**
     * Failed to get the snapshot of the publish-stream video, check whether it is really publishing and previewing audio and video
     */
    public static final int PublisherTakePublishStreamSnapshotFailed = 1003030;

    /**
     * Failed to update URL of CDN, please verify that CDN rules are correct and AppId
     */
    public static final int PublisherUpdateCdnTargetError = 1003040;

    /**
     * The SEI data is null.
     */
    public static final int PublisherSeiDataNull = 1003043;

    /**
     * The SEI data exceeds 1KB.
     */
    public static final int PublisherSeiDataTooLong = 1003044;

    /**
     * The extra info is null.
     */
    public static final int PublisherExtraInfoNull = 1003050;

    /**
     * The extra info exceeds 256B.
     */
    public static final int PublisherExtraInfoTooLong = 1003051;

    /**
     * Update extra info failed.
     */
    public static final int PublisherUpdateExtraInfoFailed = 1003053;

    /**
     * The URL of watermark image is null.
     */
    public static final int PublisherWatermarkUrlNull = 1003055;

    /**
     * The length of URL of watermark image exceeds the max limit.
     */
    public static final int PublisherWatermarkUrlTooLong = 1003056;

    /**
     * The URL of watermark image is invalid.
     */
    public static final int PublisherWatermarkUrlInvalid = 1003057;

    /**
     * The layout of watermark is invalid.
     */
    public static final int PublisherWatermarkLayoutInvalid = 1003058;

    /**
     * The key in publish stream encryption is invalid.
     */
    public static final int PublisherEncryptionKeyInvalid = 1003060;

    /**
     * Internal error
     */
    public static final int PublisherInnerError = 1003099;

    /**
     * 400(Exception thrown by business logic server, check the business logic)
     */
    public static final int PlayerPlayStreamFailed = 1004001;

    /**
     * Streams are rejected, filed may not be logged in yet, and streams do not exist
     */
    public static final int PlayerPlayStreamNotExist = 1004002;

    /**
     * The number of streams in the room has exceeded the server-side limit, ZegoRoomMode and setRoomMode interface
     */
    public static final int PlayerCountExceed = 1004010;

    /**
     * Stream transfer failure caused by network, such as network environment not good enough result in audio buffer too large to be discarded, resulting in discontinuity of audio frame
     */
    public static final int PlayerErrorNetworkInterrupt = 1004020;

    /**
     * Failed to get the snapshot of the playback video, check whether it is really playing and playing audio and video
     */
    public static final int PlayerTakePlayStreamSnapshotFailed = 1004030;

    /**
     * The key in play stream decryption is invalid.
     */
    public static final int PlayerDecryptionKeyInvalid = 1004060;

    /**
     * Stream decryption failed.
     */
    public static final int PlayerDecryptionFailed = 1004061;

    /**
     * Internal error
     */
    public static final int PlayerInnerError = 1004099;

    /**
     * No mixing service is available
     */
    public static final int MixerNoServices = 1005000;

    /**
     * ID of mixed logical streams is null.
     */
    public static final int MixerTaskIdNull = 1005001;

    /**
     * Too long ID for mixed logical streams.
     */
    public static final int MixerTaskIdTooLong = 1005002;

    /**
     * The format of mixed logical streams ID is wrong.
     */
    public static final int MixerTaskIdInvalidCharacter = 1005003;

    /**
     * The mixer has no output target
     */
    public static final int MixerNoOutputTarget = 1005005;

    /**
     * URL address of pull or push flow mixing is invalid, version number is missing
     */
    public static final int MixerOutputTargetInvalid = 1005006;

    /**
     * A mixed request has been initiated and a mixed request that is being processed cannot be reinitiated
     */
    public static final int MixerStartRequestError = 1005010;

    /**
     * Only one mixed request is allowed, other users can not initiate mixed or stop mixed

     */
    public static final int MixerStopRequestError = 1005011;

    /**
     * Unable to stop mixing because it is not initiated by the task that initiated mixing
     */
    public static final int MixerNotOwnerStopMixer = 1005012;

    /**
     * Too frequent initiation of mixed traffic
     */
    public static final int MixerStartQpsOverload = 1005015;

    /**
     * Too often initiate a stop of mixing flow
     */
    public static final int MixerStopQpsOverload = 1005016;

    /**
     * The input stream list is invalid or exceeds the limit (16 max allowed)
     */
    public static final int MixerInputListInvalid = 1005020;

    /**
     * Invalid or exceeded output stream list
     */
    public static final int MixerOutputListInvalid = 1005021;

    /**
     * The mixed stream video parameter is incorrect
     */
    public static final int MixerVideoConfigInvalid = 1005023;

    /**
     * Audio sampling rate must be a multiple of 1000

     */
    public static final int MixerAudioConfigInvalid = 1005024;

    /**
     * Exceeding maximum input stream limit (16 max allowed)
     */
    public static final int MixerExceedMaxInputCount = 1005025;

    /**
     * Stream parameters are error.
     */
    public static final int MixerInputParametersError = 1005027;

    /**
     * Input stream does not exist
     */
    public static final int MixerInputStreamNotExists = 1005026;

    /**
     * The number of the stream to mix exceed the maximum limit.
     */
    public static final int MixerExceedMaxOutputCount = 1005030;

    /**
     * The url of image in watermark is null.
     */
    public static final int MixerWatermarkNull = 1005061;

    /**
     * The layout of watermark is invalid.
     */
    public static final int MixerWatermarkParametersError = 1005062;

    /**
     * The url of watermark image is invalid.
     */
    public static final int MixerWatermarkUrlInvalid = 1005063;

    /**
     * Mixer authentication failed
     */
    public static final int MixerAuthenticationFailed = 1005050;

    /**
     * The auto mix stream server was not found
     */
    public static final int MixerAutoMixStreamServerNotFound = 1005070;

    /**
     * The url of image in background is invalid.
     */
    public static final int MixerBackgroundImageUrlInvalid = 1005067;

    /**
     * Private SDK error
     */
    public static final int MixerInnerError = 1005099;

    /**
     * Generic device error
     */
    public static final int DeviceErrorTypeGeneric = 1006001;

    /**
     * The device ID is not valid, so please check the validity of the device ID
     */
    public static final int DeviceErrorTypeInvalidId = 1006002;

    /**
     * Lack of permissions usually requires explicit user permissions on mobile
     */
    public static final int DeviceErrorTypeNoAuthorization = 1006003;

    /**
     * 0 fps occurred when audio device is started
     */
    public static final int DeviceErrorTypeZeroFps = 1006004;

    /**
     * Device in use, other users in use
     */
    public static final int DeviceErrorTypeInUseByOther = 1006005;

    /**
     * Equipment has been unplugged
     */
    public static final int DeviceErrorTypeUnplugged = 1006006;

    /**
     * Windows device error drivers and other changes that require system restart to take effect
     */
    public static final int DeviceErrorTypeRebootRequired = 1006007;

    /**
     * Sound card exception
     */
    public static final int DeviceErrorMediaServicesLost = 1006008;

    /**
     * ZegoFreeDeviceType parameter is empty or list.count = 0, then the input parameter is empty and the device list size is 0
     */
    public static final int DeviceFreeDeviceListNull = 1006020;

    /**
     * Sound level callback interval is invalid
     */
    public static final int DeviceSouldLevelIntervalInvalid = 1006031;

    /**
     * AudioSpectrumInterval: Audio spectrum value call interval error Instruction Audio spectrum is obtained at the same time as volume value or at more than 8 Hz intervals. The parameters provided must be a positive number and less than 125
     */
    public static final int DeviceAudioSpectrumIntervalInvalid = 1006032;

    /**
     * The zoom factor is out of range
     */
    public static final int DeviceZoomFactorInvalid = 1006040;

    /**
     * Internal error
     */
    public static final int DeviceInnerError = 1006099;

    /**
     * Unknown preprocessing error
     */
    public static final int PreprocessPreprocessUnknownError = 1007001;

    /**
     * The reverberation configuration pointer is null
     */
    public static final int PreprocessReverbParamNull = 1007006;

    /**
     * The voice changer parameters pointer is null
     */
    public static final int PreprocessVoiceChangerParamNull = 1007007;

    /**
     * Beautification options parameter error

    */
    public static final int PreprocessBeautifyOptionInvalid = 1007005;


    /**
     * Invalid room size
     */
    public static final int PreprocessReverbParamRoomSizeInvalid = 1007011;

    /**
     * Invalid reverberance
     */
    public static final int PreprocessReverbParamReverberanceInvalid = 1007012;

    /**
     * Invalid reflectivity
     */
    public static final int PreprocessReverbParamDampingInvalid = 1007013;

    /**
     * Invalid wet and dry ratio
     */
    public static final int PreprocessReverbParamDryWetRatioInvalid = 1007014;

    /**
     * Invalid virtual stereo angle
     */
    public static final int PreprocessVirtualStereoAngleInvalid = 1007015;

    /**
     * Invalid voice changer parameter
     */
    public static final int PreprocessVoiceChangerParamInvalid = 1007016;

    /**
     * Reverb echo parameter is empty
     */
    public static final int PreprocessReverbEchoParamNull = 1007017;

    /**
     * Invalid reverb echo parameter
     */
    public static final int PreprocessReverbEchoParamInvalid = 1007018;

    /**
     * No media player instance
     */
    public static final int MediaPlayerNoInstance = 1008001;

    /**
     * Filed may not be called to set media resources, or may have been called to clear media resources
     */
    public static final int MediaPlayerNoFilePath = 1008003;

    /**
     * Invalid format of media resource url
     */
    public static final int MediaPlayerFileFormatError = 1008005;

    /**
     * Media resource URL filed may not present theoretically present, the possible reason is the timing error
     */
    public static final int MediaPlayerFilePathNotExists = 1008006;

    /**
     * Media resources are in an unsupported format, which must be in MP3, M4A, AAC, WAV, and FLAV formats
     */
    public static final int MediaPlayerFileDecodeError = 1008007;

    /**
     * Unsupported media resources
     */
    public static final int MediaPlayerFileNoSupportedStream = 1008008;

    /**
     * The incoming media resource playback location is incorrect
     */
    public static final int MediaPlayerSeekError = 1008016;

    /**
     * Android does not support media files with samplingRate greater than 48000
     */
    public static final int MediaPlayerPlatformFormatNotSupported = 1008020;

    /**
     * Internal error
     */
    public static final int MediaPlayerInnerError = 1008099;

    /**
     *  Parameter value is out of range.
     */
    public static final int MediaPlayerParamValueRangeIllegal = 1008043;

    /**
     * The maximum number of videos that can be played simultaneously has been exceeded
     */
    public static final int MediaPlayerExceedMaxCount = 1008030;

    /**
     * The url of streaming media file is invalid.
     */
    public static final int MediaPlayerDemuxError = 1008010;

    /**
     * Failed to set the audio track index.
     */
    public static final int MediaPlayerSetAudioTrackIndexError = 1008040;

    /**
     * Failed to set voice changer parameters.
     */
    public static final int MediaPlayerSetVoiceChangerParamInvalid = 1008041;

    /**
     * Failed to set the snapshot timing.
     */
    public static final int MediaPlayerTakeSnapshotTimingError = 1008042;

    /**
     * No media data publisher instance
     */
    public static final int MediaDataPublisherNoInstance = 1013000;

    /**
     * Wrong file parsing format
     */
    public static final int MediaDataPublisherFileParseError = 1013001;

    /**
     * The file path is wrong. Please check the player file path for problems
     */
    public static final int MediaDataPublisherFilePathError = 1013002;

    /**
     * The media file acoding failed
     */
    public static final int MediaDataPublisherFileCodecError = 1013003;

    /**
     * Timestamp re-scrolled
     */
    public static final int MediaDataPublisherTimestampGoBackError = 1013004;

    /**
     * The body content of sending the message is empty
     */
    public static final int IMContentNull = 1009001;

    /**
     * The length of the message body exceeds 1024
     */
    public static final int IMContentTooLong = 1009002;

    /**
     * Room does not have a login entry and does not exist when calling the room
     */
    public static final int IMInconsistentRoomId = 1009005;

    /**
     * Failed to send the message internal reason
     */
    public static final int IMSendFailed = 1009010;

    /**
     * The message exceeds the qps limit
     */
    public static final int IMBroadcastMessageQpsOverload = 1009015;

    /**
     * Failed to start audio and video recording
     */
    public static final int RecorderCommonLiveroomApiError = 1010003;

    /**
     * The file suffix is not supported, and if you want to record an audio-only stream, the suffix of the file must be .aac, and other file suffixes do not support audio-only recordings
     */
    public static final int RecorderFileSuffixNameFormatNotSupport = 1010002;

    /**
     * The file path parameter provided by the user is more than 1024 bytes or is invalid
     */
    public static final int RecorderFilePathTooLong = 1010011;

    /**
     * Internal error of SDK
     */
    public static final int RecorderInnerVeError = 1010012;

    /**
     * Failed to open the file
     */
    public static final int RecorderOpenFileFailed = 1010013;

    /**
     * Failed to write the file
     */
    public static final int RecorderWriteFileError = 1010014;

    /**
     * Insufficient remaining space in the file directory. The remaining space in the file directory is less than the margin. Deleting the createRecorder method or increasing the remaining space may solve this problem
     */
    public static final int RecorderNoEnoughSpareCapacity = 1010017;

    /**
     * File processing exception Check the file storage directory for processing is normal. If the file write process is abnormal, check whether the file volume has special processing, such as client dropping and encryption file system, etc., may cause filePath path file exception and reading or writing is wrong
     */
    public static final int RecorderFileHandleExceptions = 1010018;

    /**
     * File read/write exception
     */
    public static final int RecorderIoExceptions = 1010019;

    /**
     * CreateCustomVideoCapture is not called before calling SetCustomVideoCaptureHandler
     */
    public static final int CustomVideoIONoCustomVideoCapture = 1011002;

    /**
     * Failed to enable custom video IO
     */
    public static final int CustomVideoIOEnableCustomIoFailed = 1011003;

    /**
     * The custom video process module is not created
     */
    public static final int CustomVideoIOProcessModuleNotCreated = 1011004;

    /**
     * SetCustomVideoProcessHandler is not called when sending custom video processing frames to SDK
     */
    public static final int CustomVideoIONoCustomVideoProcessing = 1011005;

    /**
     * The custom video capturer is not created
     */
    public static final int CustomVideoIOCapturerNotCreated = 1011001;

    /**
     * The video frame format is not supported
     */
    public static final int CustomVideoIONotSupportedFormat = 1011010;

    /**
     * The video buffer type is not supported
     */
    public static final int CustomVideoIONotSupportedBufferType = 1011011;

    /**
     * Unsupported audio source type
     */
    public static final int CustomAudioIOUnsupportedAudioSourceType = 1012001;

    /**
     * Custom audio capture is not enabled before outer push stream interface is not called
     */
    public static final int CustomAudioIOCapturerNotCreated = 1012002;

    /**
     * Local preview player is not created before customAudioIO:localPlayerStartPlayAudioStream call
     */
    public static final int CustomAudioIORendererNotCreated = 1012003;

    /**
     * Failed to enable custom audio IO
     */
    public static final int CustomAudioIOEnableCustomAudioIoFailed = 1012004;

    /**
     * Unsupported sampling rate
     */
    public static final int CustomAudioIOAudioDataCallbackSampleRateNoSupport = 1012010;

    /**
     * No audio effect player instance
     */
    public static final int AudioEffectPlayerNoInstance = 1014000;

    /**
     * The audio effect player failed to load the resource
     */
    public static final int AudioEffectPlayerLoadFailed = 1014001;

    /**
     * The audio effect player failed to play
     */
    public static final int AudioEffectPlayerPlayFailed = 1014002;

    /**
     * The audio effect player failed to seek
     */
    public static final int AudioEffectPlayerSeekFailed = 1014003;

    /**
     * The maximum number of audio effect players has been exceeded
     */
    public static final int AudioEffectPlayerExceedMaxCount = 1014004;

    /**
     * Network connectivity test failed
     */
    public static final int UtilitiesNetworkConnectivityTestFailed = 1015001;

    /**
     * Failed to connect to the server
     */
    public static final int UtilitiesNetworkToolConnectServerFailed = 1015002;

    /**
     * Error reporting of RTP timeout
     */
    public static final int UtilitiesNetworkToolRtpTimeoutError = 1015003;

    /**
     * Appid and appsing mismatch or not opened for background
     */
    public static final int UtilitiesNetworkToolEngineDenied = 1015004;

    /**
     * Publish stream during detection prohibits api calls to initiate detection detection will publish the corresponding stream, see whether there are conflicting operations in the business scenario
     */
    public static final int UtilitiesNetworkToolStoppedByPublishingStream = 1015005;

    /**
     * Detection is forbidden to initiate a detection interface call during playing stream detection will play the corresponding stream, see whether there are conflicting operations in the business scenario
     */
    public static final int UtilitiesNetworkToolStoppedByPlayingStream = 1015006;

    /**
     * Internal unknown error
     */
    public static final int UtilitiesNetworkToolInnerError = 1015009;

    /**
     * Interval illegal
     */
    public static final int UtilitiesPerformanceMonitorIntervalInvalid = 1015031;

}
