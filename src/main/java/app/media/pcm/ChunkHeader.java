/*
 * Holds a chunk's id and size, taken from an 8-byte header peeked from extractor input or parsed
 * from decimal digits; parseDigits returns null on bad input.
 */
package app.media.pcm;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class ChunkHeader {

  public final int chunkId;
  public final long chunkSize;

  public ChunkHeader(long size, int id) {
    this.chunkSize = size;
    this.chunkId = id;
  }

  public ChunkHeader(int id, long size) {
    this.chunkId = id;
    this.chunkSize = size;
  }

  /**
   * Scans from start up to end or the first non-digit and passes the stop index as the id and the
   * number as the size. For example, "ab123x" with start 2 and end 6 gives size 123 and id 5.
   * Returns null for an empty range, for no digit at start, or once the value passes
   * Integer.MAX_VALUE.
   */
  public static ChunkHeader parseDigits(int start, int end, String content) {
    if (start >= end) {
      return null;
    }
    long value = 0;
    int pos = start;
    while (pos < end) {
      int digit = content.charAt(pos);
      if (digit >= '0' && digit <= '9') {
        value *= 10;
        value += digit - '0';
        if (value > Integer.MAX_VALUE) {
          return null;
        }
        pos += 1;
      } else {
        break;
      }
    }
    if (pos == start)
      return null;

    return new ChunkHeader(pos, value);
  }

  public static ChunkHeader readHeader(ExtractorInput input, ParsableByteArray scratch) throws IOException {
    // peekFully leaves the read position in place. The id is read big-endian and the size as an
    // unsigned little-endian 32-bit value.
    input.peekFully(scratch.getData(), 0, 8);
    scratch.setPosition(0);
    int id = scratch.readInt();
    long size = scratch.readLittleEndianUnsignedInt();
    return new ChunkHeader(id, size);
  }

}
