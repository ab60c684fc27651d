/*
 * A stand-in for ML Kit's on-device text recognizer (com.google.mlkit:text-recognition), which can't run on this
 * machine: its recognizer is native code built for Android. The build puts these few classes ahead of the real
 * ML Kit classes on the test and run class path. The recognizer hands the image to Debian's `tesseract` command
 * (package tesseract-ocr) and returns the blocks and lines it recognized, with the boxes tesseract reports.
 * Only the calls the app makes are here; the app itself is compiled against the real ML Kit.
 */
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TextRecognition {
    /**
     * The options are ignored here, unlike ML Kit, where they choose the script model; every
     * client runs the same tesseract command with its default settings.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            /** Recognizes on a thread of its own; the task's listeners run on the main thread, as with ML Kit. */
            @Override
            public Task<Text> process(InputImage image) {
                TaskCompletionSource<Text> result = new TaskCompletionSource<>();
                Thread worker = new Thread(() -> {
                    try {
                        result.setResult(tesseract(image.bytes));
                    } catch (Exception e) {
                        result.setException(e);
                    }
                }, "tesseract");
                worker.setDaemon(true);
                worker.start();
                return result.getTask();
            }

            // Does nothing in this stub, while ML Kit's close releases the recognizer's resources;
            // a closed client here keeps working.
            @Override
            public void close() {
            }
        };
    }

    /**
     * Runs `tesseract stdin stdout tsv` and builds the result from its TSV rows
     * (level, page, block, paragraph, line, word, left, top, width, height, confidence, text):
     * level 2 rows are blocks, level 4 rows lines with their boxes, level 5 rows the words of a line.
     */
    static Text tesseract(byte[] image) throws IOException, InterruptedException {
        // Recognition runs in a tesseract child process, not in ML Kit's model, so lines, their
        // text and their boxes can differ from a device.
        Process process = new ProcessBuilder("tesseract", "stdin", "stdout", "tsv").start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(image);
        }
        String tsv = read(process.getInputStream());
        String errors = read(process.getErrorStream());
        if (process.waitFor() != 0) {
            throw new IOException("tesseract failed: " + errors.trim());
        }
        Map<String, List<Text.Line>> blocks = new LinkedHashMap<>();
        Map<String, Rect> boxes = new LinkedHashMap<>();
        Map<String, StringBuilder> words = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].matches("\\d")) continue;
            String line = f[2] + "/" + f[3] + "/" + f[4];
            if (f[0].equals("2")) {
                blocks.put(f[2], new ArrayList<>());
            } else if (f[0].equals("4")) {
                int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                boxes.put(line, new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9])));
                words.put(line, new StringBuilder());
            } else if (f[0].equals("5") && !f[11].isBlank()) {
                StringBuilder text = words.get(line);
                if (text.length() > 0) text.append(' ');
                text.append(f[11].trim());
            }
        }
        for (Map.Entry<String, StringBuilder> line : words.entrySet()) {
            if (line.getValue().length() == 0) continue;
            blocks.get(line.getKey().split("/")[0]).add(new Text.Line(line.getValue().toString(), boxes.get(line.getKey())));
        }
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        for (List<Text.Line> lines : blocks.values()) {
            if (!lines.isEmpty()) textBlocks.add(new Text.TextBlock(lines));
        }
        return new Text(textBlocks);
    }

    private static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        stream.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
