// Part of the stand-in for ML Kit's text recognizer (see TextRecognition.java): the type getClient takes.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
