// Stand-in for the engine's renderer factory: the font manager and the back-buffer Graphics.
package com.mominis.render;

import java.util.HashMap;
import java.util.Map;

public final class Render
{
    private static final Render sFactory = new Render();

    private final FontManager myFontManager = new FontManager();
    /** Set by the Canvas, which owns the screen image. */
    Graphics myGraphics;

    public static Render getFactory() { return sFactory; }

    public FontManager getFontManager() { return myFontManager; }

    public Graphics getGraphics() { return myGraphics; }

    /** One Font per id, made on first use. */
    public static final class FontManager
    {
        private final Map<Integer, Font> myFonts = new HashMap<Integer, Font>();

        public Font getFont(int id)
        {
            Font f = myFonts.get(id);
            if (f == null)
            {
                f = new Font(id);
                myFonts.put(id, f);
            }
            return f;
        }
    }
}
