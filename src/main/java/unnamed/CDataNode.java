/*
 * Renders a text node as a CDATA section. The head writes the opening marker and then the whole
 * text, unescaped, and the tail writes the closing marker, so both must run in that order for the
 * output to be well formed. All three copy methods go through the parent's text-node copy and cast
 * the result back.
 */
package unnamed;

import java.io.IOException;

public final class CDataNode extends TextNode {
    public CDataNode(String str) {
        super(str);
    }

    @Override
    public final TextNode copyTextNode() {
        return (CDataNode) super.copyTextNode();
    }

    @Override
    public final Object clone() {
        return (CDataNode) super.copyTextNode();
    }

    @Override
    public final Node copyNode() {
        return (CDataNode) super.copyTextNode();
    }

    @Override
    public final String nodeName() {
        return "#cdata";
    }

    @Override
    public final void outerHtmlHead(StringBuilder accum, int depth, OutputSettings out) throws IOException {
        ((Appendable) accum).append((CharSequence) "<![CDATA[").append((CharSequence) getWholeText());
    }

    @Override
    public final void outerHtmlTail(StringBuilder sb, int i, OutputSettings outputSettings) {
        try {
            ((Appendable) sb).append((CharSequence) "]]>");
        } catch (IOException e) {
            // The tail method declares no checked exception, so an append failure is rethrown
            // wrapped in an unchecked exception.
            throw new IllegalMdmSettingException(e);
        }
    }
}
