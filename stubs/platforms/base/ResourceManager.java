// Stand-in for the platform's resource tables: the game's strings and each sprite type's default animation.
package platforms.base;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ResourceManager
{
    /** Line N of /strings.txt is Strings[N]. */
    public static final String[] Strings = loadStrings();

    /** Indexed by sprite type id (0 to 276, the highest type the game builds); the blank art starts every type on sequence 0. */
    public static final int[] mySpriteToDefaultAnimationMapping = new int[277];

    private static String[] loadStrings()
    {
        List<String> lines = new ArrayList<String>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                ResourceManager.class.getResourceAsStream("/strings.txt"), StandardCharsets.UTF_8)))
        {
            for (String line = r.readLine(); line != null; line = r.readLine())
            {
                lines.add(line);
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException("cannot read /strings.txt", e);
        }
        return lines.toArray(new String[lines.size()]);
    }
}
