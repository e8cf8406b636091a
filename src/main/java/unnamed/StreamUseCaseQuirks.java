/*
 * Static tables and checks for camera stream use cases, filled only on API 33 and above. On older
 * versions both maps stay empty and isStreamUseCaseSupported returns false. withStreamUseCase
 * writes a stream use case value into a copy of an option config, and isTorchAsFlash reads two
 * options from a use case's config together with the use case type.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCaseQuirks {
    public static final CameraOption STREAM_USE_CASE_KEY;
    public static final HashMap streamUseCasesBySdk33;
    public static final HashMap streamUseCaseSupersets;

    static {
        Class<Long> longClass = long.class;
        // Option key that stores the stream use case as a long under the camera2 stream spec name.
        STREAM_USE_CASE_KEY = new CameraOption("camera2.streamSpec.streamUseCase", longClass, null);
        streamUseCasesBySdk33 = new HashMap<>();
        streamUseCaseSupersets = new HashMap<>();
        if (Build.VERSION.SDK_INT >= 33) {
            HashSet set = new HashSet<>();
            CameraUseCaseType preview = CameraUseCaseType.PREVIEW;
            set.add(preview);
            CameraUseCaseType metering = CameraUseCaseType.METERING_REPEATING;
            set.add(metering);
            // Each map goes from a stream use case value (a Long) to the set of use case types
            // accepted for it. The first map covers single use cases; the second covers a shared
            // stream and has keys only for 4 and 3.
            streamUseCasesBySdk33.put(4L, set);
            HashSet set1 = new HashSet<>();
            set1.add(preview);
            set1.add(metering);
            set1.add(CameraUseCaseType.IMAGE_ANALYSIS);
            streamUseCasesBySdk33.put(1L, set1);
            HashSet set2 = new HashSet<>();
            CameraUseCaseType imageCapture = CameraUseCaseType.IMAGE_CAPTURE;
            set2.add(imageCapture);
            streamUseCasesBySdk33.put(2L, set2);
            HashSet set3 = new HashSet<>();
            CameraUseCaseType videoCapture = CameraUseCaseType.VIDEO_CAPTURE;
            set3.add(videoCapture);
            streamUseCasesBySdk33.put(3L, set3);
            HashSet set4 = new HashSet<>();
            set4.add(preview);
            set4.add(imageCapture);
            set4.add(videoCapture);
            streamUseCaseSupersets.put(4L, set4);
            HashSet set5 = new HashSet<>();
            set5.add(preview);
            set5.add(videoCapture);
            streamUseCaseSupersets.put(3L, set5);
        }
    }

    /**
     * Returns null when config already holds the same value, which signals that no change is
     * needed. Otherwise it copies the options, sets the value and wraps the copy in an
     * OptionConfig with the constant 15. For example, an existing 3 with a request for 3 gives
     * null, and a request for 4 gives a new config.
     */
    public static OptionConfig withStreamUseCase(OptionConfig config, long streamUseCase) {
        CameraOption key = STREAM_USE_CASE_KEY;
        if (config.contains(key) && ((Long) config.retrieve(key)).longValue() == streamUseCase) {
            return null;
        }
        MutableOptions t = MutableOptions.copyOf(config);
        t.put(key, streamUseCase);
        return new OptionConfig(t, 15);
    }

    public static boolean isStreamUseCaseSupported(CameraUseCaseType useCase, long streamUseCase, List useCases) {
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean result = false;
        if (sdkVersion < 33) {
            return false;
        }
        // For STREAM_SHARING, the list must have the same size as the set for that value and every
        // element must be in the set. For example, for value 3, [VIDEO_CAPTURE, PREVIEW] passes
        // and [PREVIEW] fails.
        if (useCase == CameraUseCaseType.STREAM_SHARING) {
            HashMap supersets = StreamUseCaseQuirks.streamUseCaseSupersets;
            // The primitive long is boxed to Long here, which matches the Long keys put into the
            // maps above.
            if (!supersets.containsKey(streamUseCase)) {
                return false;
            }
            Set superset = (Set) supersets.get(streamUseCase);
            if (useCases.size() != superset.size()) {
                return false;
            }
            for (CameraUseCaseType member : (List<CameraUseCaseType>) useCases) {
                if (!superset.contains(member)) {
                    return false;
                }
            }
            return true;
        }
        // Any other use case passes when the set for the value contains it. For example, value 1
        // accepts IMAGE_ANALYSIS, and value 2 accepts only IMAGE_CAPTURE.
        HashMap streamUseCases = StreamUseCaseQuirks.streamUseCasesBySdk33;
        return streamUseCases.containsKey(Long.valueOf(streamUseCase)) && ((Set) streamUseCases.get(Long.valueOf(streamUseCase))).contains(useCase) ? true : result;
    }

    /**
     * Returns true only when DISABLED_OPTION is absent or false, CAPTURE_TYPE is present with the
     * value 2, and useCase is the first constant of its enum (ordinal 0).
     */
    public static boolean isTorchAsFlash(UseCaseOptions characteristics, CameraUseCaseType useCase) {
        boolean booleanValue = (Boolean) characteristics.retrieveOrDefault(SuggestionList.DISABLED_OPTION, Boolean.FALSE);
        boolean result = false;
        if (booleanValue) {
            return false;
        }
        CameraOption key = CaptureTypeOptions.CAPTURE_TYPE;
        if (!characteristics.contains(key)) {
            return false;
        }
        int intValue = (Integer) characteristics.retrieve(key);
        return useCase.ordinal() == 0 && intValue == 2 ? true : result;
    }
}
