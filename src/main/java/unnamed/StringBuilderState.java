/*
 * Reusable parse state holding builders for text, tag and attribute, a pending text value and an
 * in-tag flag.
 */
package unnamed;

public final class StringBuilderState extends HK0 {
    public final StringBuilder textBuilder = new StringBuilder();
    public String pendingText = null;
    public final StringBuilder tagBuilder = new StringBuilder();
    public final StringBuilder attrBuilder = new StringBuilder();
    public boolean inTag = false;

    public StringBuilderState() {
        super(0, 0);
        // The inherited X is set to 1 after the superclass constructor runs.
        this.X = 1;
    }

    @Override
    public final HK0 A() {
        HK0.B(this.textBuilder);
        this.pendingText = null;
        HK0.B(this.tagBuilder);
        HK0.B(this.attrBuilder);
        this.inTag = false;
        return this;
    }
}
