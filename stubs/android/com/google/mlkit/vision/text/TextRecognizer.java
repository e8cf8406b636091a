// Stand-in for ML Kit's text recognizer client (see TextRecognition in this package).
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public interface TextRecognizer extends Closeable {
    /** Reads the text in the picture; the task fails when the picture cannot be read. */
    Task<Text> process(InputImage image);

    @Override
    void close();
}
