/*
 * Combines one-dimensional barcode row readers and returns the first decode that succeeds. The
 * constructor fills readers according to mode. For 1 it builds product-code variant readers chosen
 * from the POSSIBLE_FORMATS hint. For any other value it builds per-symbology readers, led by a
 * nested mode-1 chain when a product format is requested or no usable format list is given.
 * decodeRow and reset walk the same array, and for product codes the row's start guard is located
 * once and shared by every variant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

public final class BarcodeReaderChain extends OneDimensionalBarcodeReader {

  /**
   * Fixed at construction. The constructor special-cases 1, while decodeRow and reset run the
   * per-symbology loop for 0 and the product-code loop for any other value.
   */
  public final int mode;
  /**
   * Tried in array order, so an earlier reader wins when several could decode a row. For mode 1
   * the array's runtime type is ProductCodeReader[], which is what lets decodeRow and reset cast
   * it.
   */
  public final OneDimensionalBarcodeReader[] readers;

  /**
   * Zero-length arrays handed to toArray, so the returned array takes their element type rather
   * than Object.
   */
  public static final OneDimensionalBarcodeReader[] EMPTY_READERS = new OneDimensionalBarcodeReader[0];
  public static final ProductCodeReader[] EMPTY_FORMATS = new ProductCodeReader[0];

  public BarcodeReaderChain(EnumMap hints, int mode) {
    this.mode = mode;
    switch (mode) {
      default -> {
        Collection<CodeFormat> barcodeFormats = hints == null ? null : (Collection<CodeFormat>) hints.get(HintKey.POSSIBLE_FORMATS);
        // Only the key's presence counts: any non-null value turns check-digit handling on for a
        // Code 39 reader added through the format list.
        boolean assumeCode39CheckDigit = hints != null && hints.get(HintKey.ASSUME_CODE_39_CHECK_DIGIT) != null;
        ArrayList list = new ArrayList<>();
        if (barcodeFormats != null) {
          // Any of the four product formats adds a single nested mode-1 chain, which reads the
          // same hints to pick its variants.
          if (barcodeFormats.contains(CodeFormat.EAN_13) ||
              barcodeFormats.contains(CodeFormat.UPC_A) ||
              barcodeFormats.contains(CodeFormat.EAN_8) ||
              barcodeFormats.contains(CodeFormat.UPC_E)) {
            list.add(new BarcodeReaderChain(hints, 1));
          }
          if (barcodeFormats.contains(CodeFormat.CODE_39)) {
            list.add(new Code39RowReader(assumeCode39CheckDigit));
          }
          if (barcodeFormats.contains(CodeFormat.CODE_93)) {
            list.add(new Code93RowReader());
          }
          if (barcodeFormats.contains(CodeFormat.CODE_128)) {
            list.add(new Code128RowReader());
          }
          if (barcodeFormats.contains(CodeFormat.ITF)) {
            list.add(new InterleavedTwoOfFiveReader());
          }
          if (barcodeFormats.contains(CodeFormat.CODABAR)) {
            list.add(new CodabarRowReader());
          }
          if (barcodeFormats.contains(CodeFormat.RSS_14)) {
            list.add(new Rss14RowReader());
          }
          if (barcodeFormats.contains(CodeFormat.RSS_EXPANDED)) {
            list.add(new RssExpandedRowReader());
          }
        }
        // Also reached when the format list names none of the formats checked above. This fallback
        // builds Code 39 with false regardless of the check-digit hint.
        if (list.isEmpty()) {
          list.add(new BarcodeReaderChain(hints, 1));
          list.add(new Code39RowReader(false));
          list.add(new CodabarRowReader());
          list.add(new Code93RowReader());
          list.add(new Code128RowReader());
          list.add(new InterleavedTwoOfFiveReader());
          list.add(new Rss14RowReader());
          list.add(new RssExpandedRowReader());
        }
        this.readers = (OneDimensionalBarcodeReader[]) list.toArray(EMPTY_READERS);
      }
      case 1 -> {
        Collection<CodeFormat> formats = hints == null ? null : (Collection<CodeFormat>) hints.get(HintKey.POSSIBLE_FORMATS);
        List<ProductCodeReader> possibleReaders = new ArrayList<>();
        if (formats != null) {
          // When both EAN_13 and UPC_A are requested, only variant 0 is added. decodeRow still
          // reports UPC-A for an EAN-13 result that starts with 0.
          if (formats.contains(CodeFormat.EAN_13)) {
            possibleReaders.add(new ProductCodeVariantReader(0));
          } else if (formats.contains(CodeFormat.UPC_A)) {
            possibleReaders.add(new ProductCodeVariantReader(3));
          }
          if (formats.contains(CodeFormat.EAN_8)) {
            possibleReaders.add(new ProductCodeVariantReader(2));
          }
          if (formats.contains(CodeFormat.UPC_E)) {
            possibleReaders.add(new ProductCodeVariantReader(1));
          }
        }
        // The fallback has no variant 3, so UPC-A codes come out through the EAN-13 conversion in
        // decodeRow.
        if (possibleReaders.isEmpty()) {
          possibleReaders.add(new ProductCodeVariantReader(0));
          possibleReaders.add(new ProductCodeVariantReader(2));
          possibleReaders.add(new ProductCodeVariantReader(1));
        }
        this.readers = possibleReaders.toArray(EMPTY_FORMATS);
      }
    }
  }

  @Override
  public final ScanResult decodeRow(int rowNumber, BitRow row, EnumMap hints) throws CodeNotFoundException {
    switch (this.mode) {
      case 0 -> {
        for (OneDimensionalBarcodeReader reader : this.readers) {
          try {
            // A ScanException means this reader found nothing, and the next one is tried. Other
            // exceptions propagate.
            return reader.decodeRow(rowNumber, row, hints);
          } catch (ScanException re) {
            // Try the next reader.
          }
        }
        throw CodeNotFoundException.getInstance();
      }
      default -> {
        // Located once before the loop and passed to every variant; if locating it throws, no
        // variant runs.
        int[] startGuardPattern = ProductCodeReader.findStartGuard(row);
        for (ProductCodeReader reader : (ProductCodeReader[]) this.readers) {
          try {
            ScanResult result = reader.decodeWithGuard(rowNumber, row, startGuardPattern, hints);

            // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
            // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
            // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
            // Individually these wouldn't be distinguishable from each other, but logically
            // it makes sense to expect a UPC-A code still in this case.
            CodeFormat format = result.format;
            String text = result.text;
            // Example: EAN-13 text "0123456789012" with UPC_A allowed becomes UPC_A text
            // "123456789012", reusing the raw bytes and points and copying the metadata.
            boolean isEan13 = format == CodeFormat.EAN_13 && text.charAt(0) == '0';
            Collection<CodeFormat> possibleFormats = hints == null ? null : (Collection<CodeFormat>) hints.get(HintKey.POSSIBLE_FORMATS);
            // Missing hints or a missing format list count as UPC-A allowed.
            boolean upcAEnabled = possibleFormats == null || possibleFormats.contains(CodeFormat.UPC_A);

            if (isEan13 && upcAEnabled) {
              ScanResult upcA = new ScanResult(text.substring(1), result.rawBytes, result.resultPoints, CodeFormat.UPC_A);
              upcA.putAllMetadata(result.metadata);
              return upcA;
            }

            return result;
          } catch (ScanException re) {
            // Try the next reader.
          }
        }
        throw CodeNotFoundException.getInstance();
      }
    }
  }

  @Override
  public final void reset() {
    switch (this.mode) {
      case 0 -> {
        // In mode 0 this includes the nested chain, which in turn resets its variant readers.
        for (OneDimensionalBarcodeReader reader : this.readers) {
          reader.reset();
        }
      }
      default -> {
        for (ProductCodeReader reader : (ProductCodeReader[]) this.readers) {
          reader.reset();
        }
      }
    }
  }

}
