package LorlaTro;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.SpriteCollection;

/**
 * Maps each sprite group to the instance-property slots that hold SpriteCollection objects. A slot
 * left out of a group's case is never returned to the pool by this method.
 */
public final class LevelInitData implements SpriteFactory {

    // Clears, disposes and returns to the pool the collection-valued instance properties of a sprite of the given group.
    public static final void disposeOfSpriteVariables(short group, BasicSprite sprite) {
        // Reused for every slot in a case. After each block it still points at a collection that
        // now belongs to the pool, so it must not be read again.
        SpriteCollection instProp;
        // The short group is widened to int for the switch, and every case value up to 272 fits in
        // a short. Listed groups dereference sprite, so a null sprite throws NullPointerException
        // there. Unlisted groups never touch sprite. For each listed group, sprite.InstProp must
        // be long enough for the highest slot named in its case.
        switch (group) {
            case 1:
                // Every block follows the same four steps: read the slot, clear it, dispose the
                // collection, recycle it. Keep that order when adding a slot.
                instProp = sprite.InstProp[7];
                // The slot is cleared before the collection goes back to the pool, so the sprite
                // never holds a collection the pool may hand to someone else. A second call for
                // the same sprite finds the slot already null. It passes null onward rather than
                // recycling the same collection twice.
                sprite.InstProp[7] = null;
                // Runs while the collection is still out of the pool, so this work is finished
                // before the object can be reused.
                disposeOfInstanceProperty(instProp);
                // Recycled last, after its slot is cleared and the collection is disposed.
                SpriteCollection.Pool.recycle(instProp);
                break;
            case 4:
                // Group 4 holds collections in three slots, 6, 8 and 12, so its InstProp needs at
                // least 13 entries.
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
                // Group 14 clears slots 1 and 3. The slot between them is not treated as a
                // collection.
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
                // Group 61 uses even slots 24 to 32. With index 32 it needs at least 33 entries,
                // or an ArrayIndexOutOfBoundsException is thrown after some slots are already
                // recycled.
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
                // Group 62 clears slots 5, 7, 9, 11 and 23, so its InstProp needs at least 24
                // entries.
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
                // Group 67's only collection is in slot 19, so its InstProp needs at least 20
                // entries.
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
                // Group 72's only collection is in slot 10, so its InstProp needs at least 11
                // entries.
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
                // Group 86 clears slots 2, 4 and 7. The order of the blocks does not matter,
                // because each block touches only its own slot.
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
                // Group 160 clears slots 2, 5, 7, 9 and 11, so its InstProp needs at least 12
                // entries.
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
                // Group 251 clears slots 1 and 4. Groups 263 and 272 below both use slots 2 and 4,
                // and group 265 uses slots 3 and 5.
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
            // Groups with no case, including any newly added group, hold no pooled collections as
            // far as this method knows. Nothing is read or cleared for them. A collection slot
            // added to such a group stays referenced by the sprite and is never recycled until a
            // case is written for it here.
            default:
                break;
        }
    }

}
