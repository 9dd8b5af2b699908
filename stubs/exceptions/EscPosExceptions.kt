/*
 * Stand-in for the ESC/POS printing library's exceptions (library not served); see
 * connection.DeviceConnection.
 */
package exceptions

/** The printer could not be reached or stopped answering. */
class EscPosConnectionException(message: String) : Exception(message)

/** The formatted text holds a tag that cannot be read. */
class EscPosParserException(message: String) : Exception(message)

/** The text cannot be encoded in the printer's charset. */
class EscPosEncodingException(message: String) : Exception(message)

/** A barcode's content does not fit its type. */
class EscPosBarcodeException(message: String) : Exception(message)
