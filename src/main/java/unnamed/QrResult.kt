package unnamed

import java.io.File

/**
 * The outcome of turning servers into shareable QR code pictures: the picture files, or the
 * message that says why there are none.
 */
class QrResult private constructor(val files: List<File>?, val errorMessage: String?) {

    constructor(files: List<File>) : this(files, null)

    constructor(errorMessage: String) : this(null, errorMessage)
}
