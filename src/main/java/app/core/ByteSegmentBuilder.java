/*
 * Gives segment-by-segment byte output: take firstSegment, call nextSegment each time a segment
 * fills, and finish with toByteArray.
 */
package app.core;

import com.fasterxml.jackson.core.util.BufferRecycler;
import com.fasterxml.jackson.core.util.ByteArrayBuilder;

/** JsonStringEncoder's segmented output, handed on to jackson-core's (final) ByteArrayBuilder. */
public final class ByteSegmentBuilder {
  public final ByteArrayBuilder builder;

  public ByteSegmentBuilder(BufferRecycler recycler) {
    this.builder = new ByteArrayBuilder(recycler);
  }

  public byte[] firstSegment() {
    return builder.resetAndGetFirstSegment();
  }

  public byte[] nextSegment() {
    return builder.finishCurrentSegment();
  }

  /**
   * lastSegmentLength counts only the bytes written into the current segment; earlier finished
   * segments are included whole.
   */
  public byte[] toByteArray(int lastSegmentLength) {
    return builder.completeAndCoalesce(lastSegmentLength);
  }
}
