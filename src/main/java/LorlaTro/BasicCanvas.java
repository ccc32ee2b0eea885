/*
 * Runs the game's single main canvas: a static instance created by init holds the menu screens,
 * the per-frame hooks, pause handling and room (level) switching. Menu buttons and soft-key
 * commands arrive through handleStateChange and commandAction, which push or pop screens and queue
 * a room change with setNextLevel. afterLogicRun applies that request after a logic pass, and
 * levelChanged tears down the old room and builds the new one. Sprite property changes are routed
 * by variableChangedEvent to small handlers that read and write the shared Variables slots, with
 * those slots restored afterward. Room 0 is the loading room, where a progress bar is drawn and
 * image atlases are preloaded, and entering room 2 resets the game's volatile globals.
 */
package LorlaTro;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.events.BackButtonEventHandler;
import LorlaTro.events.CollisionEventHandler;
import LorlaTro.events.ConditionsEventHandler;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.FrameEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.InterstitialEndedEventHandler;
import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.events.NotificationClickedEventHandler;
import LorlaTro.events.PlayscapeInitEventHandler;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.events.PriceReceivedEventHandler;
import LorlaTro.events.PurchaseDoneEventHandler;
import LorlaTro.events.ScriptIgnitionEventHandler;
import LorlaTro.events.SyncGameVersionEventHandler;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.events.VideoAdEndedEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.menus.Highscores;
import LorlaTro.menus.IMenuItemListener;
import LorlaTro.menus.MenuItem;
import LorlaTro.menus.TitlesScreen;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;

import com.mominis.platform.Platform;
import com.mominis.render.Canvas;
import com.mominis.render.Font;
import com.mominis.render.Graphics;
import com.mominis.render.Render;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.IntIterator;
import com.mominis.runtime.IntVector;
import com.mominis.runtime.TaskDescList;
import com.mominis.scripting.ScriptIgnitionAbstract;
import com.mominis.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * 
 * The main game canvas.
 * This class contains the initialization of menus, rendering loop,
 * and the managment of canvas/system events.
 * 
 */
public final class BasicCanvas extends AbstractCanvas implements IMenuItemListener, CommandListener
{
    /**
     * Script engine taken from the platform factory; it may be null, so each use in pause, resume
     * and levelChanged checks it first.
     */
    private static final ScriptIgnitionAbstract myScriptIgnition = Platform.getFactory().getScriptIgnition();
    
    /**
     * True only while levelChanged is rebuilding a room; it is set near the start of that method
     * and cleared at its end.
     */
    private static boolean myIsLoading = false;
    
    /**
     * The single instance, created by init; the menus built below pass it as their owner.
     */
    public static BasicCanvas Canvas;

    /**
     * Index of the loading room. Entering it draws the progress bar and may preload atlases, and
     * leaving it makes afterLogicRun back up or load the global variables.
     */
    public static int LOADING_ROOM = 0;

    /**
     * Height of the margin above and below the in-game menu. -1 means not yet computed; the first
     * use sets it to one fifth of InternalHeight, so an 800-pixel-high canvas gives 160.
     */
    public static int INGAME_STRIPE_HEIGHT = -1;
    
    /**
     * A non-zero X or Y offset makes paintOnBuffer clear the whole screen before it renders the
     * scene.
     */
    public static int ScreenDrawingOffsetX = 0;
    
    public static int ScreenDrawingOffsetY = 0;
    
    public static int ScreenDrawingScaleRatioX = 2880;
    
    public static int ScreenDrawingScaleRatioY = 2880;
    
    /**
     * Builds the main-menu screens in dependency order. initMainMenu adds the Options, About and
     * Instructions buttons only when those screens already exist and have content, so it must run
     * last.
     */
    private void initMainMenuScreens()
    {
        initAboutScreen();
        initInstructionsScreen();
        initHighscoresScreen();
        initOptionMenu();
        initMainMenu();
    }
    
    /**
     * Drops the secondary screens so they can be collected between rooms; the main menu itself is
     * kept. afterLogicRun rebuilds the About screen on demand if it is null here.
     */
    private void cleanupMainMenuScreens()
    {
        myAboutMenu = null;
        myInstructionsMenu = null;
        myHighscores = null;
        myOptionsMenu = null;
        myYesnoMessageBox = null;
    }
    
    /**
     * Highscores screen spanning the whole internal canvas, owned by the instance returned from
     * getInstance.
     */
    private void initHighscoresScreen()
    {
        myHighscores = new Highscores(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, 
        		getInstance(), Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
    }
    
    private void initAboutScreen()
    {
        final String aboutCreditsText[] = new String[] 
              {
                "Love is in the air",
                "",
                "Help cupid hit the hearts",
                " and bring the two lovers ",
                "together",
                "",
                "Created by studio.example",
              };

        // initMainMenu adds an About button only if the screen built from this array does not
        // report itself empty.
        String about[] = {""};

        // Full-canvas titles screen; the last argument is true here and false for the instructions
        // screen.
        myAboutMenu = new TitlesScreen(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, about, 
        		Canvas, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), 
        		true);
    }
    
    private void initInstructionsScreen()
    {
        final String[] instructionsCreditsText = new String[] 
        {
                "No instructions, the game is easy...",
        };

        // As with About, the Instructions button appears only if the screen built from this array
        // is not empty.
        String[] instructions = {""};

        myInstructionsMenu = new TitlesScreen(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, instructions,
        		Canvas, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), 
        		false);
    }
    
    /**
     * Yes and No buttons of the shared confirmation box. handleStateChange compares the clicked
     * item against these references, and they are replaced each time setYesNoMenuText refills the
     * box.
     */
    private MenuItem btnYes, btnNo;

    /**
     * Prepares the shared yes/no box for a question. The box is created once at 80% of the canvas
     * width and is cleared and refilled on later calls. The question is stored in
     * myYesnoMessageBoxText, which handleStateChange uses to tell which question an answer belongs
     * to. Callers push the box afterwards.
     */
    private void setYesNoMenuText(final String str)
    {
        if (myYesnoMessageBox == null)
        {
            myYesnoMessageBox = new BasicMenu(0, 0, AbstractCanvas.InternalWidth * 8 / 10, 
            		AbstractCanvas.InternalHeight, 2, 1, 7, 
            		Canvas,
            		Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));
        }
        else
        {
            myYesnoMessageBox.clearItems();
        }

        // The question is a plain item appended before the buttons, so it comes first in the item
        // order.
        final MenuItem question = new MenuItem(str, 2, false, 
        		Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));

        myYesnoMessageBox.appendItem(question);
        btnYes = registerButtonToMainMenu(myYesnoMessageBox, ResourceManager.Strings[339], 2, true);
        btnYes.setUseFontInversing(false);

        btnNo = registerButtonToMainMenu(myYesnoMessageBox, ResourceManager.Strings[340], 2, true);
        btnNo.setUseFontInversing(false);

        // Centring uses the box size after all items are appended; for an 800-wide canvas with a
        // 640-wide box, X becomes (800 - 640) / 2 = 80.
        myYesnoMessageBox.enableBackground();
        myYesnoMessageBox.setY((AbstractCanvas.InternalHeight - myYesnoMessageBox.getHeight()) / 2);
        myYesnoMessageBox.setX((AbstractCanvas.InternalWidth - myYesnoMessageBox.getWidth()) / 2);
        
        myYesnoMessageBoxText = str;
    }
    
    /**
     * The options screen reuses the music and sound choice groups and the clear-state button.
     * initMenusCommonComponents must have run first, or null items would be appended. The Back
     * command reaches commandAction, which sets myMenuEnded.
     */
    private void initOptionMenu()
    {
        myOptionsMenu = new BasicMenu(0, 0, AbstractCanvas.InternalWidth,AbstractCanvas.InternalHeight, 2, 1, 
        	6, Canvas, 
        	Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));

        myOptionsMenu.appendItem(cgMusic);
        myOptionsMenu.appendItem(cgSound);
        myOptionsMenu.appendItem(btnClearState);

        myOptionsMenu.setLeftCommand(cmdBack);
        myOptionsMenu.setCommandListener(this);
    }

    private boolean myDisplayGetMoreGames = false;
    private boolean myEnableIngameMenu = true;

    /**
     * Main menu. The left soft command asks for exit confirmation, and optional buttons appear
     * only when their target screen has content or a flag enables them.
     */
    private void initMainMenu()
    {
        myMainMenu = new BasicMenu(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, 
        		2, 1, 6, Canvas, 
        		Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));

        myMainMenu.setLeftCommand(cmdExit);

        btnNewGame = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[330], 2, true);

        // Reads the options menu, so initOptionMenu must already have run.
        if (myOptionsMenu.getItemCount() > 0)
        {
            btnOptions = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[331], 2, true);
        }

        if (Defines.showHighScores)
        {
            btnHighscores = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[324], 2, true);
        }
        
        if (!myAboutMenu.isEmpty())
        {
            btnAbout = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[332], 2, true);
        }

        if (!myInstructionsMenu.isEmpty())
        {
            btnInstructions = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[333], 2, true);
        }

        if (myDisplayGetMoreGames)
        {
        	btnGetMoreGames = registerButtonToMainMenu(myMainMenu, ResourceManager.Strings[334], 2, true);
        }

        myMainMenu.setCommandListener(this);
    }
    
    

  /**
   * Built once; later calls only invalidate the existing menu. The box starts at X = width/8 and Y
   * = stripe height, with 3/4 of the width and the height minus two stripes. It is then recentred
   * once the items are appended. Example: an 800x480 canvas gives stripe 96 and a first box at
   * 100,96 sized 600x288.
   */
  private void initIngameMenu() {
    if (myMenuInGame != null) {
      myMenuInGame.invalidate();
    } else {
        if (INGAME_STRIPE_HEIGHT < 0)
        {
            INGAME_STRIPE_HEIGHT = InternalHeight / 5;
        }

      myMenuInGame = new BasicMenu(AbstractCanvas.InternalWidth / 8,
    		  INGAME_STRIPE_HEIGHT,
    		  AbstractCanvas.InternalWidth - AbstractCanvas.InternalWidth / 4,
    		  AbstractCanvas.InternalHeight - INGAME_STRIPE_HEIGHT * 2,
          2, 1, 7,
          this, Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));

      // Appending buttons
      boolean flipFonts = false;
      // With flipFonts false these buttons get no inverse font.
      btnResume = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[335], 2, flipFonts); 
      // These choice groups are the same objects as in the options menu, so a volume change made
      // in one menu shows in the other.
      myMenuInGame.appendItem(cgMusic);
      myMenuInGame.appendItem(cgSound);
 
      btnRestartLevel = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[336], 2, flipFonts); 
        btnMainMenu = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[337], 2, flipFonts);
        btnExitGame = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[349], 2, flipFonts);

      myMenuInGame.enableBackground();

        // Recentred from the size the menu reports after all items are appended.
        myMenuInGame.setY((AbstractCanvas.InternalHeight - myMenuInGame.getHeight()) / 2);
        myMenuInGame.setX((AbstractCanvas.InternalWidth - myMenuInGame.getWidth()) / 2);
        
        // Setting the command listener to our class
      myMenuInGame.setCommandListener(this);
    }
  }
  
  /**
   * Full-screen menu pushed at the base of the screen stack in each room that allows the in-game
   * menu. It is hidden, has key suppression turned off, and maps both soft commands to
   * cmdShowIngameMenu, so either soft key opens the in-game menu. It is created only once and
   * reused.
   */
  private void initInvisibleMenu()
  {
    if (myInvisibleMenu == null)
    {
    	myInvisibleMenu = new BasicMenu(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight, 
        		3, 2, 0, Canvas, 
        		Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID));

        myInvisibleMenu.setLeftCommand(cmdShowIngameMenu);
        myInvisibleMenu.setRightCommand(cmdShowIngameMenu);
      myInvisibleMenu.setVisible(false);
      myInvisibleMenu.setSuppressKeys(false);
      myInvisibleMenu.setCommandListener(this);
		}
	}

  /**
   * Creates a button in the menu font and adds the inverse font as second font only when
   * bUseInvertedFonts is true. It makes this canvas its listener and appends it to menu. The
   * returned item is the reference handleStateChange compares against.
   */
  private MenuItem registerButtonToMainMenu(BasicMenu menu, final String caption,int alignment, boolean bUseInvertedFonts) {
	  MenuItem newItem;
    if (!bUseInvertedFonts) {
      newItem = new MenuItem(caption, alignment,
    		  Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
    } else {
        newItem = new MenuItem(caption, alignment, 
        		Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID),
        		Render.getFactory().getFontManager().getFont(Font.MENU_INVERSE_FONT_ID));
      }
      newItem.setButtonListener(this);

      menu.appendItem(newItem);
      return newItem;
  }

  @Override
  protected final void initMenusCommonComponents() {
    cgMusic = new ChoiceGroup(ResourceManager.Strings[338], 2,
    		Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
    cgMusic.append("0");
    cgMusic.append("25");
    cgMusic.append("50");
    cgMusic.append("75");
    cgMusic.append("100");
    cgMusic.setIndex(Configuration.getMusicVolume() / 25);
    cgMusic.setButtonListener(this);

    cgSound = new ChoiceGroup(ResourceManager.Strings[341], 2,
    		Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), null);
    cgSound.append("0");
    cgSound.append("25");
    cgSound.append("50");
    cgSound.append("75");
    cgSound.append("100");
    cgSound.setIndex(Configuration.getSoundsVolume() / 25);
    cgSound.setButtonListener(this);

    btnClearState = new MenuItem(ResourceManager.Strings[362], 2,
              Render.getFactory().getFontManager().getFont(Font.MENU_FONT_ID), 
              Render.getFactory().getFontManager().getFont(Font.MENU_INVERSE_FONT_ID));
    btnClearState.setButtonListener(this);
  }

    /**
     * Central button handler. While a yes/no question is open, its stored text picks the branch,
     * and any state change then clears it. Other buttons act only on state 256, the value
     * commandAction passes to handleClick. The volume groups and the exit and clear-state buttons
     * react to any state.
     */
    @Override
    public final void handleStateChange(MenuItem cmp, int state)
    {
        if (ResourceManager.Strings[328].equals(myYesnoMessageBoxText))
        {
            if (cmp == btnYes)
            {
                // A confirmed exit calls Actions.exitGame and then removes the box.
                Actions.exitGame();
                popScreen();
            }
            else if (cmp == btnNo)
            {
                // Declining only removes the box and returns to the screen beneath.
                popScreen();
            }
            myYesnoMessageBoxText = null;
        }
        else if (ResourceManager.Strings[362].equals(myYesnoMessageBoxText))
        {
            if (cmp == btnNo)
            {
                popScreen();
            }
            else if (cmp == btnYes)
            {
            	// A confirmed reset clears persistent variables and requests room 2. The box is
            	// not popped here, because levelChanged clears all screens when the room changes.
            	Variables.resetPersistentVariables();
                Canvas.setNextLevel(2, true, false);
            }
            myYesnoMessageBoxText = null;
        }
        else if (cmp == btnNewGame && state == 256)
        {
            // New Game requests room 3.
            setNextLevel(3, true, false);
        }
        else if (cmp == btnOptions && state ==256)
        {
            // Inversing is switched on for the shared choice groups each time the options screen
            // opens.
            cgMusic.setUseFontInversing(true);
            cgSound.setUseFontInversing(true);
            pushScreen(myOptionsMenu);
        }
        else if (cmp == btnAbout && state ==256)
        {
            // initRuntime runs on every open, before the titles screen is pushed.
            myAboutMenu.initRuntime();
            pushScreen(myAboutMenu);
        }
        else if (cmp == btnInstructions && state ==256)
        {
            myInstructionsMenu.initRuntime();
            pushScreen(myInstructionsMenu);
        }
        else if (cmp == btnHighscores && state ==256)
        {
            pushScreen(myHighscores);
        }
        else if (cmp == btnGetMoreGames && state ==256)
        {
        }
        else if (cmp == btnResume && state ==256)
        {
        	// Resume does not pop directly; hideInGameMenu sets myMenuEnded so the menu is closed
        	// after the logic pass.
        	hideInGameMenu();
        }
        else if (cmp == btnMainMenu && state ==256) {
              // Resources are told the game is leaving pause before the jump to room 2, which
              // setNextLevel accepts even if another room is pending.
              Platform.getFactory().getResourceManager().onGameReturningFromPause();
              setNextLevel(2, true, false);
           	} 
        	else if (cmp == btnRestartLevel && state ==256) {
        		// Restart requests the current room again and at once copies back the globals
        		// saved by backupGlobalContext. Score, lives and the variable arrays therefore
        		// return to their values from when the loading room was last left. The room
        		// request is dropped if another non-menu room is already pending.
        		myHasRestarted = true;
                Platform.getFactory().getResourceManager().onGameReturningFromPause();
        		setNextLevel(myCurrentLevel, true, false);
        		restoreGlobalContext();
           	} 
        else if (cmp == cgSound)
        {
        	// Step index times 25 gives the volume, so index 3 stores 75. The sound volume goes to
        	// category 0. A failed save is ignored, and the new volume still applies for this
        	// session.
        	Configuration.setSoundsVolume(cgSound.getIndex() * 25);
        	Platform.getFactory().getResourceManager().setCategoryVolume(0, Configuration.getSoundsVolume());
            try
            {
            	Configuration.storeConfiguration();
            }
            catch (Exception ex)
            {
            }
        }
        else if (cmp == cgMusic)
        {
        	// Same as the sound branch, but the music volume goes to category 1.
        	Configuration.setMusicVolume(cgMusic.getIndex() * 25);
        	Platform.getFactory().getResourceManager().setCategoryVolume(1, Configuration.getMusicVolume());
            try
            {
            	Configuration.storeConfiguration();
            }
            catch (Exception ex)
            {
            }
        }
        else if (cmp == btnExitGame)
        {
            // Exit and clear-state both reuse the yes/no box; the stored question text later
            // routes the answer.
            setYesNoMenuText(ResourceManager.Strings[328]);
            pushScreen(myYesnoMessageBox);
        }
        else if (cmp == btnClearState)
        {
            setYesNoMenuText(ResourceManager.Strings[362]);
            pushScreen(myYesnoMessageBox);
        }
    }
    
    /**
     * Soft-key handler. cmdSelect and cmdChange click the hovered item of the current screen,
     * which is cast to BasicMenu and so must be one; nothing happens when no item is hovered.
     */
    @Override
    public final void commandAction(Command c, Object cmp)
    {
    	if (c == cmdExit)
        {
            setYesNoMenuText(ResourceManager.Strings[328]);
            pushScreen(myYesnoMessageBox);
        }
        else if (c == cmdSelect || c == cmdChange)
        {
            MenuItem btn = ((BasicMenu) getBasicScreen()).getHoveredItem();
            if (btn != null)
            {
                // 256 is the state that every button branch in handleStateChange requires.
                btn.handleClick(256);
            }
        }
        else if (c == cmdBack)
        {
            // Back does not pop directly. It sets myMenuEnded so afterLogicRun pops the screen
            // after the current logic pass, then saves the configuration and ignores a failed
            // save.
            myMenuEnded = true;
            try
            {
            	Configuration.storeConfiguration();
            }
            catch (Exception ex)
            {
            }
        }
        else if (c == cmdShowIngameMenu)
        {
            // Opens the pause menu only if the current room is not listed as menu-free and the
            // menu is enabled. The banner state is recorded so hideInGameMenu can reshow it. The
            // volume groups are resynced from the configuration before the menu is pushed.
            if (isIngameMenuAllowed() && myEnableIngameMenu)
            {
            	myShowBannerOnResume = Platform.getFactory().getAds().isBannerShown();
            	Platform.getFactory().getAds().hideBanner();
                Platform.getFactory().getResourceManager().onGameEnteringPause();
                if (cgSound != null)
                {
                    cgSound.setIndex(Configuration.getSoundsVolume() / 25);
                }
                if (cgMusic != null)
                {
                    cgMusic.setIndex(Configuration.getMusicVolume() / 25);
                }
                pushScreen(myMenuInGame);
            }
        }
    }
    
    /**
     * Routes a property change on spriteObject, which must be non-null, to its handler when both
     * the variable id and the sprite's group match. The sprite is placed in Variables.firstSprite,
     * which every handler reads. The first sprite, group element and group list are restored
     * afterwards, so a change raised inside other logic leaves that logic's context intact. Some
     * groups share ids: group 4 handles 16 and 15, and group 138 handles 9 and 8.
     */
    public final void variableChangedEvent(int variable, BasicSprite spriteObject) {
    	BasicSprite tempFirstSpriteVariable = Variables.firstSprite;
    	BasicSprite tempElementGroup = Variables.groupElementIndex;
    	BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
    	Variables.firstSprite = spriteObject;
    	
if (variable == 16 && spriteObject.isInGroup((short)4)) {
	varHandler_property_is_gravity_boost_4__4();
}
if (variable == 15 && spriteObject.isInGroup((short)4)) {
	varHandler_property_is_visible_4__4();
}
if (variable == 14 && spriteObject.isInGroup((short)91)) {
	varHandler_property_is_gold_91__91();
}
if (variable == 13 && spriteObject.isInGroup((short)95)) {
	varHandler_property_mirrored_95__95();
}
if (variable == 12 && spriteObject.isInGroup((short)101)) {
	varHandler_property_type_101__101();
}
if (variable == 11 && spriteObject.isInGroup((short)102)) {
	varHandler_property_completed_102__102(); 
}
if (variable == 10 && spriteObject.isInGroup((short)103)) {
	varHandler_property_type_67__103();
}
if (variable == 9 && spriteObject.isInGroup((short)138)) {
	varHandler_property_enable_right_138__138();
}
if (variable == 8 && spriteObject.isInGroup((short)138)) {
	varHandler_property_enable_left_138__138();
}
if (variable == 7 && spriteObject.isInGroup((short)164)) {
	varHandler_property_type_164__164();
}
if (variable == 6 && spriteObject.isInGroup((short)166)) {
	varHandler_property_active_67__166();
}
if (variable == 5 && spriteObject.isInGroup((short)170)) {
	varHandler_property_skin_170__170();
}
if (variable == 4 && spriteObject.isInGroup((short)171)) {
	varHandler_property_right_171__171();
}
if (variable == 3 && spriteObject.isInGroup((short)245)) {
	varHandler_property_type_245__245();
}
if (variable == 2 && spriteObject.isInGroup((short)263)) {
	varHandler_property_is_checked_263__263();
}
if (variable == 1 && spriteObject.isInGroup((short)10)) {
	varHandler_property_status_10__10();
}

    	// Restores the caller's context; several handlers below move groupElementIndex while
    	// iterating.
    	Variables.firstSprite = tempFirstSpriteVariable;
    	Variables.groupElementIndex = tempElementGroup;
    	Variables.groupElements = tempElementGroupVector;
    }

/**
 * When NumProp[17] is 2880, adds NumProp[27] to the Y acceleration if NumProp[14] is also 2880,
 * and subtracts it otherwise. Only the adding path calls the sync handler, and any other
 * NumProp[17] leaves acceleration unchanged.
 */
private final void varHandler_property_is_gravity_boost_4__4() {
	if (Variables.firstSprite.NumProp[17] == 2880) {
		if (Variables.firstSprite.NumProp[14] == 2880) {
                    Actions.setAccelerationY(Variables.firstSprite, Indicators.getSpriteAccelerationY(Variables.firstSprite) + (Variables.firstSprite.NumProp[27]));
CustomEventHandler._sync_hb__4(Variables.firstSprite);
		}
		else {
                    Actions.setAccelerationY(Variables.firstSprite, Indicators.getSpriteAccelerationY(Variables.firstSprite) + (0 - Variables.firstSprite.NumProp[27]));
		}
	}
}

/**
 * Hides the sprite and the logic-visible members of its collections InstProp[12], [6] and [8] when
 * NumProp[29] is 0, and shows them for any other value. Each loop saves groupElementIndex, points
 * it at each member in turn, and restores it after.
 */
private final void varHandler_property_is_visible_4__4() 
{
	if (Variables.firstSprite.NumProp[29] == 0) 
	{
		Actions.setVisibility(Variables.firstSprite, false);
		{final BasicSprite __tempCurrentGroupVariable__ = Variables.groupElementIndex;
                    final SpriteCollection collection = Variables.firstSprite.InstProp[12];
                    final BasicSpriteLinkIterator iter = collection.getSpriteIterator();
                    while (iter.hasNext())
                    {
                        Variables.groupElementIndex = iter.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                        {
                            Actions.setVisibility(Variables.groupElementIndex, false);
                        }
                    }
        Variables.groupElementIndex = __tempCurrentGroupVariable__;}
        {final BasicSprite __tempCurrentGroupVariable__ = Variables.groupElementIndex;
                    final SpriteCollection collection = Variables.firstSprite.InstProp[6];
                    final BasicSpriteLinkIterator iter = collection.getSpriteIterator();
                    while (iter.hasNext())
                    {
                        Variables.groupElementIndex = iter.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                        {
                            Actions.setVisibility(Variables.groupElementIndex, false);
                        }
                    }
        Variables.groupElementIndex = __tempCurrentGroupVariable__;}
        {final BasicSprite __tempCurrentGroupVariable__ = Variables.groupElementIndex;
                    final SpriteCollection collection = Variables.firstSprite.InstProp[8];
                    final BasicSpriteLinkIterator iter = collection.getSpriteIterator();
                    while (iter.hasNext())
                    {
                        Variables.groupElementIndex = iter.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                        {
                            Actions.setVisibility(Variables.groupElementIndex, false);
                        }
                    }
        Variables.groupElementIndex = __tempCurrentGroupVariable__;}
	}
	else {
		Actions.setVisibility(Variables.firstSprite, true);
		{final BasicSprite __tempCurrentGroupVariable__ = Variables.groupElementIndex;
                    final SpriteCollection collection = Variables.firstSprite.InstProp[12];
                    final BasicSpriteLinkIterator iter = collection.getSpriteIterator();
                    while (iter.hasNext())
                    {
                        Variables.groupElementIndex = iter.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                        {
                            Actions.setVisibility(Variables.groupElementIndex, true);
                        }
                    }
        Variables.groupElementIndex = __tempCurrentGroupVariable__;}
        {final BasicSprite __tempCurrentGroupVariable__ = Variables.groupElementIndex;
                    final SpriteCollection collection = Variables.firstSprite.InstProp[6];
                    final BasicSpriteLinkIterator iter = collection.getSpriteIterator();
                    while (iter.hasNext())
                    {
                        Variables.groupElementIndex = iter.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                        {
                            Actions.setVisibility(Variables.groupElementIndex, true);
                        }
                    }
        Variables.groupElementIndex = __tempCurrentGroupVariable__;}
        {final BasicSprite __tempCurrentGroupVariable__ = Variables.groupElementIndex;
                    final SpriteCollection collection = Variables.firstSprite.InstProp[8];
                    final BasicSpriteLinkIterator iter = collection.getSpriteIterator();
                    while (iter.hasNext())
                    {
                        Variables.groupElementIndex = iter.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                        {
                            Actions.setVisibility(Variables.groupElementIndex, true);
                        }
                    }
        Variables.groupElementIndex = __tempCurrentGroupVariable__;}
	}
}
/**
 * NumProp[0] of 2880 selects sequence 11; any other value selects 8.
 */
private final void varHandler_property_is_gold_91__91() {
	if (Variables.firstSprite.NumProp[0] == 2880) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 11);
	}
	else {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 8);
	}
}

/**
 * Acts only when NumProp[1] is 2880. The long arithmetic reduces to ScaleX * -100: with ScaleX 1,
 * 100 * -288000 / 2880 = -10000, times 2880 = -28800000, divided by 288000 = -100. The Y scale is
 * passed as ScaleY * 100, unchanged in sign. The sprite is then moved right by its own width.
 */
private final void varHandler_property_mirrored_95__95() {
	if (Variables.firstSprite.NumProp[1] == 2880) {
            // Negates the horizontal scale to mirror the sprite
            Actions.setScale(Variables.firstSprite, (int) (Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleX * 100 * -288000L / 2880L * 2880L / 288000L), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * 100);
		Actions.move(Variables.firstSprite, Indicators.getSpriteWidth(Variables.firstSprite), 0);
	}
}

/**
 * Picks a sequence by matching NumProp[4] against global_intVolatile[15] to [18], which
 * gameStarting sets to 2880, 5760, 8640 and 11520. With those values at most one test matches, and
 * no match keeps the current sequence.
 */
private final void varHandler_property_type_101__101() {
	if (Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[15]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 26);
	}
	if (Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[16]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 12);
	}
	if (Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[17]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 54);
	}
	if (Variables.firstSprite.NumProp[4] == Variables.global_intVolatile[18]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 9);
	}
}

/**
 * Runs only when NumProp[0] is 2880 and NumProp[6] is 0. It writes NumProp[1], converted by
 * Defines.unPrecise, into text slot 3 and resource string 4 into slot 2. It then hides the
 * logic-visible members of InstProp[5] and finally shows the sprite itself.
 */
private final void varHandler_property_completed_102__102() {
	if (Variables.firstSprite.NumProp[0] == 2880 &&
	Variables.firstSprite.NumProp[6] == 0) 
    {
        Variables.firstSprite.myCanvasManager.setText(3, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.firstSprite.NumProp[1])), true);
        Variables.firstSprite.myCanvasManager.setText(2, MemorySupport.Strings.get().append(ResourceManager.Strings[4]), false);
        {final BasicSprite __tempCurrentGroupVariable__ = Variables.groupElementIndex;
                    final SpriteCollection collection = Variables.firstSprite.InstProp[5];
                    final BasicSpriteLinkIterator iter = collection.getSpriteIterator();
                    while (iter.hasNext())
                    {
                        Variables.groupElementIndex = iter.next();
			if (GameManager.isVisibleToLogic(Variables.groupElementIndex))
                        {
                            Actions.setVisibility(Variables.groupElementIndex, false);
                        }
                    }
        Variables.groupElementIndex = __tempCurrentGroupVariable__;}
        Actions.setVisibility(Variables.firstSprite, true);
	}
}

/**
 * Sets text slots 0 and 1 from pairs of resource strings by finding which of the sprite's
 * properties equals NumProp[12]. The tests are separate ifs, so if several properties hold the
 * same value, the last matching pair wins. No match leaves the texts as they were. The NumProp[22]
 * and NumProp[43] tests write the same pair, strings 17 and 18.
 */
private final void varHandler_property_type_67__103() {
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[13]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[9]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[10]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[14]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[11]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[12]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[15]
	 || Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[23]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[13]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[14]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[16]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[15]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[16]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[17]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[7]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[8]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[22]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[17]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[18]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[24]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[19]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[20]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[35]
	 || Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[41]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[21]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[22]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[34]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[23]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[24]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[44]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[25]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[26]), false);
	}
	if (Variables.firstSprite.NumProp[12] == Variables.firstSprite.NumProp[43]) {
		Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append(ResourceManager.Strings[17]), false);
		Variables.firstSprite.myCanvasManager.setText(1, MemorySupport.Strings.get().append(ResourceManager.Strings[18]), false);
	}
}

/**
 * Applies only when NumProp[2] is 2880. If NumProp[1] equals global_intVolatile[19] (2880 after
 * gameStarting), the sprite's animation is reinitialised, set to sequence 3 and shown; otherwise
 * the sprite is hidden.
 */
private final void varHandler_property_enable_right_138__138() {
	if (Variables.firstSprite.NumProp[2] == 2880) {
            if (Variables.firstSprite.NumProp[1] == Variables.global_intVolatile[19])
            {
                CustomEventHandler._initAnimation__138(Variables.firstSprite);
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
                Actions.setVisibility(Variables.firstSprite, true);
            }
            else
            {
                Actions.setVisibility(Variables.firstSprite, false);
            }
	}
}

/**
 * Matches the right-side handler, but requires NumProp[2] to be -2880 and compares NumProp[6]
 * instead of NumProp[1].
 */
private final void varHandler_property_enable_left_138__138() {
	if (Variables.firstSprite.NumProp[2] == -2880) {
            if (Variables.firstSprite.NumProp[6] == Variables.global_intVolatile[19])
            {
                CustomEventHandler._initAnimation__138(Variables.firstSprite);
                Actions.setAnimationSequence(myManager, Variables.firstSprite, 3);
                Actions.setVisibility(Variables.firstSprite, true);
            }
            else
            {
                Actions.setVisibility(Variables.firstSprite, false);
            }
	}
}

/**
 * Chooses a sequence by which of the sprite's NumProp[2] to [10] equals NumProp[5]. As separate
 * ifs, a later match overrides an earlier sequence. Matches on NumProp[8] and NumProp[9] also
 * spawn a child sprite.
 */
private final void varHandler_property_type_164__164() {
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[4]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 18);
	}
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[2]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 61);
	}
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[3]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 62);
	}
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[6]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 26);
	}
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[7]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 63);
	}
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[8]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 64);
		{BasicSprite Variables_firstSprite = LevelInitData.Instance.createAnimatableSprite(167, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[167], true);
		final BasicSprite previousSprite = Variables.firstSprite;
		final BasicSprite previousFather = Variables.fatherSprite;
		final BasicSprite previousGroupElement = Variables.groupElementIndex;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite=Variables_firstSprite;  
                Variables.groupElementIndex=Variables_firstSprite;
                Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 820800L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + 380160L));
                final SpriteCollection collection = Variables.fatherSprite.InstProp[1];
                collection.addSprite(Variables.firstSprite);
                Variables.firstSprite = previousSprite;
                Variables.fatherSprite = previousFather;
                Variables.groupElementIndex = previousGroupElement;
	}
	}
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[9]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 40);
		{BasicSprite Variables_firstSprite = LevelInitData.Instance.createAnimatableSprite(243, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[243], true);
		final BasicSprite previousSprite = Variables.firstSprite;
		final BasicSprite previousFather = Variables.fatherSprite;
		final BasicSprite previousGroupElement = Variables.groupElementIndex;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite=Variables_firstSprite;  
                Variables.groupElementIndex=Variables_firstSprite;
                Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 72000L), (int) (Indicators.getSpritePositionY(Variables.fatherSprite) + 437760L));
                final SpriteCollection collection = Variables.fatherSprite.InstProp[1];
                collection.addSprite(Variables.firstSprite);
                Variables.firstSprite = previousSprite;
                Variables.fatherSprite = previousFather;
                Variables.groupElementIndex = previousGroupElement;
	}
	}
	if (Variables.firstSprite.NumProp[5] == Variables.firstSprite.NumProp[10]) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 65);
	}
}

/**
 * Keeps the sprite's current red, green and blue tint and changes only the fourth argument: 734400
 * when NumProp[11] is 2880, and 432000 otherwise.
 */
private final void varHandler_property_active_67__166() {
	if (Variables.firstSprite.NumProp[11] == 2880) {
            Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, false, 0L);
	}
	else {
            Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 432000, false, 0L);
	}
}

/**
 * NumProp[0] of 0 selects sequence 66 and 2880 selects 7; other values leave the sequence
 * unchanged.
 */
private final void varHandler_property_skin_170__170() {
	if (Variables.firstSprite.NumProp[0] == 0) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 66);
	}
	if (Variables.firstSprite.NumProp[0] == 2880) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 7);
	}
}

/**
 * Only NumProp[2] equal to 2880 has an effect, selecting sequence 67.
 */
private final void varHandler_property_right_171__171() {
	if (Variables.firstSprite.NumProp[2] == 2880) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 67);
	}
}

/**
 * Like the type handlers above, but each match starts a run-once sequence; the comparisons are
 * against the sprite's own NumProp[3] to [6].
 */
private final void varHandler_property_type_245__245() {
	if (Variables.firstSprite.NumProp[0] == Variables.firstSprite.NumProp[4]) {
		Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 26, true); 
	}
	if (Variables.firstSprite.NumProp[0] == Variables.firstSprite.NumProp[6]) {
		Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 54, true); 
	}
	if (Variables.firstSprite.NumProp[0] == Variables.firstSprite.NumProp[5]) {
		Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 79, true); 
	}
	if (Variables.firstSprite.NumProp[0] == Variables.firstSprite.NumProp[3]) {
		Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, 9, true); 
	}
}
/**
 * Besides the sequence, writes two cloud globals. A value of 2880 sets slot 84 to 5760 and slot 85
 * to 316800. A value of 0 sets 84 to 2880 and 85 to 633600. Any other value changes nothing.
 */
private final void varHandler_property_is_checked_263__263() 
{
	if (Variables.firstSprite.NumProp[0] == 2880) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 29);
                Variables.global_intCloud[84] = 2 * 2880;
                Variables.global_intCloud[85] = 110 * 2880;
	}
        if (Variables.firstSprite.NumProp[0] == 0) {
		Actions.setAnimationSequence(myManager, Variables.firstSprite, 81);
                Variables.global_intCloud[84] = 1 * 2880;
                Variables.global_intCloud[85] = 220 * 2880;
	}
        
}
/**
 * When NumProp[3] equals 31680 (11 * 2880), requests the room after the current one. setNextLevel
 * drops the request while another is pending.
 */
private final void varHandler_property_status_10__10() 
{
	if (Variables.firstSprite.NumProp[3] == 31680) 
        {
		Canvas.setNextLevel(Canvas.myCurrentLevel + 1, false, false);
	}
}

  /**
   * Set once the back buffer is obtained, so levelChanged fetches the graphics object only on the
   * first room change.
   */
  private boolean myIsBackBufferObtained = false;

    /**
     * Timer tasks queued during a logic pass; afterLogicRun hands them to TimerEventHandler, and
     * levelChanged clears the list.
     */
    public TaskDescList myTimedTasksToAdd = new TaskDescList(50);

	/**
	 * Room to enter after the loading room, and the room that was left. When they differ,
	 * levelChanged purges images and preloads atlases in the loading room. performProgressBarStep
	 * also derives its room number from myLevelToLoad.
	 */
	public int myLevelToLoad = 0;
	public int myLevelWeCameFrom = 0;
    /**
     * -1 in myNextLevel means no room change is pending; afterLogicRun resets it to -1 when
     * applying a request.
     */
    public int myCurrentLevel = -1;
    private int myNextLevel = -1;
    
    /**
     * Recorded by setNextLevel along with each accepted request.
     */
    public boolean myShowAd = false;
    
    public int myCurrentRoomLogicalWidth = 0;
	public int myCurrentRoomLogicalHeight = 0;
    
    public static final BasicCanvas getInstance()
    {
        return Canvas;
    }
    
    /**
     * The first call creates the instance; later calls only attach the new platform canvas and
     * keep menus and game state.
     */
    public static void init(Canvas canvas)
    {
        if (Canvas == null)
        {
        	Canvas = new BasicCanvas(canvas);
        }
        else
        {
        	Canvas.setCanvas(canvas);
        }
    }
    
    /**
     * Resets score, lives and the restart flag, and writes a starting value into every slot of
     * global_intVolatile from 0 to 91. levelChanged calls it on each entry to room 2. Handlers
     * above compare against some of these slots, for example 15 to 19.
     */
    @Override
    public final void gameStarting()
    {
        Actions.setScoreAction(0);
        myLives = 0;
        myHasRestarted = false;
        
        Variables.global_intVolatile[0] = 1149120;
        Variables.global_intVolatile[1] = 1036800;
        Variables.global_intVolatile[2] = 0;
        Variables.global_intVolatile[3] = 0;
        Variables.global_intVolatile[4] = 0;
        Variables.global_intVolatile[5] = 20160;
        Variables.global_intVolatile[6] = 2880;
        Variables.global_intVolatile[7] = 5760;
        Variables.global_intVolatile[8] = 3456000;
        Variables.global_intVolatile[9] = 0;
        Variables.global_intVolatile[10] = 0;
        Variables.global_intVolatile[11] = 1728000;
        Variables.global_intVolatile[12] = 0;
        Variables.global_intVolatile[13] = 0;
        Variables.global_intVolatile[14] = 0;
        Variables.global_intVolatile[15] = 2880;
        Variables.global_intVolatile[16] = 5760;
        Variables.global_intVolatile[17] = 8640;
        Variables.global_intVolatile[18] = 11520;
        Variables.global_intVolatile[19] = 2880;
        Variables.global_intVolatile[20] = 0;
        Variables.global_intVolatile[21] = 0;
        Variables.global_intVolatile[22] = 2880;
        Variables.global_intVolatile[23] = -2880;
        Variables.global_intVolatile[24] = 100800;
        Variables.global_intVolatile[25] = 14400;
        Variables.global_intVolatile[26] = 5760;
        Variables.global_intVolatile[27] = 0;
        Variables.global_intVolatile[28] = 0;
        Variables.global_intVolatile[29] = 0;
        Variables.global_intVolatile[30] = 2880;
        Variables.global_intVolatile[31] = 0;
        Variables.global_intVolatile[32] = 0;
        Variables.global_intVolatile[33] = 0;
        Variables.global_intVolatile[34] = 0;
        Variables.global_intVolatile[35] = 8640;
        Variables.global_intVolatile[36] = 11520;
        Variables.global_intVolatile[37] = 0;
        Variables.global_intVolatile[38] = 0;
        Variables.global_intVolatile[39] = 0;
        Variables.global_intVolatile[40] = 2880;
        Variables.global_intVolatile[41] = 0;
        Variables.global_intVolatile[42] = 2880;
        Variables.global_intVolatile[43] = 0;
        Variables.global_intVolatile[44] = 2880;
        Variables.global_intVolatile[45] = 14400;
        Variables.global_intVolatile[46] = 17280;
        Variables.global_intVolatile[47] = 0;
        Variables.global_intVolatile[48] = 2880;
        Variables.global_intVolatile[49] = 0;
        Variables.global_intVolatile[50] = 2880;
        Variables.global_intVolatile[51] = 0;
        Variables.global_intVolatile[52] = 0;
        Variables.global_intVolatile[53] = 23040;
        Variables.global_intVolatile[54] = 0;
        Variables.global_intVolatile[55] = 25920;
        Variables.global_intVolatile[56] = 28800;
        Variables.global_intVolatile[57] = 0;
        Variables.global_intVolatile[58] = 31680;
        Variables.global_intVolatile[59] = 74880;
        Variables.global_intVolatile[60] = 2880;
        Variables.global_intVolatile[61] = 5760;
        Variables.global_intVolatile[62] = 8640;
        Variables.global_intVolatile[63] = 0;
        Variables.global_intVolatile[64] = 11520;
        Variables.global_intVolatile[65] = 0;
        Variables.global_intVolatile[66] = 0;
        Variables.global_intVolatile[67] = 0;
        Variables.global_intVolatile[68] = 0;
        Variables.global_intVolatile[69] = 2880;
        Variables.global_intVolatile[70] = 0;
        Variables.global_intVolatile[71] = 187200000;
        Variables.global_intVolatile[72] = 0;
        Variables.global_intVolatile[73] = 0;
        Variables.global_intVolatile[74] = 2880;
        Variables.global_intVolatile[75] = 5760;
        Variables.global_intVolatile[76] = 8640;
        Variables.global_intVolatile[77] = 0;
        Variables.global_intVolatile[78] = 0;
        Variables.global_intVolatile[79] = 0;
        Variables.global_intVolatile[80] = 0;
        Variables.global_intVolatile[81] = 0;
        Variables.global_intVolatile[82] = 0;
        Variables.global_intVolatile[83] = 0;
        Variables.global_intVolatile[84] = 0;
        Variables.global_intVolatile[85] = 0;
        Variables.global_intVolatile[86] = 0;
        Variables.global_intVolatile[87] = 0;
        Variables.global_intVolatile[88] = 0;
        Variables.global_intVolatile[89] = 0;
        Variables.global_intVolatile[90] = 43200;
        Variables.global_intVolatile[91] = 0;
    }

    /**
     * Platform hide callback; runs the full pause path.
     */
    protected final void hideNotify()
    {
        gameEnteringPause();
    }

    /**
     * The first show is the initial display and is not treated as a resume; every later show calls
     * gameReturningFromPause.
     */
    protected final void showNotify()
    {
        if (!myFirstShow)
        {
            gameReturningFromPause();
        }
        else
        {
            myFirstShow = false;
        }
    }


    /**
     * The script pause runs before myPauseMonitor is taken. Inside the monitor, the menu event may
     * open the in-game menu, myIsPaused is set, and audio is paused and purged while myExitMonitor
     * is also held. Pending key presses are then cleared.
     */
    @Override
    public final void gameEnteringPause()
    {
        if (myScriptIgnition != null)
        {
            myScriptIgnition.onPause();
        }
        synchronized (myPauseMonitor)
        {
        	Platform.getFactory().getResourceManager().onGameEnteringPause();
            onEnterMenuEvent();
            myIsPaused = true;
            synchronized (myExitMonitor)
            {
            	Platform.getFactory().getResourceManager().pauseAll();
                Platform.getFactory().getResourceManager().purgeAllSounds();
            }
            clearKeyPresses();
        }
    }
    
    /**
     * Reverses the pause under myPauseMonitor. It resumes scripts and audio, clears key presses,
     * clears myIsPaused, sets myIsGainVisibility, and calls notifyAll to wake any thread waiting
     * on that monitor.
     */
    @Override
    public final void gameReturningFromPause()
    {
        synchronized (myPauseMonitor)
        {
            if (myScriptIgnition != null)
            {
                myScriptIgnition.onResume();
            }
            Platform.getFactory().getResourceManager().onGameReturningFromPause();
            returnFromPause();
            synchronized (myExitMonitor)
            {
                Platform.getFactory().getResourceManager().resumeAll();
            }
            clearKeyPresses();
            myIsPaused = false;
            myIsGainVisibility = true;
            myPauseMonitor.notifyAll();
        }
    }

    /**
     * Unless the game has been exited, opens the in-game menu if this room allows it and it is not
     * already on top. Otherwise it flags GameManager to dispatch a pause event instead.
     */
    public final void onEnterMenuEvent()
    {
        if (!myExitedGame)
        {
            if (isIngameMenuAllowed() && !isIngameMenuVisible())
            {
                showInGameMenu();
            }
            else
            {
                GameManager.getInstance().DispatchPauseEvent = true;
            }
        }
    }

    /**
     * Goes through commandAction, so the room check and the enable flag there still apply.
     */
    public final void showInGameMenu()
    {
        commandAction(cmdShowIngameMenu, null);
    }

    /**
     * Does not pop the menu itself: myMenuEnded makes afterLogicRun pop it after the logic pass.
     * Audio resumes, and the ad banner returns only if it was showing when the menu opened.
     */
    public final void hideInGameMenu()
    {
        myMenuEnded = true;
        Platform.getFactory().getResourceManager().resumeAll();
        if (myShowBannerOnResume) {
        	Platform.getFactory().getAds().reshowBanner(null);
        }
    }
    
	/**
	 * Lives and score saved together with the arrays below.
	 */
	private static int myLivesBackup = 0;
	private static int myScoreBackup = 0;

	/**
	 * Snapshot taken by backupGlobalContext when the loading room is left, and copied back by
	 * restoreGlobalContext on restart. Both copies use the Variables array lengths, so each backup
	 * must be at least as long as its source.
	 */
	private static int[] global_intPersistentBackup = new int[7];
	private static int[] global_intCloudBackup = new int[109];
	private static int[] global_intVolatileBackup = new int[92];

	/**
	 * Copies lives, score and the persistent, cloud and volatile arrays, then has Variables save
	 * the persistent values.
	 */
	private static final void backupGlobalContext() {
		myLivesBackup = myLives;
		myScoreBackup = myScore;
		System.arraycopy(Variables.global_intPersistent, 0, global_intPersistentBackup, 0, Variables.global_intPersistent.length);
		System.arraycopy(Variables.global_intCloud, 0, global_intCloudBackup, 0, Variables.global_intCloud.length);
		System.arraycopy(Variables.global_intVolatile, 0, global_intVolatileBackup, 0, Variables.global_intVolatile.length);
		Variables.savePersistentVariables();
	}

	/**
	 * The score goes back through setScore rather than a direct field write.
	 */
	private static final void restoreGlobalContext() {
		myLives = myLivesBackup;
		setScore(myScoreBackup);
		System.arraycopy(global_intPersistentBackup, 0, Variables.global_intPersistent, 0, Variables.global_intPersistent.length);
		System.arraycopy(global_intCloudBackup, 0, Variables.global_intCloud, 0, Variables.global_intCloud.length);
		System.arraycopy(global_intVolatileBackup, 0, Variables.global_intVolatile, 0, Variables.global_intVolatile.length);
	}
	
	/**
	 * Draws one loading-screen frame. Each logic-visible sprite in group 1 receives the progress
	 * update with posIndicator and the room number. The manager then updates with 0, and the scene
	 * is painted and flushed at once, so the bar appears while levelChanged is still running. The
	 * room number is myLevelToLoad - 1, never below 0, times 2880: loading room 4 passes 3 * 2880
	 * = 8640.
	 */
	public final void performProgressBarStep(final int posIndicator)
	{
		int loadedRoom = myLevelToLoad - 2 + 1;
		if (loadedRoom < 0)
		{
			loadedRoom = 0;
		}
		loadedRoom *= 2880;
		{
			// firstSprite is switched to each sprite for the handler and restored after the loop.
			final BasicSprite savedFirstSprite = Variables.firstSprite;
			final BasicSpriteLinkIterator iterator = GameManager.groupsArray[1].linkIterator();
			while (iterator.hasNext())
			{
				final BasicSprite sprite = iterator.next();
				if (GameManager.isVisibleToLogic(sprite, false))
				{
					Variables.firstSprite = sprite;
					CustomEventHandler._progressUpdate__1(Variables.firstSprite, posIndicator, loadedRoom);
				}
			}
			Variables.firstSprite = savedFirstSprite;
		}
		
		Manager.update(0L);
		paintOnBuffer(myBackBuffer);
		myCanvas.flushGraphics();
	}

  
  /**
   * Tears down the current room and builds room levelIndex. The steps run in order: script
   * collection, one-time back-buffer setup, audio and manager reset, an image purge when needed,
   * clearing input and screens, and a collection with a short sleep. Then come the menu rebuild,
   * room setup and the loading-room work. myIsLoading brackets the whole change.
   */
  public final void levelChanged(int levelIndex, int parentLevel)
  {

      if (myScriptIgnition != null)
      {
    	  myScriptIgnition.gc();
      }
      
    if (!myIsBackBufferObtained) {
    	myIsBackBufferObtained = true;
        myBackBuffer = Render.getFactory().getGraphics();
        Defines.TargetGraphics = myBackBuffer;
    }

    myIsLoading = true;
    Platform.getFactory().getResourceManager().purgeAllSounds();
    Platform.getFactory().getResourceManager().initialize();
    myTotalTimeElapsed = 0;
    Manager.clearFrozenTime();
    Manager.clearDestroyedEventQueue();
    Manager.removeAll();
    Manager.clearFreezeState();
    TimerEventHandler.getInstance().clearTasksStack();
    // Images and cached sprites are purged only in the loading room, and only when the destination
    // differs from the room left, so going back into the same room keeps them.
    if (levelIndex == LOADING_ROOM && myLevelToLoad != myLevelWeCameFrom) {
        Platform.getFactory().getResourceManager().purgeAllImages();
        Platform.getFactory().getResourceManager().purgeSpritesCache();
    }
    
    CanvasManager.resetCanvasItemIdCount();
    CollisionEventHandler.getInstance().clearState();
    if (KeyPressEventHandler.getInstance() != null)
    	KeyPressEventHandler.getInstance().clearState();
    if (TouchEventHandler.getInstance() != null)
    	TouchEventHandler.getInstance().clearState();
    Manager.setWorldVelocityX(0);
    Manager.setWorldVelocityY(0);
    Manager.setRelativeSprite(null, false);
    Defines.KeyMask = 0;
    Defines.UpcomingKeyMask = 0;
    myTimedTasksToAdd.clear();
    // Removes every pushed screen, including any dialog left open, before the new room's menus are
    // pushed.
    clearScreens();
    myCanvas.clearScreen();
    
    // A collection followed by an 80 ms sleep, done here after teardown and again after setup.
    System.gc();
    
    try
    {
      Thread.sleep(80);
    } 
    catch (InterruptedException ex) {}


    // The main menu is kept, but the secondary screens are dropped on every room change.
    cleanupMainMenuScreens();
    // Rooms that allow the in-game menu re-enable it and get the hidden base menu pushed, so a
    // soft key opens the pause menu.
    if (isIngameMenuAllowed()) {
      enableIngameMenu(true);
      initInvisibleMenu();
      initIngameMenu();
      pushScreen(myInvisibleMenu);
    }
    
    // Room 2 resets the game globals before its own setup runs.
    if (levelIndex == 2)
    {
    	gameStarting();
    }
    
    // Rooms 0 to 7 each have a setup method; any other index pops the top screen and requests room
    // 2.
    if (levelIndex == 7)
	{
    	LevelInitData.levelChangedTo7();
	}
	else
	{
    if (levelIndex == 6)
    {
    	LevelInitData.levelChangedTo6();
    }
    else      
    if (levelIndex == 5)
    {
    	LevelInitData.levelChangedTo5();
    }
    else      
    if (levelIndex == 4)
    {
    	LevelInitData.levelChangedTo4();
    }
    else      
    if (levelIndex == 3)
    {
    	LevelInitData.levelChangedTo3();
    }
    else      
    if (levelIndex == 2)
    {
    	LevelInitData.levelChangedTo2();
    } 
    else 
    if (levelIndex == 1)
    {
    	LevelInitData.levelChangedTo1();
    } 
    else 
    if (levelIndex == 0)
    {
    	LevelInitData.levelChangedTo0();
    } 
    else 
    {
      // unknown room: fall back to the main menu
      popScreen();
      
      setNextLevel(2, true, false);
    }
	}
    // The loading room paints once, then reports progress from 0 to 288000. With 4 atlases the
    // steps are 72000, 144000, 216000 and 288000, followed by a final 288000. A failed preload is
    // skipped without stopping the bar. The atlas list is cleared only on the path that preloads
    // it.
    if (levelIndex == LOADING_ROOM)
    {
        paintOnBuffer(myBackBuffer);
        myCanvas.flushGraphics();
        performProgressBarStep(0);
    	if (myLevelToLoad != myLevelWeCameFrom)
    	{
                int totalAtlasesToPreload = myAtlasesToPreload.getSize();
                int currentAtlas = 0;
	    		for (IntIterator i = myAtlasesToPreload.iterator(); i.hasNext();) {
	    			final short curAtlas = (short)i.next();
	    			try
	    			{
	    				Platform.getFactory().getResourceManager().preloadImage(curAtlas, 1, false);
					}
	    			catch (Exception ex)
					{
					}
	                performProgressBarStep(288000*(++currentAtlas)/totalAtlasesToPreload);
				}
	    		myAtlasesToPreload.clear();
    	}
    	performProgressBarStep(288000);
    }else
    {
	 // Other rooms from 2 on report a page view numbered from 0, so room 4 reports /room/2.
	 if (levelIndex >= 2)
	 {
		 Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/room/").append(levelIndex - 2));
	 }
    }

    System.gc();

    try
    {
      Thread.sleep(80);
    } 
    catch (InterruptedException ex1) {}

    // Loading is over: the update time is set to now and the logic iteration count to 0.
    myIsLoading = false;
    myLastUpdateTime = System.currentTimeMillis();
	myLogicalIterationsInLevel = 0;
  }

  /**
   * Runs after each logic pass and applies deferred work in order: the world position update, the
   * destroyed-event and removal queues, a pending room change, queued timer tasks, a requested
   * titles screen, and a requested menu close. currentLevel is captured at entry, so the titles
   * check uses the room in which the pass ran.
   */
  @Override
  protected final void afterLogicRun() {
	  
	  myManager.updateWorldPosition();
	  
	  int currentLevel = myCurrentLevel;
	  
	  Manager.flushDestroyedEventQueue();

      Manager.flushRemovalQueue();

    getUnprecisedScore();

    // The request is cleared before it is applied, so setNextLevel can accept a new request made
    // during the change.
    if (myNextLevel != -1) {
      int nextLevel = myNextLevel;

      myNextLevel = -1;

      // Leaving the loading room: if cloud variables are loaded, the globals are backed up for
      // restarts and custom push tags are sent. If not, a load is started and no backup is taken.
      if (Canvas.myCurrentLevel == LOADING_ROOM) {
          if (Variables.CloudVariablesLoaded)
          {
              backupGlobalContext();
              sendPushwooshCustomTags();
          }
          else
          {
              Variables.loadCloudVariables();
          }
      }

      Actions.setLevelAction(nextLevel);
    }

    // Tasks queued during the pass join the timer only here, after any room change.
    GenericIterator<TimerEventHandler.TaskDesc> i = myTimedTasksToAdd.iterator();

    while (i.hasNext()) {
      TimerEventHandler.TaskDesc task = i.next();

      TimerEventHandler.getInstance().addTask(task);
    }

    myTimedTasksToAdd.clear();

    // Titles requests wait until the loading room has been left. Outside room 2 the About screen
    // is pushed, built first if cleanup removed it, and the request is then cleared.
    if (myTitlesRequested) {
      if (myCurrentLevel != LOADING_ROOM) {
        if (currentLevel != 2) {
          if (myAboutMenu == null) {
            initAboutScreen();
          }

          // about
          pushScreen(myAboutMenu);
        }

        myTitlesRequested = false;
      }
    }

    // Pops the finished screen, and also the in-game menu if it is now on top, so closing options
    // or a dialog opened from it also resumes play. The screen is then cleared, followed by a 10
    // ms sleep.
    if (myMenuEnded) {
        Platform.getFactory().getResourceManager().onGameReturningFromPause();
      popScreen();

      if (getBasicScreen() == myMenuInGame) {
        popScreen();
      }
      
      myCanvas.clearScreen();

      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {}

      myMenuEnded = false;
    }
  }

  /**
   * Renders the scene with myCurrentBackColor. When the in-game menu or the yes/no box is on top,
   * the stripe height is computed if still unset, and the buffer colour is saved and put back.
   */
  @Override
  public final void paintOnBuffer(Graphics g) {
	if (ScreenDrawingOffsetX != 0 || ScreenDrawingOffsetY != 0)
	{
		myCanvas.clearScreen();
	}
    Manager.renderScene(g, myCurrentBackColor);
    BasicScreen curScreen;
    BasicScreen paintScreen;

    curScreen = getBasicScreen();
    paintScreen = null;

    // Here we determine what custom interface to use
    if (curScreen == myMenuInGame) {
      paintScreen = myMenuInGame;
    } else if (curScreen == myYesnoMessageBox) {
      paintScreen = myYesnoMessageBox;
    }

    if (paintScreen != null) {
    	int oldColor = myBackBuffer.getColor();

      if (INGAME_STRIPE_HEIGHT < 0)
        {
            INGAME_STRIPE_HEIGHT = InternalHeight / 5;
        }

        myBackBuffer.setColor(oldColor);
    }
  }

  // A pending level request is kept unless the main menu (room 2) is requested
  public final void setNextLevel(int nextLevelIndex, boolean supportMenus, boolean showAd) {
	    // A pending request is replaced only by room 2. With room 5 pending, a request for 6 is
	    // dropped, while a request for 2 replaces it. showAd is stored only with an accepted
	    // request.
	    if ((myNextLevel == -1) || (2 == nextLevelIndex)) {
		  myNextLevel = nextLevelIndex;
		  myShowAd = showAd;
	    }
  }

  public final void setNextLevel(int nextLevelIndex) {
	  // Short form with no menus and no ad.
	  setNextLevel(nextLevelIndex, false, false);
  }

  public void enableIngameMenu(boolean enable) {
    // Checked by commandAction before the in-game menu can open; levelChanged turns it back on in
    // each room that allows the menu.
    myEnableIngameMenu = enable;
  }

  /**
   * Set by the restart button; gameStarting clears it.
   */
  public boolean myHasRestarted = false;

  /**
   * cmdShowIngameMenu is bound to both soft keys of the hidden base menu; commandAction matches
   * all these commands by reference.
   */
  private Command cmdShowIngameMenu = new Command(ResourceManager.Strings[348], 8, 1);
  private Command cmdExit = new Command(ResourceManager.Strings[349], 7, 1);
  private Command cmdSelect = new Command(ResourceManager.Strings[350], 8, 1);
  private Command cmdBack = new Command(ResourceManager.Strings[322], 2, 1);
  private Command cmdChange = new Command(ResourceManager.Strings[351], 8, 1);

  private TiledBackground myInGameMenuBackground = null;

  // Menu holder object
  private BasicMenu myInvisibleMenu;

  private BasicMenu myYesnoMessageBox;
  
  /**
   * Question currently shown in the yes/no box, or null. handleStateChange compares it with
   * resource strings 328 and 362 to route the answer.
   */
  private String myYesnoMessageBoxText;

  /**
   * Room indexes in which the in-game menu is disabled.
   */
  private int[] myRoomsWithDisableInGameMenu = Variables.__arraydataInt[26];

  /**
   * Linear scan that returns false as soon as the current room is found in the list, and true for
   * an empty list.
   */
  private final boolean isIngameMenuAllowed() {
	  boolean ingameMenuAllowed = true;
	  for (int i = 0; i < myRoomsWithDisableInGameMenu.length; i++)
	  {
		 if (myRoomsWithDisableInGameMenu[i] == myCurrentLevel)
		 {
			 ingameMenuAllowed = false;
			 break;
		 }
	  }
	  return ingameMenuAllowed;
  }

  /**
   * Lets showNotify skip the resume path on the first display.
   */
  private boolean myFirstShow = true;
  private boolean myShowBannerOnResume = false;
  /**
   * True when a screen other than the hidden base menu, the in-game menu or the main menu is on
   * top, such as options or a dialog; false when no screen is pushed.
   */
  public boolean isUserScreenVisible() {
	  BasicScreen curScreen = getBasicScreen();

  return (curScreen != myInvisibleMenu) &&
  (curScreen != myMenuInGame) &&
  (curScreen != myMainMenu) &&
  (curScreen != null);
  }

  public boolean isIngameMenuVisible() {
	  BasicScreen curScreen = getBasicScreen();

  // The null check matters: before initIngameMenu has run, an empty screen stack would otherwise
  // match the null menu field.
  return (myMenuInGame != null) && (curScreen == myMenuInGame);
  }

  public boolean isDefaultMainMenuVisible() {
      return false;
  }

  public boolean myHighScoreRequested = false;

  public boolean myTitlesRequested = false;

  /**
   * Routes through commandAction as if the exit soft key were pressed, which opens the exit
   * confirmation.
   */
  public void triggerExitCommand() {
	  commandAction(cmdExit, this);
  }

  /**
   * Same path as the back soft key: it sets myMenuEnded and saves the configuration.
   */
  public void triggerBackCommand() {
	  commandAction(cmdBack, this);
  }

    /**
     * Atlas ids collected for the next loading room; duplicates are not filtered, and each entry
     * is preloaded in turn.
     */
    private IntVector myAtlasesToPreload = new IntVector();

    public void addAtlasesToPreload(int[] arrayToAdd)
    {
    	for (int i = 0; i < arrayToAdd.length; i++)
		{
			myAtlasesToPreload.push(arrayToAdd[i]);
		}
    }
    
    public void onExitGame()
    {
    	myExitingGame = true;
    }    
    
  /**
   * Private; instances come only from init. It registers the updatables in a fixed order: the game
   * manager first, then the frame-started handler, then the input, condition, collision, position,
   * timer and platform handlers, with the frame-ended handler last. CustomEventHandler is
   * constructed but not pushed to the list.
   */
  private BasicCanvas(Canvas c)
  {
    super(c);
    Manager = GameManager.getInstance();
    myManager = Manager;
    myUpdatables.push(Manager);
    myLevelInitData = new LevelInitData(this, Manager);
    // The timer handler is created here with manager and canvas, before the later getInstance
    // calls that take no arguments.
    TimerEventHandler.getInstance(Manager, this);
    FrameStartedHandler = new FrameEventHandler(this, Manager, true);
    myUpdatables.push(FrameStartedHandler);
    myUpdatables.push(myScriptIgnitionEventHandler);
    myUpdatables.push(AnimationEndedEventHandler.Instance);
    myUpdatables.push(new TouchEventHandler(this, myManager));
    myUpdatables.push(new KeyPressEventHandler(this, myManager));
    myUpdatables.push(ConditionsEventHandler.getInstance());
    myUpdatables.push(CollisionEventHandler.getInstance());
    myUpdatables.push(PositionEventHandler.Instance);
    myUpdatables.push(TimerEventHandler.getInstance());
    myUpdatables.push(new PlayscapeInitEventHandler(this, Manager));
    new CustomEventHandler(this, Manager);
    myUpdatables.push(myPurchaseDoneEventHandler);
    myUpdatables.push(myBackButtonEventHandler);
    myUpdatables.push(myNotificationClickedEventHandler);
    myUpdatables.push(myPriceReceivedEventHandler);
    myUpdatables.push(mVideoAdEndedHandler);
    myUpdatables.push(mInterstitialEndedEventHandler);
    myUpdatables.push(mySyncGameVersionEventHandler);
    FrameEndedHandler = new FrameEventHandler(this, Manager, false);
    myUpdatables.push(FrameEndedHandler);
  }

  public static FrameEventHandler FrameEndedHandler;

  public static FrameEventHandler FrameStartedHandler;

  /**
   * Created when the class loads, so they already exist when the constructor pushes them.
   */
  public static PurchaseDoneEventHandler myPurchaseDoneEventHandler = new PurchaseDoneEventHandler();
  public static PriceReceivedEventHandler myPriceReceivedEventHandler = new PriceReceivedEventHandler();
  public static BackButtonEventHandler myBackButtonEventHandler = new BackButtonEventHandler();
  public static NotificationClickedEventHandler myNotificationClickedEventHandler = new NotificationClickedEventHandler();
  public static VideoAdEndedEventHandler mVideoAdEndedHandler = new VideoAdEndedEventHandler();
  public static InterstitialEndedEventHandler mInterstitialEndedEventHandler = new InterstitialEndedEventHandler();
  public static ScriptIgnitionEventHandler myScriptIgnitionEventHandler = new ScriptIgnitionEventHandler();
  public static SyncGameVersionEventHandler mySyncGameVersionEventHandler = new SyncGameVersionEventHandler();

  /**
   * Manager and myManager hold the same GameManager, both set in the constructor.
   */
  public GameManager Manager;
  private GameManager myManager;

  /**
   * Background colour passed to renderScene on every paint.
   */
  public int myCurrentBackColor = 0xFFFFFF;

  /**
   * Set by back and resume; afterLogicRun pops the menu and clears the flag.
   */
  boolean myMenuEnded = false;

  private final int MENU_BACKGROUND_COLOR =  -16777216;

  /**
   * Built in the constructor from this canvas and the manager.
   */
  public SpriteFactory myLevelInitData;

    private TitlesScreen myAboutMenu;
    private BasicMenu myMainMenu;
    private BasicMenu myMenuInGame;
    private TitlesScreen myInstructionsMenu;
    private BasicMenu myOptionsMenu;

    private MenuItem btnAbout;

    private MenuItem btnInstructions;

    private MenuItem btnHighscores;

    private MenuItem btnNewGame;

    private MenuItem btnGetMoreGames;
    
    private MenuItem btnMainMenu;
    private MenuItem btnRestartLevel;
    
    private MenuItem btnOptions;

    /**
     * Package-visible volume groups shared by the options and in-game menus; their index times 25
     * is the stored volume.
     */
    ChoiceGroup cgSound;
    ChoiceGroup cgMusic;

    private MenuItem btnExitGame;
    private MenuItem btnResume;
    private MenuItem btnClearState;
    private Highscores myHighscores;
}
