/*
 * Builds one of eleven fixed color sets for the swatch base class. The constructor takes a
 * PaletteType, resolves ten fill colors and ten matching stroke colors from color resources
 * through the given Context, and stores them in the inherited fillColors and strokeColors arrays.
 * Both arrays are picked by the same ordinal, so slot i of strokeColors is the border partner of
 * slot i of fillColors. All colors are resolved once, during construction.
 */
package unnamed;

import android.content.Context;

/**
 * Declares no methods of its own; all behavior beyond the palette field is inherited from
 * ColorSwatches, which receives the two arrays built here.
 */
public final class ColorPalette extends ColorSwatches {
  /**
   * The PaletteType this instance was built from, stored as given; the colors are not derived from
   * it again after construction.
   */
  public final PaletteType palette;

  /**
   * A null palette fails with NullPointerException at the first ordinal() call. Each getColor call
   * resolves against this context's resources and theme at construction time, so later theme or
   * configuration changes do not reach the stored arrays; a new instance is needed to pick them
   * up. A missing color resource makes getColor throw Resources.NotFoundException.
   */
  public ColorPalette(Context context, PaletteType palette) {
    // The 10 passed up equals the length of both arrays built below.
    super(10);
    this.palette = palette;
    // Every case writes all ten slots, so no zero default entry survives into fillColors.
    int[] colors = new int[10];
    // Selection uses the enum ordinal, so reordering or inserting PaletteType constants silently
    // changes which color set each constant gets; ordinals 0 through 10 are handled, and any
    // higher ordinal reaches the default and throws.
    switch (palette.ordinal()) {
      // Ordinal 0 is a base set that later palettes partly reuse in another order; for example
      // ordinal 1 starts with the same blue_91c4e5 and green_a7c877 but moves blue_bdaadd from
      // slot 4 to slot 2.
      case 0:
        colors[0] = context.getColor(R.color.blue_91c4e5);
        colors[1] = context.getColor(R.color.green_a7c877);
        colors[2] = context.getColor(R.color.rosy_brown_e37e8f);
        colors[3] = context.getColor(R.color.orange_f3b400);
        colors[4] = context.getColor(R.color.blue_bdaadd);
        colors[5] = context.getColor(R.color.orange_fe7f48);
        colors[6] = context.getColor(R.color.green_57cec7);
        colors[7] = context.getColor(R.color.tan_c7a083);
        colors[8] = context.getColor(R.color.pink_fe95f3);
        colors[9] = context.getColor(R.color.gray_b9baba);
        break;

      case 1:
        colors[0] = context.getColor(R.color.blue_91c4e5);
        colors[1] = context.getColor(R.color.green_a7c877);
        colors[2] = context.getColor(R.color.blue_bdaadd);
        colors[3] = context.getColor(R.color.green_57cec7);
        colors[4] = context.getColor(R.color.green_d7d243);
        colors[5] = context.getColor(R.color.rosy_brown_e37e8f);
        colors[6] = context.getColor(R.color.orange_f3b400);
        colors[7] = context.getColor(R.color.pink_fe95f3);
        colors[8] = context.getColor(R.color.orange_fe7f48);
        colors[9] = context.getColor(R.color.yellow_ead037);
        break;

      // Ordinal 2 mixes new resources with two from ordinal 0: tan_c7a083 moves from slot 7 to
      // slot 0 and gray_b9baba from slot 9 to slot 4, and the stroke table makes the same moves.
      case 2:
        colors[0] = context.getColor(R.color.tan_c7a083);
        colors[1] = context.getColor(R.color.blue_a6c2d4);
        colors[2] = context.getColor(R.color.pink_d9c5d9);
        colors[3] = context.getColor(R.color.green_c8ceae);
        colors[4] = context.getColor(R.color.gray_b9baba);
        colors[5] = context.getColor(R.color.brown_ba8872);
        colors[6] = context.getColor(R.color.blue_89b2b0);
        colors[7] = context.getColor(R.color.green_94aa8f);
        colors[8] = context.getColor(R.color.rosy_brown_cf9797);
        colors[9] = context.getColor(R.color.green_b9c87f);
        break;
      // Ordinals 3 and 4 use only resources that appear in no other case, in both the fill and the
      // stroke tables.
      case 3:
        colors[0] = context.getColor(R.color.blue_1f93d7);
        colors[1] = context.getColor(R.color.orange_dd9f09);
        colors[2] = context.getColor(R.color.green_2cb345);
        colors[3] = context.getColor(R.color.blue_7200ab);
        colors[4] = context.getColor(R.color.red_dc0044);
        colors[5] = context.getColor(R.color.pink_e064ca);
        colors[6] = context.getColor(R.color.green_96ba27);
        colors[7] = context.getColor(R.color.blue_00deec);
        colors[8] = context.getColor(R.color.green_dfef2a);
        colors[9] = context.getColor(R.color.blue_954eff);
        break;

      case 4:
        colors[0] = context.getColor(R.color.green_aaff00);
        colors[1] = context.getColor(R.color.orange_ffaa00);
        colors[2] = context.getColor(R.color.pink_ff00aa);
        colors[3] = context.getColor(R.color.pink_aa00ff);
        colors[4] = context.getColor(R.color.blue_00aaff);
        colors[5] = context.getColor(R.color.green_00ffaa);
        colors[6] = context.getColor(R.color.red_ff0055);
        colors[7] = context.getColor(R.color.yellow_ffff00);
        colors[8] = context.getColor(R.color.blue_00ffff);
        colors[9] = context.getColor(R.color.green_55ff00);
        break;

      case 5:
        colors[0] = context.getColor(R.color.orange_fe6a6a);
        colors[1] = context.getColor(R.color.pink_ed91b6);
        colors[2] = context.getColor(R.color.green_ccfca6);
        colors[3] = context.getColor(R.color.pink_df93ff);
        colors[4] = context.getColor(R.color.blue_b0cffe);
        colors[5] = context.getColor(R.color.green_a7fcdb);
        colors[6] = context.getColor(R.color.orange_fcb96b);
        colors[7] = context.getColor(R.color.yellow_f9ff91);
        colors[8] = context.getColor(R.color.blue_b691ff);
        colors[9] = context.getColor(R.color.pink_ffd7fc);
        break;

      // Ordinals 6 and 8 draw only on resources named blue_*; they share blue_76b6c4, at slot 1
      // here and slot 7 in ordinal 8.
      case 6:
        colors[0] = context.getColor(R.color.blue_0a6dbf);
        colors[1] = context.getColor(R.color.blue_76b6c4);
        colors[2] = context.getColor(R.color.blue_7fcdff);
        colors[3] = context.getColor(R.color.blue_21c0ff);
        colors[4] = context.getColor(R.color.blue_56d2b6);
        colors[5] = context.getColor(R.color.blue_b5d7e5);
        colors[6] = context.getColor(R.color.blue_618b9c);
        colors[7] = context.getColor(R.color.blue_91ffec);
        colors[8] = context.getColor(R.color.blue_8fb4ec);
        colors[9] = context.getColor(R.color.blue_75aad6);
        break;

      case 7:
        colors[0] = context.getColor(R.color.red_cd1b00);
        colors[1] = context.getColor(R.color.orange_ffb307);
        colors[2] = context.getColor(R.color.green_a99c4e);
        colors[3] = context.getColor(R.color.tan_e2cd96);
        colors[4] = context.getColor(R.color.tan_bba492);
        colors[5] = context.getColor(R.color.red_ad2f44);
        colors[6] = context.getColor(R.color.orange_e26910);
        colors[7] = context.getColor(R.color.red_d40d37);
        colors[8] = context.getColor(R.color.orange_e3af59);
        colors[9] = context.getColor(R.color.green_97b336);
        break;
      // Ordinal 8 also reuses blue_91c4e5 from ordinals 0 and 1, now at slot 4, and its stroke
      // partner blue_6295b7 likewise sits at slot 4.
      case 8:
        colors[0] = context.getColor(R.color.blue_3891d9);
        colors[1] = context.getColor(R.color.blue_94b9db);
        colors[2] = context.getColor(R.color.blue_51c4ff);
        colors[3] = context.getColor(R.color.blue_859cb8);
        colors[4] = context.getColor(R.color.blue_91c4e5);
        colors[5] = context.getColor(R.color.blue_6b9fed);
        colors[6] = context.getColor(R.color.blue_4475e2);
        colors[7] = context.getColor(R.color.blue_76b6c4);
        colors[8] = context.getColor(R.color.blue_a2e0ff);
        colors[9] = context.getColor(R.color.blue_c5dde8);
        break;
      case 9:
        colors[0] = context.getColor(R.color.green_55b1b4);
        colors[1] = context.getColor(R.color.tan_dfcfbf);
        colors[2] = context.getColor(R.color.red_e8334e);
        colors[3] = context.getColor(R.color.blue_8387f2);
        colors[4] = context.getColor(R.color.orange_efbf50);
        colors[5] = context.getColor(R.color.green_45bbab);
        colors[6] = context.getColor(R.color.pink_d65075);
        colors[7] = context.getColor(R.color.red_dc4123);
        colors[8] = context.getColor(R.color.green_00e8b2);
        colors[9] = context.getColor(R.color.rosy_brown_e87b79);
        break;

      // Ordinal 10 is the highest value handled; anything past it falls to the default.
      case 10:
        colors[0] = context.getColor(R.color.green_336666);
        colors[1] = context.getColor(R.color.green_a9cb6b);
        colors[2] = context.getColor(R.color.brown_5b4838);
        colors[3] = context.getColor(R.color.pink_9232a4);
        colors[4] = context.getColor(R.color.tan_d7d1cb);
        colors[5] = context.getColor(R.color.green_40b38c);
        colors[6] = context.getColor(R.color.green_99cc99);
        colors[7] = context.getColor(R.color.brown_b08458);
        colors[8] = context.getColor(R.color.pink_c88bc8);
        colors[9] = context.getColor(R.color.gray_99);
        break;

      // Reached only when PaletteType has a constant whose ordinal is above 10; the message
      // appends the constant's toString so the palette is named.
      default:
        throw new IllegalArgumentException("Unknown Id - " + palette);
    }
    // Stores this array reference directly; it is not copied here.
    fillColors = colors;

    // Filled by a second switch on the same ordinal, so slot i here is the stroke partner of slot
    // i in fillColors, and reordering one table without the other breaks the pairing. The pairing
    // holds across palettes: wherever a fill resource recurs, the same stroke resource sits at the
    // same slot, e.g. blue_bdaadd with blue_876eb1 at slot 4 in ordinal 0 and at slot 2 in ordinal
    // 1.
    int[] borderColors = new int[10];
    switch (palette.ordinal()) {
      // Stroke entries for ordinal 0, one per fill slot and in the same order.
      case 0:
        borderColors[0] = context.getColor(R.color.blue_6295b7);
        borderColors[1] = context.getColor(R.color.green_7f9c53);
        borderColors[2] = context.getColor(R.color.rosy_brown_a35b67);
        borderColors[3] = context.getColor(R.color.orange_b38300);
        borderColors[4] = context.getColor(R.color.blue_876eb1);
        borderColors[5] = context.getColor(R.color.orange_d15f2e);
        borderColors[6] = context.getColor(R.color.green_3c8f89);
        borderColors[7] = context.getColor(R.color.tan_876d59);
        borderColors[8] = context.getColor(R.color.pink_c65dbc);
        borderColors[9] = context.getColor(R.color.gray_797a7a);
        break;

      // Follows the fill reorder for ordinal 1: green_d7d243 at fill slot 4 pairs with
      // green_9a961e here, and yellow_ead037 at slot 9 with yellow_c1a401.
      case 1:
        borderColors[0] = context.getColor(R.color.blue_6295b7);
        borderColors[1] = context.getColor(R.color.green_7f9c53);
        borderColors[2] = context.getColor(R.color.blue_876eb1);
        borderColors[3] = context.getColor(R.color.green_3c8f89);
        borderColors[4] = context.getColor(R.color.green_9a961e);
        borderColors[5] = context.getColor(R.color.rosy_brown_a35b67);
        borderColors[6] = context.getColor(R.color.orange_b38300);
        borderColors[7] = context.getColor(R.color.pink_c65dbc);
        borderColors[8] = context.getColor(R.color.orange_d15f2e);
        borderColors[9] = context.getColor(R.color.yellow_c1a401);
        break;

      // Mirrors ordinal 2's fill order; tan_876d59 and gray_797a7a come back from ordinal 0 at the
      // slots their fill partners moved to.
      case 2:
        borderColors[0] = context.getColor(R.color.tan_876d59);
        borderColors[1] = context.getColor(R.color.blue_6d808c);
        borderColors[2] = context.getColor(R.color.pink_958095);
        borderColors[3] = context.getColor(R.color.green_888c76);
        borderColors[4] = context.getColor(R.color.gray_797a7a);
        borderColors[5] = context.getColor(R.color.brown_876252);
        borderColors[6] = context.getColor(R.color.blue_62807e);
        borderColors[7] = context.getColor(R.color.green_687865);
        borderColors[8] = context.getColor(R.color.rosy_brown_9c7272);
        borderColors[9] = context.getColor(R.color.green_89945d);
        break;

      case 3:
        borderColors[0] = context.getColor(R.color.blue_135e8a);
        borderColors[1] = context.getColor(R.color.orange_916706);
        borderColors[2] = context.getColor(R.color.green_1a6628);
        borderColors[3] = context.getColor(R.color.blue_440066);
        borderColors[4] = context.getColor(R.color.red_8f002d);
        borderColors[5] = context.getColor(R.color.pink_944385);
        borderColors[6] = context.getColor(R.color.green_586e17);
        borderColors[7] = context.getColor(R.color.blue_0096a1);
        borderColors[8] = context.getColor(R.color.green_98a31d);
        borderColors[9] = context.getColor(R.color.blue_6937b3);
        break;

      case 4:
        borderColors[0] = context.getColor(R.color.green_77b300);
        borderColors[1] = context.getColor(R.color.orange_b37700);
        borderColors[2] = context.getColor(R.color.oink_b30077);
        borderColors[3] = context.getColor(R.color.pink_7700b3);
        borderColors[4] = context.getColor(R.color.blue_0077b3);
        borderColors[5] = context.getColor(R.color.green_00b377);
        borderColors[6] = context.getColor(R.color.red_b3003c);
        borderColors[7] = context.getColor(R.color.yellow_b2b300);
        borderColors[8] = context.getColor(R.color.blue_00b3b3);
        borderColors[9] = context.getColor(R.color.green_3cb300);
        break;

      case 5:
        borderColors[0] = context.getColor(R.color.orange_b04a4a);
        borderColors[1] = context.getColor(R.color.pink_a1627b);
        borderColors[2] = context.getColor(R.color.green_8fb074);
        borderColors[3] = context.getColor(R.color.pink_9c68b3);
        borderColors[4] = context.getColor(R.color.blue_798fb0);
        borderColors[5] = context.getColor(R.color.green_74b099);
        borderColors[6] = context.getColor(R.color.orange_b0804a);
        borderColors[7] = context.getColor(R.color.yellow_afb366);
        borderColors[8] = context.getColor(R.color.blue_7f66b3);
        borderColors[9] = context.getColor(R.color.pink_b396b1);
        break;

      // Like its fills, ordinal 6's strokes use only blue_* resources.
      case 6:
        borderColors[0] = context.getColor(R.color.blue_064273);
        borderColors[1] = context.getColor(R.color.blue_486f78);
        borderColors[2] = context.getColor(R.color.blue_5990b3);
        borderColors[3] = context.getColor(R.color.blue_1786b3);
        borderColors[4] = context.getColor(R.color.blue_368572);
        borderColors[5] = context.getColor(R.color.blue_799099);
        borderColors[6] = context.getColor(R.color.blue_31474f);
        borderColors[7] = context.getColor(R.color.blue_66b3ac);
        borderColors[8] = context.getColor(R.color.blue_627ba1);
        borderColors[9] = context.getColor(R.color.blue_4c6e8a);
        break;

      case 7:
        borderColors[0] = context.getColor(R.color.red_801100);
        borderColors[1] = context.getColor(R.color.orange_b37f05);
        borderColors[2] = context.getColor(R.color.green_5c542a);
        borderColors[3] = context.getColor(R.color.tan_968863);
        borderColors[4] = context.getColor(R.color.tan_6e6056);
        borderColors[5] = context.getColor(R.color.red_611a26);
        borderColors[6] = context.getColor(R.color.orange_96450B);
        borderColors[7] = context.getColor(R.color.red_870824);
        borderColors[8] = context.getColor(R.color.orange_96733b);
        borderColors[9] = context.getColor(R.color.green_57661f);
        break;

      // Ordinal 8 reuses blue_486f78 at slot 7 and blue_6295b7 at slot 4, matching where
      // blue_76b6c4 and blue_91c4e5 sit in its fill table.
      case 8:
        borderColors[0] = context.getColor(R.color.blue_255f8d);
        borderColors[1] = context.getColor(R.color.blue_61798f);
        borderColors[2] = context.getColor(R.color.blue_398ab3);
        borderColors[3] = context.getColor(R.color.blue_4d5b6b);
        borderColors[4] = context.getColor(R.color.blue_6295b7);
        borderColors[5] = context.getColor(R.color.blue_486ca1);
        borderColors[6] = context.getColor(R.color.blue_2d4e96);
        borderColors[7] = context.getColor(R.color.blue_486f78);
        borderColors[8] = context.getColor(R.color.blue_729db3);
        borderColors[9] = context.getColor(R.color.blue_84949c);
        break;

      case 9:
        borderColors[0] = context.getColor(R.color.green_316769);
        borderColors[1] = context.getColor(R.color.tan_91877d);
        borderColors[2] = context.getColor(R.color.red_9c2234);
        borderColors[3] = context.getColor(R.color.blue_5b5da7);
        borderColors[4] = context.getColor(R.color.orange_a38236);
        borderColors[5] = context.getColor(R.color.green_296e64);
        borderColors[6] = context.getColor(R.color.pink_8a334c);
        borderColors[7] = context.getColor(R.color.red_8f2b17);
        borderColors[8] = context.getColor(R.color.green_009c77);
        borderColors[9] = context.getColor(R.color.rosy_brown_9b5150);
        break;

      case 10:
        borderColors[0] = context.getColor(R.color.green_004a21);
        borderColors[1] = context.getColor(R.color.green_669966);
        borderColors[2] = context.getColor(R.color.brown_38281b);
        borderColors[3] = context.getColor(R.color.pink_5c1c5c);
        borderColors[4] = context.getColor(R.color.tan_ab9c8d);
        borderColors[5] = context.getColor(R.color.green_668c40);
        borderColors[6] = context.getColor(R.color.green_477a54);
        borderColors[7] = context.getColor(R.color.brown_996633);
        borderColors[8] = context.getColor(R.color.pink_996699);
        borderColors[9] = context.getColor(R.color.gray_77);
        break;

      // Same guard as the fill switch, and the message again names the palette.
      default:
        throw new IllegalArgumentException("Unknown Id - " + palette);
    }
    // After this assignment both inherited arrays hold ten resolved color ints for the chosen
    // palette.
    strokeColors = borderColors;
  }
}
