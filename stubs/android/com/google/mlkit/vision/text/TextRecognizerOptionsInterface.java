// Stand-in for ML Kit text recognition's options interface (see TextRecognition in this package).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** The language tag of the script the recognizer reads ("la" for Latin). */
    String getLanguageTag();
}
