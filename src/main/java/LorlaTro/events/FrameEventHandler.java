/*
 * Runs per-frame sprite logic in one of two modes fixed at construction. In the started mode, each
 * visible group 269 sprite gets an ease-out or ease-in step, chosen by its NumProp values. In the
 * ended mode, all of group 268 is moved onto each visible group 15 sprite. Each mode first asks
 * GameManager.getInstance().canRunLogic for its group index and does nothing if refused. The loops
 * pass the current sprite through the shared static Variables.firstSprite and groupElementIndex,
 * and easing arguments are written to CustomEventHandler.customEventArgs before the matching call.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;

public class FrameEventHandler implements IUpdatable
{
    private GameManager myManager;
    private BasicCanvas myCanvas;
    /**
     * Set only by the constructor, so every update of one instance takes the same branch: true
     * runs the frame-started logic and false the frame-ended logic.
     */
    private boolean myStarted;


    public FrameEventHandler( BasicCanvas canvas, GameManager manager, boolean started )
    {
       myManager = manager;
       myCanvas = canvas;
       myStarted = started;
    }

    // --------------------------------------------------------------------
    @Override
    public void update( long timeElapsed )
    {
       if( myStarted )
          dispatchFrameStarted();
       else
         dispatchFrameEnded();
    }

    // --------------------------------------------------------------------
    @Override
    public boolean isFrozen()
    {
       // Always reports not frozen, and setFrozen below ignores its argument, so callers cannot
       // pause this handler through the freeze flag.
       return false;
    }

    @Override
    public void setFrozen( boolean bFreeze )
    {
       // Empty 
    }
    
    public String getProfilingStatistics()
    {
       // No statistics are gathered here, so callers always receive null.
       return null;
    }

    // --------------------------------------------------------------------
    private void dispatchFrameStarted()
    {
       // The group 269 easing step runs only when the game manager allows logic for that group
       // index; otherwise this frame's step is skipped for every sprite.
       if( GameManager.getInstance().canRunLogic( 269 ) )
          ball_875764fds76f47s_frameStarted();
    }

    private void dispatchFrameEnded()
    {
       if( GameManager.getInstance().canRunLogic( 15 ) )
          playscape_logo_353453456_frameEnded();
    }


    // =============================================================================
    // playscape_logo_353453456.frameEnded()
    // =============================================================================
    private void playscape_logo_353453456_frameEnded()
    {
        BasicSpriteLinkIterator itGameElem15 = GameManager.groupsArray[15].linkIterator();
        
                
        while (itGameElem15.hasNext()) {  
        BasicSprite unrolledSprite15 = itGameElem15.next();
        if (GameManager.isVisibleToLogic(unrolledSprite15, false)) {  
            // Kept in the shared Variables.firstSprite so the inner loop reads the logo position
            // through it; each later visible group 15 sprite overwrites it.
            Variables.firstSprite = unrolledSprite15;
           
           // move every element of group 268 onto the logo's position
           BasicSpriteLinkIterator itGameElem268 = GameManager.groupsArray[268].linkIterator();         
           while (itGameElem268.hasNext()) {            
                BasicSprite unrolledSprite268 = itGameElem268.next();
                if (GameManager.isVisibleToLogic(unrolledSprite268)) {
                    Variables.groupElementIndex = unrolledSprite268; 
                    // Each outer pass moves all of group 268 again, so with two visible group 15
                    // sprites the group ends up at the second one in iteration order.
                    Actions.setPosition(Variables.groupElementIndex,Indicators.getSpritePositionX(Variables.firstSprite),Indicators.getSpritePositionY(Variables.firstSprite));
                }
            }
        } //outer if
        } //end while
    }


     // =============================================================================
     // ball_875764fds76f47s.frameStarted()
     // =============================================================================
     private void ball_875764fds76f47s_frameStarted()
     {
         BasicSpriteLinkIterator itGameElem269 = GameManager.groupsArray[269].linkIterator();
         
                 
         while (itGameElem269.hasNext()) {  
         BasicSprite unrolledSprite269 = itGameElem269.next();
         if (GameManager.isVisibleToLogic(unrolledSprite269, false)) {  
             Variables.firstSprite = unrolledSprite269;
             // NumProp[0] equal to 2880 selects ease-out, otherwise NumProp[1] equal to 2880
             // selects ease-in; if both match only ease-out runs, and if neither does the sprite
             // gets no easing this frame.
             if (Variables.firstSprite.NumProp[0] == 2880L) {
                 // t is the time elapsed since the value stored in NumProp[2]. For example, a
                 // total of 5000 and a stored 3200 give t = 1800. The int difference wraps if it
                 // leaves the int range.
                 CustomEventHandler.customEventArgs.put("t",      Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[2]);
                 // x0, T and dist come from NumProp[5], [3] and [4], published by name in
                 // customEventArgs and also passed as direct arguments in the same order.
                 CustomEventHandler.customEventArgs.put("x0",      Variables.firstSprite.NumProp[5]);
                 CustomEventHandler.customEventArgs.put("T",      Variables.firstSprite.NumProp[3]);
                 CustomEventHandler.customEventArgs.put("dist",      Variables.firstSprite.NumProp[4]);
                 CustomEventHandler._ease_out__269(Variables.firstSprite, Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[2], 
                                                   Variables.firstSprite.NumProp[5], Variables.firstSprite.NumProp[3],
                                                   Variables.firstSprite.NumProp[4]);
                 
             } else if (Variables.firstSprite.NumProp[1] == 2880L) {
                 // The ease-in branch uses the same argument layout and the same t computation as
                 // the ease-out branch above.
                 CustomEventHandler.customEventArgs.put("t",      Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[2]);
                 CustomEventHandler.customEventArgs.put("x0",      Variables.firstSprite.NumProp[5]);
                 CustomEventHandler.customEventArgs.put("T",      Variables.firstSprite.NumProp[3]);
                 CustomEventHandler.customEventArgs.put("dist",      Variables.firstSprite.NumProp[4]);
                 CustomEventHandler._ease_in__269(Variables.firstSprite, Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[2], Variables.firstSprite.NumProp[5],Variables.firstSprite.NumProp[3],Variables.firstSprite.NumProp[4]);
             }
         } //outer if
         } //end while
     }


}
