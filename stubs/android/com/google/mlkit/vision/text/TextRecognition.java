// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), an on-device service
// (a model run by Play services or bundled native code) that this build cannot have. It reads the
// text from a given image or text file instead of recognising printed letters:
// - the system property "standin.textRecognition.file" names a file: a text file gives its text, a
//   picture (PNG, JPEG, GIF, BMP, WebP) gives the text of the code printed on it (read with ZXing);
// - without the property, the text of a code printed on the picture handed to process() is read.
// Lines are separated by line breaks, blocks by blank lines. A picture without a readable code gives
// no text; a file that cannot be read fails the task.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TextRecognition {
    public static final String FILE_PROPERTY = "standin.textRecognition.file";

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        if (options == null) {
            throw new NullPointerException("options");
        }
        return new Recognizer();
    }

    private static final class Recognizer implements TextRecognizer {
        private boolean closed;

        @Override
        public Task<Text> process(InputImage image) {
            if (closed) {
                return Tasks.forException(new IllegalStateException("This recognizer is already closed."));
            }
            try {
                String source = System.getProperty(FILE_PROPERTY);
                String text;
                if (source != null && !source.isEmpty()) {
                    text = readFile(new File(source));
                } else {
                    text = readCode(rotate(image.getBitmapInternal(), image.getRotationDegrees()));
                }
                return Tasks.forResult(toText(text));
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    private static String readFile(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (isPicture(bytes)) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IOException("Cannot read the picture " + file);
            }
            return readCode(bitmap);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static boolean isPicture(byte[] bytes) {
        return startsWith(bytes, 0x89, 0x50, 0x4E, 0x47) || startsWith(bytes, 0xFF, 0xD8, 0xFF)
                || startsWith(bytes, 0x47, 0x49, 0x46) || startsWith(bytes, 0x42, 0x4D)
                || (startsWith(bytes, 0x52, 0x49, 0x46, 0x46) && bytes.length >= 12
                        && new String(bytes, 8, 4, StandardCharsets.US_ASCII).equals("WEBP"));
    }

    private static boolean startsWith(byte[] bytes, int... prefix) {
        if (bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if ((bytes[i] & 0xFF) != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The text of the code printed on the picture, or "" when it shows none. */
    private static String readCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(binary, hints).getText();
        } catch (NotFoundException e) {
            return "";
        }
    }

    private static Text toText(String text) {
        String normalized = text.replace("\r\n", "\n").replace('\r', '\n');
        List<Text.TextBlock> blocks = new ArrayList<>();
        List<Text.Line> lines = new ArrayList<>();
        for (String line : normalized.split("\n", -1)) {
            String trimmed = line.trim();
            if (trimmed.isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new Text.TextBlock(lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new Text.Line(trimmed));
            }
        }
        if (!lines.isEmpty()) {
            blocks.add(new Text.TextBlock(lines));
        }
        StringBuilder all = new StringBuilder();
        for (Text.TextBlock block : blocks) {
            if (all.length() > 0) {
                all.append("\n\n");
            }
            all.append(block.getText());
        }
        return new Text(all.toString(), blocks);
    }
}
