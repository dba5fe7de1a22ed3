/*
 * Encodes a Java String to UTF-8 bytes by hand, writing into segment buffers from a
 * ByteSegmentBuilder and joining them at the end. getInstance gives each thread its own encoder
 * through a ThreadLocal that holds a SoftReference, so the garbage collector may drop it and the
 * next call then builds a fresh one. One pass walks the chars: ASCII is copied in a tight inner
 * loop, and other chars become two, three or four bytes, with a surrogate pair first merged into
 * one code point. Lone or misordered surrogates throw IllegalArgumentException.
 */
package app.core;

import java.lang.ref.SoftReference;

public final class JsonStringEncoder
{
    public final static char[] hexChars = CharTables.getHexChars();

    public final static byte[] escapeCodes = CharTables.getEscapeCodes();

    /* Per-thread cached instance, held softly
     */
    public final static ThreadLocal<SoftReference<JsonStringEncoder>> threadLocalCache = new ThreadLocal<>();

    public final char[] escapeBuffer = new char[6];

    /**
     * Created on the first encodeAsUtf8 call and kept on this instance for later calls.
     */
    public ByteSegmentBuilder segmentBuilder;

    public JsonStringEncoder() {
        // set up part now
        escapeBuffer[0] = '\\';
        escapeBuffer[2] = '0';
        escapeBuffer[3] = '0';
    }

    /**
     * Combines a surrogate pair into a single code point, rejecting an invalid second char.
     */
    public static int convertSurrogatePair(int first, int second)
    {
        if (second < 0xDC00 || second > 0xDFFF) {
            throw new IllegalArgumentException("Broken surrogate pair: first char 0x"
                    +Integer.toHexString(first)+", second 0x"
                    +Integer.toHexString(second)+"; illegal combination");
        }
        // For example, 0xD83D and 0xDE00 give (0x3D << 10) + 0x10000 + 0x200 = 0x1F600; the first
        // char is assumed to be a high surrogate, which the caller has already checked.
        return ((first - 0xD800) << 10) + 0x10000 + (second - 0xDC00);
    }

    /**
     * Helper method that signals an illegal character by throwing proper exception.
     */
    public static void throwIllegalCharacter(final int ch) {
        throw new IllegalArgumentException(EncodingErrors.illegalCharacterMessage(ch));
    }

    public static JsonStringEncoder getInstance()
    {
        SoftReference<JsonStringEncoder> ref = threadLocalCache.get();
        // The soft reference may have been cleared under memory pressure, which gives null here
        // and a new encoder below.
        JsonStringEncoder enc = (ref == null) ? null : ref.get();
        if (enc == null) {
            enc = new JsonStringEncoder();
            threadLocalCache.set(new SoftReference<>(enc));
        }
        return enc;
    }

    public byte[] encodeAsUtf8(String text)
    {
        // Stored locally just before using, updated if new buffer allocated
        ByteSegmentBuilder byteBuilder = segmentBuilder;
        if (byteBuilder == null) {
            // Non-recycled as may be passed to caller
            segmentBuilder = byteBuilder = new ByteSegmentBuilder(null);
        }
        final int inputLen = text.length();
        byte[] outBuf = byteBuilder.firstSegment();
        int outEnd = outBuf.length;
        int inPtr = 0;
        int outPtr = 0;

        main_loop:
        while (inPtr < inputLen) {
            int ch = text.charAt(inPtr++);

            // First tight loop for single-byte (ASCII) characters
            while (ch <= 0x7F) {
                // Every write is preceded by this check, which starts a fresh segment when the
                // current one is full.
                if (outPtr >= outEnd) {
                    outBuf = byteBuilder.nextSegment();
                    outEnd = outBuf.length;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) ch;
                // When the input ends inside an ASCII run, the loop leaves at once so the
                // continuation-byte write at the bottom is skipped.
                if (inPtr >= inputLen) {
                    break main_loop;
                }
                ch = text.charAt(inPtr++);
            }

            // Then multi-byte characters
            if (outPtr >= outEnd) {
                outBuf = byteBuilder.nextSegment();
                outEnd = outBuf.length;
                outPtr = 0;
            }
            // Two bytes: 0xE9 gives 0xC0 | 3 = 0xC3 here and 0x80 | 0x29 = 0xA9 at the bottom.
            if (ch < 0x800) {
                outBuf[outPtr++] = (byte) (0xc0 | (ch >> 6));
            } else if (ch < 0xD800 || ch > 0xDFFF) {
                // Three bytes are used for the rest of the BMP outside the surrogate range; the
                // last byte is written at the shared step below.
                outBuf[outPtr++] = (byte) (0xe0 | (ch >> 12));
                if (outPtr >= outEnd) {
                    outBuf = byteBuilder.nextSegment();
                    outEnd = outBuf.length;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
            } else {
                // Surrogate pair: must start with a high surrogate and be followed by another char
                if (ch > 0xDBFF) {
                    throwIllegalCharacter(ch);
                }
                // A high surrogate as the last char has no partner to combine with.
                if (inPtr >= inputLen) {
                    throwIllegalCharacter(ch);
                }
                ch = convertSurrogatePair(ch, text.charAt(inPtr++));
                if (ch > 0x10FFFF) { // sanity check...
                    throwIllegalCharacter(ch);
                }
                outBuf[outPtr++] = (byte) (0xf0 | (ch >> 18));
                if (outPtr >= outEnd) {
                    outBuf = byteBuilder.nextSegment();
                    outEnd = outBuf.length;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) (0x80 | ((ch >> 12) & 0x3F));
                if (outPtr >= outEnd) {
                    outBuf = byteBuilder.nextSegment();
                    outEnd = outBuf.length;
                    outPtr = 0;
                }
                outBuf[outPtr++] = (byte) (0x80 | ((ch >> 6) & 0x3F));
            }
            if (outPtr >= outEnd) {
                outBuf = byteBuilder.nextSegment();
                outEnd = outBuf.length;
                outPtr = 0;
            }
            // Final continuation byte, shared by the two-, three- and four-byte paths.
            outBuf[outPtr++] = (byte) (0x80 | (ch & 0x3F));
        } // end of while (inPtr < inputLen)

        // outPtr counts the bytes used in the last segment, and it is zero for an empty string.
        return segmentBuilder.toByteArray(outPtr);
    }
}
