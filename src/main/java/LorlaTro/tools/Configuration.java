/*
 * Keeps the two volume settings in static fields and moves them to and from platform storage as
 * one eight-byte record under a fixed name. The setters change only memory, so storeConfiguration
 * must run for a change to outlive a restart. loadConfiguration overwrites both fields whenever a
 * record exists.
 */
package LorlaTro.tools;

import com.mominis.platform.Platform;

import java.nio.ByteBuffer;

/**
 * The player's settings: music and sounds volumes, 0 to 100. They are kept in storage, so a
 * restart reads them back; AbstractCanvas loads them before the menus are built.
 */
public final class Configuration
{
    private static final String CONFIGURATION_RECORD_NAME = "Configuration";

    private static int myMusicVolume = 100;
    private static int mySoundsVolume = 100;

    public static int getMusicVolume()
    {
        return myMusicVolume;
    }

    /**
     * No range check: the value is kept exactly as given, and stored as given too.
     */
    public static void setMusicVolume(int volume)
    {
        myMusicVolume = volume;
    }

    public static int getSoundsVolume()
    {
        return mySoundsVolume;
    }

    public static void setSoundsVolume(int volume)
    {
        mySoundsVolume = volume;
    }

    /**
     * Stored as two big-endian ints: music, then sounds.
     */
    public static void storeConfiguration() throws Exception
    {
        // Eight bytes hold exactly two four-byte ints, so the backing array is the whole record.
        final ByteBuffer record = ByteBuffer.allocate(8);
        record.putInt(myMusicVolume);
        record.putInt(mySoundsVolume);
        Platform.getFactory().getStorage().setProperty(CONFIGURATION_RECORD_NAME, record.array());
    }

    /**
     * Without a stored record (first run) the volumes keep their defaults.
     */
    public static void loadConfiguration()
    {
        final byte[] data = Platform.getFactory().getStorage().getProperty(CONFIGURATION_RECORD_NAME);
        if (data != null)
        {
            // A record shorter than eight bytes makes getInt throw BufferUnderflowException,
            // leaving any volume already read in place.
            final ByteBuffer record = ByteBuffer.wrap(data);
            myMusicVolume = record.getInt();
            mySoundsVolume = record.getInt();
        }
    }
}
