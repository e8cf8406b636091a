/*
 * Base for readers that decode a barcode from single pixel rows. decode calls doDecode, which
 * samples rows outward from the middle of the image and hands each binarized row, first as read
 * and then reversed, to the subclass's decodeRow. With the TRY_HARDER hint, a failed search is
 * retried once on the image rotated counterclockwise, and the orientation and result points are
 * mapped back. The static helpers measure runs of alternating color in a row and score how far
 * those runs are from an ideal pattern.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDimensionalBarcodeReader implements BarcodeReader {
    /**
     * Scales idealTotal to the measured total width and returns the total absolute deviation
     * divided by that width. It returns infinity if the runs are narrower than the pattern or if
     * any one run deviates by more than the per-module limit. For example, counters {2,4} against
     * ideal {1,1} give scale 3, deviations 1 and 1, and a result of 2/6.
     */
    public static float computeErrorRatio(int[] counters, int[] idealTotal, float maxIndividualVariance) {
        float variance;
        int length = counters.length;
        int sums = 0;
        int sumsIdeal = 0;
        for (int x = 0; x < length; x++) {
            sums += counters[x];
            sumsIdeal += idealTotal[x];
        }
        if (sums < sumsIdeal) {
            return Float.POSITIVE_INFINITY;
        }
        float scaledIdeal = ((float) sums) / ((float) sumsIdeal);
        // The limit is given per ideal module, so it is widened by the same scale as the pattern.
        float maxIndividualVariance2 = maxIndividualVariance * scaledIdeal;
        float totalVariance = 0.0f;
        for (int x = 0; x < length; x++) {
            int counter = counters[x];
            float scaledIdealTotalVariance = ((float) idealTotal[x]) * scaledIdeal;
            if (((float) counter) > scaledIdealTotalVariance) {
                variance = ((float) counter) - scaledIdealTotalVariance;
            } else {
                variance = scaledIdealTotalVariance - ((float) counter);
            }
            if (variance > maxIndividualVariance2) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / ((float) sums);
    }

    /**
     * Fills counters with the widths of consecutive runs of alternating color, starting with the
     * color at start. It throws NotFoundException when start is outside the row or when too few
     * runs are found.
     */
    public static void recordPattern(int start, BitArray row, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start < end) {
            // isWhite holds the opposite of the current run's color, so a pixel that differs from
            // it extends the run.
            boolean isWhite = !row.get(start);
            int i = 0;
            int x = start;
            while (x < end) {
                if (row.get(x) != isWhite) {
                    counters[i] = counters[i] + 1;
                } else {
                    i++;
                    if (i == numCounters) {
                        break;
                    }
                    counters[i] = 1;
                    isWhite = !isWhite;
                }
                x++;
            }
            // A full set of runs is accepted, and so is a set whose last run was cut off by the
            // end of the row.
            if (i != numCounters && (i != numCounters - 1 || x != end)) {
                throw NotFoundException.getNotFoundInstance();
            }
            return;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Walks left from end until it has passed numCounters + 1 color changes, then records the runs
     * forward from the pixel just after the leftmost change.
     */
    public static void recordPatternBackward(int end, BitArray row, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        boolean isWhite = row.get(end);
        int i = numCounters;
        while (end > 0 && i >= 0) {
            end--;
            if (row.get(end) != isWhite) {
                i--;
                isWhite = !isWhite;
            }
        }
        // Running out of row before enough changes means the pattern cannot fit to the left of
        // end.
        if (i >= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        recordPattern(end + 1, row, counters);
    }

    @Override // unnamed.BarcodeReader
    public Result decode(DeviceManager data, EnumMap hints) throws NotFoundException, FormatException {
        try {
            return doDecode(data, hints);
        } catch (NotFoundException notFoundException) {
            if (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER)) {
                StoryRepository storyRepository = (StoryRepository) data.source;
                if (((LuminanceSource) storyRepository.primary).isRotateSupported()) {
                    LuminanceSource rotatedImage = ((LuminanceSource) storyRepository.primary).rotateCounterClockwise();
                    Result result = doDecode(new DeviceManager(new StoryRepository(rotatedImage)), hints);
                    Map map = result.resultMetadata;
                    ResultMetadataType resultMetadataType = ResultMetadataType.ORIENTATION;
                    int orientation = 270;
                    if (map != null && map.containsKey(resultMetadataType)) {
                        // Combines the quarter turn with any orientation the rotated decode
                        // reported; for example, a reported 90 gives (90 + 270) % 360 = 0.
                        orientation = (((Integer) map.get(resultMetadataType)).intValue() + 270) % 360;
                    }
                    result.putMetadata(resultMetadataType, orientation);
                    ResultPoint[] points = result.resultPoints;
                    if (points != null) {
                        int height = rotatedImage.height;
                        for (int i = 0; i < points.length; i++) {
                            ResultPoint point = points[i];
                            // A point (x, y) in the rotated image maps back to (height - y - 1,
                            // x), where height is the rotated image's height.
                            points[i] = new ResultPoint((((float) height) - point.y) - 1.0f, point.x);
                        }
                    }
                    return result;
                }
            }
            throw notFoundException;
        }
    }

    public abstract Result decodeRow(int rowNumber, BitArray row, EnumMap hints) throws ChecksumException, NotFoundException, FormatException;

    public final Result doDecode(DeviceManager image, EnumMap hints) throws NotFoundException {
        EnumMap currentHints = hints;
        LuminanceSource source = (LuminanceSource) ((StoryRepository) image.source).primary;
        int width = source.width;
        int height = source.height;
        BitArray row = new BitArray(width);
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // Row spacing is height / 256 with TRY_HARDER and height / 32 without it, and at least 1;
        // a height of 480 gives steps of 1 and 15.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        for (int x2 = 0; x2 < maxLines; x2++) {
            // Scan rows alternately above and below the middle
            int rowNumber = middle + (((x2 + 1) / 2) * rowStep * ((x2 & 1) == 0 ? 1 : -1));
            // With middle 240 and step 15, x2 = 0, 1, 2, 3 give rows 240, 225, 255 and 210. The
            // scan stops at the first row that falls outside the image.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                // A row that cannot be binarized is skipped, and the scan moves on to the next
                // row.
                row = image.getBlackRow(row, rowNumber);
            } catch (NotFoundException e) {
                continue;
            }
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    // The second attempt reads the row reversed, and a hit from it is tagged with
                    // orientation 180.
                    row.reverse();
                    if (currentHints != null) {
                        DecodeHintType decodeHintType = DecodeHintType.NEED_RESULT_POINT_CALLBACK;
                        if (currentHints.containsKey(decodeHintType)) {
                            // The point-callback hint is dropped on a copy, so the caller's map is
                            // left alone. The copy stays in use for all later rows.
                            EnumMap newHints = new EnumMap(DecodeHintType.class);
                            newHints.putAll(currentHints);
                            newHints.remove(decodeHintType);
                            currentHints = newHints;
                        }
                    }
                }
                try {
                    Result result = decodeRow(rowNumber, row, currentHints);
                    if (attempt == 1) {
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = result.resultPoints;
                        if (points != null) {
                            float f = (float) width;
                            ResultPoint point = points[0];
                            // Mirrors the first two points back into the unreversed row: x becomes
                            // width - x - 1.
                            points[0] = new ResultPoint((f - point.x) - 1.0f, point.y);
                            ResultPoint point2 = points[1];
                            points[1] = new ResultPoint((f - point2.x) - 1.0f, point2.y);
                        }
                    }
                    return result;
                } catch (ReaderException cp) {
                }
            }
        }
        // Reached when no sampled row decoded in either direction.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override // unnamed.BarcodeReader
    public void reset() {
    }
}
