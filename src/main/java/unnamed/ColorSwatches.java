package unnamed;

/**
 * A set of colours kept as two rows of equal length: fill and stroke colours for a palette, the
 * lighter and the darker shades for a material family.
 */
public abstract class ColorSwatches {
    /** Colours in one row. */
    public final int colorCount;
    /** Colours in both rows. */
    public final int size;
    public Object fillColors;
    public Object strokeColors;
    public Object firstColors;
    public Object secondColors;

    protected ColorSwatches(int rowLength) {
        this.colorCount = rowLength;
        this.size = rowLength * 2;
    }

    /**
     * Both rows in one new array, the first row first.
     */
    public int[] combineColors() {
        int[] first = (int[]) fillColors;
        int[] second = (int[]) strokeColors;
        int[] colors = new int[first.length + second.length];
        System.arraycopy(first, 0, colors, 0, first.length);
        System.arraycopy(second, 0, colors, first.length, second.length);
        return colors;
    }

    /**
     * The colour at index in the combined rows.
     */
    public final int getShade(int index) {
        return combineColors()[index];
    }

    /**
     * The fill colour of a collection by its position; positions past the row wrap around.
     */
    public final int getCollectionColor(int position) {
        if (position < 0) {
            throw new IllegalArgumentException("Index cannot be negative, you passed " + position);
        }
        int[] fills = (int[]) fillColors;
        return fills[position % fills.length];
    }
}
