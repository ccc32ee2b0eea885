/*
 * Builds and initialises the sprites of each room. A levelChangedToN method sets the room's size,
 * colour and world position, then calls createScene. createScene has createObjects turn a packed
 * short array into sprites through the three factory methods, then runs two passes over them:
 * per-item settings first, then onNewSprite. onNewSprite runs the creation actions of each flagged
 * group of a sprite, often building child sprites and calling itself on them. All of this passes
 * the current sprite through the shared Variables.firstSprite, fatherSprite and groupElementIndex
 * fields, which are saved and restored around nested work. The constructor must run first, since
 * it sets the static myManager and Instance used throughout.
 */
package LorlaTro;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.ConstantTiledBackground;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.support.MemorySupport;
import platforms.base.ResourceManager;

/**
 * One object plays two roles: its instance methods implement SpriteFactory and append through the
 * static myManager, while the static methods reach those factories through Instance. The
 * constructor sets both statics, so the most recently constructed object is the one every path
 * uses. disposeOfSpriteVariables and initializeSpriteVariables pair a sprite's groups with pooled
 * SpriteCollection objects held in its InstProp slots.
 */
public final class LevelInitData implements SpriteFactory {

    // Clears, disposes and returns to the pool the collection-valued instance properties of a sprite of the given group.
    public static final void disposeOfSpriteVariables(short group, BasicSprite sprite) {
        SpriteCollection instProp;
        // Each case names the InstProp slots where one group keeps collections, and releases each
        // slot in the same four steps. Groups with no case, such as 2 or 3, keep none and fall
        // through to default. Every slot listed for the group must hold a collection when this
        // runs, because disposeOfInstanceProperty calls clear on it without a null check. Slot
        // numbers are per group and repeat across groups; for example, slot 7 is listed for groups
        // 1, 62, 86 and 160.
        switch (group) {
            case 1:
                // The slot is emptied before the collection is cleared and recycled. The sprite
                // then holds no reference to an object that now belongs to SpriteCollection.Pool,
                // the same pool initializeSpriteVariables draws from with Pool.get. instProp must
                // not be used after the recycle call.
                instProp = sprite.InstProp[7];
                sprite.InstProp[7] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            // Group 4 keeps three collections, in slots 6, 8 and 12. Its creation case in
            // onNewSprite does not fill these slots; instead it places the sprite itself into slot
            // 23 of group-62 sprites.
            case 4:
                instProp = sprite.InstProp[6];
                sprite.InstProp[6] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[8];
                sprite.InstProp[8] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[12];
                sprite.InstProp[12] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 10:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 11:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 14:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[3];
                sprite.InstProp[3] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 19:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 30:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 47:
                instProp = sprite.InstProp[6];
                sprite.InstProp[6] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 58:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 59:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 60:
                instProp = sprite.InstProp[4];
                sprite.InstProp[4] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 61:
                // Group 61 keeps five collections, in the even slots 24 to 32; the odd slots
                // between them are not released here.
                instProp = sprite.InstProp[24];
                sprite.InstProp[24] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[26];
                sprite.InstProp[26] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[28];
                sprite.InstProp[28] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[30];
                sprite.InstProp[30] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[32];
                sprite.InstProp[32] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 62:
                // Slot 23 of a group-62 sprite is the collection that onNewSprite fills with each
                // newly created group-4 sprite. Clearing it here only empties the collection; it
                // does not dispose of those group-4 sprites.
                instProp = sprite.InstProp[5];
                sprite.InstProp[5] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[7];
                sprite.InstProp[7] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[9];
                sprite.InstProp[9] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[11];
                sprite.InstProp[11] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[23];
                sprite.InstProp[23] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 67:
                instProp = sprite.InstProp[19];
                sprite.InstProp[19] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 69:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 72:
                instProp = sprite.InstProp[10];
                sprite.InstProp[10] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 76:
                instProp = sprite.InstProp[3];
                sprite.InstProp[3] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 82:
                instProp = sprite.InstProp[8];
                sprite.InstProp[8] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 84:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 86:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[4];
                sprite.InstProp[4] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[7];
                sprite.InstProp[7] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 87:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 88:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 94:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 96:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 98:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 102:
                instProp = sprite.InstProp[3];
                sprite.InstProp[3] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[5];
                sprite.InstProp[5] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 104:
                instProp = sprite.InstProp[5];
                sprite.InstProp[5] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 107:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 112:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 119:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 120:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 122:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 123:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 125:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 131:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 140:
                instProp = sprite.InstProp[4];
                sprite.InstProp[4] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 142:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 143:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 149:
                instProp = sprite.InstProp[6];
                sprite.InstProp[6] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 150:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[3];
                sprite.InstProp[3] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 151:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 153:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 154:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 160:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[5];
                sprite.InstProp[5] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[7];
                sprite.InstProp[7] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[9];
                sprite.InstProp[9] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[11];
                sprite.InstProp[11] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 161:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 164:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 165:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 168:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 178:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 180:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 187:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 188:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 208:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 210:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 219:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 224:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 227:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 230:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 231:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 232:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 235:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 236:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 237:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 239:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 240:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 241:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 242:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 245:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 248:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 251:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[4];
                sprite.InstProp[4] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 263:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[4];
                sprite.InstProp[4] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 264:
                instProp = sprite.InstProp[1];
                sprite.InstProp[1] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 265:
                instProp = sprite.InstProp[3];
                sprite.InstProp[3] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[5];
                sprite.InstProp[5] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 272:
                instProp = sprite.InstProp[2];
                sprite.InstProp[2] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                instProp = sprite.InstProp[4];
                sprite.InstProp[4] = null;
                disposeOfInstanceProperty(instProp);
                SpriteCollection.Pool.recycle(instProp);
                break;
            // Any group without a case, including any value outside the listed ones, leaves the
            // sprite's InstProp array unchanged.
            default:
                break;
        }
    }



        /**
         * Runs the creation actions for a newly built sprite. It makes spr the current sprite in
         * Variables.firstSprite, then walks spr.myGroups from the last entry to the first. For
         * each group whose flags carry CONST_FLAG_HAS_CREATE, it runs that group's case below.
         * Several cases build child sprites and call onNewSprite on them, so the method is
         * re-entrant and relies on the save and restore of the shared Variables fields around each
         * call. spr must not be null, since its myGroups is read at once.
         */
        public static final void onNewSprite(final BasicSprite spr) {
                final BasicCanvas myCanvas = BasicCanvas.Canvas;
                final GameManager myManager = myCanvas.Manager;
                // These three shared fields are put back after the loop, so a caller that set them
                // before calling, such as createScene's second pass, finds them unchanged.
                // fatherSprite is not saved here; every case that sets it restores it itself.
                // There is no finally block, so if a case throws, the fields keep whatever values
                // they held at that point.
                final BasicSprite firstSpriteBackupValue = Variables.firstSprite;
                final BasicSprite tempElementGroup = Variables.groupElementIndex;
                final BasicSpriteListBase tempElementGroupVector = Variables.groupElements;
                // Every case works on Variables.firstSprite rather than on spr. A case that
                // switches firstSprite to a child must switch it back before its break, or the
                // groups still to run for spr would act on the child instead.
                Variables.firstSprite = spr;
                // Groups run from the last entry of myGroups to the first. For myGroups {3, 45},
                // group 45's actions run before group 3's flag is even tested.
                for (int i = spr.myGroups.length - 1; i >= 0; --i) {
                        final short group = spr.myGroups[i];
                        // only groups flagged with the creation-event bit run their init actions
                        if ((GameManager.groupsFlags[group] & GameManager.CONST_FLAG_HAS_CREATE) != 0) {
                                // Each case handles one group. A group that has the creation flag
                                // but no case here falls to default and does nothing.
                                switch (group) {
                                    // Group 1 builds a canvas-only child of type 5 at the screen
                                    // position with z at Integer.MAX_VALUE. It runs the child's
                                    // creation actions with this sprite as father, then records
                                    // the child in the father's InstProp[7] collection, the slot
                                    // disposeOfSpriteVariables releases for group 1.
                                    case 1:
                                    {
                                    	BasicSprite createdSprite = Instance.createCanvasOnlySprite(5, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        // The nested call restores firstSprite to the value it
                                        // found on entry, which is createdSprite, so the lines
                                        // after it still address the child.
                                        onNewSprite(createdSprite);
                                        // addSprite is called directly on slot 7, so that slot
                                        // must already hold a collection.
                                        // initializeSpriteVariables puts one there if
                                        // Variables.instPropIndices lists slot 7 for group 1.
                                        SpriteCollection spriteCollection = Variables.fatherSprite.InstProp[7];
                                        spriteCollection.addSprite(Variables.firstSprite);
                                        // The two persistent values at indexes 5 and 6 are stored
                                        // under "h" and "s" in customEventArgs and also passed as
                                        // plain arguments, with the child as the handler's sprite.
                                        CustomEventHandler.customEventArgs.put("h", Variables.global_intPersistent[5]);
                                        CustomEventHandler.customEventArgs.put("s", Variables.global_intPersistent[6]);
                                        CustomEventHandler._calc_time_elapsed_since__5(Variables.firstSprite,Variables.global_intPersistent[5],Variables.global_intPersistent[6]);
                                        // From here on, the remaining steps act on the group-1
                                        // sprite again, not on the child.
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                    	
                                        CustomEventHandler._init__1(Variables.firstSprite);
                                        // NumProp[1] takes the canvas's total elapsed time at this
                                        // moment, after the child and its handler have already
                                        // run.
                                        Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
                                        // Timed task 49, with 50 as its delay argument, is queued
                                        // only when NumProp[4] already equals 2880 when the
                                        // creation actions run; any other value queues nothing.
                                        if (Variables.firstSprite.NumProp[4] == (2880L)) {
                                                Actions.addTimedTask(49, Variables.firstSprite, (50), false);
                                        }
                                        break;
                                    }
                                    case 4:
                                    {
                                    	// Group 4 moves to z 288000, sets global_intVolatile[37]
                                    	// to 2880, and places itself at x equal to minus its own
                                    	// width and y equal to global_intVolatile[0] minus its own
                                    	// height. For a sprite 57600 wide and 100800 high, with
                                    	// global_intVolatile[0] at 1382400, the position is
                                    	// (-57600, 1281600).
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (288000), false);
                                        Variables.global_intVolatile[37] = (2880);
                                        Actions.setPosition(Variables.firstSprite, (int)((0L) - Indicators.getSpriteWidth(Variables.firstSprite)), (int)((long) Variables.global_intVolatile[0] - Indicators.getSpriteHeight(Variables.firstSprite)));
                                        // Hitboxes are built after the sprite has its final
                                        // position and before it is registered with group 62
                                        // below.
                                        CustomEventHandler._CreateHitboxes__4(Variables.firstSprite);
                                        // Each group-62 sprite that isVisibleToLogic accepts
                                        // receives this sprite in its InstProp[23] collection, one
                                        // of the slots disposeOfSpriteVariables releases for group
                                        // 62. That slot must hold a collection on every such
                                        // sprite. groupElementIndex is left on the last sprite
                                        // visited until the end of onNewSprite restores it.
                                        BasicSpriteLinkIterator iterator_1=GameManager.groupsArray[62].linkIterator();
                            			while (iterator_1.hasNext()){
                            				BasicSprite sprite_1=iterator_1.next();
                            				if (GameManager.isVisibleToLogic(sprite_1)){
                            				Variables.groupElementIndex = sprite_1;
                            				SpriteCollection spriteCollection = Variables.groupElementIndex.InstProp[23];
                            				spriteCollection.addSprite(Variables.firstSprite);
                            				}
                            			}
                                        break;
                                    }
                                    case 5:
                                    {
                                    	// Group 5 is hidden as soon as it is created; groups 192,
                                    	// 221 and 251 do the same and nothing more.
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 6:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        // Exactly one timed task is queued, with delay argument 1.
                                        // Task 26 is queued when global_intVolatile[2] is
                                        // non-zero, [12] differs from 2880 and [73] differs from
                                        // [19]; otherwise task 25 is queued. Group 47's setup
                                        // branch writes [2] = 0 and [12] = 2880, so a group-6
                                        // sprite created after it takes task 25.
                                        if ((Variables.global_intVolatile[2] != 0L) && ((Variables.global_intVolatile[12] != (2880L)) && (Variables.global_intVolatile[73] != Variables.global_intVolatile[19]))) {
                                                Actions.addTimedTask(26, Variables.firstSprite, (1), false);
                                        } else {
                                                Actions.addTimedTask(25, Variables.firstSprite, (1), false);
                                        }
                                        break;
                                    }
                                    case 9:
                                    {
                                    	// Groups 9 and 170 both move to z -2880000 at creation and
                                    	// do nothing else.
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-2880000), false);
                                        break;
                                    }
                                    case 10:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        // _init__10 runs on the hidden sprite before
                                        // global_intCloud[83] is set, so the handler still sees
                                        // the value the cloud variable held before this creation.
                                        CustomEventHandler._init__10(Variables.firstSprite);
                                        Variables.global_intCloud[83] = (2880);
                                        break;
                                    }
                                    case 11:
                                    {
                                        // Group 11 only applies the cross-promotion skin; group
                                        // 227 does the same before centring itself.
                                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                                        break;
                                    }
                                    case 12:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        // Timed task 44, with delay argument 1500, is queued only
                                        // when Indicators.isIOS() returns 2880. On any other
                                        // return, the group-12 sprite is just hidden.
                                        if (Indicators.isIOS() == (2880L)) {
                                                Actions.addTimedTask(44, Variables.firstSprite, (1500), false);
                                        }
                                        break;
                                    }
                                    case 13:
                                    {
                                    	// Group 13 moves to z -28800 and x -14400, leaving y as
                                    	// created.
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-28800), false);
                                    	Actions.setPositionX(Variables.firstSprite, (-14400));
                                        break;
                                    }
                                    case 14:
                                    {
                                        // Only the drawing is destroyed, right at creation. The
                                        // group-14 collections in slots 1 and 3 are not released
                                        // here.
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        break;
                                    }
                                    case 15:
                                    {
                                        // The x formula is half the canvas width minus half the
                                        // absolute AABB width, plus 23040. It is computed in long,
                                        // so the products cannot overflow int before the
                                        // divisions. With a canvas width of 2304000 and an AABB
                                        // width of 460800: 1152000 - 230400 + 23040 = 944640.
                                        // Group 268 uses the same formula.
                                        Actions.setPositionX(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / (5760L)) + (23040L)));
                                        // Only when Indicators.isAmazon() returns 2880 is this
                                        // sprite hidden and an animatable sprite of type 268
                                        // built, using that type's default animation from
                                        // ResourceManager and placed on this sprite's position.
                                        if (Indicators.isAmazon() == (2880L)) {
                                        	Actions.setVisibility(Variables.firstSprite, false);
                                        	BasicSprite createdSprite = Instance.createAnimatableSprite(268, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[268],true);
                                            final BasicSprite savedFirstSprite = Variables.firstSprite;
                                            final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                            // Unlike most cases, this one also points
                                            // groupElementIndex at the child during its setup, and
                                            // saves and restores it along with the other two
                                            // fields.
                                            final BasicSprite savedGroupElement = Variables.groupElementIndex;
                                            Variables.fatherSprite = Variables.firstSprite;
                                            Variables.firstSprite = createdSprite;
                                            Variables.groupElementIndex = createdSprite;
                                            onNewSprite(createdSprite);
                                            // The child's own creation actions may already have
                                            // set its x. This call then moves the child to the
                                            // father's x and y, so the father's position is what
                                            // stays.
                                            Actions.setPosition(Variables.firstSprite,Indicators.getSpritePositionX(Variables.fatherSprite),Indicators.getSpritePositionY(Variables.fatherSprite));
                                            Variables.firstSprite = savedFirstSprite;
                                            Variables.fatherSprite = savedFatherSprite;
                                            Variables.groupElementIndex= savedGroupElement;
                                        }
                                        break;
                                    }
                                    case 16:
                                    {
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        // _start__16 runs after the sprite is hidden, as with
                                        // group 10's init and group 217's _Init__217.
                                        CustomEventHandler._start__16(Variables.firstSprite);
                                        break;
                                    }
                                    case 17:
                                    {
                                        // Group 17 sets AbstractCanvas.myLives to 0; groups 45, 47
                                        // and 109 do the same. Controller 17, built by group 64's
                                        // case, has group 17 as its only group.
                                        AbstractCanvas.myLives = (0);
                                        break;
                                    }
                                    case 18:
                                    {
                                        // global_intPersistent[3] marks that the ads lottery has
                                        // run. The lottery runs only while the value is 0 and then
                                        // sets it to 2880, so later group-18 sprites skip it
                                        // unless something resets the value.
                                        if ((Variables.global_intPersistent[3] == (0L))) {
                                                CustomEventHandler._ads_lottery__18(Variables.firstSprite);
                                                Variables.global_intPersistent[3] = (2880);
                                        }
                                        break;
                                    }
                                    case 19:
                                    {
                                        // global_intCloud[45] is cleared only when
                                        // global_intVolatile[79] equals 2880. Group 47 reads
                                        // global_intCloud[45] when choosing between its intro and
                                        // its setup branch.
                                        if ((Variables.global_intVolatile[79] == (2880L))) {
                                                Variables.global_intCloud[45] = (0);
                                        }
                                        break;
                                    }
                                    case 20:
                                    {
                                        // A canvas-only sprite of type 196 is built and its
                                        // creation actions run without changing firstSprite. The
                                        // nested call saves and restores firstSprite, so it still
                                        // names the group-20 sprite afterwards.
                                        BasicSprite createdSprite = Instance.createCanvasOnlySprite(196, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                        onNewSprite(createdSprite);
                                        // When global_intCloud[82] equals global_intVolatile[19],
                                        // a type-109 sprite is built and set up, and [82] is then
                                        // set to global_intVolatile[20]. Unless the two volatile
                                        // values are equal, the next group-20 sprite skips this
                                        // branch.
                                        if (Variables.global_intCloud[82] == Variables.global_intVolatile[19]) {
                                                createdSprite = Instance.createCanvasOnlySprite( 109,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                                onNewSprite(createdSprite);
                                                Variables.global_intCloud[82] = Variables.global_intVolatile[20];
                                        }
                                        break;
                                    }
                                    case 21:
                                    {
                                        CustomEventHandler._new_init__21(Variables.firstSprite);
                                        break;
                                    }
                                    case 24:
                                    {
                                        // Group 24 only queues timed task 36, with 700 as its
                                        // delay argument.
                                        Actions.addTimedTask(36, Variables.firstSprite, (700), false);
                                        break;
                                    }
                                    case 25:
                                    {
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        // Sounds 0 to 3 are preloaded with argument 0 before the
                                        // branch is chosen, whichever branch then runs.
                                        Actions.preloadSoundAction(0, (0));
                                        Actions.preloadSoundAction(1, (0));
                                        Actions.preloadSoundAction(2, (0));
                                        Actions.preloadSoundAction(3, (0));
                                        // The branch depends on this sprite's NumProp[0], which
                                        // must be set before onNewSprite runs. createScene2 writes
                                        // 2880 there for its item 9 in its first pass.
                                        if ((Variables.firstSprite.NumProp[0] == (2880L))) {
                                                // Volumes come from the cloud values divided by 2880
                                                // in long and then cast to int. For
                                                // global_intCloud[1] of 144000, the music volume is
                                                // 50; any remainder below 2880 is dropped.
                                                Configuration.setMusicVolume((int)((long) Variables.global_intCloud[1] / (2880)));
                                                Configuration.setSoundsVolume((int)((long) Variables.global_intCloud[0] / (2880)));
                                                Actions.addTimedTask(16, Variables.firstSprite, (300), false);
                                        } else {
                                                // Otherwise, sound 4 is played with arguments 25, 1
                                                // and true, and no volumes are set.
                                                Actions.playSoundAction(4, (25), (1), true);
                                        }
                                        break;
                                    }
                                    case 28:
                                    {
                                        // Only when global_intVolatile[57] equals 2880 is
                                        // NumProp[4] compared, in turn, with NumProp[7], [5], [8]
                                        // and [6]. The first match wins, so if [5] and [8] hold
                                        // the same value, only the move by (57600, 201600)
                                        // happens. Group 109's case is where
                                        // global_intVolatile[57] is set.
                                        if ((Variables.global_intVolatile[57] == (2880L))) {
                                            if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[7])) {
                                                    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                            } else if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[5])) {
                                                    Actions.move(Variables.firstSprite, (57600), (201600));
                                            } else if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[8])) {
                                                    Actions.move(Variables.firstSprite, (57600), (345600));
                                            } else if ((Variables.firstSprite.NumProp[4] == Variables.firstSprite.NumProp[6])) {
                                                    Actions.move(Variables.firstSprite, (-460800), (0));
                                            }
                                        }
                                        // Timed task 13, with delay argument 10, is queued in
                                        // every case, even right after the drawing has been
                                        // destroyed above.
                                        Actions.addTimedTask(13, Variables.firstSprite, (10), false);
                                        break;
                                    }
                                    case 30:
                                    {
                                    	// The sprite starts with a scale of 0 on both axes.
                                    	Actions.setScale(Variables.firstSprite, (0), (0));
                                        break;
                                    }
                                    case 32:
                                    {
                                        // Groups 32 to 36 share this test: the drawing is
                                        // destroyed at creation when global_intVolatile[77] equals
                                        // global_intVolatile[20]. Group 196 tests the same pair
                                        // but only hides its sprite.
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 33:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 34:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 35:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 36:
                                    {
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 37:
                                    {
                                        // The text is written into canvas item 0 before the
                                        // destroy test, so it is set even when the drawing is then
                                        // destroyed. Groups 37 to 40 differ only in label and
                                        // value: global_intPersistent[4] here, then cloud values
                                        // 101, 102 and 103. Group 41 keeps the test without a
                                        // text.
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Segment ").appendPrecised(Variables.global_intPersistent[4]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 38:
                                    {
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Banners ").appendPrecised(Variables.global_intCloud[101]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 39:
                                    {
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Interstitial ").appendPrecised(Variables.global_intCloud[102]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 40:
                                    {
                                        Variables.firstSprite.myCanvasManager.setText(0, MemorySupport.Strings.get().append("Incentivized ").appendPrecised(Variables.global_intCloud[103]), true);
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 41:
                                    {
                                        if ((Variables.global_intVolatile[89] == Variables.global_intVolatile[20])) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 42:
                                    {
                                        // The drawing is destroyed at creation only when
                                        // global_intCloud[105] equals 2880.
                                        if ((Variables.global_intCloud[105] == (2880L))) {
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        }
                                        break;
                                    }
                                    case 45:
                                    {
                                        // Group 45 clears myLives, then decides
                                        // global_intCloud[38] only while it is negative. A random
                                        // value from genRandomPrecision plus getRandomSlotRounded
                                        // at or below global_intCloud[39] gives
                                        // global_intVolatile[19]; otherwise it gives [20]. A zero
                                        // [39] always gives [20]. If the value assigned is itself
                                        // negative, the next group-45 sprite draws again.
                                        AbstractCanvas.myLives = (0);
                                        if ((Variables.global_intCloud[38] < 0L)) {
                                                if ((Variables.global_intCloud[39] != 0L && Indicators.genRandomPrecision((0), 288000L) + Indicators.getRandomSlotRounded(0) <= Variables.global_intCloud[39])) {
                                                        Variables.global_intCloud[38] = Variables.global_intVolatile[19];
                                                } else {
                                                        Variables.global_intCloud[38] = Variables.global_intVolatile[20];
                                                }
                                        }
                                        
                                        // Two animatable type-144 sprites are built and set up the
                                        // same way, at (2044800, 515520) and (86400, 515520).
                                        // NumProp[2] and [4] are 2880 for the first and -2880 for
                                        // the second. Neither goes through onNewSprite; only
                                        // _init__138 runs on each, with the group-45 sprite as
                                        // father.
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 144,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[144], true);
                                        BasicSprite savedFirstSprite = Variables.firstSprite;
                                        BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        Actions.setPosition(Variables.firstSprite, (2044800), (515520));
                                        Variables.firstSprite.NumProp[2] = (2880);
                                        Variables.firstSprite.NumProp[4] = (2880);
                                        CustomEventHandler._init__138(Variables.firstSprite);
                                        // Both fields are put back before the second child is
                                        // built, so its father is again the group-45 sprite rather
                                        // than the first child.
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        
                                        createdSprite = Instance.createAnimatableSprite( 144,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[144], true);
                                        savedFirstSprite = Variables.firstSprite;
                                        savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        Actions.setPosition(Variables.firstSprite, (86400), (515520));
                                        Variables.firstSprite.NumProp[2] = (-2880);
                                        Variables.firstSprite.NumProp[4] = (-2880);
                                        CustomEventHandler._init__138(Variables.firstSprite);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        
                                        // worldID 2880 is both stored in customEventArgs and
                                        // passed directly. Afterwards, global_intVolatile[69] is
                                        // set to global_intVolatile[20], as group 64's case also
                                        // does.
                                        CustomEventHandler.customEventArgs.put("worldID", (2880L));
                                        CustomEventHandler._buildLevelSelection__45(Variables.firstSprite,(2880L));
                                        Variables.global_intVolatile[69] = Variables.global_intVolatile[20];
                                        break;
                                    }
                                    case 47:
                                    {
                                        AbstractCanvas.myLives = (0);
                                        // Group 47 chooses among three paths. This first test
                                        // holds in two situations. One is when
                                        // global_intPersistent[0] differs from 2880 and it is not
                                        // true that both cloud[36] = volatile[20] and cloud[37] =
                                        // volatile[19]. The other is when it is not true that both
                                        // volatile[70] = volatile[20] and volatile[72] =
                                        // volatile[19]. On that path, one of two sprite sets is
                                        // built and this sprite's drawing is destroyed. Otherwise,
                                        // volatile[72] becomes volatile[20] and the intro or the
                                        // setup runs.
                                        if (((Variables.global_intPersistent[0] != (2880L)) && !((Variables.global_intCloud[36] == Variables.global_intVolatile[20]) && (Variables.global_intCloud[37] == Variables.global_intVolatile[19]))) || !((Variables.global_intVolatile[70] == Variables.global_intVolatile[20]) && (Variables.global_intVolatile[72] == Variables.global_intVolatile[19]))) {
                                                // Sprite 187 is chosen when all of these hold:
                                                // cloud[34] equals volatile[20]; any of
                                                // volatile[65], [67] or [66] equals volatile[19];
                                                // cloud[38] equals volatile[19]; and a level
                                                // threshold is met. For the threshold,
                                                // global_intPersistent[0] must reach 11520, 14400,
                                                // 17280 or 23040 plus cloud[35]. The lower
                                                // thresholds are open only while cloud[7], [8] and
                                                // [9] differ from 2880, 5760 and 8640 as listed.
                                                // With cloud[35] = 0, cloud[7] = 2880 and cloud[8]
                                                // and [9] at 0, a value of 14400 passes.
                                                if (((Variables.global_intCloud[34] == Variables.global_intVolatile[20]) && ((Variables.global_intVolatile[65] == Variables.global_intVolatile[19]) || (Variables.global_intVolatile[67] == Variables.global_intVolatile[19]) || (Variables.global_intVolatile[66] == Variables.global_intVolatile[19])) && (((Variables.global_intCloud[7] != (2880L)) && (Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (11520L) + Variables.global_intCloud[35])) || ((Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (14400L) + Variables.global_intCloud[35])) || ((Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (17280L) + Variables.global_intCloud[35])) || (Variables.global_intPersistent[0] >= (23040L) + Variables.global_intCloud[35])) && (Variables.global_intCloud[38] == Variables.global_intVolatile[19]))) {
                                                        final BasicSprite newSprite = Instance.createCanvasOnlySprite(187, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                                        onNewSprite(newSprite);
                                                } else {
                                                	// Otherwise, a canvas-only type-25 sprite and
                                                	// controller 64 are built, each with its creation
                                                	// actions. Controller 64's only group is 64, whose
                                                	// case builds the level's controllers and sprites.
                                                	BasicSprite newSprite = Instance.createCanvasOnlySprite(25, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                                        onNewSprite(newSprite);
                                                        BasicSprite createdSprite = Instance.createController(64, true);
                                                        onNewSprite(createdSprite);
                                                }
                                                // On this path, the group-47 sprite's own drawing is
                                                // destroyed after the new sprites have run their
                                                // creation actions.
                                                Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        } else {
                                            Variables.global_intVolatile[72] = Variables.global_intVolatile[20];
                                            // The intro runs when neither cloud[37] nor cloud[45]
                                            // equals volatile[20], or when volatile[34] differs
                                            // from volatile[20]. The setup branch below sets
                                            // volatile[34] to 2880, which changes this test for
                                            // the next group-47 sprite unless volatile[20] is
                                            // 2880.
                                            if ((!(Variables.global_intCloud[37] == Variables.global_intVolatile[20]) && !(Variables.global_intCloud[45] == Variables.global_intVolatile[20])) || !(Variables.global_intVolatile[34] == Variables.global_intVolatile[20])) {
                                                // Java's && binds tighter than ||, so this is four
                                                // alternatives: the same level thresholds as the
                                                // test above, but without cloud[35]. When one holds,
                                                // cloud[35] grows by 5760, which raises every
                                                // threshold in the earlier test. In that test's
                                                // worked case, 14400 would then fall short of 20160.
                                                if ((Variables.global_intCloud[7] != (2880L)) && (Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (11520L)) || (Variables.global_intCloud[8] != (5760L)) && (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (14400L)) || (Variables.global_intCloud[9] != (8640L)) && (Variables.global_intPersistent[0] >= (17280L)) || (Variables.global_intPersistent[0] >= (23040L))) {
                                                        Variables.global_intCloud[35] = Variables.global_intCloud[35] + (5760);
                                                }
                                                CustomEventHandler._show_NINJA_CHICKEN_intro__47(Variables.firstSprite);
                                        } else {
                                                // The setup branch first builds a type-25 sprite
                                                // with its creation actions, then writes
                                                // volatile[32], [1], [2] and [12], then builds
                                                // controller 60. Only controller 60's actions and
                                                // later ones see the new values.
                                                final BasicSprite newSprite = Instance.createCanvasOnlySprite(25, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,true);
                                                onNewSprite(newSprite);
                                                // global_intVolatile[32] at 2880 makes group 64's
                                                // case destroy group-47 drawings instead of building
                                                // another controller 60. [12] at 2880 stops group 56
                                                // from calling _move__56.
                                                Variables.global_intVolatile[32] = (2880);
                                                Variables.global_intVolatile[1] = (576000);
                                                Variables.global_intVolatile[2] = (0);
                                                Variables.global_intVolatile[12] = (2880);
                                                final BasicSprite createdSprite = Instance.createController(60, true);
                                                onNewSprite(createdSprite);
                                                CustomEventHandler._init__47(Variables.firstSprite);
                                                // Every logic-visible sprite of groups 51, 50 and
                                                // 52, in that order, is hidden; groupElementIndex
                                                // ends on the last one visited.
                                                BasicSpriteLinkIterator iterator=GameManager.groupsArray[51].linkIterator();
                    							while (iterator.hasNext()){
                    								BasicSprite sprite=iterator.next();
                    								if (GameManager.isVisibleToLogic(sprite)){
                    								Variables.groupElementIndex = sprite;
                    								Actions.setVisibility(Variables.groupElementIndex, false);
                    								}
                    							}
                    							BasicSpriteLinkIterator iterator_1=GameManager.groupsArray[50].linkIterator();
                    							while (iterator_1.hasNext()){
                    								BasicSprite sprite_1=iterator_1.next();
                    								if (GameManager.isVisibleToLogic(sprite_1)){
                    								Variables.groupElementIndex = sprite_1;
                    								Actions.setVisibility(Variables.groupElementIndex, false);
                    								}
                    							}
                    							BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[52].linkIterator();
                    							while (iterator_2.hasNext()){
                    								BasicSprite sprite_2=iterator_2.next();
                    								if (GameManager.isVisibleToLogic(sprite_2)){
                    								Variables.groupElementIndex = sprite_2;
                    								Actions.setVisibility(Variables.groupElementIndex, false);
                    								}
                    							}
                                                // volatile[34] is set only after the hiding loops,
                                                // as the last step of this branch.
                                                Variables.global_intVolatile[34] = (2880);
                                        }}
                                        break;
                                    }
                                    case 48:
                                    {
                                    	// setColor is called on canvas item 0 with 6 and
                                    	// __arraydataInt[21]. Groups 48 and 49 do this always;
                                    	// groups 77 to 81 and others do it only when
                                    	// global_intVolatile[10] is 0.
                                    	Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        break;
                                    }
                                    case 49:
                                    {
                                    	Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        // Group 49 also clears global_intVolatile[52].
                                        Variables.global_intVolatile[52] = (0);
                                        break;
                                    }
                                    case 50:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        // Groups 50 and 51 start hidden, at z values below group
                                        // 52's 28857600. Group 47's setup branch hides all three
                                        // groups again.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28797120), false);
                                        break;
                                    }
                                    case 51:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28794240), false);
                                        break;
                                    }
                                    case 52:
                                    {
                                        // Group 52 only sets its z and, unlike groups 50 and 51,
                                        // stays visible at creation.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28857600), false);
                                        break;
                                    }
                                    case 53:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        // Group 53 clears global_intVolatile[87] and [88] each
                                        // time one is created.
                                        Variables.global_intVolatile[87] = (0);
                                        Variables.global_intVolatile[88] = (0);
                                        break;
                                    }
                                    case 54:
                                    {
                                        // global_intVolatile[14] is set to 2880 before controller
                                        // 61 runs its creation actions. Group 61's case therefore
                                        // takes its branch that zeroes global_intVolatile[1] and
                                        // the controller's NumProp[3].
                                        Variables.global_intVolatile[14] = (2880);
                                        BasicSprite createdSprite = Instance.createController(61, true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        onNewSprite(createdSprite);
                                        // NumProp[22] is written only after controller 61's
                                        // creation actions have returned, so they saw its earlier
                                        // value.
                                        Variables.firstSprite.NumProp[22] = (2880);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        // The type-132 canvas sprite is built without onNewSprite,
                                        // so it runs no creation actions; _Act__54 then runs on
                                        // the group-54 sprite.
                                        Instance.createCanvasOnlySprite( 132, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
                                        CustomEventHandler._Act__54(Variables.firstSprite);
                                        break;
                                    }
                                    case 55:
                                    {
                                        // Groups 55 and 57 set the same NumProp[10] of 1152 and a
                                        // z value. On a random draw equal to 0, they also set an x
                                        // scale of -288000, with y kept at LogicalBox.ScaleY times
                                        // 100. The order of the z and NumProp[10] writes differs
                                        // between the two groups.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-23040), false);
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                            Actions.setScale(Variables.firstSprite, (-288000), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        }
                                        Variables.firstSprite.NumProp[10] = (1152);
                                        // Animation sequence 53 is set when
                                        // global_intPersistent[0] is at least 43200; below that,
                                        // the sprite keeps the animation it was created with.
                                        if ((Variables.global_intPersistent[0] >= (43200L))) {
                                                Actions.setAnimationSequence(myManager, Variables.firstSprite, (53));
                                        }
                                        break;
                                    }
                                    case 56:
                                    {
                                        // _move__56 runs with "on" 2880 only while
                                        // global_intVolatile[12] is 0. Group 47's setup branch
                                        // sets [12] to 2880, so group-56 sprites created after it
                                        // skip this call.
                                        if ((Variables.global_intVolatile[12] == (0L))) {
                                                CustomEventHandler.customEventArgs.put("on", (2880L));
                                                CustomEventHandler._move__56(Variables.firstSprite,(2880L));
                                        }
                                        break;
                                    }
                                    case 57:
                                    {
                                        Variables.firstSprite.NumProp[10] = (1152);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-20160), false);
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                            Actions.setScale(Variables.firstSprite, (-288000), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        }
                                        if ((Variables.global_intPersistent[0] >= (43200L))) {
                                                Actions.setAnimationSequence(myManager, Variables.firstSprite, (53));
                                        }
                                        break;
                                    }
                                    case 58:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28800), false);
                                        break;
                                    }
                                    case 59:
                                    {
                                    	// The sprite is centred horizontally at y 43200, with x
                                    	// equal to half the canvas width minus half the sprite
                                    	// width. With a canvas width of 2304000 and a sprite width
                                    	// of 576000, x is 864000.
                                    	Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * Indicators.getSpriteWidth(Variables.firstSprite) / (5760L))), (43200));
                                        // Every logic-visible group-64 sprite gets
                                        // _in_game_input__64 with "on" 0 before this sprite moves
                                        // to z 43200000. Group 104 repeats the same loop.
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[64].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								CustomEventHandler.customEventArgs.put("on", (0L));
                                            CustomEventHandler._in_game_input__64(Variables.groupElementIndex,(0L));
            								}
            							}
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (43200000), false);
                                        break;
                                    }
                                    case 60:
                                    {
                                        CustomEventHandler._Init__60(Variables.firstSprite);
                                        break;
                                    }
                                    case 61:
                                    {
                                        // Group 61 builds an animatable type-86 child only to
                                        // measure it. After the child's creation actions, three
                                        // values are copied into the father: the child's
                                        // NumProp[9] into NumProp[0], its width less 11520 into
                                        // NumProp[1], and its height less its NumProp[9] and 8640
                                        // into NumProp[2]. The child's drawing is then destroyed.
                                        // With the 178560 and 192960 given for type 86 and
                                        // NumProp[9] at 0, the values are 0, 167040 and 184320.
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 86,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[86], true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        onNewSprite(createdSprite);
                                        Variables.fatherSprite.NumProp[0] = Variables.firstSprite.NumProp[9];
                                        Variables.fatherSprite.NumProp[1] = (int)(Indicators.getSpriteWidth(Variables.firstSprite) - (11520L));
                                        Variables.fatherSprite.NumProp[2] = (int)((long) Indicators.getSpriteHeight(Variables.firstSprite) - Variables.firstSprite.NumProp[9] - (8640L));
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        // When global_intVolatile[14] equals 2880, as group 54's
                                        // case sets it before building controller 61,
                                        // global_intVolatile[1] and this sprite's NumProp[3] are
                                        // cleared.
                                        if ((Variables.global_intVolatile[14] == (2880L))) {
                                                Variables.global_intVolatile[1] = (0);
                                                Variables.firstSprite.NumProp[3] = (0);
                                        }
                                        
                                        // Controller 70 is built without onNewSprite, so it runs
                                        // no creation actions here. Then global_intVolatile 40,
                                        // 42, 44, 48 and 50 are set to 2880, and 39, 41, 43, 47
                                        // and 49 are set to 0.
                                        Instance.createController(70, true);
                                        Variables.global_intVolatile[40] = (2880);
                                        Variables.global_intVolatile[39] = (0);
                                        Variables.global_intVolatile[42] = (2880);
                                        Variables.global_intVolatile[41] = (0);
                                        Variables.global_intVolatile[44] = (2880);
                                        Variables.global_intVolatile[43] = (0);
                                        Variables.global_intVolatile[48] = (2880);
                                        Variables.global_intVolatile[47] = (0);
                                        Variables.global_intVolatile[50] = (2880);
                                        Variables.global_intVolatile[49] = (0);
                                        break;
                                    }
                                    case 64:
                                    {
                                        // Group 64 builds the rest of a level in a fixed order, so
                                        // each step that runs creation actions can rely on the
                                        // steps before it. _init_globals__64 runs first, so every
                                        // sprite built below sees its values.
                                        CustomEventHandler._init_globals__64(Variables.firstSprite);
                                        // While global_intVolatile[32] is 0, a controller 60 is
                                        // built and set up. Group 47's setup branch sets [32] to
                                        // 2880 and builds controller 60 itself; in that case, the
                                        // group-47 drawings are destroyed here instead.
                                        if ((Variables.global_intVolatile[32] == (0L))) {
                                        	BasicSprite createdSprite = Instance.createController(60, true);
                                                onNewSprite(createdSprite);
                                        } else {
                                        	BasicSpriteLinkIterator iterator=GameManager.groupsArray[47].linkIterator();
                							while (iterator.hasNext()){
                								BasicSprite sprite=iterator.next();
                								if (GameManager.isVisibleToLogic(sprite)){
                								Variables.groupElementIndex = sprite;
                								Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                								}
                							}
                                        }
                                        
                                        // Controller 115's only group is 115, whose case clears
                                        // global_intVolatile[13].
                                        BasicSprite createdSprite = Instance.createController(115, true);
                                        onNewSprite(createdSprite);
                                        
                                        // Controller 62 is built without onNewSprite. If append
                                        // has made it a member of groupsArray[62] by the time of
                                        // the loop below, it receives _init__62 there.
                                        Instance.createController(62, true);
                                        // Each of these two calls builds and sets up its sprite in
                                        // one expression. onNewSprite restores firstSprite, so the
                                        // group-64 sprite stays current.
                                        onNewSprite(Instance.createCanvasOnlySprite(196, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true));
                                        onNewSprite(Instance.createController( 61,true));
                                        // Controller 65 does not go through onNewSprite; only
                                        // _init__65 runs on it, with the group-64 sprite as
                                        // father.
                                        createdSprite = Instance.createController( 65,true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        CustomEventHandler._init__65(Variables.firstSprite);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        // _init__62 runs on each logic-visible group-62 sprite.
                                        // Group-4 sprites created after this point put themselves
                                        // into slot 23 of these same sprites.
                                        BasicSpriteLinkIterator iterator_1=GameManager.groupsArray[62].linkIterator();
            							while (iterator_1.hasNext()){
            								BasicSprite sprite_1=iterator_1.next();
            								if (GameManager.isVisibleToLogic(sprite_1)){
            								Variables.groupElementIndex = sprite_1;
            								CustomEventHandler._init__62(Variables.groupElementIndex);
            								}
            							}
            							// The type-120 canvas sprite is built with its creation
            							// actions before _init_lvl__64 runs.
            							onNewSprite(Instance.createCanvasOnlySprite(120, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true));
                                        
                                        CustomEventHandler._init_lvl__64(Variables.firstSprite);
                                        // Controller 17 gets its creation actions, where group 17
                                        // sets myLives to 0. Controller 69 is built only when any
                                        // of global_intCloud[15] to [18] is 0, and without
                                        // creation actions.
                                        onNewSprite(Instance.createController(17, true));
                                        if ((Variables.global_intCloud[17] == (0L)) || (Variables.global_intCloud[16] == (0L)) || (Variables.global_intCloud[18] == (0L)) || (Variables.global_intCloud[15] == (0L))) {
                                            Instance.createController( 69, true);
                                        }
                                        // The last three writes set global_intVolatile[69], [72]
                                        // and [78] to [20], after all of the level's sprites
                                        // exist.
                                        Variables.global_intVolatile[69] = Variables.global_intVolatile[20];
                                        Variables.global_intVolatile[72] = Variables.global_intVolatile[20];
                                        Variables.global_intVolatile[78] = Variables.global_intVolatile[20];
                                        break;
                                    }
                                    case 67:
                                    {
                                    	// Groups 67, 120, 168 and 219 all move to z 46080000.
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        break;
                                    }
                                    case 68:
                                    {
                                        // Group 68 applies the same random flip as groups 55 and
                                        // 57, and in the same step moves the sprite along x by its
                                        // own width. A draw other than 0 leaves scale and position
                                        // as created.
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                        	Actions.setScale(Variables.firstSprite, (-288000), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        	Actions.move(Variables.firstSprite, Indicators.getSpriteWidth(Variables.firstSprite), (0));
                                        }
                                        break;
                                    }
                                    case 72:
                                    {
                                        // Each scale argument works out to the NumProp value
                                        // itself: 2880 times (288000 times N over 2880), over
                                        // 288000. With NumProp[3] = 259200, the inner part is
                                        // 25920000 and the result is 259200. The products are
                                        // computed in long, since 288000 times 259200 is beyond
                                        // int.
                                        Actions.setScale(Variables.firstSprite, (int)(((2880L) * ((288000L) * Variables.firstSprite.NumProp[3] / (2880L)) / (288000L))), (int)(((2880L) * ((288000L) * Variables.firstSprite.NumProp[4] / (2880L)) / (288000L))));
                                        // setTint is first called with 0, false and 0, then with
                                        // 734400, true and 4320000. Both calls keep the sprite's
                                        // current TintRed, TintGreen and TintBlue.
                                        Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 0, false, (0L));
                                        Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, 734400, true, (4320000L));
                                        break;
                                    }
                                    case 77:
                                    {
                                        // Groups 77 to 81, 83, 94, 112, 151, 153, 154, 165 and 244
                                        // set this colour only while global_intVolatile[10] is 0;
                                        // groups 48 and 49 set it always.
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 78:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 79:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 80:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 81:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 82:
                                    {
                                    	// A page view is reported under a path made of
                                    	// /custom/Level, global_intPersistent[0] in precise form,
                                    	// and /Failed. A script action then runs, and the sprite's
                                    	// x is stored in global_intVolatile[86] before its z
                                    	// changes.
                                    	Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Level").appendPrecised(Variables.global_intPersistent[0]).append("/Failed"));
                                        Actions.executeScriptAction( "ExecuteScriptAction_Level_End_PSAUX7");
                                        Variables.global_intVolatile[86] = Indicators.getSpritePositionX(Variables.firstSprite);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (288000), false);
                                        // The reaction depends on which global_intVolatile value
                                        // [4] matches, tested in this order. [6], [55] or [58]
                                        // give a jump with sound and animation 45. [7] gives sound
                                        // and task 14. [5], [45] or [46] give sound and task 14.
                                        // [35], [53] or [56] give animation 46, sound and task 14.
                                        // [36] gives animation 47 and sound. Any other value does
                                        // nothing more.
                                        if (!(Variables.global_intVolatile[4] == Variables.global_intVolatile[6]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[55]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[58])) {
                                            if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[7])) {
                                                CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                Actions.addTimedTask(14, Variables.firstSprite, (500), false);
                                            } else if (!(Variables.global_intVolatile[4] == Variables.global_intVolatile[5]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[45]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[46])) {
                                                if (!(Variables.global_intVolatile[4] == Variables.global_intVolatile[35]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[53]) && !(Variables.global_intVolatile[4] == Variables.global_intVolatile[56])) {
                                                    if ((Variables.global_intVolatile[4] == Variables.global_intVolatile[36])) {
                                                        Actions.setAnimationSequence( myManager, Variables.firstSprite, (47));
                                                        CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                    }
                                                } else {
                                                    Actions.setAnimationSequence( myManager, Variables.firstSprite, (46));
                                                    CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                    Actions.addTimedTask(14, Variables.firstSprite, (500), false);
                                                }
                                            } else {
                                                CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                                Actions.addTimedTask(14, Variables.firstSprite, (500), false);
                                            }
                                        } else {
                                            CustomEventHandler._play_impact_sound__82(Variables.firstSprite);
                                            Actions.setVelocityY( Variables.firstSprite, (-1440000));
                                            Actions.setAccelerationY( Variables.firstSprite, (1728000));
                                            Actions.setAnimationSequence( myManager, Variables.firstSprite, (45));
                                        }
                                        break;
                                    }
                                    case 83:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 84:
                                    {
                                    	// Both colours of canvas item 0 come from the same
                                    	// __arraydataInt[21] entry; group 143 does the same
                                    	// without changing z.
                                    	Variables.firstSprite.myCanvasManager.setColors( 0, Variables.__arraydataInt[21], Variables.__arraydataInt[21]);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (14400000), false);
                                        break;
                                    }
                                    case 85:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (5), true);
                                        break;
                                    }
                                    case 86:
                                    {
                                    	// Groups 86 to 92 each set one z value between 115200 and
                                    	// 207360; only the value differs.
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (115200), false);
                                        break;
                                    }
                                    case 87:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (138240), false);
                                        break;
                                    }
                                    case 88:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (149760), false);
                                        break;
                                    }
                                    case 89:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (141120), false);
                                        break;
                                    }
                                    case 90:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (152640), false);
                                        break;
                                    }
                                    case 91:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (155520), false);
                                        break;
                                    }
                                    case 92:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (207360), false);
                                        break;
                                    }
                                    case 93:
                                    {
                                        // Groups 93, 222 and 223 share z -2880.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-2880), false);
                                        break;
                                    }
                                    case 94:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 95:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-5760), false);
                                        break;
                                    }
                                    case 96:
                                    {
                                        // Group 96 also sets NumProp[11] to 2880, the one extra
                                        // write among these z-only groups.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-11520), false);
                                        Variables.firstSprite.NumProp[11] = (2880);
                                        break;
                                    }
                                    case 98:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-17280), false);
                                        break;
                                    }
                                    case 102:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28828800), false);
                                        break;
                                    }
                                    case 104:
                                    {
                                        Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * Indicators.getSpriteWidth(Variables.firstSprite) / (5760L))), (int)(((2880L) * Indicators.getCanvasHeight(BasicCanvas.Canvas) / (5760L)) - ((2880L) * Indicators.getSpriteHeight(Variables.firstSprite) / (5760L))));
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[64].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								CustomEventHandler.customEventArgs.put("on", (0L));
                                            CustomEventHandler._in_game_input__64(Variables.groupElementIndex,(0L));
            								}
            							}
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (43200000), false);
                                        break;
                                    }
                                    case 106:
                                    {
                                        // The sprite is hidden only when both
                                        // global_intVolatile[10] and [14] are 0; group 54's case
                                        // sets [14] to 2880.
                                        if ((Variables.global_intVolatile[10] == (0L)) && (Variables.global_intVolatile[14] == (0L))) {
                                            Actions.setVisibility(Variables.firstSprite, false);
                                        }
                                        break;
                                    }
                                    case 109:
                                    {
                                        // Group 109 clears myLives, hides its sprite, runs the
                                        // update handler and sets global_intVolatile[69] to [19].
                                        // It then calls _update_activation_on_game_launch__196 on
                                        // every logic-visible group-196 sprite.
                                        AbstractCanvas.myLives = (0);
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        CustomEventHandler._deal_with_user_that_updated_the_game__109(Variables.firstSprite);
                                        Variables.global_intVolatile[69] = Variables.global_intVolatile[19];
                                        
                                        BasicSpriteLinkIterator iterator=GameManager.groupsArray[196].linkIterator();
            							while (iterator.hasNext()){
            								BasicSprite sprite=iterator.next();
            								if (GameManager.isVisibleToLogic(sprite)){
            								Variables.groupElementIndex = sprite;
            								CustomEventHandler._update_activation_on_game_launch__196(Variables.groupElementIndex);
            								}
            							}
                                        
                                        // global_intVolatile[57] becomes 0 only when both
                                        // Defines.isPlayscapeCompatible and isPlayscapeInstalled
                                        // equal 2880; otherwise it becomes 2880. Group 28's case
                                        // reads it.
                                        if (Defines.isPlayscapeCompatible == (2880L) && Defines.isPlayscapeInstalled == (2880L)) {
                                            Variables.global_intVolatile[57] = (0);
                                        } else {
                                            Variables.global_intVolatile[57] = (2880);
                                        }
                                        // global_intCloud[29] is chosen once, while it is 0: 2880
                                        // when the draw equals 0, otherwise -2880. Neither result
                                        // is 0, so later group-109 sprites keep it.
                                        if ((Variables.global_intCloud[29] == (0L))) {
                                            if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (0L))) {
                                                    Variables.global_intCloud[29] = (2880);
                                            } else {
                                                    Variables.global_intCloud[29] = (-2880);
                                            }
                                        }
                                        break;
                                    }
                                    case 112:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                            Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 115:
                                    {
                                        // Controller 115, built by group 64's case, clears
                                        // global_intVolatile[13] through this case.
                                        Variables.global_intVolatile[13] = (0);
                                        break;
                                    }
                                    case 116:
                                    {
                                        // Groups 116, 117 and 118 take z 0, 2880 and 5760.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (0), false);
                                        break;
                                    }
                                    case 117:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (2880), false);
                                        break;
                                    }
                                    case 118:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (5760), false);
                                        break;
                                    }
                                    case 120:
                                    {
                                        // Group 120 moves to z 46080000 and position (86400, 0),
                                        // writes global_intPersistent[0] through Defines.unPrecise
                                        // into canvas item 1, and builds a type-249 child.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        Actions.setPosition(Variables.firstSprite, (86400), (0));
                                        Variables.firstSprite.myCanvasManager.setText( 1, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intPersistent[0])), true);
                                        final BasicSprite createdSprite = Instance.createCanvasOnlySprite(249, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE,false, true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        onNewSprite(createdSprite);
                                        // After its creation actions, the child is placed on the
                                        // father's position and added to the father's InstProp[1]
                                        // collection, which must already exist. Its z is set 2880
                                        // below the father's, so with the father at 46080000 the
                                        // child's z is 46077120.
                                        Actions.setPosition(Variables.firstSprite,Indicators.getSpritePositionX(Variables.fatherSprite),Indicators.getSpritePositionY(Variables.fatherSprite));
                                        SpriteCollection spriteCollection = Variables.fatherSprite.InstProp[1];
                                        spriteCollection.addSprite(Variables.firstSprite);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (int)(Indicators.getSpritePositionZ(Variables.fatherSprite) - (2880L)), false);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        break;
                                    }
                                    case 128:
                                    {
                                        // NumProp[12] takes the value of NumProp[30].
                                        // variableChangedEvent with id 10 fires only when the
                                        // value actually changes, so replacing 2880 with 2880
                                        // fires nothing. Groups 177 and 215 do the same, from
                                        // NumProp[31] and from 0.
                                        final BasicSprite currentVariableId = Variables.firstSprite;
                                        final int oldValue = Variables.firstSprite.NumProp[12];
                                        final int newValue = Variables.firstSprite.NumProp[30];
                                        Variables.firstSprite.NumProp[12] = newValue;
                                        if (oldValue != newValue) {
                                                BasicCanvas.Canvas.variableChangedEvent( 10, currentVariableId);
                                        }
                                        break;
                                    }
                                    case 139:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (290880), false);
                                        break;
                                    }
                                    case 140:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (28797120), false);
                                        break;
                                    }
                                    case 143:
                                    {
                                        Variables.firstSprite.myCanvasManager.setColors( 0, Variables.__arraydataInt[21], Variables.__arraydataInt[21]);
                                        break;
                                    }
                                    case 145:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (210240), false);
                                        break;
                                    }
                                    case 147:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (204480), false);
                                        break;
                                    }
                                    case 149:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (216000), false);
                                        break;
                                    }
                                    case 150:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (213120), false);
                                        break;
                                    }
                                    case 151:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 152:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (161280), false);
                                        break;
                                    }
                                    case 153:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        Actions.addTimedTask(20, Variables.firstSprite, (10), false);
                                        break;
                                    }
                                    case 154:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 157:
                                    {
                                    	// Groups 157, 158, 161 and 172 run animation sequence 7
                                    	// once and set a z. Groups 162, 163, 174, 175, 246 and 247
                                    	// only run the sequence.
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (218880), false);
                                        break;
                                    }
                                    case 158:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (221760), false);
                                        break;
                                    }
                                    case 159:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (224640), false);
                                        break;
                                    }
                                    case 161:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (227520), false);
                                        break;
                                    }
                                    case 162:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 163:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 165:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 168:
                                    {
                                        // Group 168 reports a rating page view and moves to z
                                        // 46080000. It builds an animatable type-127 child only to
                                        // store the child's width in its own NumProp[0]. The child
                                        // runs no creation actions, and its drawing is destroyed
                                        // right away.
                                        Actions.reportAnalyticsPageView(MemorySupport.Strings.get().append("/custom/").append("Rating/Displaying"));
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 127,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[127], true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        // The width is read while firstSprite is the child and
                                        // fatherSprite is the group-168 sprite. If getSpriteWidth
                                        // returns the 138240 given for type 127, that is the
                                        // stored value.
                                        Variables.fatherSprite.NumProp[0] = (Indicators.getSpriteWidth(Variables.firstSprite));
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        break;
                                    }
                                    case 170:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-2880000), false);
                                        break;
                                    }
                                    case 171:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (31680), false);
                                        break;
                                    }
                                    case 172:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (37440), false);
                                        break;
                                    }
                                    case 174:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 175:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 176:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (34560), false);
                                        break;
                                    }
                                    case 177:
                                    {
                                    	final BasicSprite currentVariableId = Variables.firstSprite;
                                            final int oldValue = Variables.firstSprite.NumProp[12];
                                            final int newValue = Variables.firstSprite.NumProp[31];
                                            Variables.firstSprite.NumProp[12] = newValue;
                                            if (oldValue != newValue) {
                                                    BasicCanvas.Canvas.variableChangedEvent( 10, currentVariableId);
                                            }
                                            break;
                                    }
                                    case 178:
                                    {
                                        BasicSprite createdSprite = Instance.createAnimatableSprite( 127,Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false,ResourceManager.mySpriteToDefaultAnimationMapping[127], true);
                                        final BasicSprite savedFirstSprite = Variables.firstSprite;
                                        final BasicSprite savedFatherSprite = Variables.fatherSprite;
                                        Variables.fatherSprite = Variables.firstSprite;
                                        Variables.firstSprite = createdSprite;
                                        Variables.fatherSprite.NumProp[0] = (Indicators.getSpriteWidth(Variables.firstSprite));
                                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
                                        Variables.firstSprite = savedFirstSprite;
                                        Variables.fatherSprite = savedFatherSprite;
                                        // Group 178 does the same measurement, then fills canvas
                                        // items 5 and 6. It uses ResourceManager.Strings 135 and
                                        // 136 when global_intCloud[103] equals 2880, and 137 and
                                        // 138 otherwise.
                                        if ((Variables.global_intCloud[103] == (2880L))) {
                                                Variables.firstSprite.myCanvasManager.setText( 5, MemorySupport.Strings.get().append(ResourceManager.Strings[135]), false);
                                                Variables.firstSprite.myCanvasManager.setText( 6, MemorySupport.Strings.get().append(ResourceManager.Strings[136]), false);
                                        } else {
                                                Variables.firstSprite.myCanvasManager.setText( 5, MemorySupport.Strings.get().append(ResourceManager.Strings[137]), false);
                                                Variables.firstSprite.myCanvasManager.setText( 6, MemorySupport.Strings.get().append(ResourceManager.Strings[138]), false);
                                        }
                                        break;
                                    }
                                    case 187:
                                    {
                                        // Group 187 sets z to 576000000 and global_intVolatile[68]
                                        // to [19], plays sound 11 with arguments 187, 1 and true,
                                        // preloads sound 12, and runs _init__187. It then destroys
                                        // the drawing of every logic-visible group-52 sprite.
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (576000000), false);
                                        Variables.global_intVolatile[68] = Variables.global_intVolatile[19];
                                        Actions.playSoundAction( 11, (187), (1), true);
                                        Actions.preloadSoundAction(12, (0));
                                        CustomEventHandler._init__187(Variables.firstSprite);
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[52].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
            								}
            							}
                                        break;
                                    }
                                    case 192:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 196:
                                    {
                                        // The sprite is hidden under the same test that groups 32
                                        // to 36 use to destroy theirs, and
                                        // _update_visual_display__196 runs either way.
                                        if ((Variables.global_intVolatile[77] == Variables.global_intVolatile[20])) {
                                            Actions.setVisibility(Variables.firstSprite, false);
                                        }
                                        CustomEventHandler._update_visual_display__196(Variables.firstSprite);
                                        break;
                                    }
                                    case 209:
                                    {
                                    	// The tint is set with 432000, false and 0, keeping the
                                    	// current colour values.
                                    	Actions.setTint(Variables.firstSprite, Variables.firstSprite.TintRed, Variables.firstSprite.TintGreen, Variables.firstSprite.TintBlue, (432000), false, (0L));
                                        break;
                                    }
                                    case 211:
                                    {
                                        // Group 211 copies NumProp[8] into NumProp[5]; group 213
                                        // copies NumProp[6], and group 227 copies NumProp[7].
                                        Variables.firstSprite.NumProp[5] = Variables.firstSprite.NumProp[8];
                                        break;
                                    }
                                    case 213:
                                    {
                                        Variables.firstSprite.NumProp[5] = Variables.firstSprite.NumProp[6];
                                        break;
                                    }
                                    case 214:
                                    {
                                        // Group 214 hides itself and copies global_intCloud[94],
                                        // [93] and [92], in that reverse order, into its
                                        // NumProp[0], [1] and [2].
                                        Actions.setVisibility(Variables.firstSprite, false);
                                        Variables.firstSprite.NumProp[0] = Variables.global_intCloud[94];
                                        Variables.firstSprite.NumProp[1] = Variables.global_intCloud[93];
                                        Variables.firstSprite.NumProp[2] = Variables.global_intCloud[92];
                                        // Each logic-visible group-166 sprite has NumProp[11] set
                                        // to 0, with variableChangedEvent id 6 fired only when it
                                        // was not already 0. Group 227 sets the same value to
                                        // global_intVolatile[20] instead.
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[166].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								final BasicSprite currentVariableId = Variables.groupElementIndex;
                                            final int oldValue = Variables.groupElementIndex.NumProp[11];
                                            final int newValue = (0);
                                            Variables.groupElementIndex.NumProp[11] = newValue;
                                            if (oldValue != newValue) {
                                                    BasicCanvas.Canvas.variableChangedEvent( 6, currentVariableId);
                                            }
            								}
            							}
                                        
                                        Variables.firstSprite.NumProp[3] = (2880);
                                        Variables.firstSprite.NumProp[4] = (2880);
                                        Variables.firstSprite.NumProp[5] = (2880);
                                        // NumProp[6] is hour times 3600 plus minute times 60 plus
                                        // second, since 10368000 and 172800 divided by 2880 give
                                        // 3600 and 60. If the getters return 10, 30 and 15, the
                                        // value is 37815. global_intVolatile[85] keeps the first
                                        // such value, written only while it is 0.
                                        Variables.firstSprite.NumProp[6] = (int)((Indicators.getCalendarHour() * (10368000L) / (2880L)) + (Indicators.getCalendarMinute() * (172800L) / (2880L)) + Indicators.getCalendarSecond());
                                        if ((Variables.global_intVolatile[85] == (0L))) {
                                            Variables.global_intVolatile[85] = Variables.firstSprite.NumProp[6];
                                        }
                                        // NumProp[4] is reset from 2880 to 0 when
                                        // getInterstitialLoaded returns 0. _initialize__214 runs
                                        // last and sees all of these values.
                                        if (Indicators.getInterstitialLoaded() == (0)) {
                                            Variables.firstSprite.NumProp[4] = (0);
                                        }
                                        CustomEventHandler._initialize__214(Variables.firstSprite);
                                        break;
                                    }
                                    case 215:
                                    {
                                        final BasicSprite currentVariableId = Variables.firstSprite;
                                        final int oldValue = Variables.firstSprite.NumProp[12];
                                        final int newValue = (0);
                                        Variables.firstSprite.NumProp[12] = newValue;
                                        if (oldValue != newValue) {
                                                BasicCanvas.Canvas.variableChangedEvent( 10, currentVariableId);
                                        }
                                        break;
                                    }
                                    case 217:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        CustomEventHandler._Init__217(Variables.firstSprite);
                                        break;
                                    }
                                    case 219:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (46080000), false);
                                        break;
                                    }
                                    case 221:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 222:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-2880), false);
                                        break;
                                    }
                                    case 223:
                                    {
                                    	Actions.setPositionZ(myManager, Variables.firstSprite, (-2880), false);
                                        break;
                                    }
                                    case 224:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-57600), false);
                                        // Animation sequence 73 is set when the draw equals 2880,
                                        // whereas groups 55, 57 and 68 act on a draw of 0.
                                        if ((Indicators.genRandomPrecision((0), 2880L) + Indicators.getRandomSlotRounded(0) == (2880L))) {
                                                Actions.setAnimationSequence( myManager, Variables.firstSprite, (73));
                                        }
                                        break;
                                    }
                                    case 227:
                                    {
                                        // Group 227 applies the cross-promotion skin before
                                        // measuring, then centres itself on the canvas using the
                                        // absolute AABB size, with 144000 subtracted from y. For a
                                        // 2304000 by 1382400 canvas and an AABB of 2304000 by
                                        // 993600, the position is (0, 50400).
                                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                                        Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / (5760L))), (int)(((2880L) * Indicators.getCanvasHeight(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Height) / (5760L)) - (144000L)));
                                        BasicSpriteLinkIterator iterator_2=GameManager.groupsArray[166].linkIterator();
            							while (iterator_2.hasNext()){
            								BasicSprite sprite_2=iterator_2.next();
            								if (GameManager.isVisibleToLogic(sprite_2)){
            								Variables.groupElementIndex = sprite_2;
            								final BasicSprite currentVariableId = Variables.groupElementIndex;
                                            final int oldValue = Variables.groupElementIndex.NumProp[11];
                                            final int newValue = Variables.global_intVolatile[20];
                                            Variables.groupElementIndex.NumProp[11] = newValue;
                                            if (oldValue != newValue) {
                                                    BasicCanvas.Canvas.variableChangedEvent( 6, currentVariableId);
                                            }
            								}
            							}
            							// NumProp[5] takes NumProp[7] only after the group-166
            							// loop.
            							Variables.firstSprite.NumProp[5] = Variables.firstSprite.NumProp[7];
                                        break;
                                    }
                                    case 233:
                                    {
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (201600), false);
                                        break;
                                    }
                                    case 238:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (25), true);
                                        break;
                                    }
                                    case 244:
                                    {
                                        if ((Variables.global_intVolatile[10] == (0L))) {
                                                Variables.firstSprite.myCanvasManager.setColor( 0, 6, Variables.__arraydataInt[21]);
                                        }
                                        break;
                                    }
                                    case 246:
                                    {
                                        Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 247:
                                    {
                                    	Actions.setAnimationSequenceRunOnce(myManager, Variables.firstSprite, (7), true);
                                        break;
                                    }
                                    case 249:
                                    {
                                    	// Group 249 writes the same text that group 120 writes to
                                    	// its own canvas item 1: global_intPersistent[0] through
                                    	// Defines.unPrecise.
                                    	Variables.firstSprite.myCanvasManager.setText( 1, MemorySupport.Strings.get().append(Defines.unPrecise(Variables.global_intPersistent[0])), true);
                                        break;
                                    }
                                    case 251:
                                    {
                                    	Actions.setVisibility(Variables.firstSprite, false);
                                        break;
                                    }
                                    case 253:
                                    {
                                        // When global_intCloud[84] equals 5760, NumProp[0] becomes
                                        // 2880 with animation 27; any other value gives 0 with
                                        // animation 80.
                                        if ((Variables.global_intCloud[84] == (5760L))) {
                                                Variables.firstSprite.NumProp[0] = (2880);
                                                Actions.setAnimationSequence( myManager, Variables.firstSprite, (27));
                                        } else {
                                                Variables.firstSprite.NumProp[0] = (0);
                                                Actions.setAnimationSequence( myManager, Variables.firstSprite, (80));
                                        }
                                        break;
                                    }
                                    case 264:
                                    {
                                        // Both scale speeds use NumProp[2] (the added 0 changes
                                        // nothing), and timed task 42 gets Defines.unPrecise of
                                        // NumProp[3] as its delay argument.
                                        Actions.setScaleSpeed( Variables.firstSprite, Variables.firstSprite.NumProp[2] + (0),  Variables.firstSprite.NumProp[2] + (0));
                                        Actions.addTimedTask(42, Variables.firstSprite, Defines.unPrecise(Variables.firstSprite.NumProp[3]), false);
                                        break;
                                    }
                                    case 265:
                                    {
                                        // x is half the canvas width plus 115200 plus 31680, and y
                                        // is half the canvas height. For a 2304000 by 1382400
                                        // canvas, that is (1298880, 691200).
                                        Actions.setPosition(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) + (115200L) + (31680L)), (int)(((2880L) * Indicators.getCanvasHeight(BasicCanvas.Canvas) / (5760L))));
                                        break;
                                    }
                                    case 268:
                                    {
                                        // This is the same x formula group 15 uses. If the
                                        // type-268 child that group 15 builds belongs to group
                                        // 268, this runs for it, but the father then overrides the
                                        // position.
                                        Actions.setPositionX(Variables.firstSprite, (int)(((2880L) * Indicators.getCanvasWidth(BasicCanvas.Canvas) / (5760L)) - ((2880L) * SuperMath.abs(Variables.firstSprite.myPhysicalSprite.getAABB().Size.Width) / (5760L)) + (23040L)));
                                        break;
                                    }
                                    case 273:
                                    {
                                    	// The x scale works out to 288000 times (canvas width plus
                                    	// 115200) over the sprite width, with the first division
                                    	// truncated; the y scale keeps LogicalBox.ScaleY times
                                    	// 100. For a canvas 2304000 wide and a sprite 115200 wide:
                                    	// 2880 times 2419200 over 115200 is 60480; times 288000
                                    	// over 2880 is 6048000; the outer steps leave 6048000.
                                    	Actions.setScale(Variables.firstSprite, (int)(((2880L) * ((288000L) * (int)((2880L) * (Indicators.getCanvasWidth(BasicCanvas.Canvas) + (115200L)) / Indicators.getSpriteWidth(Variables.firstSprite) * (288000L) / (2880L)) / (2880L)) / (288000L))), Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleY * (100));
                                        // After the scale, x is set to -43200 and z to -288000.
                                        Actions.setPositionX(Variables.firstSprite, (-43200));
                                        Actions.setPositionZ(myManager, Variables.firstSprite, (-288000), false);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                        }
                }
                // Restores the three fields saved at the start, which also undoes the
                // groupElementIndex values left by the group loops in the cases.
                Variables.firstSprite = firstSpriteBackupValue;
                Variables.groupElementIndex = tempElementGroup;
                Variables.groupElements = tempElementGroupVector;
        }

        /**
         * The constructor sets Instance. onNewSprite and createObjects call the factory through
         * it, so they throw NullPointerException until a LevelInitData has been constructed.
         */
        public static SpriteFactory Instance = null;

        /**
         * Only clears the collection. A null argument throws NullPointerException, and returning
         * the collection to the pool is left to disposeOfSpriteVariables.
         */
        private static final void disposeOfInstanceProperty(final SpriteCollection instProp) {
                instProp.clear();
        }


	/**
	 * Static, so every factory call appends to the manager from the most recent construction.
	 * Before any construction it is null, and any case that builds a sprite throws.
	 */
	private static GameManager myManager;

	/**
	 * Builds a sprite with canvas items but no animation. Each case passes CreateOnlyCanvas the
	 * type's group table from __arraydataShort, two size values, two further values (non-zero only
	 * for types 261, 262, 207 and 257), the position, and a shared canvas data entry from
	 * __arraydataInt. The result is appended through myManager, and the sprite that append returns
	 * is the one used. With addInitActions, the type's parameter table from __arraydataInt2D is
	 * loaded; types 81, 83 and 112 also write NumProp values first.
	 */
	@Override
	public BasicSprite createCanvasOnlySprite(int type, int positionX, int positionY, int positionZ, boolean isStatic, boolean addInitActions) {
		// The new sprite is built in Variables.groupElementIndex, so the caller's value is saved
		// here and restored on every exit.
		BasicSprite backup = Variables.groupElementIndex;
		// Cleared first, so the value after the switch can only be a sprite this call appended,
		// never the caller's.
		Variables.groupElementIndex = null;

		switch (type) {
		case -2:
			break;
		case 6:
			// Every case follows this shape. A type missing from the list cannot be built, and
			// createObjects then stores null for it.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[0], 129600, 141120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[0], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[0]);
			break;
		case 273:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[5], 115200, 460800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[1]);
			break;
		case 259:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[9], 2304000, 1382400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[2], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[2]);
			break;
		case 261:
			// Types 261 and 262 share canvas data __arraydataInt[3] with several other types but
			// have their own group and parameter tables.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[12], 599040, 95040, 0, 34560, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[3]);
			break;
		case 262:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[13], 1327680, 299520, 662400, 149760, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[4]);
			break;
		case 207:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[15], 1414080, 561600, 705600, 279360, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]);
			break;
		case 214:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[67], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[10], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[27]);
			break;
		case 25:
			// Type 25 is the canvas sprite that group 47's case builds on two of its paths.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[37], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[5], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[9]);
			break;
		case 205:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[44], 1255680, 1048320, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[11]);
			break;
		case 203:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[50], 1255680, 1048320, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[7], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[15]);
			break;
		case 178:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[53], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[8], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[18]);
			break;
		case 217:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[54], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[9], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[19]);
			break;
		case 80:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[60], 328320, 172800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[22]);
			break;
		case 81:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[61], 120960, 69120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			// NumProp[21] is copied from global_intVolatile[5] at build time, before initParams,
			// and only when addInitActions is set.
			if (addInitActions) {
				Variables.groupElementIndex.NumProp[21] = Variables.global_intVolatile[5];
				Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[23]);
			}
			break;
		case 151:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[72], 172800, 28800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[29]);
			break;
		case 154:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[71], 250560, 115200, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[28]);
			break;
		case 77:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[73], 161280, 57600, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[30]);
			break;
		case 165:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[77], 28800, 28800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[11], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[31]);
			break;
		case 143:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[80], 285120, 276480, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[11], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[32]);
			break;
		case 248:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[87], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[34]);
			break;
		case 242:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[88], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[35]);
			break;
		case 241:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[89], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[13], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[36]);
			break;
		case 240:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[90], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[13], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[37]);
			break;
		case 239:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[91], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[38]);
			break;
		case 237:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[92], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[14], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[39]);
			break;
		case 236:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[93], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[7], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[40]);
			break;
		case 235:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[94], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[14], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[41]);
			break;
		case 8:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[170], 334080, 46080, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[69]);
			break;
		case 219:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[102], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[49]);
			break;
		case 250:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[108], 360000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[12], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[51]);
			break;
		case 49:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[207], 1094400, 1028160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[86]);
			break;
		case 48:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[206], 1077120, 1013760, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[85]);
			break;
		case 32:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[190], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[74]);
			break;
		case 33:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[191], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[75]);
			break;
		case 34:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[192], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[76]);
			break;
		case 35:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[193], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[77]);
			break;
		case 36:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[194], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[78]);
			break;
		case 37:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[195], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[79]);
			break;
		case 38:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[196], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[80]);
			break;
		case 39:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[197], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[81]);
			break;
		case 40:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[198], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[82]);
			break;
		case 41:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[199], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[83]);
			break;
		case 193:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[132], 2304000, 1382400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[60]);
			break;
		case 12:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[173], 80640, 80640, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[17], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[70]);
			break;
		case 10:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[172], 28800, 31680, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[42]);
			break;
		case 94:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[117], 57600, 1382400, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[53]);
			break;
		case 78:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[115], 100800, 100800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[52]);
			break;
		case 123:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[100], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[7], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[47]);
			break;
		case 119:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[101], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[48]);
			break;
		case 122:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[66], 1028160, 126720, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[7], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[26]);
			break;
		case 125:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[97], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[15], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[44]);
			break;
		case 131:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[98], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[16], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[45]);
			break;
		case 160:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[99], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[7], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[46]);
			break;
		case 168:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[96], 1244160, 1100160, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[43]);
			break;
		case 5:
			// Type 5 is the canvas sprite that group 1's case builds as its child.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[217], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[20], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[88]);
			break;
		case 221:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[125], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[17], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[56]);
			break;
		case 83:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[127], 198720, 97920, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			// Types 83 and 112 fix NumProp[4], [5] and [6] before their parameter table, again
			// only on addInitActions: 80640, 213120 and 5760 for type 83, and 77760, 178560 and
			// 8640 for type 112.
			if (addInitActions) {
				Variables.groupElementIndex.NumProp[4] = 80640;
				Variables.groupElementIndex.NumProp[5] = 213120;
				Variables.groupElementIndex.NumProp[6] = 5760;
				Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[58]);
			}
			break;
		case 84:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[124], 302400, 241920, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[55]);
			break;
		case 153:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[120], 167040, 167040, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[54]);
			break;
		case 79:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[126], 144000, 178560, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[57]);
			break;
		case 112:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[130], 207360, 132480, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) {
				Variables.groupElementIndex.NumProp[4] = 77760;
				Variables.groupElementIndex.NumProp[5] = 178560;
				Variables.groupElementIndex.NumProp[6] = 8640;
				Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[59]);
			}
			break;
		case 53:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[210], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[19], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[87]);
			break;
		case 16:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[177], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[17], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[72]);
			break;
		case 13:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[174], 2361600, 576000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[71]);
			break;
		case 251:
			// Type 251 has the same sizes and parameter table 42 as type 10; it differs only in
			// its group table, __arraydataShort[95] instead of [172].
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[95], 28800, 31680, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[42]);
			break;
		case 109:
			// Type 109 is built by group 20's case when its cloud and volatile values match.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[222], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[22], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[91]);
			break;
		case 187:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[224], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[23], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[92]);
			break;
		case 249:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[220], 650880, 172800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[89]);
			break;
		case 196:
			// Type 196 is built with creation actions by the cases of groups 20 and 64.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[221], 864000, 288000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[12], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[90]);
			break;
		case 120:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[229], 650880, 172800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[93]);
			break;
		case 132:
			// Type 132 is built by group 54's case without creation actions.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[231], 311040, 106560, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[94]);
			break;
		case 102:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[143], 360000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[66]);
			break;
		case 244:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[145], 23040, 172800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[67]);
			break;
		case 106:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[149], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[18], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[68]);
			break;
		case 257:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[105], 815040, 97920, 0, 48960, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[50]);
			break;
		case 142:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[138], 979200, 276480, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[63]);
			break;
		case 230:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[139], 1402560, 282240, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[64]);
			break;
		case 231:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[136], 1486080, 288000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[14], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[61]);
			break;
		case 232:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[137], 1566720, 285120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[6], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[62]);
			break;
		// Ids with no case, including new types that have not been added here, return null with
		// the caller's slot put back. The caller must be ready for a null result.
		default:
			Variables.groupElementIndex = backup;
			return null;
		}

		BasicSprite newCanvasItemSprite = Variables.groupElementIndex;
		// The requested id is recorded on the sprite so it can be matched back to this switch
		// later. Several ids share identical numbers and differ only in their table indexes.
		// Type -2 builds nothing and returns null.
		if (newCanvasItemSprite != null) newCanvasItemSprite.mySpriteTypeId = type;

		// Restored on the success path too, so the new sprite reaches the caller only through the
		// return value.
		Variables.groupElementIndex = backup;
		return newCanvasItemSprite;
	}




    /**
     * Builds an animated sprite. Each case passes CreateAnimatable the type's group table, the
     * type id, the startup value, two sizes, two further values, the position, a canvas data entry
     * and truePos. Callers here pass the type's entry in mySpriteToDefaultAnimationMapping as the
     * startup value. The data entry is null except for the types with canvas items, and exactly
     * those types load a parameter table when isLoad is true. Some other types write fixed NumProp
     * values on load instead.
     */
    @Override
    public BasicSprite createAnimatableSprite(final int spriteType, final int xPos, final int yPos, final int zPos,
    		final boolean truePos, final int startup, final boolean isLoad) {

        // Uses the same save-and-restore of Variables.groupElementIndex as createCanvasOnlySprite,
        // and clears it so that only a sprite this call appended can be returned.
        final BasicSprite aux = Variables.groupElementIndex ;
        Variables.groupElementIndex = null;

        switch(spriteType){
			case -2:
				break;
				
			case 4:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[141],
								4, 
								startup, 
								313920, 
								322560, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				break;
				
			case 9:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[171],
								9, 
								startup, 
								2304000, 
								1382400, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				break;
				
			case 11:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[8],
								11, 
								startup, 
								1094400, 
								360000, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				break;
				
			case 14:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[175],
								14, 
								startup, 
								1166400, 
								51840, 
								0,
								25920, 
								xPos, yPos, zPos, null, truePos));
				break;
				
			case 15:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[176],
								15, 
								startup, 
								610560, 
								322560, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				break;
			case 22:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[183],
								22, 
								startup, 
								276480, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 23:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[184],
								23, 
								startup, 
								812160, 
								967680, 
								420480,
								953280, xPos, yPos, zPos, null, truePos));
				break;
			case 24:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[185],
								24, 
								startup, 
								743040, 
								506880, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				break;
			case 26:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[186],
								26, startup, 
								172800, 
								167040, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				break;
			case 27:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[187],
								27, 
								startup, 
								547200, 
								141120, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[4], truePos));
				// Loads parameter table 73, which createScene2 also applies to its item 11 in its
				// first pass.
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[73]);
				}
				break;
			case 29:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[188],
								29, 
								startup, 
								259200, 
								259200, 
								129600,
								129600, xPos, yPos, zPos, null, truePos));
				// Sets NumProp[4] = 11520 and NumProp[0] = 8640 on load; createScene2 writes the
				// same pair into its item 12.
				if(isLoad){
					Variables.groupElementIndex.NumProp[4] = 11520;
					Variables.groupElementIndex.NumProp[0] = 8640;
				}
				break;
			case 31:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[189],
								31, 
								startup, 
								259200, 
								259200, 
								129600,
								129600, xPos, yPos, zPos, null, truePos));
				// createScene2 writes the same NumProp[4] of 5760 into its item 13, along with
				// NumProp[11] = 0.
				if(isLoad){
					Variables.groupElementIndex.NumProp[4] = 5760;
				}
				break;
			case 42:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[200],
								42, 
								startup, 
								259200, 
								259200, 
								129600,
								129600, xPos, yPos, zPos, null, truePos));
				// createScene2 writes this same pair into its item 24.
				if(isLoad){
					Variables.groupElementIndex.NumProp[4] = 20160;
					Variables.groupElementIndex.NumProp[0] = 11520;
				}
				break;
			case 43:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[201],
								43, 
								startup, 
								976320, 
								921600, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				break;
			case 44:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[202],
								44, 
								startup, 
								345600, 
								432000, 
								0,
								0, 
								xPos, yPos, zPos, null, truePos));
				// createScene2 writes the same NumProp[4] of 2880 into its item 26.
				if(isLoad){
					Variables.groupElementIndex.NumProp[4] = 2880;
				}
				break;
			case 46:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[204],
								46, 
								startup, 
								489600, 
								181440, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[4], truePos));
				// Loads parameter table 84, which createScene3 also applies to its item 4.
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[84]);
				}
				break;
			case 50:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[208],
								50, 
								startup, 
								233280, 
								230400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 51:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[209],
								51, 
								startup, 
								233280, 
								230400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 52:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[35],
								52, 
								startup, 
								144000, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 55:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[157],
								55, 
								startup, 
								492480, 
								236160, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 57:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[158],
								57, 
								startup, 
								224640, 
								106560, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 58:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[167],
								58, 
								startup, 
								930240, 
								241920, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 59:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[140],
								59, 
								startup, 
								1244160, 
								1100160, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[6], truePos));
				// Loads parameter table 65, which createScene6 also applies to its item 1.
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[65]);
				}
				break;
			case 82:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[233],
								82, 
								startup, 
								313920, 
								322560, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 85:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[129],
								85, 
								startup, 
								619200, 
								276480, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 86:
				// Type 86 is the child that group 61's case builds with isLoad true, only to
				// measure it.
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[69],
								86, 
								startup, 
								178560, 
								192960, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				// Sets NumProp[12] = 2880 on load, as types 90, 91, 92 and 145 also do.
				if(isLoad){
					Variables.groupElementIndex.NumProp[12] = 2880;
				}
				break;
			case 87:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[151],
								87, 
								startup, 
								213120, 
								97920, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 88:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[150],
								88, 
								startup, 
								204480, 
								239040, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 89:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[128],
								89, 
								startup, 
								92160, 
								112320, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 90:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[147],
				90,  
				startup,
				103680, 
				115200, 
				0,
				0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[12] = 2880;
				}
				break;
			case 91:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[148],
								91, 
								startup, 
								103680, 
								103680, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[12] = 2880;
				}
				break;
			case 92:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[154],
								92, 
								startup, 
								483840, 
								489600, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[12] = 2880;
				}
				break;
			case 93:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[161],
								93, 
								startup, 
								599040, 
								512640, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				// NumProp[10] on load is 2160 here and for types 116, 117, 118, 222 and 223; it is
				// 1728 for type 95, 1152 for types 96 and 97, and 720 for type 98. Groups 55 and
				// 57 set 1152 in their creation actions.
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 2160;
				}
				break;
			case 95:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[113],
								95, 
								startup, 
								1152000, 
								256320, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 1728;
				}
				break;
			case 96:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[165],
								96, 
								startup, 
								1365120, 
								328320, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 1152;
				}
				break;
			case 97:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[112],
								97, 
								startup, 
								371520, 
								316800, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					// Types 97 and 98 also set NumProp[11] to 2880; createScene2 sets NumProp[11]
					// to 0 on several of its items instead.
					Variables.groupElementIndex.NumProp[10] = 1152;
					Variables.groupElementIndex.NumProp[11] = 2880;
				}
				break;
			case 98:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[111],
								98, 
								startup, 
								567360, 
								682560, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 720;
					Variables.groupElementIndex.NumProp[11] = 2880;
				}
				break;
			case 101:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[107],
								101, 
								startup, 
								184320, 
								120960, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 103:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[58],
								103, 
								startup, 
								489600, 
								181440, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[4], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[21]);
				}
				break;
			case 104:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[28],
								104, 
								startup, 
								1244160, 
								1100160, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 105:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[29],
								105, 
								startup, 
								144000, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 107:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[103],
								107, 
								startup, 
								840960, 
								28800, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 108:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[86],
								108, 
								startup, 
								172800, 
								167040, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 110:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[82],
								110, 
								startup, 
								144000, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 113:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[59],
								113, 
								startup, 
								135360, 
								138240, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 114:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[116],
								114, 
								startup, 
								213120, 
								97920, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 116:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[162],
								116, 
								startup, 
								348480, 
								299520, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 2160;
				}
				break;
			case 117:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[163],
								117, 
								startup, 
								460800, 
								207360, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 2160;
				}
				break;
			case 118:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[164],
								118, 
								startup, 
								201600, 
								120960, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 2160;
				}
				break;
			case 121:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[56],
								121, 
								startup, 
								144000, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 124:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[85],
								124, 
								startup, 
								86400, 
								92160, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 126:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[83],
								126, 
								startup, 
								144000, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 127:
				// Type 127 is the child that groups 168 and 178 build only to read its width.
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[62],
								127, 
								startup, 
								138240, 
								132480, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 128:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[64],
								128, 
								startup, 
								489600, 
								181440, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[4], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[24]);
				}
				break;
			case 129:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[84],
								129, 
								startup, 
								144000, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 130:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[63],
								130, 
								startup, 
								342720, 
								342720, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 135:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[78],
								135, 
								startup, 
								135360, 
								138240, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 140:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[81],
								140, 
								startup, 
								285120, 
								276480, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[12], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[33]);
				}
				break;
			case 141:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[23],
								141, 
								startup, 
								138240, 
								109440, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 144:
				// Type 144 is built twice by group 45's case, with only _init__138 run on each.
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[219],
								144, 
								startup, 
								172800, 
								167040, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 145:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[155],
								145, 
								startup, 
								244800, 
								230400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[12] = 2880;
				}
				break;
			case 146:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[133],
								146, 
								startup, 
								593280, 
								420480, 
								0,
								0,  xPos, yPos, zPos, null, truePos));
				break;
			case 147:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[22],
								147, 
								startup, 
								126720, 
								126720, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 148:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[135],
								148, 
								startup, 
								590400, 
								636480, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 149:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[152],
								149, 
								startup, 
								385920, 
								184320, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 150:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[76],
								150, 
								startup, 
								250560, 
								184320, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 152:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[70],
								152, 
								startup, 
								190080, 
								192960, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 155:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[134],
								155, 
								startup, 
								1440000, 
								711360, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 156:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[79],
								156, 
								startup, 
								120960, 
								190080, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 157:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[114],
								157, 
								startup, 
								524160, 
								547200, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 158:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[68],
								158, 
								startup, 
								187200, 
								216000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 159:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[74],
								159, 
								startup, 
								66240, 
								69120, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 161:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[119],
								161, 
								startup, 
								264960, 
								264960, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 162:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[21],
								162, 
								startup, 
								360000, 
								360000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 163:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[118],
								163, 
								startup, 
								230400, 
								282240, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 164:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[19],
								164, 
								startup, 
								1059840, 
								457920, 
								0,
								0,  xPos, yPos, zPos, null, truePos));
				break;
			case 166:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[18],
								166, 
								startup, 
								201600, 
								201600, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[4], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[7]);
				}
				break;
			case 167:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[215],
								167, 
								startup, 
								264960, 
								195840, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 170:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[156],
								170, 
								startup, 
								172800, 
								1180800, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 171:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[144],
								171, 
								startup, 
								276480, 
								262080, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 172:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[121],
								172, 
								startup, 
								504000, 
								244800, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 173:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[20],
								173, 
								startup, 
								495360, 
								97920, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 174:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[122],
								174, 
								startup, 
								590400, 
								590400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 175:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[123],
								175, 
								startup, 
								233280, 
								230400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 176:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[146],
								176, 
								startup, 
								328320, 
								259200, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 177:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[65],
								177, 
								startup, 
								489600, 
								181440, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[4], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[25]);
				}
				break;
			case 180:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[40],
								180, 
								startup, 
								489600, 
								181440, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[6], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[10]);
				}
				break;
			case 181:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[39],
								181, 
								startup, 
								77760, 
								69120, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 182:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[41],
								182, 
								startup, 
								103680, 
								158400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 183:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[42],
								183, 
								startup, 
								518400, 
								112320, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 184:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[43],
								184, 
								startup, 
								1255680, 
								1048320, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 188:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[38],
								188, 
								startup, 
								2304000, 
								1382400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 189:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[34],
								189, 
								startup, 
								1146240, 
								544320, 
								573120,
								270720, xPos, yPos, zPos, null, truePos));
				break;
			case 190:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[32],
								190, 
								startup, 
								270720, 
								155520, 
								135360,
								77760, xPos, yPos, zPos, null, truePos));
				break;
			case 191:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[33],
								191, 
								startup, 
								950400, 
								506880, 
								244800,
								385920, xPos, yPos, zPos,
								Variables.__arraydataInt[3], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[8]);
				}
				break;
			case 192:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[31],
								192, 
								startup, 
								342720, 
								342720, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 198:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[48],
								198, 
								startup, 
								725760, 
								172800, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 199:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[51],
								199, 
								startup, 
								506880, 
								138240, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[3], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[16]);
				}
				break;
			case 201:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[52],
								201, 
								startup, 
								506880, 
								138240, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[3], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[17]);
				}
				break;
			case 202:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[49],
								202, 
								startup, 
								1002240, 
								11520, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 204:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[45],
								204, 
								startup, 
								334080, 
								115200, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[3], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[12]);
				}
				break;
			case 206:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[46],
								206, 
								startup, 
								334080, 
								115200, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[3], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[13]);
				}
				break;
			case 208:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[14],
								208, 
								startup, 
								478080, 
								178560, 
								60480,
								51840, xPos, yPos, zPos, null, truePos));
				break;
			case 209:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[25],
								209, 
								startup, 
								2304000, 
								1382400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 210:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[24],
								210, 
								startup, 
								144000, 
								144000, 
								69120,
								69120, xPos, yPos, zPos, null, truePos));
				break;
			case 211:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[26],
								211, 
								startup, 
								2131200, 
								1232640, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 213:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[27],
								213, 
								startup, 
								578880, 
								288000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 215:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[55],
								215, 
								startup, 
								144000, 
								144000, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 222:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[159],
								222, 
								startup, 
								253440, 
								221760, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 2160;
				}
				break;
			case 223:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[160],
								223, 
								startup, 
								201600, 
								221760, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					Variables.groupElementIndex.NumProp[10] = 2160;
				}
				break;
			case 224:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[166],
								224, 
								startup, 
								1635840, 
								622080, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 225:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[131],
								225, 
								startup, 
								264960, 
								195840, 
								48960,
								103680, xPos, yPos, zPos, null, truePos));
				break;
			case 227:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[30],
								227, 
								startup, 
								2304000, 
								993600, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				if(isLoad){
					// Sets NumProp[3] and [4] both to 259200 on load. Group 72's creation case
					// scales a sprite to exactly these two NumProp values.
					Variables.groupElementIndex.NumProp[3] = 259200;
					Variables.groupElementIndex.NumProp[4] = 259200;
				}
				break;
			case 228:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[57],
								228, 
								startup, 
								489600, 
								181440, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[7], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[20]);
				}
				break;
			case 229:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[47],
								229, 
								startup, 
								334080, 
								115200, 
								0,
								0, xPos, yPos, zPos,
								Variables.__arraydataInt[3], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[14]);
				}
				break;
			case 233:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[153],
								233, 
								startup, 
								155520, 
								155520, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 234:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[106],
								234, 
								startup, 
								673920, 
								155520, 
								334080,
								77760, xPos, yPos, zPos, null, truePos));
				break;
			case 238:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[75],
								238, 
								startup, 
								149760, 
								135360, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 243:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[216],
								243, 
								startup, 
								259200, 
								218880, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 245:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[142],
								245, 
								startup, 
								218880, 
								178560, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 246:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[109],
								246, 
								startup, 
								590400, 
								590400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 247:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[110],
								247, 
								startup, 
								233280, 
								230400, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 253:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[104],
								253, 
								startup, 
								218880, 
								103680, 
								109440,
								51840, xPos, yPos, zPos, null, truePos));
				break;
			case 254:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[212],
								254, 
								startup, 
								80640, 
								80640, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 255:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[213],
								255, 
								startup, 
								109440, 
								109440, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 256:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[214],
								256, 
								startup, 
								164160, 
								164160, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 260:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[16],
								260, 
								startup, 
								907200, 
								296640, 
								267840,
								89280, xPos, yPos, zPos, null, truePos));
				break;
			case 263:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[11],
								263, 
								startup, 
								97920, 
								103680, 
								48960,
								51840, xPos, yPos, zPos, null, truePos));
				break;
			case 264:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[10],
								264, 
								startup, 
								293760, 
								109440, 
								221760,
								80640, xPos, yPos, zPos, null, truePos));
				break;
			case 265:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[17],
								265, 
								startup, 
								1359360, 
								1117440, 
								748800,
								555840, xPos, yPos, zPos,
								Variables.__arraydataInt[2], truePos));
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[6]);
				}
				break;
			case 266:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[7],
								266, 
								startup, 
								86400, 
								28800, 
								0,
								14400, xPos, yPos, zPos, null, truePos));
				break;
			case 268:
				// Type 268 is the child that group 15's case builds when Indicators.isAmazon()
				// returns 2880.
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[218],
								268, 
								startup, 
								509760, 
								331200, 
								-57600,
								0, xPos, yPos, zPos, null, truePos));
				break;
			case 269:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[6],
								269, 
								startup, 
								20160, 
								20160, 
								8640,
								8640, xPos, yPos, zPos, null, truePos));
				break;
			case 272:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[2],
								272, 
								startup, 
								1166400, 
								51840, 
								0,
								25920, xPos, yPos, zPos, null, truePos));
				break;
			case 274:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[4],
								274, 
								startup, 
								610560, 
								316800, 
								282240,
								305280, xPos, yPos, zPos, null, truePos));
				break;
			case 275:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[1],
								275, 
								startup, 
								86400, 
								28800, 
								0,
								14400, xPos, yPos, zPos, null, truePos));
				break;
			case 276:
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[3],
								276, 
								startup, 
								509760, 
								331200, 
								239040,
								305280, xPos, yPos, zPos, null, truePos));
				break;
	
			// Ids with no case append nothing and return null with the caller's slot put back,
			// so callers must handle a null result.
			default:
				Variables.groupElementIndex = aux;
				return null;
        }
        

        final BasicSprite ret = Variables.groupElementIndex ;
        // Set after any load-time writes, from the spriteType argument. It matches the id literal
        // passed to CreateAnimatable as long as each case passes its own label. Type -2 builds
        // nothing and returns null.
        if (ret != null) ret.mySpriteTypeId = spriteType;
        // Put back after the type id is recorded; from here, the new sprite is reachable only
        // through ret.
        Variables.groupElementIndex = aux;

        return ret ;
    }

    /**
     * Class containing methods for initializing instances of various objects
     * in order to reconstruct game levels. Each level is actually represented by
     * a sequence of object descriptions in a specific coordinate system.
     * Methods to create and instantiate live objects from their given parameters
     * are also supplied
     */

    public static BasicSprite[] createObjects( short[] descArray , int offsetX , int offsetY ) {
        // Turns a level description into sprites, one array slot per record, in record order.
        // Arrays of fewer than three entries, including an empty one, give an empty result rather
        // than null, so the scene loops run zero times.
        if ( descArray.length < 3 ) {
            return new BasicSprite[0];
        }
        // The first entry is the record count and sizes the result. It must match the number of
        // records that follow: a larger count leaves trailing nulls, and a smaller one sends
        // itemIndex past the end of spriteIds.
        short numItems = descArray[0];
        BasicSprite[] spriteIds = new BasicSprite[numItems];

        // offset walks the records and itemIndex walks the result. The loop ends when offset
        // reaches the array's end, so the last record must end exactly there.
        int offset=1 , itemIndex=0;

        // Coordinates in the description are scaled by 2880 into precise units
        while ( offset < descArray.length ) {
            // Each record starts with a tag. Tag 0 is a controller of three entries (tag, type,
            // flag); tag 2 is a canvas-only sprite of seven (tag, type, x, y, z, static, init);
            // tag 3 is an animatable sprite of eight (tag, type, x, y, z, truePos, startup, load).
            // A flag is true only when it is exactly 1.
            switch ( descArray[offset] ) {
                case 0:
                    // A null from a factory, for a type it has no case for, is stored as is.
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

                // For the records {2, 0, 64, 1, 3, 86, 10, 20, 0, 0, 5, 1} with offsets (0, 0),
                // the result is two sprites. The first is controller 64 with its flag set. The
                // second is an animatable type 86 at x 28800, y 57600, z 0, with truePos false,
                // startup 5 and load true. offset moves through 1, 4 and 12, then stops. Only x
                // and y get the offsets; z is scaled alone.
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

                // Any other tag, 1 included, throws. A record of the wrong length shifts offset
                // onto a non-tag entry, which also throws here unless that entry happens to be 0,
                // 2 or 3.
                default:
                    throw new RuntimeException("Error: Invalid sprite collection definition");
            }// switch
        }//while

        return spriteIds;
    }

    /**
     * Each levelChangedToN passes N times 2880, for example 8640 from levelChangedTo3, and
     * Defines.unPrecise must reduce it to the matching case. A result outside 0 to 7 builds
     * nothing.
     */
    public static final void createScene ( long sceneNumber , int offsetX , int offsetY ) {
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

    /**
     * Scene 7 sets nothing in its first pass and runs creation actions only for item 0; any later
     * items get none.
     */
    private static final void createScene7 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[7] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        
        
        // ... second pass: announce the new sprites ...
        
        sprSave = Variables.firstSprite;
        spriteSave = Variables.groupElementIndex;
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // Only index 0 is announced, though i still runs over every item.
            if ( i == 0 ) {
                onNewSprite( Variables.groupElementIndex );
                
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        // Only the temporary array is released; the sprites themselves stay with the manager they
        // were appended to.
        MemorySupport.release(aSprites);
    }

    /**
     * Scene 6 gives item 1 parameter table 65, the one type 59 loads. After item 1's creation
     * actions, it runs _init__59 on that item, so the handler sees whatever those actions set.
     */
    private static final void createScene6 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[6] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
            // Each index named in the switch must hold a built sprite, since it is used without a
            // null check; a null from createObjects at that index throws.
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
                        CustomEventHandler._init__59( Variables.firstSprite );
                        break;
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        MemorySupport.release(aSprites);
    }

    /**
     * Scene 5 has no first-pass settings. Items 0 to 11 get creation actions, and any item after
     * 11 would be built without them.
     */
    private static final void createScene5 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[5] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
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

    /**
     * Scene 4 gives items 3, 4 and 8 parameter tables 85, 86 and 87, the ones
     * createCanvasOnlySprite loads for types 48, 49 and 53, before any creation action runs.
     */
    private static final void createScene4 ( int offsetX , int offsetY ) {
        BasicSprite[] aSprites = createObjects ( Variables.__arraylevelsShort[4] , offsetX , offsetY );
        BasicSprite sprSave = Variables.firstSprite;
        BasicSprite spriteSave = Variables.groupElementIndex;

        // Save the current sprite pointers; they are restored after each pass ...
        
        // ... first pass: set up each created object ...
        
        for ( int i=0 ; i < aSprites.length ; i++ ) {
            Variables.groupElementIndex = aSprites[i];
            Variables.firstSprite = Variables.groupElementIndex;
            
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
        
        // Items 0 to 8 all run their creation actions in index order, after every item has
        // received its table.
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

    /**
     * Scene 3 gives item 4 table 84, the one type 46 loads, and scales item 5 after its creation
     * actions.
     */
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
                        	// Applied after onNewSprite, so this 201600 scale on both axes
                        	// replaces any scale that item 5's creation actions set.
                        	Actions.setScale(Variables.firstSprite , 201600 , 201600 );
                        break;
            }
        }
        
        Variables.firstSprite = sprSave;
        Variables.groupElementIndex = spriteSave;
        MemorySupport.release(aSprites);
    }


    
    /**
     * Scene 2 writes NumProp values and parameter tables to sixteen items in its first pass, then
     * runs creation actions for items 0 to 26 in order. The first pass must finish first, so that
     * creation actions which read these values, such as group 25's test of NumProp[0], find them
     * in place.
     */
    private static final void createScene2(int additionalPosX, int additionalPosY) {
        
        BasicSprite[] objectsArr = createObjects(Variables.__arraylevelsShort[2], additionalPosX, additionalPosY);
        BasicSprite  oldFirstSprite = Variables.firstSprite;
        BasicSprite  oldgroupElement = Variables.groupElementIndex;
        for(int i = 0,mylength=objectsArr.length;  i < mylength;i++) {
            
            Variables.groupElementIndex = objectsArr[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                // Item 9 gets NumProp[0] = 2880 and table 9, the table createCanvasOnlySprite
                // loads for type 25.
                case 9 :
                    Variables.groupElementIndex.NumProp[0] = 2880;
                    Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[9]);
                    
                    break;
                
        
                // Item 11 gets table 73, as type 27 loads, with NumProp[11] cleared. Items 12 and
                // 13 receive the NumProp values that types 29 and 31 set on load, also with
                // NumProp[11] at 0.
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
                
        
                // Items 14 to 23 get tables 74 to 83, the ones createCanvasOnlySprite loads for
                // types 32 to 41.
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
                
        
                // Items 24 and 26 receive the load values of types 42 and 44; item 26 also gets
                // NumProp[11] = 0.
                case 24 :
                    Variables.groupElementIndex.NumProp[4] = 20160;
                    Variables.groupElementIndex.NumProp[0] = 11520;
                    
                    break;
                
        
                case 26 :
                    Variables.groupElementIndex.NumProp[4] = 2880;
                    Variables.groupElementIndex.NumProp[11] = 0;
                    
                    break;
                
        
            }
            
        }
        
        // Restored between the passes; the second pass saves the same values again.
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        
        oldFirstSprite = Variables.firstSprite;
        oldgroupElement = Variables.groupElementIndex;
        // Item 25 gets no first-pass setting but still runs its creation actions here.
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
        
        Variables.firstSprite = oldFirstSprite;
        Variables.groupElementIndex = oldgroupElement;
        MemorySupport.release(objectsArr);
    }
    
    /**
     * Scene 1 gives items 1, 2, 3 and 6 tables 42, 70, 71 and 72, the ones createCanvasOnlySprite
     * loads for types 10 or 251, 12, 13 and 16. It then runs creation actions for items 0 to 6.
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
     * Scene 0 gives item 2 table 69, the one type 8 loads, and hides item 2 after its creation
     * actions, so that item ends hidden whatever they set.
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
     * Sets up room 7: tiled background 7, room size 1000 by 600, colour 0xFFFFFFFF (opaque white
     * as ARGB), world at (0, 0), and scene 7 from 20160. returnFromPause is called only after the
     * scene, with all its creation actions, has been built.
     */
    public static final void levelChangedTo7() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;
       
        Manager.setBackground(ConstantTiledBackground.CreateInstance(7));
        Actions.setRoomSizeAction(1000, 600);
        Actions.setBackgroundColor(0xFFFFFFFF);
        Actions.setWorldPositionX(Manager, 0);
        Actions.setWorldPositionY(Manager, 0);
        createScene(20160, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    /**
     * Room 6 sets no background here and uses 0xFF808080 as its colour, with size 973 by 657 and
     * scene 6 from 17280.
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
    
    /**
     * Room 5 uses tiled background 5, size 800 by 480, white, and scene 5 from 14400.
     */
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
    
    /**
     * Room 4 sets no background here and uses size 800 by 480, white, and scene 4 from 11520.
     */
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
    
    /**
     * Room 3 is the only room taller than it is wide, at 800 by 1000, with tiled background 3 and
     * scene 3 from 8640.
     */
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
    
    /**
     * Room 2 uses tiled background 2, size 800 by 480, white, and scene 2 from 5760.
     */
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
     * Room 1 is the only room whose world position is not (0, 0): it starts at (-2880, -14400). It
     * uses black 0xFF000000, size 802 by 487, and scene 1 from 2880.
     */
    public static final void levelChangedTo1() {
        BasicCanvas Canvas = BasicCanvas.Canvas;
        GameManager Manager = Canvas.Manager;

        Actions.setRoomSizeAction(802, 487);
        Actions.setBackgroundColor(0xFF000000);
        Actions.setWorldPositionX(Manager, - 2880);
        Actions.setWorldPositionY(Manager, - 14400);
        createScene(2880, 0, 0);
        BasicCanvas.Canvas.returnFromPause();
    }
    
    /**
     * Room 0 uses black, size 800 by 490, world at (0, 0), and scene 0 from 0, since 0 times 2880
     * is 0.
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
 
	/**
	 * Made once by BasicCanvas with the game manager of the rooms. The factories append through
	 * myManager, and the group code reaches them through Instance.
	 */
	public LevelInitData(BasicCanvas canvas, GameManager manager) {
		// Both statics are overwritten on each construction, so the last LevelInitData built
		// serves every later call. The canvas argument is not used.
		myManager = manager;
		Instance = this;
	}

	/**
	 * The counterpart of disposeOfSpriteVariables: gives a new sprite of the group an empty pooled
	 * collection in each collection-valued instance property the group names
	 * (Variables.instPropIndices). A slot another group of the sprite has filled keeps its
	 * collection.
	 */
	public static final void initializeSpriteVariables(short group, BasicSprite sprite) {
		// A group with no entry in Variables.instPropIndices, where get returns null, receives
		// nothing.
		final int[] slots = Variables.instPropIndices.get(group);
		if (slots != null) {
			for (int i = 0; i < slots.length; i++) {
				// Only empty slots are filled, so a sprite in two groups that list the same slot
				// gets one collection there, not two.
				if (sprite.InstProp[slots[i]] == null) {
					sprite.InstProp[slots[i]] = SpriteCollection.Pool.get();
				}
			}
		}
	}

	/**
	 * Group lists of the controller types, made on first use. A controller's only group is its
	 * type's own.
	 */
	private static final short[][] sControllerGroups = new short[GameManager.groupsArray.length][];

	/**
	 * Builds a controller, a sprite with logic only (no drawing, no position), appends it through
	 * myManager and returns it. A controller has no canvas items and no load-time values, so
	 * addInitActions leaves nothing to do here.
	 */
	@Override
	public BasicSprite createController(int type, boolean addInitActions) {
		// type must be a valid index into groupsArray. A negative value or one at or above its
		// length throws ArrayIndexOutOfBoundsException before any sprite is built.
		if (sControllerGroups[type] == null) {
			// The array is made once per type and then reused, so every controller of a type
			// receives the same array object, which must not be changed through any one of them.
			sControllerGroups[type] = new short[] { (short) type };
		}
		// No mySpriteTypeId is written here, unlike in the other two factories, though type is
		// also passed to CreateController.
		return myManager.append(BasicSprite.CreateController(sControllerGroups[type], type));
	}
}
