/*
 * Checks how Variables keeps its persistent and cloud slots in one storage record. A room change
 * writes the record, restart() reads it back as a start would, a record with a wrong header or
 * missing bytes is ignored, and a reset deletes it. All tests share the static slot arrays of
 * Variables and the one file-backed Storage, so each test sets every slot it later checks.
 */
package LorlaTro.tools;

import static LorlaTro.TestGame.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import LorlaTro.TestGame;

import com.mominis.platform.Platform;
import com.mominis.runtime.StringIntMap;

/**
 * Persistent variables: stored masked when the loading room is left, read back by the start's
 * defaults-then-load sequence, and reset.
 */
class PersistentVariablesTest
{
    /**
     * Storage key of the record; Platform.Storage also uses it as the file name inside the storage
     * folder.
     */
    private static final String RECORD = "PersistentVariablesRecord";
    private static final String CURR_LEVEL = "_CURR_LEVEL$c05574f6-1751-41c9-9faa-76de33f0fb56@1";
    /**
     * The values initPersistentVariablesToDefault leaves, as the assertions expect them.
     * assertArrayEquals also needs global_intPersistent to hold exactly these seven entries.
     */
    private static final int[] PERSISTENT_DEFAULTS = { 2880, 0, 0, 0, 0, 0, 0 };

    /**
     * Platform.getFactory() returns one static instance, so this is the same Storage object that
     * every getStorage() caller gets.
     */
    private static final Platform.Storage theStorage = Platform.getFactory().getStorage();

    @BeforeAll
    static void start()
    {
        TestGame.start();
        // The first exit from the loading room loads the cloud values; later ones save.
        frames(2);
    }

    // What a start does with the stored record: defaults first, then the stored values over them.
    private static void restart()
    {
        // Defaults must come first: when a record is missing or rejected, every slot keeps its
        // default, while a good record's values land on top of them.
        Variables.initPersistentVariablesToDefault();
        Variables.defaultCloudVariables();
        Variables.loadPersistentVariables();
    }

    private static boolean contains(byte[] data, String text)
    {
        // Looks for the UTF-8 bytes of text at each start offset in turn. For 10 bytes of data and
        // a 3-byte text, i runs from 0 to 7, so no compared range runs past the end.
        final byte[] t = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i + t.length <= data.length; i++)
        {
            if (Arrays.equals(data, i, i + t.length, t, 0, t.length))
            {
                return true;
            }
        }
        return false;
    }

    @Test
    void savedMaskedWhenTheLoadingRoomIsLeft() throws Exception
    {
        // Removed first, so the record read below can only have been written by the room change,
        // not left by an earlier test.
        theStorage.removeProperty(RECORD);
        Variables.global_intPersistent[0] = 7 * 2880;
        Variables.global_intCloud[104] = 12 * 2880;
        enterRoom(3);

        final byte[] data = theStorage.getProperty(RECORD);
        // Only the header (format 1, then the seed) is in the clear; no name can be read.
        assertEquals(1, ByteBuffer.wrap(data).getInt());
        assertFalse(contains(data, "_CURR_LEVEL"));
        assertFalse(contains(data, "levelsPlayed"));
        // Given a copy, so whatever the method does to its argument leaves data as it was stored.
        final StringIntMap table = Variables.deserializeSimpleTable(data.clone());
        assertEquals(7 * 2880, table.get(CURR_LEVEL));
        // Persistent slot 0 and cloud slot 104 come back from the same record, under CURR_LEVEL
        // and levelsPlayed@1.
        assertEquals(12 * 2880, table.get("levelsPlayed@1"));
    }

    @Test
    void readBackAfterARestartAndABadRecordKeepsTheDefaults() throws Exception
    {
        Variables.global_intPersistent[0] = 5 * 2880;
        Variables.global_intPersistent[4] = 3;
        Variables.global_intCloud[107] = 50;
        Variables.savePersistentVariables();
        final byte[] saved = theStorage.getProperty(RECORD);
        // Zeroed, so the values seen after restart() can only have come from the stored record.
        Variables.global_intPersistent[0] = 0;
        Variables.global_intPersistent[4] = 0;
        Variables.global_intCloud[107] = 0;
        restart();
        assertEquals(5 * 2880, Variables.global_intPersistent[0]);
        assertEquals(3, Variables.global_intPersistent[4]);
        assertEquals(50, Variables.global_intCloud[107]);

        // A record of another format, or one cut short, gives nothing: every slot keeps its default.
        final byte[] otherFormat = saved.clone();
        // Read big-endian, the header is now 2 instead of 1.
        otherFormat[3] = 2;
        // Drops the last two bytes of an otherwise valid record.
        final byte[] cut = Arrays.copyOf(saved, saved.length - 2);
        for (byte[] bad : new byte[][] { otherFormat, cut })
        {
            theStorage.setProperty(RECORD, bad);
            restart();
            assertArrayEquals(PERSISTENT_DEFAULTS, Variables.global_intPersistent);
            // The cloud slot holds the value defaultCloudVariables gives it, not the stored 50.
            assertEquals(144000, Variables.global_intCloud[107]);
        }
    }

    @Test
    void resetGoesBackToTheDefaultsAndStaysAfterARestart()
    {
        Variables.global_intPersistent[0] = 9 * 2880;
        Variables.global_intPersistent[6] = 77;
        Variables.global_intCloud[105] = 2880;
        Variables.savePersistentVariables();

        Variables.resetPersistentVariables();
        // With no file for the key, getProperty returns null, so the restart below finds nothing
        // to load.
        assertFalse(theStorage.propertyExists(RECORD));
        assertArrayEquals(PERSISTENT_DEFAULTS, Variables.global_intPersistent);
        // Cloud slots in memory are left as they are.
        assertEquals(2880, Variables.global_intCloud[105]);

        // Nothing stored: a start keeps the defaults; the next save stores them.
        restart();
        assertArrayEquals(PERSISTENT_DEFAULTS, Variables.global_intPersistent);
        // Stores the defaults that restart() left, so a record exists again.
        Variables.savePersistentVariables();
        assertTrue(theStorage.propertyExists(RECORD));
        // Changed only in memory: the restart loads the record saved above, which holds the
        // defaults, so slot 0 returns to 2880.
        Variables.global_intPersistent[0] = 9 * 2880;
        restart();
        assertArrayEquals(PERSISTENT_DEFAULTS, Variables.global_intPersistent);
    }
}
