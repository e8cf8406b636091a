package unnamed;

import java.util.Arrays;

/**
 * Poly1305 on five 26-bit limbs held in longs, so every product and sum fits in a long.
 */
public abstract class Poly1305 {

  public static final RecordEntry[] EMPTY_ENTRIES = new RecordEntry[0];

  /**
   * Bytes 0 to 15 of key give r and bytes 16 to 31 the pad. Empty input skips the loop and h stays
   * 0, so the tag equals key bytes 16 to 31.
   */
  public static byte[] computeMac(byte[] key, byte[] input) {
    //region Init
    if (key.length != 32) {
      throw new IllegalArgumentException("The key length in bytes must be 32.");
    }

    // Limb i starts at bit 26*i: reading from byte 3*i and shifting by 2*i reaches it, e.g. limb 1
    // is bit 26, which is byte 3, bit 2.
    long r0 = readUnsigned32(0, key) & 0x03FFFFFFL; // 26 bit
    long r1 = (readUnsigned32(3, key) >> 2) & 0x03FFFF03L; // 26 bit, clamped
    long r2 = (readUnsigned32(6, key) >> 4) & 0x03FFC0FFL; // 26 bit, clamped
    long r3 = (readUnsigned32(9, key) >> 6) & 0x03F03FFFL; // 26 bit, clamped
    long r4 = (readUnsigned32(12, key) >> 8) & 0x000FFFFFL; // 20 bit, clamped
    // Because 2^130 = 5 mod p, product terms that pass limb 4 fold back multiplied by 5;
    // precomputing s saves that multiply per block.
    long s1 = r1 * 5L; // 26 bit + 3 bit
    long s2 = r2 * 5L; // 26 bit + 3 bit
    long s3 = r3 * 5L; // 26 bit + 3 bit
    long s4 = r4 * 5L; // 26 bit + 3 bit

    long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0; // 26 bit
    long d0, d1, d2, d3, d4; // 64 bit

    // The extra byte holds the 0x01 padding bit that follows each 16-byte block.
    byte[] data = new byte[17];
    int offset = 0;
    //endregion

    //region Block Processing - Init
    while (offset < input.length) {
      final int blockLength = Math.min(16, input.length - offset);

      System.arraycopy(input, offset, data, 0, blockLength);
      data[blockLength] = 0x01;
      // A short final block is zero-filled after its padding byte, so data[16] is 0 and the
      // padding bit sits at bit 8*blockLength, not bit 128.
      if (blockLength != 16) {
        Arrays.fill(data, blockLength + 1, data.length, (byte) 0);
      }
    //endregion

    //region Block Processing - Main
    //region Pre-Process
      long n0 = h0 + (readUnsigned32(0, data) & 0x03FFFFFFL); // n[0] = h[0] + m[0]
      long n1 = h1 + ((readUnsigned32(3, data) >> 2) & 0x03FFFFFFL); // n[1] = h[1] + m[1]
      long n2 = h2 + ((readUnsigned32(6, data) >> 4) & 0x03FFFFFFL); // n[2] = h[2] + m[2]
      long n3 = h3 + ((readUnsigned32(9, data) >> 6) & 0x03FFFFFFL); // n[3] = h[3] + m[3]
      long n4 = h4 + ((readUnsigned32(12, data) >> 8) | (data[16] << 24)); // n[4] = h[4] + m[4], including the padding bit

      // Each product is below 2^56 (n of about 27 bits times s of at most 29 bits), so the sum of
      // five stays below 2^59.
      d0 = n0 * r0 + n1 * s4 + n2 * s3 + n3 * s2 + n4 * s1; // d[0] = n[0] * r[0] + n[1] * s[4] + n[2] * s[3] + n[3] * s[2] + n[4] * s[1]
      d1 = n0 * r1 + n1 * r0 + n2 * s4 + n3 * s3 + n4 * s2; // d[1] = n[0] * r[1] + n[1] * r[0] + n[2] * s[4] + n[3] * s[3] + n[4] * s[2]
      d2 = n0 * r2 + n1 * r1 + n2 * r0 + n3 * s4 + n4 * s3; // d[2] = n[0] * r[2] + n[1] * r[1] + n[2] * r[0] + n[3] * s[4] + n[4] * s[3]
      d3 = n0 * r3 + n1 * r2 + n2 * r1 + n3 * r0 + n4 * s4; // d[3] = n[0] * r[3] + n[1] * r[2] + n[2] * r[1] + n[3] * r[0] + n[4] * s4
      d4 = n0 * r4 + n1 * r3 + n2 * r2 + n3 * r1 + n4 * r0; // d[4] = n[0] * r[4] + n[1] * r[3] + n[2] * r[2] + n[3] * r[1] + n[4] * r[0]
    //endregion

    //region Post-Process
      // After calculating the products d[0] ... d[4] we will partially reduce them 'carrying' from d0 to d1, d1 to d2 and so on until d4.
      // At the end of this loop, h modulo 2^130 - 5 is held, partially reduced, in the five 26-bit integers h[0] ... h[4].

      d1 += d0 >> 26; // Bits shifted out of d[0]  are added to d[1]
      h0 = d0 & 0x03FFFFFFL; // h[0] = bits 0 ... 25 of d[0]

      d2 += d1 >> 26; // Bits shifted out of d[1]  are added to d[2]
      h1 = d1 & 0x03FFFFFFL; // h[1] = bits 0 ... 25 of d[1]

      d3 += d2 >> 26; // Bits shifted out of d[2]  are added to d[3]
      h2 = d2 & 0x03FFFFFFL; // h[2] = bits 0 ... 25 of d[2]

      d4 += d3 >> 26; // Bits shifted out of d[3]  are added to d[4]
      h3 = d3 & 0x03FFFFFFL; // h[3] = bits 0 ... 25 of d[3]

      h0 += 5 * (d4 >> 26); // Bits shifted out of d[4] are multiplied by 5 and added to h[0] (because 2^130 = 5 mod 2^130 -5)
      h4 = d4 & 0x03FFFFFFL; // h[4] = bits 0 ... 25 of d[4]

      h1 += (h0 >> 26); // Bits shifted out of h[0] are added to h[1]
      h0 = h0 & 0x03FFFFFFL;

      offset += 16;
    //endregion
    }
    //endregion

    //region Compute fully reduced h = [h0..h4] such that 0 <= h < 2^130 - 5
    h2 += (h1 >> 26);
    h1 &= 0x03FFFFFFL;

    h3 += (h2 >> 26);
    h2 &= 0x03FFFFFFL;

    h4 += (h3 >> 26);
    h3 &= 0x03FFFFFFL;

    h0 += (h4 >> 26) * 5L;
    h4 &= 0x03FFFFFFL;

    h1 += (h0 >> 26);
    h0 &= 0x03FFFFFFL;

    // h - p, computed as h + 5 - 2^130
    long hMinusP0 = h0 + 5L;
    long hMinusP1 = h1 + (hMinusP0 >> 26);
    long hMinusP2 = h2 + (hMinusP1 >> 26);
    long hMinusP3 = h3 + (hMinusP2 >> 26);
    long hMinusP4 = h4 + (hMinusP3 >> 26) - (1L << 26);

    long mask = hMinusP4 >> 63; // All ones if h < p (keep h), all zeros otherwise (take h - p)
    long notMask = ~mask;
    h0 = (h0 & mask) | ((hMinusP0 & 0x03FFFFFFL) & notMask);
    h1 = (h1 & mask) | ((hMinusP1 & 0x03FFFFFFL) & notMask);
    h2 = (h2 & mask) | ((hMinusP2 & 0x03FFFFFFL) & notMask);
    h3 = (h3 & mask) | ((hMinusP3 & 0x03FFFFFFL) & notMask);
    h4 = (hMinusP4 & notMask) | (h4 & mask);
    //endregion

    //region Authentication
    // h = h % (2^128)
    long h0_lo = (h0 | (h1 << 26)) & 0xFFFFFFFFL;
    long h1_lo = ((h1 >> 6) | (h2 << 20)) & 0xFFFFFFFFL;
    long h2_lo = ((h2 >> 12) | (h3 << 14)) & 0xFFFFFFFFL;
    // h3 covers bits 78 to 103, so h3 >> 18 gives bits 96 to 103 and h4 << 8 supplies bits 104 to
    // 127.
    long h3_lo = ((h4 << 8) | (h3 >> 18)) & 0xFFFFFFFFL;

    //region mac = (h + pad) mod (2^128)
    long k_lo = readUnsigned32(16, key);

    long f0 = h0_lo + k_lo;
    long out0 = f0 & 0xFFFFFFFFL;

    long k_lo2 = readUnsigned32(20, key);

    // f >> 32 carries each word into the next; the carry out of f3 is dropped, which gives the mod
    // 2^128.
    long f1 = (h1_lo) + k_lo2 + (f0 >> 32);
    long out1 = f1 & 0x00000000FFFFFFFFL;

    long k_lo3 = readUnsigned32(24, key);

    long f2 = (h2_lo) + k_lo3 + (f1 >> 32);
    long out2 = f2 & 0x00000000FFFFFFFFL;

    long k_lo4 = readUnsigned32(28, key);

    long f3 = (h3_lo) + k_lo4 + (f2 >> 32);
    long out3 = f3 & 0x00000000FFFFFFFFL;
    //endregion

    //region Create output
    final byte[] tag = new byte[16];
    // Words go low first, each little-endian, so the 16-byte tag is little-endian as a whole.
    writeUnsigned32(out0, tag, 0);
    writeUnsigned32(out1, tag, 4);
    writeUnsigned32(out2, tag, 8);
    writeUnsigned32(out3, tag, 12);
    //endregion

    return tag;
    //endregion
  }

  /**
   * offset + 3 must lie within data, or indexing throws.
   */
  public static long readUnsigned32(final int offset, final byte[] data) {
    // Little endian, with most significant byte at the end
    int x = (data[offset] & 0xFF);
    x |= (data[offset + 1] & 0xFF) << 8;
    x |= (data[offset + 2] & 0xFF) << 16;
    x |= (data[offset + 3] & 0xFF) << 24;

    return x & 0xFFFFFFFFL; // Casting to long without masking first will drag the sign
  }

  /**
   * Writes the low 32 bits of uint as four little-endian bytes; higher bits are ignored.
   */
  public static void writeUnsigned32(long uint, byte[] data, int offset) {
    for (int i = 0; i < 4; i++) {
      data[offset + i] = (byte) (0xFF & uint);
      uint >>= 8;
    }
  }
}
