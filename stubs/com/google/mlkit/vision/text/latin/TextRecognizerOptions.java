// Part of the stand-in for ML Kit's text recognizer (see ../TextRecognition.java): the Latin recognizer's options.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/**
 * Only DEFAULT_OPTIONS here; ML Kit's also has a Builder.
 */
public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}
