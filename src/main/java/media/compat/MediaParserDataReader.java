/*
 * Lets media3 read parser input through a DataReader by forwarding each read to the current
 * MediaParser.InputReader.
 */
package media.compat;

import android.media.MediaParser;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.Util;

import java.io.IOException;

public final class MediaParserDataReader implements DataReader {

  public MediaParser.InputReader inputReader;

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // inputReader must be assigned before read is called; if it is null, the call below throws
    // NullPointerException.
    MediaParser.InputReader inputReader = Util.castNonNull(this.inputReader);
    return inputReader.read(buffer, offset, readLength);
  }
}
