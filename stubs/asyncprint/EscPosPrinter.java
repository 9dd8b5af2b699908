/*
 * Stand-in for the ESC/POS printing library's printer description (library not served); see
 * connection.DeviceConnection.
 */
package asyncprint;

import connection.DeviceConnection;

/** A printer's connection and paper geometry, with the formatted text to print on it. */
public class EscPosPrinter {
  private final DeviceConnection printerConnection;
  private final int printerDpi;
  private final float printerWidthMM;
  private final int printerNbrCharactersPerLine;
  private String textToPrint = "";

  public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM,
      int printerNbrCharactersPerLine) {
    this.printerConnection = printerConnection;
    this.printerDpi = printerDpi;
    this.printerWidthMM = printerWidthMM;
    this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
  }

  public DeviceConnection getPrinterConnection() {
    return printerConnection;
  }

  public int getPrinterDpi() {
    return printerDpi;
  }

  public float getPrinterWidthMM() {
    return printerWidthMM;
  }

  public int getPrinterNbrCharactersPerLine() {
    return printerNbrCharactersPerLine;
  }

  /** Width of the printable area in dots. */
  public int getPrinterWidthPx() {
    return Math.round(printerWidthMM * printerDpi / 25.4f);
  }

  public String getTextToPrint() {
    return textToPrint;
  }

  public EscPosPrinter setTextToPrint(String textToPrint) {
    this.textToPrint = textToPrint;
    return this;
  }
}
