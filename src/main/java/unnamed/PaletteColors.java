/*
 * Builds a fixed set of twelve color integers for one MaterialPalette constant and returns them as
 * a single array. The constructor maps the palette's enum ordinal to a color layout and resolves
 * six color resources into the inherited firstColors field and six into secondColors through the
 * given Context. It then fixes colorCount at twelve. combineColors later copies firstColors and
 * then secondColors, in that order, into a fresh array of colorCount entries. The two arrays are
 * filled once during construction and read on every combineColors call.
 */
package unnamed;

import android.content.Context;

/**
 * Subclass of ColorSwatches that fills the inherited firstColors and secondColors fields with
 * resolved color values; the class is final, so the ordinal-to-colors mapping below cannot be
 * altered by subclassing.
 */
public final class PaletteColors extends ColorSwatches {
    /**
     * Total number of colors a palette yields: six from firstColors plus six from secondColors.
     * combineColors sizes its output from this value through colorCount, so it must equal the
     * combined length of the two arrays built in every case. More entries would overrun the copy
     * with ArrayIndexOutOfBoundsException, and fewer would leave trailing zeros in the result.
     */
    private static final int SIZE = 12;

    /**
     * Public, fixed length of the array returned by combineColors. It is set to SIZE only after
     * the switch succeeds, so an unknown palette throws before this is ever assigned.
     */
    public final int colorCount;

    /**
     * Colors are read from the context's resources only here, and the resulting ints are stored. A
     * later change of theme or configuration on that context is therefore not seen by an existing
     * instance. palette must be non-null, since its ordinal() is called straight away.
     */
    public PaletteColors(Context context, MaterialPalette palette) {
        // Passes 6 to the ColorSwatches constructor, the same number of entries that each of the
        // two arrays built below holds; what the superclass does with it is decided there.
        super(6);

        // Dispatches on the enum constant's declaration position, not its name. Inserting,
        // removing or reordering MaterialPalette constants therefore changes which colors each
        // constant receives, and any ordinal above 19 falls to the default branch. Every case
        // assigns both arrays before breaking.
        switch (palette.ordinal()) {
            // Ordinals 0 through 15 share one layout: shades 50 to 500 go into firstColors, and
            // 600 to 900 plus accents A400 and A700 go into secondColors, giving twelve entries
            // per hue. Ordinal 0 uses the red resources.
            case 0:
                // 50, 100, 200, 300, 400, 500
                firstColors = new int[] {
                        context.getColor(R.color.red_50),
                        context.getColor(R.color.red_100),
                        context.getColor(R.color.red_200),
                        context.getColor(R.color.red_300),
                        context.getColor(R.color.red_400),
                        context.getColor(R.color.red_500)
                };
                // 600, 700, 800, 900, A400, A700
                secondColors = new int[] {
                        context.getColor(R.color.red_600),
                        context.getColor(R.color.red_700),
                        context.getColor(R.color.red_800),
                        context.getColor(R.color.red_900),
                        context.getColor(R.color.red_A400),
                        context.getColor(R.color.red_A700)
                };
                // Each break is required; falling through would overwrite both arrays with the
                // next case's colors, and the last case would reach the throwing default.
                break;
            // Ordinal 1 is pink, in the same twelve-slot layout as case 0.
            case 1:
                firstColors = new int[] {
                        context.getColor(R.color.pink_50),
                        context.getColor(R.color.pink_100),
                        context.getColor(R.color.pink_200),
                        context.getColor(R.color.pink_300),
                        context.getColor(R.color.pink_400),
                        context.getColor(R.color.pink_500)
                };

                // secondColors takes the remaining six pink resources, so across the two halves
                // each pink resource referenced here appears exactly once.
                secondColors = new int[] {
                        context.getColor(R.color.pink_600),
                        context.getColor(R.color.pink_700),
                        context.getColor(R.color.pink_800),
                        context.getColor(R.color.pink_900),
                        context.getColor(R.color.pink_A400),
                        context.getColor(R.color.pink_A700)
                };
                break;
            case 2:
                firstColors = new int[] {
                        context.getColor(R.color.purple_50),
                        context.getColor(R.color.purple_100),
                        context.getColor(R.color.purple_200),
                        context.getColor(R.color.purple_300),
                        context.getColor(R.color.purple_400),
                        context.getColor(R.color.purple_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.purple_600),
                        context.getColor(R.color.purple_700),
                        context.getColor(R.color.purple_800),
                        context.getColor(R.color.purple_900),
                        context.getColor(R.color.purple_A400),
                        context.getColor(R.color.purple_A700)
                };
                break;
            // Ordinal 3 is deep purple, distinct from the purple of ordinal 2; both follow the
            // case 0 layout.
            case 3:
                firstColors = new int[] {
                        context.getColor(R.color.deep_purple_50),
                        context.getColor(R.color.deep_purple_100),
                        context.getColor(R.color.deep_purple_200),
                        context.getColor(R.color.deep_purple_300),
                        context.getColor(R.color.deep_purple_400),
                        context.getColor(R.color.deep_purple_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.deep_purple_600),
                        context.getColor(R.color.deep_purple_700),
                        context.getColor(R.color.deep_purple_800),
                        context.getColor(R.color.deep_purple_900),
                        context.getColor(R.color.deep_purple_A400),
                        context.getColor(R.color.deep_purple_A700)
                };
                break;
            case 4:
                firstColors = new int[] {
                        context.getColor(R.color.indigo_50),
                        context.getColor(R.color.indigo_100),
                        context.getColor(R.color.indigo_200),
                        context.getColor(R.color.indigo_300),
                        context.getColor(R.color.indigo_400),
                        context.getColor(R.color.indigo_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.indigo_600),
                        context.getColor(R.color.indigo_700),
                        context.getColor(R.color.indigo_800),
                        context.getColor(R.color.indigo_900),
                        context.getColor(R.color.indigo_A400),
                        context.getColor(R.color.indigo_A700)
                };
                break;
            case 5:
                firstColors = new int[] {
                        context.getColor(R.color.blue_50),
                        context.getColor(R.color.blue_100),
                        context.getColor(R.color.blue_200),
                        context.getColor(R.color.blue_300),
                        context.getColor(R.color.blue_400),
                        context.getColor(R.color.blue_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.blue_600),
                        context.getColor(R.color.blue_700),
                        context.getColor(R.color.blue_800),
                        context.getColor(R.color.blue_900),
                        context.getColor(R.color.blue_A400),
                        context.getColor(R.color.blue_A700)
                };
                break;
            // Ordinal 6 is light blue, kept separate from blue at ordinal 5 even though the
            // resource names overlap in part.
            case 6:
                firstColors = new int[] {
                        context.getColor(R.color.light_blue_50),
                        context.getColor(R.color.light_blue_100),
                        context.getColor(R.color.light_blue_200),
                        context.getColor(R.color.light_blue_300),
                        context.getColor(R.color.light_blue_400),
                        context.getColor(R.color.light_blue_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.light_blue_600),
                        context.getColor(R.color.light_blue_700),
                        context.getColor(R.color.light_blue_800),
                        context.getColor(R.color.light_blue_900),
                        context.getColor(R.color.light_blue_A400),
                        context.getColor(R.color.light_blue_A700)
                };
                break;
            case 7:
                firstColors = new int[] {
                        context.getColor(R.color.cyan_50),
                        context.getColor(R.color.cyan_100),
                        context.getColor(R.color.cyan_200),
                        context.getColor(R.color.cyan_300),
                        context.getColor(R.color.cyan_400),
                        context.getColor(R.color.cyan_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.cyan_600),
                        context.getColor(R.color.cyan_700),
                        context.getColor(R.color.cyan_800),
                        context.getColor(R.color.cyan_900),
                        context.getColor(R.color.cyan_A400),
                        context.getColor(R.color.cyan_A700)
                };
                break;
            case 8:
                firstColors = new int[] {
                        context.getColor(R.color.teal_50),
                        context.getColor(R.color.teal_100),
                        context.getColor(R.color.teal_200),
                        context.getColor(R.color.teal_300),
                        context.getColor(R.color.teal_400),
                        context.getColor(R.color.teal_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.teal_600),
                        context.getColor(R.color.teal_700),
                        context.getColor(R.color.teal_800),
                        context.getColor(R.color.teal_900),
                        context.getColor(R.color.teal_A400),
                        context.getColor(R.color.teal_A700)
                };
                break;
            case 9:
                firstColors = new int[] {
                        context.getColor(R.color.green_50),
                        context.getColor(R.color.green_100),
                        context.getColor(R.color.green_200),
                        context.getColor(R.color.green_300),
                        context.getColor(R.color.green_400),
                        context.getColor(R.color.green_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.green_600),
                        context.getColor(R.color.green_700),
                        context.getColor(R.color.green_800),
                        context.getColor(R.color.green_900),
                        context.getColor(R.color.green_A400),
                        context.getColor(R.color.green_A700)
                };
                break;
            // Ordinal 10 is light green, distinct from green at ordinal 9; same layout as case 0.
            case 10:
                firstColors = new int[] {
                        context.getColor(R.color.light_green_50),
                        context.getColor(R.color.light_green_100),
                        context.getColor(R.color.light_green_200),
                        context.getColor(R.color.light_green_300),
                        context.getColor(R.color.light_green_400),
                        context.getColor(R.color.light_green_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.light_green_600),
                        context.getColor(R.color.light_green_700),
                        context.getColor(R.color.light_green_800),
                        context.getColor(R.color.light_green_900),
                        context.getColor(R.color.light_green_A400),
                        context.getColor(R.color.light_green_A700)
                };
                break;
            case 11:
                firstColors = new int[] {
                        context.getColor(R.color.lime_50),
                        context.getColor(R.color.lime_100),
                        context.getColor(R.color.lime_200),
                        context.getColor(R.color.lime_300),
                        context.getColor(R.color.lime_400),
                        context.getColor(R.color.lime_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.lime_600),
                        context.getColor(R.color.lime_700),
                        context.getColor(R.color.lime_800),
                        context.getColor(R.color.lime_900),
                        context.getColor(R.color.lime_A400),
                        context.getColor(R.color.lime_A700)
                };
                break;
            case 12:
                firstColors = new int[] {
                        context.getColor(R.color.yellow_50),
                        context.getColor(R.color.yellow_100),
                        context.getColor(R.color.yellow_200),
                        context.getColor(R.color.yellow_300),
                        context.getColor(R.color.yellow_400),
                        context.getColor(R.color.yellow_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.yellow_600),
                        context.getColor(R.color.yellow_700),
                        context.getColor(R.color.yellow_800),
                        context.getColor(R.color.yellow_900),
                        context.getColor(R.color.yellow_A400),
                        context.getColor(R.color.yellow_A700)
                };
                break;
            case 13:
                firstColors = new int[] {
                        context.getColor(R.color.amber_50),
                        context.getColor(R.color.amber_100),
                        context.getColor(R.color.amber_200),
                        context.getColor(R.color.amber_300),
                        context.getColor(R.color.amber_400),
                        context.getColor(R.color.amber_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.amber_600),
                        context.getColor(R.color.amber_700),
                        context.getColor(R.color.amber_800),
                        context.getColor(R.color.amber_900),
                        context.getColor(R.color.amber_A400),
                        context.getColor(R.color.amber_A700)
                };
                break;
            case 14:
                firstColors = new int[] {
                        context.getColor(R.color.orange_50),
                        context.getColor(R.color.orange_100),
                        context.getColor(R.color.orange_200),
                        context.getColor(R.color.orange_300),
                        context.getColor(R.color.orange_400),
                        context.getColor(R.color.orange_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.orange_600),
                        context.getColor(R.color.orange_700),
                        context.getColor(R.color.orange_800),
                        context.getColor(R.color.orange_900),
                        context.getColor(R.color.orange_A400),
                        context.getColor(R.color.orange_A700)
                };
                break;
            case 15:
                firstColors = new int[] {
                        context.getColor(R.color.deep_orange_50),
                        context.getColor(R.color.deep_orange_100),
                        context.getColor(R.color.deep_orange_200),
                        context.getColor(R.color.deep_orange_300),
                        context.getColor(R.color.deep_orange_400),
                        context.getColor(R.color.deep_orange_500)
                };

                secondColors = new int[] {
                        context.getColor(R.color.deep_orange_600),
                        context.getColor(R.color.deep_orange_700),
                        context.getColor(R.color.deep_orange_800),
                        context.getColor(R.color.deep_orange_900),
                        context.getColor(R.color.deep_orange_A400),
                        context.getColor(R.color.deep_orange_A700)
                };
                break;
            // Ordinals 16 to 18 use a different layout with no accent shades. firstColors is white
            // followed by shades 50 to 400, and secondColors is shades 500 to 900 followed by
            // black. The hue for this case is brown.
            case 16:
                firstColors = new int[] {
                        context.getColor(R.color.white),
                        context.getColor(R.color.brown_50),
                        context.getColor(R.color.brown_100),
                        context.getColor(R.color.brown_200),
                        context.getColor(R.color.brown_300),
                        context.getColor(R.color.brown_400)
                };

                secondColors = new int[] {
                        context.getColor(R.color.brown_500),
                        context.getColor(R.color.brown_600),
                        context.getColor(R.color.brown_700),
                        context.getColor(R.color.brown_800),
                        context.getColor(R.color.brown_900),
                        context.getColor(R.color.black)
                };
                break;
            // Grey, in the same white-first, black-last layout as case 16.
            case 17:
                firstColors = new int[] {
                        context.getColor(R.color.white),
                        context.getColor(R.color.grey_50),
                        context.getColor(R.color.grey_100),
                        context.getColor(R.color.grey_200),
                        context.getColor(R.color.grey_300),
                        context.getColor(R.color.grey_400)
                };

                secondColors = new int[] {
                        context.getColor(R.color.grey_500),
                        context.getColor(R.color.grey_600),
                        context.getColor(R.color.grey_700),
                        context.getColor(R.color.grey_800),
                        context.getColor(R.color.grey_900),
                        context.getColor(R.color.black)
                };
                break;
            // Blue grey, in the same layout as case 16; this is the last single-hue case.
            case 18:
                firstColors = new int[] {
                        context.getColor(R.color.white),
                        context.getColor(R.color.blue_grey_50),
                        context.getColor(R.color.blue_grey_100),
                        context.getColor(R.color.blue_grey_200),
                        context.getColor(R.color.blue_grey_300),
                        context.getColor(R.color.blue_grey_400)
                };

                secondColors = new int[] {
                        context.getColor(R.color.blue_grey_500),
                        context.getColor(R.color.blue_grey_600),
                        context.getColor(R.color.blue_grey_700),
                        context.getColor(R.color.blue_grey_800),
                        context.getColor(R.color.blue_grey_900),
                        context.getColor(R.color.black)
                };
                break;
            // Ordinal 19 mixes hues rather than shades. It starts with brown 900, then takes the
            // A400 accent of eleven hues in order: red, deep orange, orange, yellow, light green,
            // green, light blue, blue, indigo, deep purple and purple. It still yields six plus
            // six entries, so colorCount matches here too.
            case 19:
                firstColors = new int[] {
                        context.getColor(R.color.brown_900),
                        context.getColor(R.color.red_A400),
                        context.getColor(R.color.deep_orange_A400),
                        context.getColor(R.color.orange_A400),
                        context.getColor(R.color.yellow_A400),
                        context.getColor(R.color.light_green_A400)
                };

                // The split point falls between light green and green, so firstColors ends at
                // index 5 with light green A400 and the combined array continues with green A400
                // at index 6.
                secondColors = new int[] {
                        context.getColor(R.color.green_A400),
                        context.getColor(R.color.light_blue_A400),
                        context.getColor(R.color.blue_A400),
                        context.getColor(R.color.indigo_A400),
                        context.getColor(R.color.deep_purple_A400),
                        context.getColor(R.color.purple_A400)
                };
                break;
            // Reached by any ordinal outside 0 to 19. Throwing here means the constructor never
            // completes, so no instance exists whose arrays were left unassigned.
            default:
                // The message appends the palette's string form; for an enum that does not
                // override toString, this is the constant's name.
                throw new IllegalArgumentException("Unknown Id - " + palette);
        }
        // Assigned after the switch, so it is set only once both arrays exist. As a final field it
        // must be assigned exactly once on every normal path, and this single assignment after the
        // switch does that.
        colorCount = SIZE;
    }

    /**
     * Overrides the ColorSwatches method and is marked final, although the enclosing class is
     * already final.
     */
    @Override
    public final int[] combineColors() {
        // A new array is allocated on every call, so callers may change the result without
        // touching firstColors or secondColors. Its length comes from colorCount, not from the
        // lengths of the arrays being copied.
        int[]colors = new int[colorCount];

        // The write position is shared by both loops, so the second loop continues where the first
        // stopped. With six entries each, firstColors fills indexes 0 to 5 and secondColors fills
        // 6 to 11.
        int index = 0;
        // The cast is checked at run time; if firstColors held anything other than an int array,
        // this would throw ClassCastException.
        for (int color : (int[])firstColors) {
            colors[index++] = color;
        }

        // Copied after firstColors, so the output is firstColors followed by secondColors. For red
        // that puts shade 50 at index 0, shade 500 at index 5, shade 600 at index 6 and A700 at
        // index 11.
        for (int color : (int[])secondColors) {
            colors[index++] = color;
        }

        // Returns all twelve colors. For the grey palette, index 0 is white and index 11 is black;
        // for ordinal 19, index 0 is brown 900 and index 11 is purple A400.
        return colors;
    }
}
