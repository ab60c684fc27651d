// Part of the stand-in for ML Kit's text recognizer (see TextRecognition.java): the result, its blocks and lines.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

/**
 * Holds only blocks, and lines with their text and box; ML Kit's classes also give each level's
 * text.
 */
public class Text {
    private final List<TextBlock> blocks;

    Text(List<TextBlock> blocks) {
        this.blocks = blocks;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public synchronized List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final Rect box;

        Line(String text, Rect box) {
            this.text = text;
            this.box = box;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return box;
        }
    }
}
