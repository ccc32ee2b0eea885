package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

/**
 * Maps each sprite type id to the fixed construction arguments for that animatable sprite. Every
 * case builds the sprite and registers it through myManager.append in one step, so this factory
 * cannot make a sprite without adding it to the manager.
 */
public final class LevelInitData implements SpriteFactory {

    /**
     * Static, so all instances append into one shared manager. Every case that builds a sprite
     * dereferences it, so it must be set before the first createAnimatableSprite call, or that
     * call throws NullPointerException.
     */
    private static GameManager myManager;

    /**
     * Builds and registers the sprite for spriteType. xPos, yPos, zPos, startup and truePos go
     * unchanged into CreateAnimatable; only the type decides the other arguments. When isLoad is
     * true, some types then get extra NumProp values or canvas-manager parameters. When it is
     * false those writes are skipped, and the sprite keeps what CreateAnimatable and append
     * produced. Returns the value append returned, tagged with spriteType, or null for any type id
     * without a case.
     */
    @Override
    public BasicSprite createAnimatableSprite(final int spriteType, final int xPos, final int yPos, final int zPos,
    		final boolean truePos, final int startup, final boolean isLoad) {

        // Variables.groupElementIndex is one global slot that the cases write into. The caller's
        // value is kept here and put back before the normal return, so building a sprite does not
        // leave the caller's slot pointing at the new one.
        final BasicSprite aux = Variables.groupElementIndex ;
        // Cleared so that, after the switch, the slot can only hold a sprite appended by this
        // call.
        Variables.groupElementIndex = null;

        // The labels are sparse, so any id between them, below them or above them falls into
        // default. Adding a type means adding a case here, because nothing is looked up by id from
        // a table.
        switch(spriteType){
			case -2:
				break;
				
			// Every case uses the same argument layout: the short-array entry, the type id,
			// startup, four fixed numbers, the three position values, an optional __arraydataInt
			// entry (null for most types) and truePos. The second argument always equals the case
			// label. Keep them equal when copying a case, because mySpriteTypeId is later set from
			// spriteType while the sprite was built with the literal.
			case 4:
				// The slot takes what append returns. That is the reference the load-time writes
				// in other cases go through and the one returned at the end.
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
				
			// Types 9, 188 and 209 pass identical numbers (2304000, 1382400, 0, 0) and differ only
			// in the short-array entry.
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
				
			// Same numbers as type 272 (1166400, 51840, 0, 25920); only the short-array entry
			// differs. The seventh argument is half the fifth (51840 / 2 = 25920), while the sixth
			// is 0.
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
			// First type here that passes an __arraydataInt entry instead of null.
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
				// Only the types that pass an __arraydataInt entry call myCanvasManager.initParams
				// on load; types that pass null touch only NumProp. Each such type uses its own
				// __arraydataInt2D row, here 73.
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[73]);
				}
				break;
			// The last two numbers are exactly half the first two (259200 / 2 = 129600). Types 31
			// and 42 use the same four values and differ in the short-array entry and in their
			// load-time NumProp values.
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
				// These writes happen after append, so they replace whatever NumProp held after
				// construction. Types 31, 42 and 44 also set NumProp[4], to 5760, 20160 and 2880.
				// Only 29 and 42 also set NumProp[0].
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
				if(isLoad){
					Variables.groupElementIndex.NumProp[4] = 2880;
				}
				break;
			// Types 46, 103, 128, 177, 180 and 228 share 489600, 181440, 0, 0, and all of them
			// call initParams on load. They differ in the short-array entry, in the __arraydataInt
			// entry (4 for most, 6 for 180, 7 for 228) and in the __arraydataInt2D row.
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
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[84]);
				}
				break;
			// Types 50, 51, 175 and 247 pass the same numbers (233280, 230400, 0, 0) and differ
			// only in the short-array entry.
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
			// Types 52, 105, 110, 121, 126, 129 and 215 all use 144000, 144000, 0, 0. Type 210
			// shares the first two but passes 69120 for the last two.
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
			// Same first two numbers as type 104 (1244160, 1100160). Only 59 passes an
			// __arraydataInt entry, so only 59 runs initParams on load.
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
				if(isLoad){
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[65]);
				}
				break;
			// Same numbers as type 4 (313920, 322560, 0, 0); only the short-array entry differs.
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
				Variables.groupElementIndex = myManager
						.append(BasicSprite.CreateAnimatable(
								Variables.__arraydataShort[69],
								86, 
								startup, 
								178560, 
								192960, 
								0,
								0, xPos, yPos, zPos, null, truePos));
				// Types 86, 90, 91, 92 and 145 each set only NumProp[12] on load, all to 2880.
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
				// Types 93, 116, 117, 118, 222 and 223 set NumProp[10] to 2160 on load. Types 95,
				// 96, 97 and 98 set it to 1728, 1152, 1152 and 720, and 97 and 98 also set
				// NumProp[11] to 2880.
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
			// The last two numbers are half the first two (270720 / 2 = 135360, 155520 / 2 =
			// 77760). The same holds for 253 and 263, but not for 189, 234 or 269, whose last two
			// numbers are set independently.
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
			// Types 199 and 201 differ only in the short-array entry and in the __arraydataInt2D
			// row used on load (16 and 17).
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
			// Types 204, 206 and 229 share 334080, 115200 and __arraydataInt[3]. Their load-time
			// rows are 12, 13 and 14.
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
				// The only type here that writes NumProp[3]. Both index 3 and index 4 get the same
				// value, 259200.
				if(isLoad){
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
			// The only negative numeric argument in this switch (-57600). This method does no sign
			// or range check on any of these numbers, so they reach CreateAnimatable as written.
			case 268:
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
			// Same numbers as type 14; only the short-array entry differs.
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
			// Same numbers as type 266 (86400, 28800, 0, 14400). The seventh argument is again
			// half the fifth.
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
	
			// Ids with no case append nothing and return null, so callers must handle a null
			// result.
			default:
				return null;
        }
        

        // Read the new sprite from the slot before the caller's value is put back.
        final BasicSprite ret = Variables.groupElementIndex ;
        // Set after any load-time writes, from the spriteType argument. It matches the id literal
        // passed to CreateAnimatable as long as each case passes its own label.
        ret.mySpriteTypeId = spriteType;
        // Restores the caller's slot value; ret still holds the new sprite, and that is what is
        // returned.
        Variables.groupElementIndex = aux;

        return ret ;
    }
}
