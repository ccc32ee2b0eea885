// Stand-in for the phone's host: makes the canvas, starts the game and turns stdin lines into host calls.
package platforms.base;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import LorlaTro.BasicCanvas;

import com.mominis.render.Canvas;

/**
 * Lines: frames N, touch X Y, down X Y, move X Y, up X Y, back, key CODE, pause, resume,
 * shot FILE.png, quit. After each line it prints the current room and the top screen's class.
 */
public final class Launcher
{
    private static final int FRAME_MILLIS = 33;

    public static void main(String[] args) throws Exception
    {
        Canvas canvas = new Canvas();
        BasicCanvas.init(canvas);
        // The phone shows the canvas once it exists; the game treats that first show as no resume.
        canvas.hostResumed();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            String[] w = line.trim().split("\\s+");
            boolean quit = false;
            try
            {
                if (w[0].equals("quit") && w.length == 1)
                {
                    quit = true;
                }
                else if (w[0].equals("frames") && w.length == 2)
                {
                    for (int n = Integer.parseInt(w[1]); n > 0; n--)
                    {
                        canvas.runFrame(FRAME_MILLIS);
                    }
                }
                else if (w[0].equals("touch") && w.length == 3)
                {
                    canvas.pointerPressed(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0);
                    canvas.pointerReleased(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0);
                }
                else if (w[0].equals("down") && w.length == 3)
                {
                    canvas.pointerPressed(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0);
                }
                else if (w[0].equals("move") && w.length == 3)
                {
                    canvas.pointerDragged(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0);
                }
                else if (w[0].equals("up") && w.length == 3)
                {
                    canvas.pointerReleased(Integer.parseInt(w[1]), Integer.parseInt(w[2]), 0);
                }
                else if (w[0].equals("back") && w.length == 1)
                {
                    canvas.backPressed();
                }
                else if (w[0].equals("key") && w.length == 2)
                {
                    canvas.keyPressed(Integer.parseInt(w[1]));
                    canvas.keyReleased(Integer.parseInt(w[1]));
                }
                else if (w[0].equals("pause") && w.length == 1)
                {
                    canvas.hostPaused();
                }
                else if (w[0].equals("resume") && w.length == 1)
                {
                    canvas.hostResumed();
                }
                else if (w[0].equals("shot") && w.length == 2)
                {
                    canvas.saveScreen(w[1]);
                }
                else
                {
                    System.out.println("unknown line skipped: " + line);
                    continue;
                }
            }
            catch (NumberFormatException e)
            {
                System.out.println("unknown line skipped: " + line);
                continue;
            }
            BasicCanvas game = BasicCanvas.Canvas;
            System.out.println("room " + game.myCurrentLevel + " screen "
                    + (game.getBasicScreen() == null ? "none" : game.getBasicScreen().getClass().getSimpleName()));
            // A game that ended itself (Exit game, Yes) ends the host too.
            if (quit || game.myExitedGame)
            {
                break;
            }
        }
        System.exit(0);
    }
}
