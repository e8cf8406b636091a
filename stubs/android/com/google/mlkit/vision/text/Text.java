// Stand-in for ML Kit's recognized text (see TextRecognition in this package): blocks of lines.
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = Collections.unmodifiableList(new ArrayList<>(textBlocks));
    }

    /** All the text read, blocks separated by blank lines and lines by line breaks. */
    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** A block of lines that stand together (a paragraph). */
    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = Collections.unmodifiableList(new ArrayList<>(lines));
        }

        public String getText() {
            StringBuilder builder = new StringBuilder();
            for (Line line : lines) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line.getText());
            }
            return builder.toString();
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    /** One line of text. */
    public static class Line {
        private final String text;

        public Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /** The line's words, in reading order. */
        public List<Element> getElements() {
            List<Element> elements = new ArrayList<>();
            for (String word : text.trim().split("\\s+")) {
                if (!word.isEmpty()) {
                    elements.add(new Element(word));
                }
            }
            return elements;
        }
    }

    /** One word of a line. */
    public static class Element {
        private final String text;

        public Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
