// Part of the stand-in for ML Kit's text recognizer (see ../text/TextRecognition.java): the image, as the bytes
// of the file the Uri names.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    public final byte[] bytes;

    private InputImage(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Keeps the raw file bytes undecoded; ML Kit decodes a bitmap.
     */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("cannot open " + uri);
            return new InputImage(in.readAllBytes());
        }
    }
}
