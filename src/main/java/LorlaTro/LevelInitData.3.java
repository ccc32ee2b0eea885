package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

/**
 * Sprite factory that maps a numeric type id to a canvas-only sprite built from the shared tables
 * in Variables. Each listed type has a fixed set of table indexes and numeric arguments. Any other
 * id yields null.
 */
public final class LevelInitData implements SpriteFactory {

	/**
	 * Every listed case calls append on this manager, so it has to be non-null before any listed
	 * type is requested.
	 */
	private static GameManager myManager;

	/**
	 * Builds the sprite for one type id at the given position. It appends the sprite through
	 * myManager and returns it with mySpriteTypeId set to the requested id. The sprite's own init
	 * parameters are applied only when addInitActions is true. When false, the sprite is still
	 * created and appended, but its NumProp entries and canvas parameters are left unset here.
	 */
	@Override
	public BasicSprite createCanvasOnlySprite(int type, int positionX, int positionY, int positionZ, boolean isStatic, boolean addInitActions) {
		// Variables.groupElementIndex is a global slot that this method uses as its working
		// reference to the sprite being built. The caller's value is kept here so it can be put
		// back before a normal return.
		BasicSprite backup = Variables.groupElementIndex;
		// Cleared so that a case which assigns nothing leaves no stale sprite from the caller in
		// the slot.
		Variables.groupElementIndex = null;

		switch (type) {
		case -2:
			break;
		case 6:
			// Each case follows the same pattern. The first argument is an __arraydataShort entry,
			// then four fixed numbers, the caller's position and isStatic, and an __arraydataInt
			// entry. The matching __arraydataInt2D entry goes to initParams. The indexes are
			// chosen per type and follow neither the type id nor each other. For example, type 6
			// uses short 0 and 2D 0, while type 214 uses short 67 and 2D 27. Keep all three
			// indexes of a case in step when editing it.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[0], 129600, 141120, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[0], isStatic));
			// initParams is reached through the slot, so the slot must already hold the appended
			// sprite at this point.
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
			// One of the few cases whose fifth and sixth arguments are not both zero. Types 262,
			// 207 and 257 also pass nonzero values there.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[12], 599040, 95040, 0, 34560, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[3]);
			break;
		case 262:
			// This type shares __arraydataInt entry 3 with types 261, 205 and 32 to 41, but its
			// init table is 2D entry 4. The int index and the 2D index are not the same here.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[13], 1327680, 299520, 662400, 149760, positionX, positionY, positionZ, Variables.__arraydataInt[3], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[4]);
			break;
		case 207:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[15], 1414080, 561600, 705600, 279360, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[5]);
			break;
		case 214:
			// Many types share the numbers 144000, 144000, 0, 0 and differ only in their table
			// indexes. Changing the numbers for one such type does not affect the others.
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[67], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[10], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[27]);
			break;
		case 25:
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
			if (addInitActions) {
				// The global value is copied into the sprite once, when it is created. Later
				// changes to global_intVolatile[5] are not seen through this assignment. The copy
				// is written before initParams, so it is already in place when the init parameters
				// are applied.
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
			// Types 248, 242, 241, 240, 239, 237, 236, 235, 219, 123, 119, 125, 131, 160, 168 and
			// 178 all use 1244160 by 1100160. They differ in their short, int and 2D indexes.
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
			// Types 32 to 41 are a run of consecutive ids. They map to consecutive short entries
			// 190 to 199 and consecutive 2D entries 74 to 83, and all use int entry 3. A type
			// inserted into this run has to keep both sequences aligned.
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
			// Types 10 and 251 use the same 2D entry 42 with the same first four numbers, and
			// differ only in their short entry. initParams receives the same array for both, so
			// editing entry 42 changes the setup of both types.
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
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[217], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[20], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[88]);
			break;
		case 221:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[125], 144000, 144000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[17], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[56]);
			break;
		case 83:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[127], 198720, 97920, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) {
				// These three NumProp values are written before initParams, so they are already
				// set when the init parameters are applied. Type 112 sets the same three slots, 4
				// to 6, with its own values.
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
				// Same three slots as type 83 but with different values: 77760, 178560 and 8640
				// instead of 80640, 213120 and 5760.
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
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[95], 28800, 31680, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[1], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[42]);
			break;
		case 109:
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
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[221], 864000, 288000, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[12], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[90]);
			break;
		case 120:
			Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[229], 650880, 172800, 0, 0, positionX, positionY, positionZ, Variables.__arraydataInt[4], isStatic));
			if (addInitActions) Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[93]);
			break;
		case 132:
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
		// Ids with no case, including new types that have not been added here, return null. The
		// caller must be ready for a null result.
		default:
			return null;
		}

		// The new sprite is read from the slot before the slot is restored. The restore overwrites
		// the slot, so this read has to come first.
		BasicSprite newCanvasItemSprite = Variables.groupElementIndex;
		// The requested id is recorded on the sprite so it can be matched back to this switch
		// later. Several ids share identical numbers and differ only in their table indexes.
		newCanvasItemSprite.mySpriteTypeId = type;

		// Puts back the caller's sprite, so after a normal return the slot holds whatever it held
		// on entry. The new sprite is handed back only through the return value.
		Variables.groupElementIndex = backup;
		return newCanvasItemSprite;
	}

}
