/*
 * Stand-in for the ESC/POS printing library's charset setting (library not served); see
 * connection.DeviceConnection.
 */
package escpos

/** The Java charset to encode text with and the printer's code-page number for it. */
class CharsetConfig(val name: String, val escPosCharsetId: Int)
