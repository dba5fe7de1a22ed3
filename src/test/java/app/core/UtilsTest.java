/*
 * Unit tests for small utilities: the shared UTF-8 encoder, the thread-safe lazy value, range
 * clamping, the unexpected-I/O exception message and a one-element int array factory.
 */
package app.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class UtilsTest {
    @Test
    public void encodesUtf8() {
        JsonStringEncoder encoder = JsonStringEncoder.getInstance();
        assertSame(encoder, JsonStringEncoder.getInstance());
        // Cases cover 1-, 2-, 3- and 4-byte characters, the empty string and 3000 copies of a
        // 10-byte mix, 30000 bytes, all compared with String.getBytes.
        for (String text : new String[] {"plain", "caf\u00e9", "\u20ac 5", "smile \ud83d\ude00", "", "x\u00e9\u20ac\ud83d\ude00".repeat(3000)})
            assertArrayEquals(text, text.getBytes(UTF_8), encoder.encodeAsUtf8(text));
        assertArrayEquals("ab".getBytes(UTF_8), encoder.encodeAsUtf8("ab"));
        // Unpaired surrogates throw IllegalArgumentException, whereas String.getBytes would put a
        // question mark in their place.
        assertThrows(IllegalArgumentException.class, () -> encoder.encodeAsUtf8("\ud83dx"));
        assertThrows(IllegalArgumentException.class, () -> encoder.encodeAsUtf8("\ude00"));
    }

    @Test
    public void lazyValueComputesOnceAcrossThreads() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        LazyValue value = LazyFactory.lazy(() -> {
            runs.incrementAndGet();
            return "value";
        });
        assertFalse(value.isInitialized());
        ArrayList<Thread> threads = new ArrayList<>();
        // Eight threads race to read the value, yet the initializer runs once.
        for (int i = 0; i < 8; i++) threads.add(new Thread(value::getValue));
        for (Thread thread : threads) thread.start();
        for (Thread thread : threads) thread.join();
        assertEquals("value", value.getValue());
        assertEquals(1, runs.get());
        assertThrows(NullPointerException.class, () -> LazyFactory.lazy(null));
    }

    @Test
    public void clampsAndSmallUtilities() {
        assertEquals(5, RangeUtils.clamp(5, 0, 10));
        assertEquals(0, RangeUtils.clamp(-3, 0, 10));
        assertEquals(10, RangeUtils.clamp(15, 0, 10));
        // The message names both bounds, min first.
        assertEquals("min (5) must be less than or equal to max (3)",
                assertThrows(IllegalArgumentException.class, () -> RangeUtils.clamp(4, 5, 3)).getMessage());
        // The message names the cause's simple class and adds its message only when it has one.
        assertEquals("Unexpected IllegalStateException: closed",
                new UnexpectedIOException(new IllegalStateException("closed")).getMessage());
        assertEquals("Unexpected IOException", new UnexpectedIOException(new IOException()).getMessage());
        int[] one = IntArrays.ofOne();
        assertArrayEquals(new int[] {1}, one);
        // ofOne returns a new array each call.
        assertNotSame(one, IntArrays.ofOne());
    }
}
