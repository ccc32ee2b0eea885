/*
 * Polls the platform's init status on every update and turns each final outcome into sprite logic.
 * Success, failure and timeout each walk the visible group 12 sprites. For each one, they recolour
 * the visible group 266 sprites, green on success and red otherwise, and then call _on_done__12
 * with that sprite. Success also sets the fill of the visible group 14 sprites before recolouring.
 * The status is re-read on every update with nothing recorded, so while it stays at a final value
 * the matching handler runs again on each call. Sprites are handed to the callbacks through the
 * shared Variables fields.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;

public class PlayscapeInitEventHandler implements IUpdatable
{
    private GameManager myManager;
    private BasicCanvas myCanvas;
    
    /**
     * These values must match the codes returned by getPlayscapeInitStatus, since update switches
     * on them directly.
     */
    public static final int INIT_PROGRESS_NO_INIT = 0;
    public static final int INIT_PROGRESS_ONGOING = 1;
    public static final int INIT_PROGRESS_SUCCESS = 2;
    public static final int INIT_PROGRESS_FAILED  = 3;
    public static final int INIT_PROGRESS_TIMEOUT = 4;

    public PlayscapeInitEventHandler( BasicCanvas canvas,
            GameManager manager )
    {
        myManager = manager;
        myCanvas = canvas;
    }

    // --------------------------------------------------------------------
    @Override
    public void update( long timeElapsed )
    {
       // Read fresh on every call rather than cached, so a change in status takes effect on the
       // next update.
       int status = Platform.getFactory().getPlayscape().getPlayscapeInitStatus();
       
       switch( status )
       {
          case INIT_PROGRESS_SUCCESS:
          {
             dispatchSuccessEvent();
             break;
          }
          
          case INIT_PROGRESS_FAILED:
          {
             dispatchFailedEvent();
             break;
          }

          case INIT_PROGRESS_TIMEOUT:
          {
             dispatchTimeoutEvent();
             break;
          }
          
          // There is nothing to dispatch when init has not started or is still running, so polling
          // simply continues on the next update.
          case INIT_PROGRESS_NO_INIT:
          case INIT_PROGRESS_ONGOING:
             break;
             
          default:
             // Any code outside 0 to 4 stops the update with an exception instead of being
             // ignored.
             throw new RuntimeException( "Unknown playscape init status: " + status );
       }
    }

    // --------------------------------------------------------------------
    @Override
    public boolean isFrozen()
    {
       return false;
    }

    @Override
    public void setFrozen( boolean bFreeze )
    {
       // Empty 
    }

    public String getProfilingStatistics()
    {
       return null;
    }

    // --------------------------------------------------------------------
    private final void dispatchSuccessEvent()
    {
       sync_master_4645645_initSuccess();
    }

    private final void dispatchFailedEvent()
    {
       sync_master_4645645_initFailure();
    }
    
    private final void dispatchTimeoutEvent()
    {
       sync_master_4645645_initTimeout();
    }

    // ====================================================================
    // sync_master_4645645.initTimeout()
    // ====================================================================
    private void sync_master_4645645_initTimeout() 
    {         
        // Timeout and failure run the same steps: the group 266 sprites turn red once for each
        // visible group 12 sprite, and then the done callback receives that group 12 sprite.
        BasicSpriteLinkIterator itGameElem12 = GameManager.groupsArray[12].linkIterator(); 
        while (itGameElem12.hasNext()) 
        {  
            BasicSprite unrolledSprite12 = itGameElem12.next();
            if( GameManager.isVisibleToLogic( unrolledSprite12, false ) )
            {  
               Variables.firstSprite = unrolledSprite12;
               // setSpriteColor 
               {                
                  BasicSpriteLinkIterator itGameElem266 = GameManager.groupsArray[266].linkIterator();              
                  while (itGameElem266.hasNext()) 
                  {   
                     BasicSprite unrolledSprite266 = itGameElem266.next();
                     if( GameManager.isVisibleToLogic( unrolledSprite266 ) )
                     {
                        Variables.groupElementIndex = unrolledSprite266; 
                        // The recolouring repeats for each visible group 12 sprite, so with two of
                        // them every visible group 266 sprite receives _red__266 twice.
                        CustomEventHandler._red__266( Variables.groupElementIndex );
                     }
                  }
               }
               
               // Runs only after the whole recolour loop has finished for this group 12 sprite,
               // using the value in firstSprite, which the inner loop does not change.
               CustomEventHandler._on_done__12( Variables.firstSprite ); 
            }  
        } 
    }
    
    // =============================================================================
    // sync_master_4645645.initFailure()
    // =============================================================================
    private void sync_master_4645645_initFailure() 
    {         
        // The failure handler follows the same sequence as the timeout handler: a red recolour of
        // group 266, then _on_done__12 for each visible group 12 sprite.
        BasicSpriteLinkIterator itGameElem12 = GameManager.groupsArray[12].linkIterator();
        
                
        while (itGameElem12.hasNext()) {  
        BasicSprite unrolledSprite12 = itGameElem12.next();
        if (GameManager.isVisibleToLogic(unrolledSprite12, false)) {  
            Variables.firstSprite = unrolledSprite12;
            // setSpriteColor 
                      {                
                        BasicSpriteLinkIterator itGameElem266 = GameManager.groupsArray[266].linkIterator();              
                        while (itGameElem266.hasNext()) {  
                         BasicSprite unrolledSprite266 = itGameElem266.next();
                         if (GameManager.isVisibleToLogic(unrolledSprite266)) {  
                         Variables.groupElementIndex = unrolledSprite266; 
                         CustomEventHandler._red__266(Variables.groupElementIndex);
                         }} // end while && if
                      }
            CustomEventHandler._on_done__12(Variables.firstSprite);
        } //outer if
        } //end while
    }


    // =============================================================================
    // sync_master_4645645.initSuccess()
    // =============================================================================
    private void sync_master_4645645_initSuccess() 
    {         
        // The success handler differs from the failure paths in two ways: it sets the group 14
        // fill before recolouring, and it uses _green__266 in place of _red__266.
        BasicSpriteLinkIterator itGameElem12 = GameManager.groupsArray[12].linkIterator();
        
                
        while (itGameElem12.hasNext()) {  
        BasicSprite unrolledSprite12 = itGameElem12.next();
        if (GameManager.isVisibleToLogic(unrolledSprite12, false)) {  
            Variables.firstSprite = unrolledSprite12;
            // setFillPercentage 
           {                
                           BasicSpriteLinkIterator itGameElem14 = GameManager.groupsArray[14].linkIterator(); 
                           while (itGameElem14.hasNext()) 
                           {            
                                     BasicSprite unrolledSprite14 = itGameElem14.next();
                                     if( GameManager.isVisibleToLogic( unrolledSprite14 ) )
                                     {
                                        // groupElementIndex holds the current element for the
                                        // callback and is overwritten on each iteration, and again
                                        // by the colour loop below.
                                        Variables.groupElementIndex = unrolledSprite14; 
                                        // The percent value is stored in customEventArgs as a long
                                        // and also passed directly, so both carry the same 288000.
                                        CustomEventHandler.customEventArgs.put("percent", (long) 288000);
                                     
                                        CustomEventHandler._set_fill__14( Variables.groupElementIndex, 288000L );
                           }
             }
          }
            // setSpriteColor 
           {                
                           BasicSpriteLinkIterator itGameElem266 = GameManager.groupsArray[266].linkIterator();              
                           while (itGameElem266.hasNext()) 
                           {   
                                     BasicSprite unrolledSprite266 = itGameElem266.next();
                                     if( GameManager.isVisibleToLogic( unrolledSprite266 ) )
                                     {
                                        Variables.groupElementIndex = unrolledSprite266; 
                                        CustomEventHandler._green__266( Variables.groupElementIndex );
                                     }
                           }
            }
            // The done callback comes last for each visible group 12 sprite, after both the fill
            // step and the colour step.
            CustomEventHandler._on_done__12(Variables.firstSprite);
        } //outer if
        } //end while
    }
}
