// Part of the stand-in for ML Kit's text recognizer (see TextRecognition.java): the recognizer's calls the app makes.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

/**
 * Unlike ML Kit's, not Closeable here.
 */
public interface TextRecognizer {
    Task<Text> process(InputImage image);

    void close();
}
