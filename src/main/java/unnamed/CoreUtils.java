package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;

public abstract class CoreUtils {

	public static final Object NO_VALUE = null;

	/**
	 * Shifts the value left by {@code shift % 10 * 3 + 1} bits.
	 *
	 * @param value the value to shift
	 * @param shift the shift index
	 * @return the shifted value
	 */
	public static final int computeShift(final int value, final int shift) {
		// For shift 0 to 9 the distance is 1, 4, …, 28. For example, shift 12 gives 2 * 3 + 1 = 7,
		// so 5 becomes 640. A negative shift gives a negative remainder, and Java then uses only
		// the low five bits: -1 gives -2, which shifts by 30.
		return value << (shift % 10 * 3 + 1);
	}

	/**
	 * Closes an InputStream if is not null, failing silently if there are any problems.
	 *
	 * @param is the InputStream to close
	 */
	public static void closeQuietly(final InputStream is) {
		if (null != is) {
			try {
				is.close();
			} catch (final IOException e) { // Fail silently.
			}
		}
	}

	/**
	 * Closes an StringWriter, failing silently if there are any problems.
	 *
	 * @param sw the StringWriter to close
	 */
	public static void closeWriterQuietly(final StringWriter sw) {
		// Unlike closeQuietly, there is no null check, so a null writer throws.
		try {
			sw.close();
		} catch (final IOException e) { // Fail silently.
		}
	}

	/**
	 * Copies a stream to a string writer using the platform's default character encoding.
	 *
	 * @param is    the input stream for the text data
	 * @param sw    the string writer
	 * @throws IOException if there are any issues during the copy
	 */
	public static void copyStream(final InputStream is, final StringWriter sw) throws IOException {
		// Decodes with the platform default charset. Neither stream is closed here; the caller
		// owns both.
		final Reader in = new InputStreamReader(is);
		final char[] buffer = new char[4 * 1024];
		int charsRead;
		// read returns -1 only at end of stream. Each chunk holds at most 4096 chars.
		while (-1 != (charsRead = in.read(buffer))) {
			sw.write(buffer, 0, charsRead);
		}
	}

}
