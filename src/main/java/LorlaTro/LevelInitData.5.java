package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Variables;
import com.mominis.support.MemorySupport;

/**
 * Class containing methods for initializing instances of various objects
 * in order to reconstruct game levels. Each level is actually represented by
 * a sequence of object descriptions in a specific coordinate system.
 * Methods to create and instantiate live objects from their given parameters
 * are also supplied
 */
public final class LevelInitData implements SpriteFactory {
    /**
     * Must be set before createObjects reads any record, or the factory calls throw
     * NullPointerException.
     */
    public static SpriteFactory Instance = null;

    /**
     * descArray[0] is the record count and records start at index 1. Each record's leading tag
     * sets its length: 0 takes 3 shorts, 2 takes 7 and 3 takes 8. The count must match the number
     * of records, or the result array is either overrun or left with null slots.
     */
    public static BasicSprite[] createObjects( short[] descArray , int offsetX , int offsetY ) {
        // Arrays shorter than 3 shorts return an empty array before Instance is touched, so no
        // factory is needed for empty levels.
        if ( descArray.length < 3 ) {
            return new BasicSprite[0];
        }
        short numItems = descArray[0];
        BasicSprite[] spriteIds = new BasicSprite[numItems];

        int offset=1 , itemIndex=0;

        // Coordinates in the description are scaled by 2880 into precise units
        while ( offset < descArray.length ) {
            switch ( descArray[offset] ) {
                case 0:
                    spriteIds[ itemIndex++ ] = 
                        Instance.createController(
                            descArray[offset+1] ,
                            descArray[offset+2] == 1 );
                    offset += 3;
                    break;

                case 2:
                    spriteIds[ itemIndex++ ] = 
                        Instance.createCanvasOnlySprite(
                            descArray[offset+1] ,
                            descArray[offset+2] * 2880 + offsetX ,
                            descArray[offset+3] * 2880 + offsetY ,
                            descArray[offset+4] * 2880 ,
                            descArray[offset+5] == 1 ,
                            descArray[offset+6] == 1 );
                    offset += 7;
                    break;

                case 3:
                    spriteIds[ itemIndex++ ] = 
                        Instance.createAnimatableSprite(
                            descArray[offset+1] ,
                            descArray[offset+2] * 2880 + offsetX ,
                            descArray[offset+3] * 2880 + offsetY ,
                            descArray[offset+4] * 2880 ,
                            descArray[offset+5] == 1 ,
                            descArray[offset+6] ,
                            descArray[offset+7] == 1 );
                    offset += 8;
                    break;

                default:
                    // Any unknown tag aborts the whole level. Records cannot be skipped, because
                    // their length is only known from the tag.
                    throw new RuntimeException("Error: Invalid sprite collection definition");
            }// switch
        }//while

        return spriteIds;
    }

    public static final void createScene ( long sceneNumber , int offsetX , int offsetY ) {
        // Scene numbers arrive in precise form. Values outside 0 to 7 match no case and create
        // nothing.
        switch ( Defines.unPrecise(sceneNumber) ) {
            case 0: createScene0( offsetX , offsetY ); break;
            case 1: createScene1( offsetX , offsetY ); break;
            case 2: createScene2( offsetX , offsetY ); break;
            case 3: createScene3( offsetX , offsetY ); break;
            case 4: createScene4( offsetX , offsetY ); break;
            case 5: createScene5( offsetX , offsetY ); break;
            case 6: createScene6( offsetX , offsetY ); break;
            case 7: createScene7( offsetX , offsetY ); break;
        }
    }

    private static final void createScene7 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[7] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            // The per-index cases below count positions in the level description, in record order.
            // Reordering records in __arraylevelsShort shifts which sprite each case touches.
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            
        }
        
        // The caller's firstSprite and groupElementIndex are put back between passes, so code run
        // by this scene never leaks the last created sprite as the current one.
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        
        
        // ... second pass: announce the new sprites ...
        
        sprSave = Variables.firstSprite;
        // This re-save reads the values just restored, so it holds the caller's pointers again.
        spriteSave = Variables.groupElementIndex;
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // Only the first created object is announced here. Any other objects in this
            // description stay unannounced.
            if ( i == 0 ) {
                onNewSprite( Variables.groupElementIndex );
                
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        // The array is released only after both passes, because both loops index into it.
        MemorySupport.release(aSprites);
    }

    private static final void createScene6 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[6] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // Canvas parameters are applied in the first pass, so the sprite already has them when
            // onNewSprite runs for it in the second pass.
            switch (i) {
                    case 1:
                        Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[65]);
                        break;
            }
            
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        
        
        // ... second pass: announce the new sprites ...
        
        sprSave = Variables.firstSprite;
        spriteSave = Variables.groupElementIndex;
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            switch (i) {
                    case 0:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 1:
                        onNewSprite( Variables.groupElementIndex );
                        // This runs after onNewSprite for the same sprite, since firstSprite and
                        // groupElementIndex are the same object here. Swapping the two calls
                        // changes what the handler sees.
                        CustomEventHandler._init__59( Variables.firstSprite );
                        break;
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        MemorySupport.release(aSprites);
    }

    private static final void createScene5 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[5] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // This scene gives no object extra setup; every object is only announced in the second
            // pass.
            switch (i) {
            }
            
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        
        
        // ... second pass: announce the new sprites ...
        
        sprSave = Variables.firstSprite;
        spriteSave = Variables.groupElementIndex;
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // Indexes 0 to 11 are announced. Objects beyond 11 get no onNewSprite call.
            switch (i) {
                    case 0:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 1:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 2:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 3:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 4:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 5:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 6:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 7:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 8:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 9:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 10:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 11:
                        onNewSprite( Variables.groupElementIndex );
                        break;
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        MemorySupport.release(aSprites);
    }

    private static final void createScene4 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[4] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // Indexes 3, 4 and 8 are expected to be canvas sprites carrying a myCanvasManager. Any
            // other kind at these positions would fail here.
            switch (i) {
                    case 3:
                        Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[85]);
                        break;
                    case 4:
                        Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[86]);
                        break;
                    case 8:
                        Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[87]);
                        break;
            }
            
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        
        
        // ... second pass: announce the new sprites ...
        
        sprSave = Variables.firstSprite;
        spriteSave = Variables.groupElementIndex;
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // Every index from 0 to 8 is announced. A description with more objects leaves the
            // extra ones unannounced.
            switch (i) {
                    case 0:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 1:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 2:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 3:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 4:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 5:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 6:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 7:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 8:
                        onNewSprite( Variables.groupElementIndex );
                        break;
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        MemorySupport.release(aSprites);
    }

    private static final void createScene3 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[3] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            switch (i) {
                    case 4:
                        Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[84]);
                        break;
            }
            
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        
        
        // ... second pass: announce the new sprites ...
        
        sprSave = Variables.firstSprite;
        spriteSave = Variables.groupElementIndex;
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            switch (i) {
                    case 0:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 1:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 2:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 3:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 4:
                        onNewSprite( Variables.groupElementIndex );
                        break;
                    case 5:
                        onNewSprite( Variables.groupElementIndex );
                        	// The scale is set after the sprite has been announced, so it replaces
                        	// whatever scale was in place when onNewSprite ran.
                        	Actions.setScale(Variables.firstSprite , 201600 , 201600 );
                        break;
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        MemorySupport.release(aSprites);
    }

}
