package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.ConstantTiledBackground;
import LorlaTro.tools.Variables;
import com.mominis.support.MemorySupport;

/**
 * Builds each level's room and sprites. Each levelChangedToN sets room size, background colour and
 * world position, builds the scene, then resumes from pause.
 */
public final class LevelInitData  implements SpriteFactory {
    
    /**
     * Builds the objects of level-data row 2, then sets up every object in two passes. The case
     * numbers are positions in the array createObjects returns, so reordering that level data
     * moves these settings onto other objects.
     */
    private static final void createScene2(int additionalPosX, int additionalPosY) {
        
        BasicSprite[] objectsArr = createObjects(Variables.__arraylevelsShort[2], additionalPosX, additionalPosY);
        // Variables.firstSprite and Variables.groupElementIndex are shared globals that the loops
        // overwrite, so they are saved here and put back after each pass.
        BasicSprite  oldFirstSprite = Variables.firstSprite;
        BasicSprite  oldgroupElement = Variables.groupElementIndex;
        // First pass: only set properties. Indices with no case keep whatever createObjects gave
        // them. Cases past the array length are never reached, and an empty array skips the loop.
        for(int i = 0,mylength=objectsArr.length;  i < mylength;i++) {
            
            // Both globals point at the current object while its case runs.
            Variables.groupElementIndex = objectsArr[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 9 :
                    Variables.groupElementIndex.NumProp[0] = 2880;
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[9]);
                    
                    break;
                
        
                case 11 :
                    Variables.groupElementIndex.NumProp[11] = 0;
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[73]);
                    
                    break;
                
        
                case 12 :
                    Variables.groupElementIndex.NumProp[4] = 11520;
                    Variables.groupElementIndex.NumProp[11] = 0;
                    Variables.groupElementIndex.NumProp[0] = 8640;
                    
                    break;
                
        
                case 13 :
                    Variables.groupElementIndex.NumProp[4] = 5760;
                    Variables.groupElementIndex.NumProp[11] = 0;
                    
                    break;
                
        
                // For cases 14 to 23, object i takes row i + 60 of __arraydataInt2D. For example,
                // case 14 takes row 74 and case 23 takes row 83.
                case 14 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[74]);
                    
                    break;
                
        
                case 15 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[75]);
                    
                    break;
                
        
                case 16 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[76]);
                    
                    break;
                
        
                case 17 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[77]);
                    
                    break;
                
        
                case 18 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[78]);
                    
                    break;
                
        
                case 19 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[79]);
                    
                    break;
                
        
                case 20 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[80]);
                    
                    break;
                
        
                case 21 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[81]);
                    
                    break;
                
        
                case 22 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[82]);
                    
                    break;
                
        
                case 23 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[83]);
                    
                    break;
                
        
                case 24 :
                    // 20160 is 7 × 2880, the value levelChangedTo7 passes to createScene. 11520 is
                    // 4 × 2880, as in levelChangedTo4.
                    Variables.groupElementIndex.NumProp[4] = 20160;
                    Variables.groupElementIndex.NumProp[0] = 11520;
                    
                    break;
                
        
                case 26 :
                    Variables.groupElementIndex.NumProp[4] = 2880;
                    Variables.groupElementIndex.NumProp[11] = 0;
                    
                    break;
                
        
            }
            
        }
        
        // Restores the callers' globals between passes.
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        
        oldFirstSprite = Variables.firstSprite;
        oldgroupElement = Variables.groupElementIndex;
        // Second pass: onNewSprite runs only after the first pass has finished for all objects. By
        // then every object in the scene already has its NumProp and initParams values when any
        // handler runs.
        for(int i = 0,mylength=objectsArr.length;  i < mylength;i++) {
            
            Variables.groupElementIndex = objectsArr[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 1 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 2 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 3 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 4 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 5 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 6 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 7 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 8 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 9 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 10 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 11 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 12 :
                    onNewSprite(Variables.groupElementIndex);
                    break;                
        
                case 13 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 14 :
                    onNewSprite(Variables.groupElementIndex);
                    break;                
        
                case 15 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 16 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 17 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 18 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 19 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 20 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 21 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 22 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 23 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 24 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 25 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 26 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
            }
            
        }
        
        // Restores the callers' globals, so building a scene leaves them as they were.
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        // Releases the array after its last use, once the globals no longer point at it.
        // objectsArr must not be read after this.
        MemorySupport.release(objectsArr);
    }
    
    /**
     * Same two-pass setup as createScene2 for level-data row 1. Rows 42 and 70 to 72 go to objects
     * 1, 2, 3 and 6.
     */
    private static final void createScene1(int additionalPosX, int additionalPosY) {
        
        BasicSprite[] objectsArr = createObjects(Variables.__arraylevelsShort[1], additionalPosX, additionalPosY);
        BasicSprite  oldFirstSprite = Variables.firstSprite;
        BasicSprite  oldgroupElement = Variables.groupElementIndex;
        for(int i = 0,mylength=objectsArr.length;  i < mylength;i++) {
            
            Variables.groupElementIndex = objectsArr[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 1 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[42]);
                    
                    break;
                
        
                case 2 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[70]);
                    
                    break;
                
        
                case 3 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[71]);
                    
                    break;
                
        
                case 6 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[72]);
                    
                    break;
                
        
            }
            
        }
        
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        
        oldFirstSprite = Variables.firstSprite;
        oldgroupElement = Variables.groupElementIndex;
        for(int i = 0,mylength=objectsArr.length;  i < mylength;i++) {
            
            Variables.groupElementIndex = objectsArr[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 1 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 2 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 3 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 4 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 5 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 6 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
            }
            
        }
        
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        MemorySupport.release(objectsArr);
    }
    
    /**
     * Same two-pass setup for level-data row 0. Only object 2 gets parameters, and only object 2
     * is hidden.
     */
    private static final void createScene0(int additionalPosX, int additionalPosY) {
        
        BasicSprite[] objectsArr = createObjects(Variables.__arraylevelsShort[0], additionalPosX, additionalPosY);
        BasicSprite  oldFirstSprite = Variables.firstSprite;
        BasicSprite  oldgroupElement = Variables.groupElementIndex;
        for(int i = 0,mylength=objectsArr.length;  i < mylength;i++) {
            
            Variables.groupElementIndex = objectsArr[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 2 :
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[69]);
                    
                    break;
                
        
            }
            
        }
        
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        
        oldFirstSprite = Variables.firstSprite;
        oldgroupElement = Variables.groupElementIndex;
        for(int i = 0,mylength=objectsArr.length;  i < mylength;i++) {
            
            Variables.groupElementIndex = objectsArr[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                case 1 :
                    onNewSprite(Variables.groupElementIndex);
                    
                    break;
                
        
                // Variables.firstSprite was set to object 2 at the top of this iteration. The hide
                // comes after onNewSprite, so the object is hidden only after its handler has run.
                case 2 :
                    onNewSprite(Variables.groupElementIndex);
                    Actions.setVisibility(Variables.firstSprite, false);
                    
                    break;

            }
            
        }
        
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        MemorySupport.release(objectsArr);
    }
    
    /**
     * The value passed to createScene is always 2880 × N for levelChangedToN. Here 7 × 2880 =
     * 20160.
     */
    public static final void levelChangedTo7() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;
       
        // The background is replaced before the room size is set.
        Manager.setBackground(ConstantTiledBackground.CreateInstance(7));
        Actions.setRoomSizeAction(1000, 600);
        Actions.setBackgroundColor(0xFFFFFFFF);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(20160, 0, 0);
        // Resumes only after the scene has been built.
        BasicCanvas.Canvas.returnFromPause();
    }
    
    /**
     * Unlike levels 7, 5, 3 and 2, this method makes no setBackground call, so the background is
     * not replaced.
     */
    public static final void levelChangedTo6() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;
        
        Actions.setRoomSizeAction(973, 657);
        Actions.setBackgroundColor(0xFF808080);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(17280, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    public static final void levelChangedTo5() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;
       
        Manager.setBackground(ConstantTiledBackground.CreateInstance(5));
        Actions.setRoomSizeAction(800, 480);
        Actions.setBackgroundColor(0xFFFFFFFF);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(14400, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    public static final void levelChangedTo4() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;
        
        Actions.setRoomSizeAction(800, 480);
        Actions.setBackgroundColor(0xFFFFFFFF);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(11520, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    public static final void levelChangedTo3() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;
       
        Manager.setBackground(ConstantTiledBackground.CreateInstance(3));
        Actions.setRoomSizeAction(800, 1000);
        Actions.setBackgroundColor(0xFFFFFFFF);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(8640, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    public static final void levelChangedTo2() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;
       
        Manager.setBackground(ConstantTiledBackground.CreateInstance(2));
        Actions.setRoomSizeAction(800, 480);
        Actions.setBackgroundColor(0xFFFFFFFF);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(5760, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    /**
     * This is the only level whose world position does not start at 0, 0. Like levels 6, 4 and 0,
     * it does not replace the background.
     */
    public static final void levelChangedTo1() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;

        Actions.setRoomSizeAction(802, 487);
        Actions.setBackgroundColor(0xFF000000);
        // The world starts at x = -2880 and y = -14400, both set before the scene is created.
        Actions.setWorldPositionX(Manager, - 2880);
        Actions.setWorldPositionY(Manager, - 14400);
        createScene(2880, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    /**
     * Level 0 passes 0 to createScene, since 0 × 2880 = 0.
     */
    public static final void levelChangedTo0() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;

        Actions.setRoomSizeAction(800, 490);
        Actions.setBackgroundColor(0xFF000000);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(0, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
 
}
