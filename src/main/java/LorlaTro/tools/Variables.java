/*
 * Holds the game's global integer state and the static tables it reads, and moves that state
 * between memory, local storage and a cloud service. init first runs loadArrays, which reads two
 * bundled binary files into array tables and allocates the three slot arrays for volatile,
 * persistent and cloud values. It then writes defaults, builds two int-to-int-array indices,
 * overlays any stored record, and maps variable names to slot indices. savePersistentVariables
 * gathers the 7 persistent and 109 cloud slots under string keys, offers one table to the
 * Playscape service, and stores the other through serializeSimpleTable, masked by an XOR stream
 * from a seeded 64-bit linear congruential generator; loadPersistentVariables reverses this
 * through deserializeSimpleTable. Everything is static, so the order of the init steps and the
 * single generator state are shared by all callers.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import com.mominis.analytics.AuxVariables;
import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteListBase;
import com.mominis.runtime.Data;
import com.mominis.runtime.GenericIterator;
import com.mominis.runtime.IntIntArrMap;
import com.mominis.runtime.StringIntMap;
import com.mominis.support.MemorySupport;

import java.nio.ByteBuffer;

public class Variables {

	/**
	 * Guard for loadArrays. It is set only after both files were read without an exception. After
	 * a failed load it stays false, so the next call reallocates every array and rereads both
	 * files from the start.
	 */
	public static boolean myArraysLoaded = false;

	/**
	 * One-dimensional int arrays from the second section of data.bin. loadArrays allocates 30
	 * slots; slots past the section's count stay null, and the field itself is null until
	 * loadArrays runs.
	 */
	public static int[][] __arraydataInt;

	/**
	 * Two-dimensional int arrays from the third section of data.bin. loadArrays allocates 106
	 * slots and fills as many as that section's count says.
	 */
	public static int[][][] __arraydataInt2D;

	/**
	 * Three-dimensional int arrays from the fourth section of data.bin. loadArrays allocates 3
	 * slots.
	 */
	public static int[][][][] __arraydataInt3D;

	/**
	 * Short arrays from the first section of data.bin. loadArrays allocates 235 slots and fills
	 * them in stream order, starting at slot 0.
	 */
	public static short[][] __arraydataShort;

	/**
	 * Two-dimensional short arrays from the fifth section of data.bin. loadArrays allocates 3
	 * slots.
	 */
	public static short[][][] __arraydataShort2D;

	/**
	 * Three-dimensional short arrays from the sixth and last section of data.bin. loadArrays
	 * allocates 2 slots.
	 */
	public static short[][][][] __arraydataShort3D;

	/**
	 * Short arrays from levels.bin, the only section in that file. loadArrays allocates 8 slots.
	 */
	public static short[][] __arraylevelsShort;

	public static BasicSprite groupElementIndexSecond = null;

	public static BasicSprite groupElementIndex = null;

	public static BasicSprite fatherSprite = null;

	public static BasicSprite firstSprite = null;

	public static BasicSprite secondSprite = null;

	public static BasicSpriteListBase groupElements = null;

	public static BasicSpriteListBase groupElementsSecond = null;

	/**
	 * Maps an int key to the int array passed to appendToIndex for that key. initNumPropsIndices
	 * fills it once during init. Being final, the map object is never replaced, only filled.
	 */
	public static final IntIntArrMap numPropIndices = new IntIntArrMap(MemorySupport.IntMemory);

	/**
	 * Same shape as numPropIndices, filled by initInstPropsIndices. For each key present in both
	 * maps, the two lists share no number.
	 */
	public static final IntIntArrMap instPropIndices = new IntIntArrMap(MemorySupport.IntMemory);

	public static int[] global_intCloud;

	public static int[] global_intPersistent;

	/**
	 * Volatile slots, 92 in all, allocated by loadArrays and named in volatileGlobalVariables. No
	 * method here writes them to storage or to the cloud. initGlobalVariablesToDefault gives them
	 * their values at each init.
	 */
	public static int[] global_intVolatile;

	/**
	 * Read and written only inside blocks synchronized on this map itself, in getInitialCloudVars
	 * and setInitialCloudVar. The two methods therefore never run their map operations at the same
	 * time.
	 */
	private static StringIntMap cloud_initialValues = new StringIntMap(MemorySupport.StringMemory);

	/**
	 * The increment of nextLcgByte. Stored records can only be read back with the same constant.
	 */
	private static final long LCG_INCREMENT = 1442695040888963407L;

	/**
	 * The multiplier of nextLcgByte. Stored records can only be read back with the same constant.
	 */
	private static final long LCG_MULTIPLIER = 6364136223846793005L;

	/**
	 * The record that loadPersistentVariables, savePersistentVariables and
	 * resetPersistentVariables read, write and remove.
	 */
	static final String PERSISTENT_VARIABLES_RECORDSTORE_NAME = "PersistentVariablesRecord";

	/**
	 * The format number written by serializeSimpleTable and checked by deserializeSimpleTable.
	 */
	private static final int SIMPLE_TABLE_FORMAT_VERSION = 1;

	/**
	 * A 4-byte format number plus an 8-byte seed, left unmasked before the payload.
	 */
	private static final int SIMPLE_TABLE_HEADER_SIZE = 12;

	/**
	 * The one state of the mask generator. lcgInit sets it from a seed at the start of each mask
	 * pass, and nextLcgByte advances it once per masked byte. One serialize or deserialize pass
	 * must finish before another begins; otherwise each would receive a different byte stream from
	 * the one its seed implies.
	 */
	private static long myLcgState;

	/**
	 * Cloud variable names in slot order. CloudVarNames[i] names global_intCloud[i] and matches
	 * the index that loadGlobalVariablesIndices puts in cloudGlobalVariables. For example,
	 * "_SFX_VOLUME" is at 0, "plays_cnt" at 14 and "interstitial_time_cap" at 108, for 109 entries
	 * in all, equal to the length of global_intCloud.
	 */
	public static final String[] CloudVarNames = {
		"_SFX_VOLUME", 
		"_MUSIC_VOLUME", 
		"lvl_status_5", 
		"lvl_status_10", 
		"lvl_status_15", 
		"lvl_status_20", 
		"levelReached", 
		"levelIncomplete1", 
		"levelIncomplete2", 
		"levelIncomplete3", 
		"levelIncomplete4", 
		"_LOCAL_WALLET", 
		"is_rated", 
		"rate_us_displayed_cnt", 
		"plays_cnt", 
		"tutorial_1st_slide", 
		"tutorial_1st_low_jump", 
		"tutorial_1st_high_jump", 
		"tutorial_1st_nest", 
		"tutorial_gboost", 
		"lvl_status_25", 
		"ach_acorns_collected", 
		"ach_silver_collected", 
		"ach_cactus_kiss_cnt", 
		"ach_eggs_layed", 
		"ach_silver_collected_with_gboost", 
		"ach_acorns_collected_with_gboost", 
		"lvl_status_30", 
		"lvl_status_35", 
		"fb_link_type", 
		"is_liked", 
		"video_ads_YUMMY_propability", 
		"video_ads_ADS_COLONY_propability", 
		"video_ads_VANGEL_propability", 
		"video_ads_promotion_displayed", 
		"video_ads_show_again_in", 
		"intro_displayed_once_before_level_starts", 
		"show_new_intro_before_level_starts", 
		"video_ads_user_belong_to_segment_group", 
		"video_ads_segment_group_propability", 
		"video_ads_external_controller", 
		"mominis_internal_inneractive_refresh_rate_interval", 
		"mominis_internal_mopub_banners_share", 
		"mominis_internal_mopub_interstitials_share", 
		"main_menu_intro_displayed_once", 
		"android_3", 
		"eng_ps_constant_initial_score", 
		"eng_ps_constant_warm_to_hot", 
		"eng_ps_constant_cold_to_warm", 
		"eng_ps_constant_is_active", 
		"eng_ps_constant_max_score", 
		"eng_ps_constant_min_score", 
		"eng_ps_action_saw_cross_promotion", 
		"eng_ps_action_not_activated_for_a_week", 
		"eng_ps_action_opened_catalog_from_menu", 
		"eng_ps_action_opened_missions_from_menu", 
		"eng_ps_action_clicked_on_cross_promotion", 
		"eng_ps_current_score", 
		"eng_game_constant_initial_score", 
		"eng_game_constant_warm_to_hot", 
		"eng_game_constant_cold_to_warm", 
		"eng_game_constant_is_active", 
		"eng_game_constant_max_score", 
		"eng_game_constant_min_score", 
		"eng_game_action_level_completed", 
		"eng_game_action_level_failed", 
		"eng_game_action_game_launched", 
		"eng_game_action_not_activated_for_over_a_day", 
		"eng_game_current_score", 
		"eng_current_user_state", 
		"eng_version", 
		"last_activation_hour", 
		"last_activation_minutes", 
		"last_activation_seconds", 
		"last_activation_day", 
		"last_activation_month", 
		"DB_hour", 
		"DB_minutes", 
		"DB_seconds", 
		"count_down_finished", 
		"DB_day", 
		"DB_month", 
		"eng_new_game_launch", 
		"NEW_GAME_LAUNCH", 
		"PSGamesService", 
		"PSServiceState", 
		"PROMOTION_REMINDER_DATE", 
		"first_game_launch", 
		"SHOW_REMINDER", 
		"PROMOTION_DAYS_TO_REMINDER", 
		"first_time_unsubscribed", 
		"PSInstallationDate", 
		"LEVEL_START_VIDEO_PRIORITY", 
		"LEVEL_START_INTERSITIAL_PRIORITY", 
		"LEVEL_START_HOUSE_ADS_PRIORITY", 
		"LEVEL_START_AD_NUM_SESSIONS", 
		"LEVEL_START_AD_TIME_INTERVAL", 
		"LEVEL_START_AD_CURR_SESSIONS", 
		"segment_banner_system", 
		"segment_interstitial_system", 
		"segment_incentivized_system", 
		"segment_banner_system_internal", 
		"segment_interstitial_system_internal", 
		"segment_incentivized_system_internal", 
		"levelsPlayed", 
		"ads_removed", 
		"max_connection_time", 
		"interstitial_probability", 
		"interstitial_time_cap"
	};

	/**
	 * Set to true only on the last line of loadCloudVariables, after all retrievals returned. No
	 * method here sets it back to false.
	 */
	public static boolean CloudVariablesLoaded = false;

	public static StringIntMap localIndicators = new StringIntMap(MemorySupport.StringMemory);

	public static StringIntMap globalsVariableNamesToIndexMap = new StringIntMap(MemorySupport.StringMemory);

	/**
	 * Name-to-slot index for global_intVolatile, filled by loadGlobalVariablesIndices with each
	 * slot from 0 to 91 exactly once.
	 */
	public static StringIntMap volatileGlobalVariables = new StringIntMap(MemorySupport.StringMemory);

	public static StringIntMap persistentGlobalVariables = new StringIntMap(MemorySupport.StringMemory);

	/**
	 * Name-to-slot index for global_intCloud, slots 0 to 108. Each name and index pair matches
	 * CloudVarNames.
	 */
	public static StringIntMap cloudGlobalVariables = new StringIntMap(MemorySupport.StringMemory);

	/**
	 * Holds three names that also appear in cloudGlobalVariables with the same indices:
	 * PSGamesService at 84, PSServiceState at 85 and PSInstallationDate at 91.
	 */
	public static StringIntMap notificationGlobalVariables = new StringIntMap(MemorySupport.StringMemory);

	/**
	 * Reads levels.bin and data.bin into the __array fields and allocates the three slot arrays,
	 * once per successful run. Each file is read whole into a byte array and parsed through a
	 * ByteBuffer. Each section is a short count followed by that many arrays, which the
	 * AbstractCanvas helpers read one at a time from the shared buffer position. Sections in
	 * data.bin must be read in the order they were written, because the stream carries no section
	 * markers.
	 */
	public static final void loadArrays() {
		if (!Variables.myArraysLoaded) {
			try {
				// The slot counts are fixed here. A section whose count exceeds the allocation
				// makes the loop's assignment throw ArrayIndexOutOfBoundsException, which the
				// catch turns into a RuntimeException. A smaller count leaves the trailing slots
				// null.
				Variables.__arraylevelsShort = new short[8][];
				Variables.__arraydataShort = new short[235][];
				Variables.__arraydataInt = new int[30][];
				Variables.__arraydataInt2D = new int[106][][];
				Variables.__arraydataInt3D = new int[3][][][];
				Variables.__arraydataShort2D = new short[3][][];
				Variables.__arraydataShort3D = new short[2][][][];
				// The slot arrays are created here, not at declaration.
				// initGlobalVariablesToDefault, initPersistentVariablesToDefault,
				// defaultCloudVariables and every get and set method therefore need loadArrays to
				// have run first; otherwise they fail with NullPointerException. A rerun after a
				// failure also replaces these arrays with fresh zero-filled ones.
				Variables.global_intPersistent = new int[7];
				Variables.global_intCloud = new int[109];
				Variables.global_intVolatile = new int[92];

				// Both files come from platform storage as complete byte arrays. Parsing starts
				// only after both reads succeed, so a missing data.bin fails before any field is
				// filled from levels.bin.
				byte[] levelsRawArray = Platform.getFactory().getStorage().readFileBytes("/data/levels.bin");
				ByteBuffer levelsInputStream = ByteBuffer.wrap(levelsRawArray);
				byte[] dataRawArray = Platform.getFactory().getStorage().readFileBytes("/data/data.bin");
				ByteBuffer dataInputStream = ByteBuffer.wrap(dataRawArray);

				// ByteBuffer reads big-endian by default. If levels.bin begins with the bytes 00
				// 08, the count is 8, the loop fills slots 0 to 7, and the next read starts right
				// after the last array.
				short count = levelsInputStream.getShort();
				for (int i = 0; i < count; ++i) {
					Variables.__arraylevelsShort[i] = AbstractCanvas.getNextShortArray(levelsInputStream, Variables.__arraylevelsShort);
				}
				// The data.bin counts are read from one continuous buffer position: short arrays,
				// int arrays, 2D int, 3D int, 2D short, then 3D short. Each loop leaves the
				// position at the next count. Reordering these blocks would misread every section
				// after the first moved one.
				count = dataInputStream.getShort();
				for (int i = 0; i < count; ++i) {
					Variables.__arraydataShort[i] = AbstractCanvas.getNextShortArray(dataInputStream, Variables.__arraydataShort);
				}
				count = dataInputStream.getShort();
				for (int i = 0; i < count; ++i) {
					Variables.__arraydataInt[i] = AbstractCanvas.getNextIntArray(dataInputStream, Variables.__arraydataInt);
				}
				count = dataInputStream.getShort();
				for (int i = 0; i < count; ++i) {
					Variables.__arraydataInt2D[i] = AbstractCanvas.getNextInt2DArray(dataInputStream, Variables.__arraydataInt2D);
				}
				count = dataInputStream.getShort();
				for (int i = 0; i < count; ++i) {
					Variables.__arraydataInt3D[i] = AbstractCanvas.getNextInt3DArray(dataInputStream, Variables.__arraydataInt3D);
				}
				count = dataInputStream.getShort();
				for (int i = 0; i < count; ++i) {
					Variables.__arraydataShort2D[i] = AbstractCanvas.getNextShort2DArray(dataInputStream, Variables.__arraydataShort2D);
				}
				count = dataInputStream.getShort();
				for (int i = 0; i < count; ++i) {
					Variables.__arraydataShort3D[i] = AbstractCanvas.getNextShort3DArray(dataInputStream, Variables.__arraydataShort3D);
				}
				// Every section has already been assigned into the fields at this point. The
				// buffers and raw arrays are handed to MemorySupport.release, and none of them is
				// used again.
				MemorySupport.release(levelsInputStream);
				MemorySupport.release(levelsRawArray);
				MemorySupport.release(dataInputStream);
				MemorySupport.release(dataRawArray);
			}
			catch (Exception e) {
				// Any exception becomes an unchecked RuntimeException with no message and no
				// cause, whether from a missing file, a short stream or a count that overflows a
				// slot array. myArraysLoaded stays false, and fields assigned before the failure
				// keep their partial contents.
				throw new RuntimeException();
			}
			// Reached only when the try block completed. Later calls then skip all reading and
			// allocation.
			Variables.myArraysLoaded = true;
		}
	}

	/**
	 * Runs the startup steps in a fixed order. loadArrays allocates the arrays that the next steps
	 * write. Defaults are written before loadPersistentVariables, so slots missing from the stored
	 * record keep them. Name maps and auxiliary variables come last.
	 */
	public static void init() {
		loadArrays();
		initGlobalVariablesToDefault();
		// Persistent and cloud defaults must be written before the stored record is applied.
		// Reversing that order would overwrite the restored values with defaults.
		initPersistentVariablesToDefault();
		// The two property indices do not depend on the slot arrays. They are built here so that
		// init leaves every static table filled.
		initNumPropsIndices();
		initInstPropsIndices();
		// defaultCloudVariables has to come before loadPersistentVariables, because the stored
		// record also holds all 109 cloud slots and overlays them.
		defaultCloudVariables();
		// Overlays stored values onto both persistent and cloud slots and swallows any exception.
		// A missing or unreadable record therefore leaves the defaults in place.
		loadPersistentVariables();
		// Fills the name-to-slot maps. No earlier step in init reads them.
		loadGlobalVariablesIndices();
		loadAuxVariables();
	}

	/**
	 * Delegates to the AuxVariables singleton's restoreAuxVars. This class keeps no state of its
	 * own for it.
	 */
	private static void loadAuxVariables() {
		AuxVariables.getInstance().restoreAuxVars();
	}

	/**
	 * Sets all seven persistent slots: slot 0 to 2880 and slots 1 to 6 to 0. It touches neither
	 * storage nor the cloud slots. It runs from init before the stored record is applied, and from
	 * resetPersistentVariables after the record is removed.
	 */
	public static void initPersistentVariablesToDefault() {
		Variables.global_intPersistent[6] = 0;
		Variables.global_intPersistent[5] = 0;
		Variables.global_intPersistent[4] = 0;
		Variables.global_intPersistent[3] = 0;
		Variables.global_intPersistent[2] = 0;
		Variables.global_intPersistent[1] = 0;
		Variables.global_intPersistent[0] = 2880;
	}

	/**
	 * Writes a default into each of the 109 cloud slots, from 108 down to 0, with no gaps. Every
	 * slot is therefore defined before loadPersistentVariables applies any stored value. Nothing
	 * here touches storage or the cloud service.
	 */
	public static void defaultCloudVariables() {
		// The values are stored as the raw integers shown. For example, slot 108, named
		// "interstitial_time_cap", holds 172800 until a record containing
		// "interstitial_time_cap@1" overwrites it.
		Variables.global_intCloud[108] = 172800;
		Variables.global_intCloud[107] = 144000;
		Variables.global_intCloud[106] = 14400000;
		Variables.global_intCloud[105] = 0;
		Variables.global_intCloud[104] = 0;
		Variables.global_intCloud[103] = -2880;
		Variables.global_intCloud[102] = -2880;
		Variables.global_intCloud[101] = -2880;
		Variables.global_intCloud[100] = -2880;
		Variables.global_intCloud[99] = -2880;
		Variables.global_intCloud[98] = -2880;
		Variables.global_intCloud[97] = 0;
		Variables.global_intCloud[96] = 345600;
		Variables.global_intCloud[95] = 8640;
		Variables.global_intCloud[94] = 8640;
		Variables.global_intCloud[93] = 20160;
		Variables.global_intCloud[92] = 0;
		Variables.global_intCloud[91] = 0;
		Variables.global_intCloud[90] = 0;
		Variables.global_intCloud[89] = 8640;
		Variables.global_intCloud[88] = 0;
		Variables.global_intCloud[87] = 2880;
		Variables.global_intCloud[86] = 0;
		Variables.global_intCloud[85] = 0;
		Variables.global_intCloud[84] = 0;
		Variables.global_intCloud[83] = 2880;
		Variables.global_intCloud[82] = 0;
		Variables.global_intCloud[81] = 0;
		Variables.global_intCloud[80] = 0;
		Variables.global_intCloud[79] = 0;
		Variables.global_intCloud[78] = 0;
		Variables.global_intCloud[77] = 0;
		Variables.global_intCloud[76] = 0;
		Variables.global_intCloud[75] = 0;
		Variables.global_intCloud[74] = 0;
		Variables.global_intCloud[73] = 0;
		Variables.global_intCloud[72] = 0;
		Variables.global_intCloud[71] = 0;
		Variables.global_intCloud[70] = 0;
		Variables.global_intCloud[69] = 2880;
		Variables.global_intCloud[68] = 0;
		Variables.global_intCloud[67] = -5760;
		Variables.global_intCloud[66] = 14400;
		Variables.global_intCloud[65] = -5760;
		Variables.global_intCloud[64] = 28800;
		Variables.global_intCloud[63] = -172800;
		Variables.global_intCloud[62] = 345600;
		Variables.global_intCloud[61] = 0;
		Variables.global_intCloud[60] = 57600;
		Variables.global_intCloud[59] = 172800;
		Variables.global_intCloud[58] = 57600;
		Variables.global_intCloud[57] = 0;
		Variables.global_intCloud[56] = 0;
		Variables.global_intCloud[55] = 0;
		Variables.global_intCloud[54] = 0;
		Variables.global_intCloud[53] = -14400;
		Variables.global_intCloud[52] = 2880;
		Variables.global_intCloud[51] = 0;
		Variables.global_intCloud[50] = 43200;
		Variables.global_intCloud[49] = 2880;
		Variables.global_intCloud[48] = 14400;
		Variables.global_intCloud[47] = 28800;
		Variables.global_intCloud[46] = 0;
		Variables.global_intCloud[45] = 0;
		Variables.global_intCloud[44] = 0;
		Variables.global_intCloud[43] = 288000;
		Variables.global_intCloud[42] = 288000;
		Variables.global_intCloud[41] = 86400;
		Variables.global_intCloud[40] = 0;
		Variables.global_intCloud[39] = 28800;
		Variables.global_intCloud[38] = 0;
		Variables.global_intCloud[37] = 2880;
		Variables.global_intCloud[36] = -2880;
		Variables.global_intCloud[35] = 0;
		Variables.global_intCloud[34] = 2880;
		Variables.global_intCloud[33] = 97920;
		Variables.global_intCloud[32] = 95040;
		Variables.global_intCloud[31] = 95040;
		Variables.global_intCloud[30] = 0;
		Variables.global_intCloud[29] = 0;
		Variables.global_intCloud[28] = 0;
		Variables.global_intCloud[27] = 0;
		Variables.global_intCloud[26] = 0;
		Variables.global_intCloud[25] = 0;
		Variables.global_intCloud[24] = 0;
		Variables.global_intCloud[23] = 0;
		Variables.global_intCloud[22] = 0;
		Variables.global_intCloud[21] = 0;
		Variables.global_intCloud[20] = 0;
		Variables.global_intCloud[19] = 0;
		Variables.global_intCloud[18] = 0;
		Variables.global_intCloud[17] = 0;
		Variables.global_intCloud[16] = 0;
		Variables.global_intCloud[15] = 0;
		Variables.global_intCloud[14] = 0;
		Variables.global_intCloud[13] = 0;
		Variables.global_intCloud[12] = 0;
		Variables.global_intCloud[11] = 0;
		Variables.global_intCloud[10] = 285120;
		Variables.global_intCloud[9] = 285120;
		Variables.global_intCloud[8] = 285120;
		Variables.global_intCloud[7] = 285120;
		Variables.global_intCloud[6] = 2880;
		Variables.global_intCloud[5] = 0;
		Variables.global_intCloud[4] = 0;
		Variables.global_intCloud[3] = 0;
		Variables.global_intCloud[2] = 0;
		Variables.global_intCloud[1] = 216000;
		Variables.global_intCloud[0] = 288000;
	}

	/**
	 * Registers a list of ints for each int key in numPropIndices through appendToIndex. The keys
	 * are not in ascending order, and each appears in one call only. Every list shown is in
	 * ascending order, and all numbers are stored exactly as given.
	 */
	private static void initNumPropsIndices() {
		appendToIndex(Variables.numPropIndices, 1, 0, 1, 2, 3, 4, 5);
		appendToIndex(Variables.numPropIndices, 2, 1, 2);
		appendToIndex(Variables.numPropIndices, 10, 2, 3, 4);
		appendToIndex(Variables.numPropIndices, 12, 0, 1, 2);
		appendToIndex(Variables.numPropIndices, 14, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 16, 0, 1, 2, 3, 4, 5);
		appendToIndex(Variables.numPropIndices, 19, 2);
		appendToIndex(Variables.numPropIndices, 25, 0, 1);
		appendToIndex(Variables.numPropIndices, 26, 0);
		appendToIndex(Variables.numPropIndices, 28, 3, 4, 5, 6, 7, 8, 9, 10, 11);
		appendToIndex(Variables.numPropIndices, 30, 0);
		appendToIndex(Variables.numPropIndices, 45, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19);
		appendToIndex(Variables.numPropIndices, 46, 0);
		appendToIndex(Variables.numPropIndices, 47, 0, 1, 2, 3, 4, 7, 8, 9);
		appendToIndex(Variables.numPropIndices, 48, 0, 1);
		appendToIndex(Variables.numPropIndices, 49, 0, 1);
		appendToIndex(Variables.numPropIndices, 52, 0);
		appendToIndex(Variables.numPropIndices, 54, 0, 1);
		appendToIndex(Variables.numPropIndices, 56, 10, 11, 12, 13);
		appendToIndex(Variables.numPropIndices, 58, 0, 3);
		appendToIndex(Variables.numPropIndices, 60, 0, 1, 2, 5, 6);
		appendToIndex(Variables.numPropIndices, 224, 0, 3);
		appendToIndex(Variables.numPropIndices, 98, 0);
		appendToIndex(Variables.numPropIndices, 95, 0, 1);
		appendToIndex(Variables.numPropIndices, 170, 0);
		appendToIndex(Variables.numPropIndices, 61, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 33, 34);
		appendToIndex(Variables.numPropIndices, 149, 0, 1, 2, 3, 4);
		appendToIndex(Variables.numPropIndices, 152, 0, 1, 2, 3, 4, 5, 6, 7);
		appendToIndex(Variables.numPropIndices, 171, 0, 1, 2, 3);
		appendToIndex(Variables.numPropIndices, 62, 0, 1, 2, 3, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 24, 25, 26, 27);
		appendToIndex(Variables.numPropIndices, 102, 0, 1, 6);
		appendToIndex(Variables.numPropIndices, 63, 21, 22, 23);
		appendToIndex(Variables.numPropIndices, 64, 0, 1, 2, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 65, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
		appendToIndex(Variables.numPropIndices, 66, 14);
		appendToIndex(Variables.numPropIndices, 67, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45);
		appendToIndex(Variables.numPropIndices, 70, 0, 1);
		appendToIndex(Variables.numPropIndices, 4, 0, 1, 2, 3, 4, 9, 10, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29);
		appendToIndex(Variables.numPropIndices, 72, 3, 4, 5, 6, 7, 8);
		appendToIndex(Variables.numPropIndices, 75, 15, 16, 17, 18);
		appendToIndex(Variables.numPropIndices, 3, 19, 20);
		appendToIndex(Variables.numPropIndices, 76, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 89, 0, 1);
		appendToIndex(Variables.numPropIndices, 82, 0, 1, 2, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 86, 0, 5, 8, 9);
		appendToIndex(Variables.numPropIndices, 153, 2);
		appendToIndex(Variables.numPropIndices, 88, 2, 3);
		appendToIndex(Variables.numPropIndices, 90, 0);
		appendToIndex(Variables.numPropIndices, 91, 0, 1, 2);
		appendToIndex(Variables.numPropIndices, 92, 0);
		appendToIndex(Variables.numPropIndices, 96, 2, 3);
		appendToIndex(Variables.numPropIndices, 101, 0, 1, 2, 3, 4);
		appendToIndex(Variables.numPropIndices, 104, 0, 1, 2, 3, 6, 7, 8, 9, 10, 11);
		appendToIndex(Variables.numPropIndices, 251, 2);
		appendToIndex(Variables.numPropIndices, 108, 0, 1);
		appendToIndex(Variables.numPropIndices, 109, 0, 1);
		appendToIndex(Variables.numPropIndices, 115, 0, 1);
		appendToIndex(Variables.numPropIndices, 122, 0, 3, 4, 5, 6, 7);
		appendToIndex(Variables.numPropIndices, 138, 0, 1, 2, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 140, 0, 1, 2, 5, 6, 7, 8);
		appendToIndex(Variables.numPropIndices, 143, 2);
		appendToIndex(Variables.numPropIndices, 145, 0);
		appendToIndex(Variables.numPropIndices, 160, 0, 3, 12, 13, 14, 15, 16, 17);
		appendToIndex(Variables.numPropIndices, 164, 2, 3, 4, 5, 6, 7, 8, 9, 10);
		appendToIndex(Variables.numPropIndices, 168, 0, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 173, 0, 1, 2, 3);
		appendToIndex(Variables.numPropIndices, 178, 0, 3, 4, 5, 6, 7, 8, 9);
		appendToIndex(Variables.numPropIndices, 228, 0, 1, 2, 3);
		appendToIndex(Variables.numPropIndices, 215, 0, 1, 2);
		appendToIndex(Variables.numPropIndices, 187, 2, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 189, 0, 1);
		appendToIndex(Variables.numPropIndices, 190, 0);
		appendToIndex(Variables.numPropIndices, 191, 0, 1);
		appendToIndex(Variables.numPropIndices, 192, 0, 1, 2);
		appendToIndex(Variables.numPropIndices, 193, 0);
		appendToIndex(Variables.numPropIndices, 196, 0);
		appendToIndex(Variables.numPropIndices, 197, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55);
		appendToIndex(Variables.numPropIndices, 200, 0, 1, 2);
		appendToIndex(Variables.numPropIndices, 211, 0, 1);
		appendToIndex(Variables.numPropIndices, 214, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
		appendToIndex(Variables.numPropIndices, 227, 0);
		appendToIndex(Variables.numPropIndices, 217, 0);
		appendToIndex(Variables.numPropIndices, 219, 2, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 225, 0, 1, 2);
		appendToIndex(Variables.numPropIndices, 245, 0, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 253, 0);
		appendToIndex(Variables.numPropIndices, 265, 0, 1, 6, 7, 8, 9, 10, 11);
		appendToIndex(Variables.numPropIndices, 263, 0, 5);
		appendToIndex(Variables.numPropIndices, 264, 2, 3);
		appendToIndex(Variables.numPropIndices, 11, 0);
		appendToIndex(Variables.numPropIndices, 269, 0, 1, 2, 3, 4, 5, 6);
		appendToIndex(Variables.numPropIndices, 272, 0, 5, 6);
		appendToIndex(Variables.numPropIndices, 5, 0);
	}

	/**
	 * Fills instPropIndices in the same way as initNumPropsIndices. Where a key also appears in
	 * numPropIndices, the two lists do not overlap. For example, key 1 has 0 to 5 there and 7
	 * here, and key 62 has the odd numbers 5, 7, 9, 11 and 23 here while its list there holds the
	 * others.
	 */
	private static void initInstPropsIndices() {
		appendToIndex(Variables.instPropIndices, 1, 7);
		appendToIndex(Variables.instPropIndices, 10, 1);
		appendToIndex(Variables.instPropIndices, 14, 1, 3);
		appendToIndex(Variables.instPropIndices, 19, 1);
		appendToIndex(Variables.instPropIndices, 30, 2);
		appendToIndex(Variables.instPropIndices, 47, 6);
		appendToIndex(Variables.instPropIndices, 58, 2);
		appendToIndex(Variables.instPropIndices, 59, 1);
		appendToIndex(Variables.instPropIndices, 60, 4);
		appendToIndex(Variables.instPropIndices, 224, 2);
		appendToIndex(Variables.instPropIndices, 98, 2);
		appendToIndex(Variables.instPropIndices, 61, 24, 26, 28, 30, 32);
		appendToIndex(Variables.instPropIndices, 149, 6);
		appendToIndex(Variables.instPropIndices, 62, 5, 7, 9, 11, 23);
		appendToIndex(Variables.instPropIndices, 102, 3, 5);
		appendToIndex(Variables.instPropIndices, 67, 19);
		appendToIndex(Variables.instPropIndices, 69, 1);
		appendToIndex(Variables.instPropIndices, 4, 6, 8, 12);
		appendToIndex(Variables.instPropIndices, 72, 10);
		appendToIndex(Variables.instPropIndices, 76, 3);
		appendToIndex(Variables.instPropIndices, 84, 1);
		appendToIndex(Variables.instPropIndices, 82, 8);
		appendToIndex(Variables.instPropIndices, 86, 2, 4, 7);
		appendToIndex(Variables.instPropIndices, 153, 1);
		appendToIndex(Variables.instPropIndices, 161, 1);
		appendToIndex(Variables.instPropIndices, 87, 1);
		appendToIndex(Variables.instPropIndices, 94, 1);
		appendToIndex(Variables.instPropIndices, 88, 1);
		appendToIndex(Variables.instPropIndices, 96, 1);
		appendToIndex(Variables.instPropIndices, 104, 5);
		appendToIndex(Variables.instPropIndices, 251, 1, 4);
		appendToIndex(Variables.instPropIndices, 107, 1);
		appendToIndex(Variables.instPropIndices, 112, 1);
		appendToIndex(Variables.instPropIndices, 119, 1);
		appendToIndex(Variables.instPropIndices, 120, 1);
		appendToIndex(Variables.instPropIndices, 122, 2);
		appendToIndex(Variables.instPropIndices, 123, 1);
		appendToIndex(Variables.instPropIndices, 125, 1);
		appendToIndex(Variables.instPropIndices, 131, 1);
		appendToIndex(Variables.instPropIndices, 140, 4);
		appendToIndex(Variables.instPropIndices, 143, 1);
		appendToIndex(Variables.instPropIndices, 142, 1);
		appendToIndex(Variables.instPropIndices, 165, 1);
		appendToIndex(Variables.instPropIndices, 154, 1);
		appendToIndex(Variables.instPropIndices, 150, 1, 3);
		appendToIndex(Variables.instPropIndices, 151, 1);
		appendToIndex(Variables.instPropIndices, 160, 2, 5, 7, 9, 11);
		appendToIndex(Variables.instPropIndices, 164, 1);
		appendToIndex(Variables.instPropIndices, 168, 2);
		appendToIndex(Variables.instPropIndices, 178, 2);
		appendToIndex(Variables.instPropIndices, 180, 1);
		appendToIndex(Variables.instPropIndices, 187, 1);
		appendToIndex(Variables.instPropIndices, 188, 1);
		appendToIndex(Variables.instPropIndices, 208, 1);
		appendToIndex(Variables.instPropIndices, 210, 1);
		appendToIndex(Variables.instPropIndices, 227, 2);
		appendToIndex(Variables.instPropIndices, 219, 1);
		appendToIndex(Variables.instPropIndices, 230, 1);
		appendToIndex(Variables.instPropIndices, 231, 1);
		appendToIndex(Variables.instPropIndices, 232, 1);
		appendToIndex(Variables.instPropIndices, 235, 1);
		appendToIndex(Variables.instPropIndices, 236, 1);
		appendToIndex(Variables.instPropIndices, 237, 1);
		appendToIndex(Variables.instPropIndices, 239, 1);
		appendToIndex(Variables.instPropIndices, 240, 1);
		appendToIndex(Variables.instPropIndices, 241, 1);
		appendToIndex(Variables.instPropIndices, 242, 1);
		appendToIndex(Variables.instPropIndices, 245, 2);
		appendToIndex(Variables.instPropIndices, 248, 1);
		appendToIndex(Variables.instPropIndices, 265, 3, 5);
		appendToIndex(Variables.instPropIndices, 263, 2, 4);
		appendToIndex(Variables.instPropIndices, 264, 1);
		appendToIndex(Variables.instPropIndices, 11, 2);
		appendToIndex(Variables.instPropIndices, 272, 2, 4);
	}

	/**
	 * Does a single put with the whole varargs array as the value. Java builds a fresh array for
	 * each call, so no two keys share one array. What happens if a key is put a second time is up
	 * to IntIntArrMap.
	 */
	private static void appendToIndex(IntIntArrMap vectorMap, int index, final int... indices) {
		vectorMap.put(index, indices);
	}

	public static void loadPersistentVariables() {
		// Any exception is swallowed, including a malformed record from deserializeSimpleTable.
		// All slot writes come after the decode, so a decode failure leaves every slot unchanged;
		// an exception in the middle of the copies keeps the slots already written.
		try {
			final byte[] data = Platform.getFactory().getStorage().getProperty(PERSISTENT_VARIABLES_RECORDSTORE_NAME);
			StringIntMap simpleTable;
			// A null result is treated as no record. An empty table is used instead, every
			// containsKey check below fails, and all slots keep their defaults.
			if (data != null) {
				// deserializeSimpleTable removes the mask in place, so data holds the plain bytes
				// when it is released. A record whose first int is not the expected format number
				// gives an empty table.
				simpleTable = deserializeSimpleTable(data);
				MemorySupport.release(data);
			}
			else {
				simpleTable = new StringIntMap(MemorySupport.StringMemory);
			}
			// Each key is looked up with containsKey before get, so a missing key never writes
			// anything. For example, a record without "plays_cnt@1" leaves global_intCloud[14] at
			// the 0 set by defaultCloudVariables.
			if (simpleTable.containsKey("last_commercial_sec$c05574f6-1751-41c9-9faa-76de33f0fb56@1")) {
				Variables.global_intPersistent[6] = simpleTable.get("last_commercial_sec$c05574f6-1751-41c9-9faa-76de33f0fb56@1");
			}
			if (simpleTable.containsKey("last_commercial_hour$c05574f6-1751-41c9-9faa-76de33f0fb56@1")) {
				Variables.global_intPersistent[5] = simpleTable.get("last_commercial_hour$c05574f6-1751-41c9-9faa-76de33f0fb56@1");
			}
			if (simpleTable.containsKey("interstitial_time_cap@1")) {
				Variables.global_intCloud[108] = simpleTable.get("interstitial_time_cap@1");
			}
			if (simpleTable.containsKey("interstitial_probability@1")) {
				Variables.global_intCloud[107] = simpleTable.get("interstitial_probability@1");
			}
			if (simpleTable.containsKey("max_connection_time@1")) {
				Variables.global_intCloud[106] = simpleTable.get("max_connection_time@1");
			}
			if (simpleTable.containsKey("ads_removed@1")) {
				Variables.global_intCloud[105] = simpleTable.get("ads_removed@1");
			}
			if (simpleTable.containsKey("levelsPlayed@1")) {
				Variables.global_intCloud[104] = simpleTable.get("levelsPlayed@1");
			}
			if (simpleTable.containsKey("temp_global$c05574f6-1751-41c9-9faa-76de33f0fb56@1")) {
				Variables.global_intPersistent[4] = simpleTable.get("temp_global$c05574f6-1751-41c9-9faa-76de33f0fb56@1");
			}
			if (simpleTable.containsKey("segment_incentivized_system_internal@1")) {
				Variables.global_intCloud[103] = simpleTable.get("segment_incentivized_system_internal@1");
			}
			if (simpleTable.containsKey("segment_interstitial_system_internal@1")) {
				Variables.global_intCloud[102] = simpleTable.get("segment_interstitial_system_internal@1");
			}
			if (simpleTable.containsKey("segment_banner_system_internal@1")) {
				Variables.global_intCloud[101] = simpleTable.get("segment_banner_system_internal@1");
			}
			if (simpleTable.containsKey("segment_incentivized_system@1")) {
				Variables.global_intCloud[100] = simpleTable.get("segment_incentivized_system@1");
			}
			if (simpleTable.containsKey("segment_interstitial_system@1")) {
				Variables.global_intCloud[99] = simpleTable.get("segment_interstitial_system@1");
			}
			if (simpleTable.containsKey("segment_banner_system@1")) {
				Variables.global_intCloud[98] = simpleTable.get("segment_banner_system@1");
			}
			if (simpleTable.containsKey("LEVEL_START_AD_CURR_SESSIONS@1")) {
				Variables.global_intCloud[97] = simpleTable.get("LEVEL_START_AD_CURR_SESSIONS@1");
			}
			if (simpleTable.containsKey("LEVEL_START_AD_TIME_INTERVAL@1")) {
				Variables.global_intCloud[96] = simpleTable.get("LEVEL_START_AD_TIME_INTERVAL@1");
			}
			if (simpleTable.containsKey("LEVEL_START_AD_NUM_SESSIONS@1")) {
				Variables.global_intCloud[95] = simpleTable.get("LEVEL_START_AD_NUM_SESSIONS@1");
			}
			if (simpleTable.containsKey("LEVEL_START_HOUSE_ADS_PRIORITY@1")) {
				Variables.global_intCloud[94] = simpleTable.get("LEVEL_START_HOUSE_ADS_PRIORITY@1");
			}
			if (simpleTable.containsKey("LEVEL_START_INTERSITIAL_PRIORITY@1")) {
				Variables.global_intCloud[93] = simpleTable.get("LEVEL_START_INTERSITIAL_PRIORITY@1");
			}
			if (simpleTable.containsKey("LEVEL_START_VIDEO_PRIORITY@1")) {
				Variables.global_intCloud[92] = simpleTable.get("LEVEL_START_VIDEO_PRIORITY@1");
			}
			if (simpleTable.containsKey("PSInstallationDate@1")) {
				Variables.global_intCloud[91] = simpleTable.get("PSInstallationDate@1");
			}
			if (simpleTable.containsKey("first_time_unsubscribed@1")) {
				Variables.global_intCloud[90] = simpleTable.get("first_time_unsubscribed@1");
			}
			if (simpleTable.containsKey("PROMOTION_DAYS_TO_REMINDER@1")) {
				Variables.global_intCloud[89] = simpleTable.get("PROMOTION_DAYS_TO_REMINDER@1");
			}
			if (simpleTable.containsKey("SHOW_REMINDER@1")) {
				Variables.global_intCloud[88] = simpleTable.get("SHOW_REMINDER@1");
			}
			if (simpleTable.containsKey("first_game_launch@1")) {
				Variables.global_intCloud[87] = simpleTable.get("first_game_launch@1");
			}
			if (simpleTable.containsKey("PROMOTION_REMINDER_DATE@1")) {
				Variables.global_intCloud[86] = simpleTable.get("PROMOTION_REMINDER_DATE@1");
			}
			if (simpleTable.containsKey("PSServiceState@1")) {
				Variables.global_intCloud[85] = simpleTable.get("PSServiceState@1");
			}
			if (simpleTable.containsKey("PSGamesService@1")) {
				Variables.global_intCloud[84] = simpleTable.get("PSGamesService@1");
			}
			if (simpleTable.containsKey("NEW_GAME_LAUNCH@1")) {
				Variables.global_intCloud[83] = simpleTable.get("NEW_GAME_LAUNCH@1");
			}
			if (simpleTable.containsKey("eng_new_game_launch@1")) {
				Variables.global_intCloud[82] = simpleTable.get("eng_new_game_launch@1");
			}
			if (simpleTable.containsKey("DB_month@1")) {
				Variables.global_intCloud[81] = simpleTable.get("DB_month@1");
			}
			if (simpleTable.containsKey("DB_day@1")) {
				Variables.global_intCloud[80] = simpleTable.get("DB_day@1");
			}
			if (simpleTable.containsKey("count_down_finished@1")) {
				Variables.global_intCloud[79] = simpleTable.get("count_down_finished@1");
			}
			if (simpleTable.containsKey("DB_seconds@1")) {
				Variables.global_intCloud[78] = simpleTable.get("DB_seconds@1");
			}
			if (simpleTable.containsKey("DB_minutes@1")) {
				Variables.global_intCloud[77] = simpleTable.get("DB_minutes@1");
			}
			if (simpleTable.containsKey("DB_hour@1")) {
				Variables.global_intCloud[76] = simpleTable.get("DB_hour@1");
			}
			if (simpleTable.containsKey("last_activation_month@1")) {
				Variables.global_intCloud[75] = simpleTable.get("last_activation_month@1");
			}
			if (simpleTable.containsKey("last_activation_day@1")) {
				Variables.global_intCloud[74] = simpleTable.get("last_activation_day@1");
			}
			if (simpleTable.containsKey("last_activation_seconds@1")) {
				Variables.global_intCloud[73] = simpleTable.get("last_activation_seconds@1");
			}
			if (simpleTable.containsKey("last_activation_minutes@1")) {
				Variables.global_intCloud[72] = simpleTable.get("last_activation_minutes@1");
			}
			if (simpleTable.containsKey("last_activation_hour@1")) {
				Variables.global_intCloud[71] = simpleTable.get("last_activation_hour@1");
			}
			if (simpleTable.containsKey("eng_version@1")) {
				Variables.global_intCloud[70] = simpleTable.get("eng_version@1");
			}
			if (simpleTable.containsKey("eng_current_user_state@1")) {
				Variables.global_intCloud[69] = simpleTable.get("eng_current_user_state@1");
			}
			if (simpleTable.containsKey("eng_game_current_score@1")) {
				Variables.global_intCloud[68] = simpleTable.get("eng_game_current_score@1");
			}
			if (simpleTable.containsKey("eng_game_action_not_activated_for_over_a_day@1")) {
				Variables.global_intCloud[67] = simpleTable.get("eng_game_action_not_activated_for_over_a_day@1");
			}
			if (simpleTable.containsKey("eng_game_action_game_launched@1")) {
				Variables.global_intCloud[66] = simpleTable.get("eng_game_action_game_launched@1");
			}
			if (simpleTable.containsKey("eng_game_action_level_failed@1")) {
				Variables.global_intCloud[65] = simpleTable.get("eng_game_action_level_failed@1");
			}
			if (simpleTable.containsKey("eng_game_action_level_completed@1")) {
				Variables.global_intCloud[64] = simpleTable.get("eng_game_action_level_completed@1");
			}
			if (simpleTable.containsKey("eng_game_constant_min_score@1")) {
				Variables.global_intCloud[63] = simpleTable.get("eng_game_constant_min_score@1");
			}
			if (simpleTable.containsKey("eng_game_constant_max_score@1")) {
				Variables.global_intCloud[62] = simpleTable.get("eng_game_constant_max_score@1");
			}
			if (simpleTable.containsKey("eng_game_constant_is_active@1")) {
				Variables.global_intCloud[61] = simpleTable.get("eng_game_constant_is_active@1");
			}
			if (simpleTable.containsKey("eng_game_constant_cold_to_warm@1")) {
				Variables.global_intCloud[60] = simpleTable.get("eng_game_constant_cold_to_warm@1");
			}
			if (simpleTable.containsKey("eng_game_constant_warm_to_hot@1")) {
				Variables.global_intCloud[59] = simpleTable.get("eng_game_constant_warm_to_hot@1");
			}
			if (simpleTable.containsKey("eng_game_constant_initial_score@1")) {
				Variables.global_intCloud[58] = simpleTable.get("eng_game_constant_initial_score@1");
			}
			if (simpleTable.containsKey("eng_ps_current_score@1")) {
				Variables.global_intCloud[57] = simpleTable.get("eng_ps_current_score@1");
			}
			if (simpleTable.containsKey("eng_ps_action_clicked_on_cross_promotion@1")) {
				Variables.global_intCloud[56] = simpleTable.get("eng_ps_action_clicked_on_cross_promotion@1");
			}
			if (simpleTable.containsKey("eng_ps_action_opened_missions_from_menu@1")) {
				Variables.global_intCloud[55] = simpleTable.get("eng_ps_action_opened_missions_from_menu@1");
			}
			if (simpleTable.containsKey("eng_ps_action_opened_catalog_from_menu@1")) {
				Variables.global_intCloud[54] = simpleTable.get("eng_ps_action_opened_catalog_from_menu@1");
			}
			if (simpleTable.containsKey("eng_ps_action_not_activated_for_a_week@1")) {
				Variables.global_intCloud[53] = simpleTable.get("eng_ps_action_not_activated_for_a_week@1");
			}
			if (simpleTable.containsKey("eng_ps_action_saw_cross_promotion@1")) {
				Variables.global_intCloud[52] = simpleTable.get("eng_ps_action_saw_cross_promotion@1");
			}
			if (simpleTable.containsKey("eng_ps_constant_min_score@1")) {
				Variables.global_intCloud[51] = simpleTable.get("eng_ps_constant_min_score@1");
			}
			if (simpleTable.containsKey("eng_ps_constant_max_score@1")) {
				Variables.global_intCloud[50] = simpleTable.get("eng_ps_constant_max_score@1");
			}
			if (simpleTable.containsKey("eng_ps_constant_is_active@1")) {
				Variables.global_intCloud[49] = simpleTable.get("eng_ps_constant_is_active@1");
			}
			if (simpleTable.containsKey("eng_ps_constant_cold_to_warm@1")) {
				Variables.global_intCloud[48] = simpleTable.get("eng_ps_constant_cold_to_warm@1");
			}
			if (simpleTable.containsKey("eng_ps_constant_warm_to_hot@1")) {
				Variables.global_intCloud[47] = simpleTable.get("eng_ps_constant_warm_to_hot@1");
			}
			if (simpleTable.containsKey("eng_ps_constant_initial_score@1")) {
				Variables.global_intCloud[46] = simpleTable.get("eng_ps_constant_initial_score@1");
			}
			if (simpleTable.containsKey("android_3@1")) {
				Variables.global_intCloud[45] = simpleTable.get("android_3@1");
			}
			if (simpleTable.containsKey("main_menu_intro_displayed_once@1")) {
				Variables.global_intCloud[44] = simpleTable.get("main_menu_intro_displayed_once@1");
			}
			if (simpleTable.containsKey("mominis_internal_mopub_interstitials_share@1")) {
				Variables.global_intCloud[43] = simpleTable.get("mominis_internal_mopub_interstitials_share@1");
			}
			if (simpleTable.containsKey("mominis_internal_mopub_banners_share@1")) {
				Variables.global_intCloud[42] = simpleTable.get("mominis_internal_mopub_banners_share@1");
			}
			if (simpleTable.containsKey("mominis_internal_inneractive_refresh_rate_interval@1")) {
				Variables.global_intCloud[41] = simpleTable.get("mominis_internal_inneractive_refresh_rate_interval@1");
			}
			if (simpleTable.containsKey("video_ads_external_controller@1")) {
				Variables.global_intCloud[40] = simpleTable.get("video_ads_external_controller@1");
			}
			if (simpleTable.containsKey("video_ads_segment_group_propability@1")) {
				Variables.global_intCloud[39] = simpleTable.get("video_ads_segment_group_propability@1");
			}
			if (simpleTable.containsKey("video_ads_user_belong_to_segment_group@1")) {
				Variables.global_intCloud[38] = simpleTable.get("video_ads_user_belong_to_segment_group@1");
			}
			if (simpleTable.containsKey("show_new_intro_before_level_starts@1")) {
				Variables.global_intCloud[37] = simpleTable.get("show_new_intro_before_level_starts@1");
			}
			if (simpleTable.containsKey("intro_displayed_once_before_level_starts@1")) {
				Variables.global_intCloud[36] = simpleTable.get("intro_displayed_once_before_level_starts@1");
			}
			if (simpleTable.containsKey("video_ads_show_again_in@1")) {
				Variables.global_intCloud[35] = simpleTable.get("video_ads_show_again_in@1");
			}
			if (simpleTable.containsKey("video_ads_promotion_displayed@1")) {
				Variables.global_intCloud[34] = simpleTable.get("video_ads_promotion_displayed@1");
			}
			if (simpleTable.containsKey("video_ads_VANGEL_propability@1")) {
				Variables.global_intCloud[33] = simpleTable.get("video_ads_VANGEL_propability@1");
			}
			if (simpleTable.containsKey("video_ads_ADS_COLONY_propability@1")) {
				Variables.global_intCloud[32] = simpleTable.get("video_ads_ADS_COLONY_propability@1");
			}
			if (simpleTable.containsKey("video_ads_YUMMY_propability@1")) {
				Variables.global_intCloud[31] = simpleTable.get("video_ads_YUMMY_propability@1");
			}
			if (simpleTable.containsKey("is_liked@1")) {
				Variables.global_intCloud[30] = simpleTable.get("is_liked@1");
			}
			if (simpleTable.containsKey("fb_link_type@1")) {
				Variables.global_intCloud[29] = simpleTable.get("fb_link_type@1");
			}
			if (simpleTable.containsKey("lvl_status_35@1")) {
				Variables.global_intCloud[28] = simpleTable.get("lvl_status_35@1");
			}
			// Persistent slots are interleaved with cloud slots in the same descending sequence.
			// Each persistent key carries the "$" segment, which the bare names in
			// persistentGlobalVariables lack.
			if (simpleTable.containsKey("ads_chance_defined$c05574f6-1751-41c9-9faa-76de33f0fb56@1")) {
				Variables.global_intPersistent[3] = simpleTable.get("ads_chance_defined$c05574f6-1751-41c9-9faa-76de33f0fb56@1");
			}
			if (simpleTable.containsKey("ads_aggresive_mode$c05574f6-1751-41c9-9faa-76de33f0fb56@1")) {
				Variables.global_intPersistent[2] = simpleTable.get("ads_aggresive_mode$c05574f6-1751-41c9-9faa-76de33f0fb56@1");
			}
			if (simpleTable.containsKey("display_ads$c05574f6-1751-41c9-9faa-76de33f0fb56@1")) {
				Variables.global_intPersistent[1] = simpleTable.get("display_ads$c05574f6-1751-41c9-9faa-76de33f0fb56@1");
			}
			if (simpleTable.containsKey("lvl_status_30@1")) {
				Variables.global_intCloud[27] = simpleTable.get("lvl_status_30@1");
			}
			if (simpleTable.containsKey("ach_acorns_collected_with_gboost@1")) {
				Variables.global_intCloud[26] = simpleTable.get("ach_acorns_collected_with_gboost@1");
			}
			if (simpleTable.containsKey("ach_silver_collected_with_gboost@1")) {
				Variables.global_intCloud[25] = simpleTable.get("ach_silver_collected_with_gboost@1");
			}
			if (simpleTable.containsKey("ach_eggs_layed@1")) {
				Variables.global_intCloud[24] = simpleTable.get("ach_eggs_layed@1");
			}
			if (simpleTable.containsKey("ach_cactus_kiss_cnt@1")) {
				Variables.global_intCloud[23] = simpleTable.get("ach_cactus_kiss_cnt@1");
			}
			if (simpleTable.containsKey("ach_silver_collected@1")) {
				Variables.global_intCloud[22] = simpleTable.get("ach_silver_collected@1");
			}
			if (simpleTable.containsKey("ach_acorns_collected@1")) {
				Variables.global_intCloud[21] = simpleTable.get("ach_acorns_collected@1");
			}
			if (simpleTable.containsKey("lvl_status_25@1")) {
				Variables.global_intCloud[20] = simpleTable.get("lvl_status_25@1");
			}
			if (simpleTable.containsKey("tutorial_gboost@1")) {
				Variables.global_intCloud[19] = simpleTable.get("tutorial_gboost@1");
			}
			if (simpleTable.containsKey("tutorial_1st_nest@1")) {
				Variables.global_intCloud[18] = simpleTable.get("tutorial_1st_nest@1");
			}
			if (simpleTable.containsKey("tutorial_1st_high_jump@1")) {
				Variables.global_intCloud[17] = simpleTable.get("tutorial_1st_high_jump@1");
			}
			if (simpleTable.containsKey("tutorial_1st_low_jump@1")) {
				Variables.global_intCloud[16] = simpleTable.get("tutorial_1st_low_jump@1");
			}
			if (simpleTable.containsKey("tutorial_1st_slide@1")) {
				Variables.global_intCloud[15] = simpleTable.get("tutorial_1st_slide@1");
			}
			if (simpleTable.containsKey("plays_cnt@1")) {
				Variables.global_intCloud[14] = simpleTable.get("plays_cnt@1");
			}
			if (simpleTable.containsKey("rate_us_displayed_cnt@1")) {
				Variables.global_intCloud[13] = simpleTable.get("rate_us_displayed_cnt@1");
			}
			if (simpleTable.containsKey("is_rated@1")) {
				Variables.global_intCloud[12] = simpleTable.get("is_rated@1");
			}
			if (simpleTable.containsKey("_LOCAL_WALLET@1")) {
				Variables.global_intCloud[11] = simpleTable.get("_LOCAL_WALLET@1");
			}
			if (simpleTable.containsKey("levelIncomplete4@1")) {
				Variables.global_intCloud[10] = simpleTable.get("levelIncomplete4@1");
			}
			if (simpleTable.containsKey("levelIncomplete3@1")) {
				Variables.global_intCloud[9] = simpleTable.get("levelIncomplete3@1");
			}
			if (simpleTable.containsKey("levelIncomplete2@1")) {
				Variables.global_intCloud[8] = simpleTable.get("levelIncomplete2@1");
			}
			if (simpleTable.containsKey("levelIncomplete1@1")) {
				Variables.global_intCloud[7] = simpleTable.get("levelIncomplete1@1");
			}
			if (simpleTable.containsKey("levelReached@1")) {
				Variables.global_intCloud[6] = simpleTable.get("levelReached@1");
			}
			if (simpleTable.containsKey("lvl_status_20@1")) {
				Variables.global_intCloud[5] = simpleTable.get("lvl_status_20@1");
			}
			if (simpleTable.containsKey("lvl_status_15@1")) {
				Variables.global_intCloud[4] = simpleTable.get("lvl_status_15@1");
			}
			if (simpleTable.containsKey("lvl_status_10@1")) {
				Variables.global_intCloud[3] = simpleTable.get("lvl_status_10@1");
			}
			if (simpleTable.containsKey("lvl_status_5@1")) {
				Variables.global_intCloud[2] = simpleTable.get("lvl_status_5@1");
			}
			// Slot 0 of the persistent array comes from the key beginning "_CURR_LEVEL$". Without
			// that key it stays at the 2880 set by initPersistentVariablesToDefault.
			if (simpleTable.containsKey("_CURR_LEVEL$c05574f6-1751-41c9-9faa-76de33f0fb56@1")) {
				Variables.global_intPersistent[0] = simpleTable.get("_CURR_LEVEL$c05574f6-1751-41c9-9faa-76de33f0fb56@1");
			}
			if (simpleTable.containsKey("_MUSIC_VOLUME@1")) {
				Variables.global_intCloud[1] = simpleTable.get("_MUSIC_VOLUME@1");
			}
			if (simpleTable.containsKey("_SFX_VOLUME@1")) {
				Variables.global_intCloud[0] = simpleTable.get("_SFX_VOLUME@1");
			}
			// The decoded table is needed only for these copies. It is released once every key has
			// been checked.
			MemorySupport.release(simpleTable);
		}
		catch (Exception e) {
			// empty catch block
		}
	}

	/**
	 * Asks Actions to retrieve every cloud slot, from 108 down to 0. CloudVariablesLoaded becomes
	 * true only if all 109 calls return without throwing; otherwise it keeps its previous value.
	 */
	public static void loadCloudVariables() {
		try {
			// Slots are requested from 108 down to 0, the same descending order the stored record
			// keys follow. A throw at any slot skips the remaining slots and leaves
			// CloudVariablesLoaded unchanged.
			Actions.retrieveCloudValue(108 , 1);
			Actions.retrieveCloudValue(107 , 1);
			Actions.retrieveCloudValue(106 , 1);
			Actions.retrieveCloudValue(105 , 1);
			Actions.retrieveCloudValue(104 , 1);
			Actions.retrieveCloudValue(103 , 1);
			Actions.retrieveCloudValue(102 , 1);
			Actions.retrieveCloudValue(101 , 1);
			Actions.retrieveCloudValue(100 , 1);
			Actions.retrieveCloudValue(99 , 1);
			Actions.retrieveCloudValue(98 , 1);
			Actions.retrieveCloudValue(97 , 1);
			Actions.retrieveCloudValue(96 , 1);
			Actions.retrieveCloudValue(95 , 1);
			Actions.retrieveCloudValue(94 , 1);
			Actions.retrieveCloudValue(93 , 1);
			Actions.retrieveCloudValue(92 , 1);
			Actions.retrieveCloudValue(91 , 1);
			Actions.retrieveCloudValue(90 , 1);
			Actions.retrieveCloudValue(89 , 1);
			Actions.retrieveCloudValue(88 , 1);
			Actions.retrieveCloudValue(87 , 1);
			Actions.retrieveCloudValue(86 , 1);
			Actions.retrieveCloudValue(85 , 1);
			Actions.retrieveCloudValue(84 , 1);
			Actions.retrieveCloudValue(83 , 1);
			Actions.retrieveCloudValue(82 , 1);
			Actions.retrieveCloudValue(81 , 1);
			Actions.retrieveCloudValue(80 , 1);
			Actions.retrieveCloudValue(79 , 1);
			Actions.retrieveCloudValue(78 , 1);
			Actions.retrieveCloudValue(77 , 1);
			Actions.retrieveCloudValue(76 , 1);
			Actions.retrieveCloudValue(75 , 1);
			Actions.retrieveCloudValue(74 , 1);
			Actions.retrieveCloudValue(73 , 1);
			Actions.retrieveCloudValue(72 , 1);
			Actions.retrieveCloudValue(71 , 1);
			Actions.retrieveCloudValue(70 , 1);
			Actions.retrieveCloudValue(69 , 1);
			Actions.retrieveCloudValue(68 , 1);
			Actions.retrieveCloudValue(67 , 1);
			Actions.retrieveCloudValue(66 , 1);
			Actions.retrieveCloudValue(65 , 1);
			Actions.retrieveCloudValue(64 , 1);
			Actions.retrieveCloudValue(63 , 1);
			Actions.retrieveCloudValue(62 , 1);
			Actions.retrieveCloudValue(61 , 1);
			Actions.retrieveCloudValue(60 , 1);
			Actions.retrieveCloudValue(59 , 1);
			Actions.retrieveCloudValue(58 , 1);
			Actions.retrieveCloudValue(57 , 1);
			Actions.retrieveCloudValue(56 , 1);
			Actions.retrieveCloudValue(55 , 1);
			Actions.retrieveCloudValue(54 , 1);
			Actions.retrieveCloudValue(53 , 1);
			Actions.retrieveCloudValue(52 , 1);
			Actions.retrieveCloudValue(51 , 1);
			Actions.retrieveCloudValue(50 , 1);
			Actions.retrieveCloudValue(49 , 1);
			Actions.retrieveCloudValue(48 , 1);
			Actions.retrieveCloudValue(47 , 1);
			Actions.retrieveCloudValue(46 , 1);
			Actions.retrieveCloudValue(45 , 1);
			Actions.retrieveCloudValue(44 , 1);
			Actions.retrieveCloudValue(43 , 1);
			Actions.retrieveCloudValue(42 , 1);
			Actions.retrieveCloudValue(41 , 1);
			Actions.retrieveCloudValue(40 , 1);
			Actions.retrieveCloudValue(39 , 1);
			Actions.retrieveCloudValue(38 , 1);
			Actions.retrieveCloudValue(37 , 1);
			Actions.retrieveCloudValue(36 , 1);
			Actions.retrieveCloudValue(35 , 1);
			Actions.retrieveCloudValue(34 , 1);
			Actions.retrieveCloudValue(33 , 1);
			Actions.retrieveCloudValue(32 , 1);
			Actions.retrieveCloudValue(31 , 1);
			Actions.retrieveCloudValue(30 , 1);
			Actions.retrieveCloudValue(29 , 1);
			Actions.retrieveCloudValue(28 , 1);
			Actions.retrieveCloudValue(27 , 1);
			Actions.retrieveCloudValue(26 , 1);
			Actions.retrieveCloudValue(25 , 1);
			Actions.retrieveCloudValue(24 , 1);
			Actions.retrieveCloudValue(23 , 1);
			Actions.retrieveCloudValue(22 , 1);
			Actions.retrieveCloudValue(21 , 1);
			Actions.retrieveCloudValue(20 , 1);
			Actions.retrieveCloudValue(19 , 1);
			Actions.retrieveCloudValue(18 , 1);
			Actions.retrieveCloudValue(17 , 1);
			Actions.retrieveCloudValue(16 , 1);
			Actions.retrieveCloudValue(15 , 1);
			Actions.retrieveCloudValue(14 , 1);
			Actions.retrieveCloudValue(13 , 1);
			Actions.retrieveCloudValue(12 , 1);
			Actions.retrieveCloudValue(11 , 1);
			Actions.retrieveCloudValue(10 , 1);
			Actions.retrieveCloudValue(9 , 1);
			Actions.retrieveCloudValue(8 , 1);
			Actions.retrieveCloudValue(7 , 1);
			Actions.retrieveCloudValue(6 , 1);
			Actions.retrieveCloudValue(5 , 1);
			Actions.retrieveCloudValue(4 , 1);
			Actions.retrieveCloudValue(3 , 1);
			Actions.retrieveCloudValue(2 , 1);
			Actions.retrieveCloudValue(1 , 1);
			Actions.retrieveCloudValue(0 , 1);
			Variables.CloudVariablesLoaded = true;
		}
		catch (Exception e) {
			// empty catch block
		}
	}

	/**
	 * Writes all 7 persistent and 109 cloud slots under their record keys into two tables with
	 * identical entries. cloudTable goes to the Playscape service first; a failure there does not
	 * stop the local save. simpleTable is then serialized and stored. Any other exception is
	 * swallowed, and setProperty runs only if everything before it succeeded.
	 */
	public static void savePersistentVariables() {
		try {
			// Each table receives the same 116 entries. cloudTable is released right after the
			// upload attempt and simpleTable right after serialization.
			final StringIntMap simpleTable = new StringIntMap(MemorySupport.StringMemory);
			final StringIntMap cloudTable = new StringIntMap(MemorySupport.StringMemory);
			// Every key string here must match its counterpart in loadPersistentVariables exactly,
			// or the value is written but never read back. For example, global_intCloud[14] goes
			// under "plays_cnt@1" both here and there.
			simpleTable.put("last_commercial_sec$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[6]);
			cloudTable.put("last_commercial_sec$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[6]);
			simpleTable.put("last_commercial_hour$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[5]);
			cloudTable.put("last_commercial_hour$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[5]);
			simpleTable.put("interstitial_time_cap@1", Variables.global_intCloud[108]);
			cloudTable.put("interstitial_time_cap@1", Variables.global_intCloud[108]);
			simpleTable.put("interstitial_probability@1", Variables.global_intCloud[107]);
			cloudTable.put("interstitial_probability@1", Variables.global_intCloud[107]);
			simpleTable.put("max_connection_time@1", Variables.global_intCloud[106]);
			cloudTable.put("max_connection_time@1", Variables.global_intCloud[106]);
			simpleTable.put("ads_removed@1", Variables.global_intCloud[105]);
			cloudTable.put("ads_removed@1", Variables.global_intCloud[105]);
			simpleTable.put("levelsPlayed@1", Variables.global_intCloud[104]);
			cloudTable.put("levelsPlayed@1", Variables.global_intCloud[104]);
			simpleTable.put("temp_global$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[4]);
			cloudTable.put("temp_global$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[4]);
			simpleTable.put("segment_incentivized_system_internal@1", Variables.global_intCloud[103]);
			cloudTable.put("segment_incentivized_system_internal@1", Variables.global_intCloud[103]);
			simpleTable.put("segment_interstitial_system_internal@1", Variables.global_intCloud[102]);
			cloudTable.put("segment_interstitial_system_internal@1", Variables.global_intCloud[102]);
			simpleTable.put("segment_banner_system_internal@1", Variables.global_intCloud[101]);
			cloudTable.put("segment_banner_system_internal@1", Variables.global_intCloud[101]);
			simpleTable.put("segment_incentivized_system@1", Variables.global_intCloud[100]);
			cloudTable.put("segment_incentivized_system@1", Variables.global_intCloud[100]);
			simpleTable.put("segment_interstitial_system@1", Variables.global_intCloud[99]);
			cloudTable.put("segment_interstitial_system@1", Variables.global_intCloud[99]);
			simpleTable.put("segment_banner_system@1", Variables.global_intCloud[98]);
			cloudTable.put("segment_banner_system@1", Variables.global_intCloud[98]);
			simpleTable.put("LEVEL_START_AD_CURR_SESSIONS@1", Variables.global_intCloud[97]);
			cloudTable.put("LEVEL_START_AD_CURR_SESSIONS@1", Variables.global_intCloud[97]);
			simpleTable.put("LEVEL_START_AD_TIME_INTERVAL@1", Variables.global_intCloud[96]);
			cloudTable.put("LEVEL_START_AD_TIME_INTERVAL@1", Variables.global_intCloud[96]);
			simpleTable.put("LEVEL_START_AD_NUM_SESSIONS@1", Variables.global_intCloud[95]);
			cloudTable.put("LEVEL_START_AD_NUM_SESSIONS@1", Variables.global_intCloud[95]);
			simpleTable.put("LEVEL_START_HOUSE_ADS_PRIORITY@1", Variables.global_intCloud[94]);
			cloudTable.put("LEVEL_START_HOUSE_ADS_PRIORITY@1", Variables.global_intCloud[94]);
			simpleTable.put("LEVEL_START_INTERSITIAL_PRIORITY@1", Variables.global_intCloud[93]);
			cloudTable.put("LEVEL_START_INTERSITIAL_PRIORITY@1", Variables.global_intCloud[93]);
			simpleTable.put("LEVEL_START_VIDEO_PRIORITY@1", Variables.global_intCloud[92]);
			cloudTable.put("LEVEL_START_VIDEO_PRIORITY@1", Variables.global_intCloud[92]);
			simpleTable.put("PSInstallationDate@1", Variables.global_intCloud[91]);
			cloudTable.put("PSInstallationDate@1", Variables.global_intCloud[91]);
			simpleTable.put("first_time_unsubscribed@1", Variables.global_intCloud[90]);
			cloudTable.put("first_time_unsubscribed@1", Variables.global_intCloud[90]);
			simpleTable.put("PROMOTION_DAYS_TO_REMINDER@1", Variables.global_intCloud[89]);
			cloudTable.put("PROMOTION_DAYS_TO_REMINDER@1", Variables.global_intCloud[89]);
			simpleTable.put("SHOW_REMINDER@1", Variables.global_intCloud[88]);
			cloudTable.put("SHOW_REMINDER@1", Variables.global_intCloud[88]);
			simpleTable.put("first_game_launch@1", Variables.global_intCloud[87]);
			cloudTable.put("first_game_launch@1", Variables.global_intCloud[87]);
			simpleTable.put("PROMOTION_REMINDER_DATE@1", Variables.global_intCloud[86]);
			cloudTable.put("PROMOTION_REMINDER_DATE@1", Variables.global_intCloud[86]);
			simpleTable.put("PSServiceState@1", Variables.global_intCloud[85]);
			cloudTable.put("PSServiceState@1", Variables.global_intCloud[85]);
			simpleTable.put("PSGamesService@1", Variables.global_intCloud[84]);
			cloudTable.put("PSGamesService@1", Variables.global_intCloud[84]);
			simpleTable.put("NEW_GAME_LAUNCH@1", Variables.global_intCloud[83]);
			cloudTable.put("NEW_GAME_LAUNCH@1", Variables.global_intCloud[83]);
			simpleTable.put("eng_new_game_launch@1", Variables.global_intCloud[82]);
			cloudTable.put("eng_new_game_launch@1", Variables.global_intCloud[82]);
			simpleTable.put("DB_month@1", Variables.global_intCloud[81]);
			cloudTable.put("DB_month@1", Variables.global_intCloud[81]);
			simpleTable.put("DB_day@1", Variables.global_intCloud[80]);
			cloudTable.put("DB_day@1", Variables.global_intCloud[80]);
			simpleTable.put("count_down_finished@1", Variables.global_intCloud[79]);
			cloudTable.put("count_down_finished@1", Variables.global_intCloud[79]);
			simpleTable.put("DB_seconds@1", Variables.global_intCloud[78]);
			cloudTable.put("DB_seconds@1", Variables.global_intCloud[78]);
			simpleTable.put("DB_minutes@1", Variables.global_intCloud[77]);
			cloudTable.put("DB_minutes@1", Variables.global_intCloud[77]);
			simpleTable.put("DB_hour@1", Variables.global_intCloud[76]);
			cloudTable.put("DB_hour@1", Variables.global_intCloud[76]);
			simpleTable.put("last_activation_month@1", Variables.global_intCloud[75]);
			cloudTable.put("last_activation_month@1", Variables.global_intCloud[75]);
			simpleTable.put("last_activation_day@1", Variables.global_intCloud[74]);
			cloudTable.put("last_activation_day@1", Variables.global_intCloud[74]);
			simpleTable.put("last_activation_seconds@1", Variables.global_intCloud[73]);
			cloudTable.put("last_activation_seconds@1", Variables.global_intCloud[73]);
			simpleTable.put("last_activation_minutes@1", Variables.global_intCloud[72]);
			cloudTable.put("last_activation_minutes@1", Variables.global_intCloud[72]);
			simpleTable.put("last_activation_hour@1", Variables.global_intCloud[71]);
			cloudTable.put("last_activation_hour@1", Variables.global_intCloud[71]);
			simpleTable.put("eng_version@1", Variables.global_intCloud[70]);
			cloudTable.put("eng_version@1", Variables.global_intCloud[70]);
			simpleTable.put("eng_current_user_state@1", Variables.global_intCloud[69]);
			cloudTable.put("eng_current_user_state@1", Variables.global_intCloud[69]);
			simpleTable.put("eng_game_current_score@1", Variables.global_intCloud[68]);
			cloudTable.put("eng_game_current_score@1", Variables.global_intCloud[68]);
			simpleTable.put("eng_game_action_not_activated_for_over_a_day@1", Variables.global_intCloud[67]);
			cloudTable.put("eng_game_action_not_activated_for_over_a_day@1", Variables.global_intCloud[67]);
			simpleTable.put("eng_game_action_game_launched@1", Variables.global_intCloud[66]);
			cloudTable.put("eng_game_action_game_launched@1", Variables.global_intCloud[66]);
			simpleTable.put("eng_game_action_level_failed@1", Variables.global_intCloud[65]);
			cloudTable.put("eng_game_action_level_failed@1", Variables.global_intCloud[65]);
			simpleTable.put("eng_game_action_level_completed@1", Variables.global_intCloud[64]);
			cloudTable.put("eng_game_action_level_completed@1", Variables.global_intCloud[64]);
			simpleTable.put("eng_game_constant_min_score@1", Variables.global_intCloud[63]);
			cloudTable.put("eng_game_constant_min_score@1", Variables.global_intCloud[63]);
			simpleTable.put("eng_game_constant_max_score@1", Variables.global_intCloud[62]);
			cloudTable.put("eng_game_constant_max_score@1", Variables.global_intCloud[62]);
			simpleTable.put("eng_game_constant_is_active@1", Variables.global_intCloud[61]);
			cloudTable.put("eng_game_constant_is_active@1", Variables.global_intCloud[61]);
			simpleTable.put("eng_game_constant_cold_to_warm@1", Variables.global_intCloud[60]);
			cloudTable.put("eng_game_constant_cold_to_warm@1", Variables.global_intCloud[60]);
			simpleTable.put("eng_game_constant_warm_to_hot@1", Variables.global_intCloud[59]);
			cloudTable.put("eng_game_constant_warm_to_hot@1", Variables.global_intCloud[59]);
			simpleTable.put("eng_game_constant_initial_score@1", Variables.global_intCloud[58]);
			cloudTable.put("eng_game_constant_initial_score@1", Variables.global_intCloud[58]);
			simpleTable.put("eng_ps_current_score@1", Variables.global_intCloud[57]);
			cloudTable.put("eng_ps_current_score@1", Variables.global_intCloud[57]);
			simpleTable.put("eng_ps_action_clicked_on_cross_promotion@1", Variables.global_intCloud[56]);
			cloudTable.put("eng_ps_action_clicked_on_cross_promotion@1", Variables.global_intCloud[56]);
			simpleTable.put("eng_ps_action_opened_missions_from_menu@1", Variables.global_intCloud[55]);
			cloudTable.put("eng_ps_action_opened_missions_from_menu@1", Variables.global_intCloud[55]);
			simpleTable.put("eng_ps_action_opened_catalog_from_menu@1", Variables.global_intCloud[54]);
			cloudTable.put("eng_ps_action_opened_catalog_from_menu@1", Variables.global_intCloud[54]);
			simpleTable.put("eng_ps_action_not_activated_for_a_week@1", Variables.global_intCloud[53]);
			cloudTable.put("eng_ps_action_not_activated_for_a_week@1", Variables.global_intCloud[53]);
			simpleTable.put("eng_ps_action_saw_cross_promotion@1", Variables.global_intCloud[52]);
			cloudTable.put("eng_ps_action_saw_cross_promotion@1", Variables.global_intCloud[52]);
			simpleTable.put("eng_ps_constant_min_score@1", Variables.global_intCloud[51]);
			cloudTable.put("eng_ps_constant_min_score@1", Variables.global_intCloud[51]);
			simpleTable.put("eng_ps_constant_max_score@1", Variables.global_intCloud[50]);
			cloudTable.put("eng_ps_constant_max_score@1", Variables.global_intCloud[50]);
			simpleTable.put("eng_ps_constant_is_active@1", Variables.global_intCloud[49]);
			cloudTable.put("eng_ps_constant_is_active@1", Variables.global_intCloud[49]);
			simpleTable.put("eng_ps_constant_cold_to_warm@1", Variables.global_intCloud[48]);
			cloudTable.put("eng_ps_constant_cold_to_warm@1", Variables.global_intCloud[48]);
			simpleTable.put("eng_ps_constant_warm_to_hot@1", Variables.global_intCloud[47]);
			cloudTable.put("eng_ps_constant_warm_to_hot@1", Variables.global_intCloud[47]);
			simpleTable.put("eng_ps_constant_initial_score@1", Variables.global_intCloud[46]);
			cloudTable.put("eng_ps_constant_initial_score@1", Variables.global_intCloud[46]);
			simpleTable.put("android_3@1", Variables.global_intCloud[45]);
			cloudTable.put("android_3@1", Variables.global_intCloud[45]);
			simpleTable.put("main_menu_intro_displayed_once@1", Variables.global_intCloud[44]);
			cloudTable.put("main_menu_intro_displayed_once@1", Variables.global_intCloud[44]);
			simpleTable.put("mominis_internal_mopub_interstitials_share@1", Variables.global_intCloud[43]);
			cloudTable.put("mominis_internal_mopub_interstitials_share@1", Variables.global_intCloud[43]);
			simpleTable.put("mominis_internal_mopub_banners_share@1", Variables.global_intCloud[42]);
			cloudTable.put("mominis_internal_mopub_banners_share@1", Variables.global_intCloud[42]);
			simpleTable.put("mominis_internal_inneractive_refresh_rate_interval@1", Variables.global_intCloud[41]);
			cloudTable.put("mominis_internal_inneractive_refresh_rate_interval@1", Variables.global_intCloud[41]);
			simpleTable.put("video_ads_external_controller@1", Variables.global_intCloud[40]);
			cloudTable.put("video_ads_external_controller@1", Variables.global_intCloud[40]);
			simpleTable.put("video_ads_segment_group_propability@1", Variables.global_intCloud[39]);
			cloudTable.put("video_ads_segment_group_propability@1", Variables.global_intCloud[39]);
			simpleTable.put("video_ads_user_belong_to_segment_group@1", Variables.global_intCloud[38]);
			cloudTable.put("video_ads_user_belong_to_segment_group@1", Variables.global_intCloud[38]);
			simpleTable.put("show_new_intro_before_level_starts@1", Variables.global_intCloud[37]);
			cloudTable.put("show_new_intro_before_level_starts@1", Variables.global_intCloud[37]);
			simpleTable.put("intro_displayed_once_before_level_starts@1", Variables.global_intCloud[36]);
			cloudTable.put("intro_displayed_once_before_level_starts@1", Variables.global_intCloud[36]);
			simpleTable.put("video_ads_show_again_in@1", Variables.global_intCloud[35]);
			cloudTable.put("video_ads_show_again_in@1", Variables.global_intCloud[35]);
			simpleTable.put("video_ads_promotion_displayed@1", Variables.global_intCloud[34]);
			cloudTable.put("video_ads_promotion_displayed@1", Variables.global_intCloud[34]);
			simpleTable.put("video_ads_VANGEL_propability@1", Variables.global_intCloud[33]);
			cloudTable.put("video_ads_VANGEL_propability@1", Variables.global_intCloud[33]);
			simpleTable.put("video_ads_ADS_COLONY_propability@1", Variables.global_intCloud[32]);
			cloudTable.put("video_ads_ADS_COLONY_propability@1", Variables.global_intCloud[32]);
			simpleTable.put("video_ads_YUMMY_propability@1", Variables.global_intCloud[31]);
			cloudTable.put("video_ads_YUMMY_propability@1", Variables.global_intCloud[31]);
			simpleTable.put("is_liked@1", Variables.global_intCloud[30]);
			cloudTable.put("is_liked@1", Variables.global_intCloud[30]);
			simpleTable.put("fb_link_type@1", Variables.global_intCloud[29]);
			cloudTable.put("fb_link_type@1", Variables.global_intCloud[29]);
			simpleTable.put("lvl_status_35@1", Variables.global_intCloud[28]);
			cloudTable.put("lvl_status_35@1", Variables.global_intCloud[28]);
			simpleTable.put("ads_chance_defined$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[3]);
			cloudTable.put("ads_chance_defined$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[3]);
			simpleTable.put("ads_aggresive_mode$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[2]);
			cloudTable.put("ads_aggresive_mode$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[2]);
			simpleTable.put("display_ads$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[1]);
			cloudTable.put("display_ads$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[1]);
			simpleTable.put("lvl_status_30@1", Variables.global_intCloud[27]);
			cloudTable.put("lvl_status_30@1", Variables.global_intCloud[27]);
			simpleTable.put("ach_acorns_collected_with_gboost@1", Variables.global_intCloud[26]);
			cloudTable.put("ach_acorns_collected_with_gboost@1", Variables.global_intCloud[26]);
			simpleTable.put("ach_silver_collected_with_gboost@1", Variables.global_intCloud[25]);
			cloudTable.put("ach_silver_collected_with_gboost@1", Variables.global_intCloud[25]);
			simpleTable.put("ach_eggs_layed@1", Variables.global_intCloud[24]);
			cloudTable.put("ach_eggs_layed@1", Variables.global_intCloud[24]);
			simpleTable.put("ach_cactus_kiss_cnt@1", Variables.global_intCloud[23]);
			cloudTable.put("ach_cactus_kiss_cnt@1", Variables.global_intCloud[23]);
			simpleTable.put("ach_silver_collected@1", Variables.global_intCloud[22]);
			cloudTable.put("ach_silver_collected@1", Variables.global_intCloud[22]);
			simpleTable.put("ach_acorns_collected@1", Variables.global_intCloud[21]);
			cloudTable.put("ach_acorns_collected@1", Variables.global_intCloud[21]);
			simpleTable.put("lvl_status_25@1", Variables.global_intCloud[20]);
			cloudTable.put("lvl_status_25@1", Variables.global_intCloud[20]);
			simpleTable.put("tutorial_gboost@1", Variables.global_intCloud[19]);
			cloudTable.put("tutorial_gboost@1", Variables.global_intCloud[19]);
			simpleTable.put("tutorial_1st_nest@1", Variables.global_intCloud[18]);
			cloudTable.put("tutorial_1st_nest@1", Variables.global_intCloud[18]);
			simpleTable.put("tutorial_1st_high_jump@1", Variables.global_intCloud[17]);
			cloudTable.put("tutorial_1st_high_jump@1", Variables.global_intCloud[17]);
			simpleTable.put("tutorial_1st_low_jump@1", Variables.global_intCloud[16]);
			cloudTable.put("tutorial_1st_low_jump@1", Variables.global_intCloud[16]);
			simpleTable.put("tutorial_1st_slide@1", Variables.global_intCloud[15]);
			cloudTable.put("tutorial_1st_slide@1", Variables.global_intCloud[15]);
			simpleTable.put("plays_cnt@1", Variables.global_intCloud[14]);
			cloudTable.put("plays_cnt@1", Variables.global_intCloud[14]);
			simpleTable.put("rate_us_displayed_cnt@1", Variables.global_intCloud[13]);
			cloudTable.put("rate_us_displayed_cnt@1", Variables.global_intCloud[13]);
			simpleTable.put("is_rated@1", Variables.global_intCloud[12]);
			cloudTable.put("is_rated@1", Variables.global_intCloud[12]);
			simpleTable.put("_LOCAL_WALLET@1", Variables.global_intCloud[11]);
			cloudTable.put("_LOCAL_WALLET@1", Variables.global_intCloud[11]);
			simpleTable.put("levelIncomplete4@1", Variables.global_intCloud[10]);
			cloudTable.put("levelIncomplete4@1", Variables.global_intCloud[10]);
			simpleTable.put("levelIncomplete3@1", Variables.global_intCloud[9]);
			cloudTable.put("levelIncomplete3@1", Variables.global_intCloud[9]);
			simpleTable.put("levelIncomplete2@1", Variables.global_intCloud[8]);
			cloudTable.put("levelIncomplete2@1", Variables.global_intCloud[8]);
			simpleTable.put("levelIncomplete1@1", Variables.global_intCloud[7]);
			cloudTable.put("levelIncomplete1@1", Variables.global_intCloud[7]);
			simpleTable.put("levelReached@1", Variables.global_intCloud[6]);
			cloudTable.put("levelReached@1", Variables.global_intCloud[6]);
			simpleTable.put("lvl_status_20@1", Variables.global_intCloud[5]);
			cloudTable.put("lvl_status_20@1", Variables.global_intCloud[5]);
			simpleTable.put("lvl_status_15@1", Variables.global_intCloud[4]);
			cloudTable.put("lvl_status_15@1", Variables.global_intCloud[4]);
			simpleTable.put("lvl_status_10@1", Variables.global_intCloud[3]);
			cloudTable.put("lvl_status_10@1", Variables.global_intCloud[3]);
			simpleTable.put("lvl_status_5@1", Variables.global_intCloud[2]);
			cloudTable.put("lvl_status_5@1", Variables.global_intCloud[2]);
			simpleTable.put("_CURR_LEVEL$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[0]);
			cloudTable.put("_CURR_LEVEL$c05574f6-1751-41c9-9faa-76de33f0fb56@1", Variables.global_intPersistent[0]);
			simpleTable.put("_MUSIC_VOLUME@1", Variables.global_intCloud[1]);
			cloudTable.put("_MUSIC_VOLUME@1", Variables.global_intCloud[1]);
			simpleTable.put("_SFX_VOLUME@1", Variables.global_intCloud[0]);
			cloudTable.put("_SFX_VOLUME@1", Variables.global_intCloud[0]);
			// The upload has its own try block. An exception from updateCloudVariables is ignored,
			// and the local record is still written below.
			try {
				Platform.getFactory().getPlayscape().updateCloudVariables(cloudTable);
			}
			catch (Exception ex) {
				// empty catch block
			}
			MemorySupport.release(cloudTable);
			// serializeSimpleTable writes the 12-byte header and then the masked pairs. If it
			// throws, for example because the 102400-byte scratch buffer overflows, setProperty is
			// skipped and the record already in storage is left unchanged.
			final byte[] data = serializeSimpleTable(simpleTable);
			MemorySupport.release(simpleTable);
			// Uses PERSISTENT_VARIABLES_RECORDSTORE_NAME, the same name that
			// loadPersistentVariables reads and resetPersistentVariables removes.
			Platform.getFactory().getStorage().setProperty(PERSISTENT_VARIABLES_RECORDSTORE_NAME, data);
			MemorySupport.release(data);
		}
		catch (Exception e) {
			// empty catch block
		}
	}

	/**
	 * Removes the stored record and resets the seven persistent slots to their defaults. Cloud
	 * slots keep their in-memory values, although the removed record also held them. A later
	 * loadPersistentVariables finds no record and changes nothing. Exceptions from removeProperty
	 * are not caught here.
	 */
	public static void resetPersistentVariables() {
		Platform.getFactory().getStorage().removeProperty(PERSISTENT_VARIABLES_RECORDSTORE_NAME);
		initPersistentVariablesToDefault();
	}

	/**
	 * Assigns each of the 92 volatile slots, from 91 down to 0, with no gaps. For example, slot
	 * 11, which volatileGlobalVariables calls "gravity", gets 1728000, and slot 21, "levelID",
	 * gets 0. Init runs this before any persistent or cloud value is applied.
	 */
	public static final void initGlobalVariablesToDefault() {
		Variables.global_intVolatile[91] = 0;
		Variables.global_intVolatile[90] = 43200;
		Variables.global_intVolatile[89] = 0;
		Variables.global_intVolatile[88] = 0;
		Variables.global_intVolatile[87] = 0;
		Variables.global_intVolatile[86] = 0;
		Variables.global_intVolatile[85] = 0;
		Variables.global_intVolatile[84] = 0;
		Variables.global_intVolatile[83] = 0;
		Variables.global_intVolatile[82] = 0;
		Variables.global_intVolatile[81] = 0;
		Variables.global_intVolatile[80] = 0;
		Variables.global_intVolatile[79] = 0;
		Variables.global_intVolatile[78] = 0;
		Variables.global_intVolatile[77] = 0;
		Variables.global_intVolatile[76] = 8640;
		Variables.global_intVolatile[75] = 5760;
		Variables.global_intVolatile[74] = 2880;
		Variables.global_intVolatile[73] = 0;
		Variables.global_intVolatile[72] = 0;
		Variables.global_intVolatile[71] = 187200000;
		Variables.global_intVolatile[70] = 0;
		Variables.global_intVolatile[69] = 2880;
		Variables.global_intVolatile[68] = 0;
		Variables.global_intVolatile[67] = 0;
		Variables.global_intVolatile[66] = 0;
		Variables.global_intVolatile[65] = 0;
		Variables.global_intVolatile[64] = 11520;
		Variables.global_intVolatile[63] = 0;
		Variables.global_intVolatile[62] = 8640;
		Variables.global_intVolatile[61] = 5760;
		Variables.global_intVolatile[60] = 2880;
		Variables.global_intVolatile[59] = 74880;
		Variables.global_intVolatile[58] = 31680;
		Variables.global_intVolatile[57] = 0;
		Variables.global_intVolatile[56] = 28800;
		Variables.global_intVolatile[55] = 25920;
		Variables.global_intVolatile[54] = 0;
		Variables.global_intVolatile[53] = 23040;
		Variables.global_intVolatile[52] = 0;
		Variables.global_intVolatile[51] = 0;
		Variables.global_intVolatile[50] = 2880;
		Variables.global_intVolatile[49] = 0;
		Variables.global_intVolatile[48] = 2880;
		Variables.global_intVolatile[47] = 0;
		Variables.global_intVolatile[46] = 17280;
		Variables.global_intVolatile[45] = 14400;
		Variables.global_intVolatile[44] = 2880;
		Variables.global_intVolatile[43] = 0;
		Variables.global_intVolatile[42] = 2880;
		Variables.global_intVolatile[41] = 0;
		Variables.global_intVolatile[40] = 2880;
		Variables.global_intVolatile[39] = 0;
		Variables.global_intVolatile[38] = 0;
		Variables.global_intVolatile[37] = 0;
		Variables.global_intVolatile[36] = 11520;
		Variables.global_intVolatile[35] = 8640;
		Variables.global_intVolatile[34] = 0;
		Variables.global_intVolatile[33] = 0;
		Variables.global_intVolatile[32] = 0;
		Variables.global_intVolatile[31] = 0;
		Variables.global_intVolatile[30] = 2880;
		Variables.global_intVolatile[29] = 0;
		Variables.global_intVolatile[28] = 0;
		Variables.global_intVolatile[27] = 0;
		Variables.global_intVolatile[26] = 5760;
		Variables.global_intVolatile[25] = 14400;
		Variables.global_intVolatile[24] = 100800;
		Variables.global_intVolatile[23] = -2880;
		Variables.global_intVolatile[22] = 2880;
		Variables.global_intVolatile[21] = 0;
		Variables.global_intVolatile[20] = 0;
		Variables.global_intVolatile[19] = 2880;
		Variables.global_intVolatile[18] = 11520;
		Variables.global_intVolatile[17] = 8640;
		Variables.global_intVolatile[16] = 5760;
		Variables.global_intVolatile[15] = 2880;
		Variables.global_intVolatile[14] = 0;
		Variables.global_intVolatile[13] = 0;
		Variables.global_intVolatile[12] = 0;
		Variables.global_intVolatile[11] = 1728000;
		Variables.global_intVolatile[10] = 0;
		Variables.global_intVolatile[9] = 0;
		Variables.global_intVolatile[8] = 3456000;
		Variables.global_intVolatile[7] = 5760;
		Variables.global_intVolatile[6] = 2880;
		Variables.global_intVolatile[5] = 20160;
		Variables.global_intVolatile[4] = 0;
		Variables.global_intVolatile[3] = 0;
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[1] = 1036800;
		Variables.global_intVolatile[0] = 1149120;
	}

	/**
	 * Sets the generator state directly to the seed. The writer uses the seed stored in the
	 * header, and the reader uses the seed it reads back from the header. Both therefore start
	 * from the same state and produce the same byte stream.
	 */
	private static final void lcgInit(final long seed) {
		Variables.myLcgState = seed;
	}

	/**
	 * Advances the state as state times LCG_MULTIPLIER plus LCG_INCREMENT. Long arithmetic wraps
	 * modulo 2^64, so no step overflows into an exception. It returns the top eight bits. From
	 * state 1, the new state is 6364136223846793005 + 1442695040888963407 = 7806831264735756412,
	 * and shifting that right by 56 gives 108.
	 */
	private static final byte nextLcgByte() {
		// Changing LCG_MULTIPLIER, LCG_INCREMENT or the shift below makes every record written
		// earlier unreadable.
		Variables.myLcgState = Variables.myLcgState * LCG_MULTIPLIER + LCG_INCREMENT;
		// Shift binds tighter than &, so the shift happens first. For a negative state the
		// arithmetic shift fills with sign bits, and & 0xFF keeps only the low eight bits, the
		// same eight that the byte cast would keep anyway.
		return (byte)(Variables.myLcgState >> 56 & 0xFF);
	}

	/**
	 * Layout: a 4-byte format number, an 8-byte seed, then for each key a Data.writeUTF string
	 * followed by a 4-byte int value. Every byte after the first 12 is XORed with the nextLcgByte
	 * stream seeded from the header. Exceptions from the buffer or from Data propagate to the
	 * caller.
	 */
	public static final byte[] serializeSimpleTable(final StringIntMap table) throws Exception {
		// Fixed 102400-byte scratch buffer. If the header and pairs need more room, a put throws
		// BufferOverflowException, and no array is returned.
		byte[] data = new byte[102400];
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.putInt(SIMPLE_TABLE_FORMAT_VERSION);
		// The current time in milliseconds is the seed, so saving the same table twice usually
		// gives different bytes. It is written unmasked so that deserializeSimpleTable can restart
		// the same stream.
		final long seed = System.currentTimeMillis();
		buffer.putLong(seed);
		byte[] plainData;
		// With a null table, only the header is written and no mask pass runs.
		if (table == null) {
			plainData = Data.toByteArray(buffer);
			MemorySupport.release(buffer);
			MemorySupport.release(data);
		}
		else {
			// Pairs are written in the order table.keys() yields them. deserializeSimpleTable puts
			// each pair into a map, so it does not depend on that order.
			GenericIterator<String> e = table.keys();
			while (e.hasNext()) {
				final String key = e.next();
				Data.writeUTF(buffer, key);
				buffer.putInt(table.get(key));
			}
			plainData = Data.toByteArray(buffer);
			MemorySupport.release(buffer);
			MemorySupport.release(data);
			// Masking runs on plainData after the buffer has been converted. It starts at index
			// 12, so the format number and seed stay readable. With seed 1, byte 12 would be XORed
			// with 108.
			lcgInit(seed);
			for (int i = SIMPLE_TABLE_HEADER_SIZE; i < plainData.length; ++i) {
				plainData[i] ^= nextLcgByte();
			}
		}
		return plainData;
	}

	/**
	 * Returns the decoded key-value pairs, or an empty map when data is null or its first int is
	 * not SIMPLE_TABLE_FORMAT_VERSION. Fewer than 4 bytes makes getInt throw
	 * BufferUnderflowException, and 4 to 11 bytes with the right format makes getLong throw. A
	 * truncated pair at the end throws from readUTF or getInt, so no map is returned in that case.
	 */
	public static final StringIntMap deserializeSimpleTable(final byte[] data) throws Exception {
		final StringIntMap result = new StringIntMap(MemorySupport.StringMemory);
		if (data != null) {
			ByteBuffer buffer = ByteBuffer.wrap(data);
			final int format = buffer.getInt();
			if (format == SIMPLE_TABLE_FORMAT_VERSION) {
				final long seed = buffer.getLong();
				lcgInit(seed);
				// XOR with the same stream undoes the mask, since x ^ k ^ k equals x. The loop
				// rewrites the caller's array in place, so running it twice on the same array
				// would mask it again.
				for (int i = SIMPLE_TABLE_HEADER_SIZE; i < data.length; ++i) {
					data[i] ^= nextLcgByte();
				}
				MemorySupport.release(buffer);
				// ByteBuffer.wrap with an offset starts the position at 12 and sets the limit to
				// data.length, so reading begins at the first pair and ends at the last byte.
				buffer = ByteBuffer.wrap(data, SIMPLE_TABLE_HEADER_SIZE, data.length - SIMPLE_TABLE_HEADER_SIZE);
				// Pairs are read until no bytes remain. A key that repeats keeps the value read
				// last, or whatever StringIntMap.put does with a second put of the same key.
				while (buffer.hasRemaining()) {
					final String key = Data.readUTF(buffer);
					final int value = buffer.getInt();
					result.put(key, value);
				}
				MemorySupport.release(buffer);
			}
		}
		return result;
	}

	/**
	 * Builds a new StringIntMap from cloud_initialValues while holding that map's lock. The
	 * construction therefore cannot overlap a put from setInitialCloudVar.
	 */
	public static StringIntMap getInitialCloudVars() {
		synchronized (Variables.cloud_initialValues) {
			return new StringIntMap(Variables.cloud_initialValues);
		}
	}

	/**
	 * Puts under the same lock as getInitialCloudVars, so a concurrent read never sees the put
	 * half-done.
	 */
	public static void setInitialCloudVar(final String key, final int precisedValue) {
		synchronized (Variables.cloud_initialValues) {
			Variables.cloud_initialValues.put(key, precisedValue);
		}
	}

	/**
	 * The index must be between 0 and 91. Outside that range it throws
	 * ArrayIndexOutOfBoundsException, and before loadArrays it throws NullPointerException.
	 */
	public static int getVolatileVariable(int index){
		return Variables.global_intVolatile[index];
	}

	/**
	 * The index must be between 0 and 6. Values changed here reach storage only when
	 * savePersistentVariables runs.
	 */
	public static int getPersistentVariable(int index){
		return Variables.global_intPersistent[index];
	}

	/**
	 * The index must be between 0 and 108. CloudVarNames[index] gives the slot's name.
	 */
	public static int getCloudVariable(int index){
		return Variables.global_intCloud[index];
	}

	/**
	 * Writes go to memory only. No method here stores volatile slots.
	 */
	public static void setVolatileVariable(int index, int value){
		Variables.global_intVolatile[index] = value;
	}

	/**
	 * The index must be between 0 and 6. The new value is written to the record at the next
	 * savePersistentVariables and is lost by resetPersistentVariables.
	 */
	public static void setPersistentVariable(int index, int value){
		Variables.global_intPersistent[index] = value;
	}

	/**
	 * The index must be between 0 and 108. The new value goes to the record and to the cloud
	 * upload at the next savePersistentVariables.
	 */
	public static void setCloudVariable(int index, int value){
		Variables.global_intCloud[index] = value;
	}
	
	
	/**
	 * Fills the name-to-slot maps for all three slot arrays, with calls for the different maps
	 * interleaved. Each map still receives a contiguous range with each index used once: volatile
	 * 0 to 91, cloud 0 to 108 and persistent 0 to 6. The cloud indices agree with CloudVarNames.
	 */
	private static void loadGlobalVariablesIndices() {
		Variables.volatileGlobalVariables.put("ground", 0);
		Variables.volatileGlobalVariables.put("speed", 1);
		Variables.volatileGlobalVariables.put("game", 2);
		Variables.volatileGlobalVariables.put("meters", 3);
		Variables.volatileGlobalVariables.put("deathType", 4);
		Variables.volatileGlobalVariables.put("D_HAYSTACK", 5);
		Variables.volatileGlobalVariables.put("D_CACTUS", 6);
		Variables.volatileGlobalVariables.put("D_FALL", 7);
		Variables.volatileGlobalVariables.put("forgivness", 8);
		Variables.volatileGlobalVariables.put("dummy_", 9);
		Variables.volatileGlobalVariables.put("_DEBUG", 10);
		Variables.volatileGlobalVariables.put("gravity", 11);
		Variables.volatileGlobalVariables.put("paused", 12);
		Variables.volatileGlobalVariables.put("game_time", 13);
		Variables.volatileGlobalVariables.put("_TEST", 14);
		Variables.volatileGlobalVariables.put("EGG_", 15);
		Variables.volatileGlobalVariables.put("ACORN_", 16);
		Variables.volatileGlobalVariables.put("COIN_", 17);
		Variables.volatileGlobalVariables.put("DISTANCE", 18);
		// Cloud names are put without the "@1" that the stored record adds, so "_SFX_VOLUME" here
		// corresponds to "_SFX_VOLUME@1" in the record and to slot 0.
		Variables.cloudGlobalVariables.put("_SFX_VOLUME", 0);
		Variables.cloudGlobalVariables.put("_MUSIC_VOLUME", 1);
		// Persistent names such as "_CURR_LEVEL" are put without the "$" segment and "@1" of their
		// record keys. Looking them up in the decoded record table therefore finds nothing.
		Variables.persistentGlobalVariables.put("_CURR_LEVEL", 0);
		Variables.cloudGlobalVariables.put("lvl_status_5", 2);
		Variables.cloudGlobalVariables.put("lvl_status_10", 3);
		Variables.cloudGlobalVariables.put("lvl_status_15", 4);
		Variables.cloudGlobalVariables.put("lvl_status_20", 5);
		Variables.volatileGlobalVariables.put("TRUE", 19);
		Variables.volatileGlobalVariables.put("FALSE", 20);
		Variables.volatileGlobalVariables.put("levelID", 21);
		Variables.cloudGlobalVariables.put("levelReached", 6);
		Variables.cloudGlobalVariables.put("levelIncomplete1", 7);
		Variables.cloudGlobalVariables.put("levelIncomplete2", 8);
		Variables.cloudGlobalVariables.put("levelIncomplete3", 9);
		Variables.volatileGlobalVariables.put("CONST_RIGHT", 22);
		Variables.volatileGlobalVariables.put("CONST_LEFT", 23);
		Variables.volatileGlobalVariables.put("maxLevel", 24);
		Variables.volatileGlobalVariables.put("levelsNumColumns", 25);
		Variables.volatileGlobalVariables.put("levelsNumRows", 26);
		Variables.cloudGlobalVariables.put("levelIncomplete4", 10);
		Variables.volatileGlobalVariables.put("_COINS", 27);
		Variables.volatileGlobalVariables.put("_WALLET_RESULT", 28);
		Variables.cloudGlobalVariables.put("_LOCAL_WALLET", 11);
		Variables.cloudGlobalVariables.put("is_rated", 12);
		Variables.cloudGlobalVariables.put("rate_us_displayed_cnt", 13);
		Variables.cloudGlobalVariables.put("plays_cnt", 14);
		Variables.volatileGlobalVariables.put("is_bonus_stage", 29);
		Variables.cloudGlobalVariables.put("tutorial_1st_slide", 15);
		Variables.cloudGlobalVariables.put("tutorial_1st_low_jump", 16);
		Variables.cloudGlobalVariables.put("tutorial_1st_high_jump", 17);
		Variables.cloudGlobalVariables.put("tutorial_1st_nest", 18);
		Variables.cloudGlobalVariables.put("tutorial_gboost", 19);
		Variables.cloudGlobalVariables.put("lvl_status_25", 20);
		Variables.volatileGlobalVariables.put("speed_factor", 30);
		Variables.volatileGlobalVariables.put("acceleration", 31);
		Variables.volatileGlobalVariables.put("is_intro", 32);
		Variables.cloudGlobalVariables.put("ach_acorns_collected", 21);
		Variables.cloudGlobalVariables.put("ach_silver_collected", 22);
		Variables.cloudGlobalVariables.put("ach_cactus_kiss_cnt", 23);
		Variables.cloudGlobalVariables.put("ach_eggs_layed", 24);
		Variables.volatileGlobalVariables.put("on_g_boost", 33);
		Variables.cloudGlobalVariables.put("ach_silver_collected_with_gboost", 25);
		Variables.cloudGlobalVariables.put("ach_acorns_collected_with_gboost", 26);
		Variables.volatileGlobalVariables.put("dont_show_intro", 34);
		Variables.volatileGlobalVariables.put("D_HEAD_HIT", 35);
		Variables.cloudGlobalVariables.put("lvl_status_30", 27);
		Variables.volatileGlobalVariables.put("D_DOGHIT", 36);
		Variables.volatileGlobalVariables.put("ninja_life", 37);
		Variables.volatileGlobalVariables.put("dont_show_tip", 38);
		Variables.volatileGlobalVariables.put("last_haystack_id", 39);
		Variables.volatileGlobalVariables.put("first_haystack_id", 40);
		Variables.volatileGlobalVariables.put("last_acorn_id", 41);
		Variables.volatileGlobalVariables.put("first_acorn_id", 42);
		Variables.persistentGlobalVariables.put("display_ads", 1);
		Variables.persistentGlobalVariables.put("ads_aggresive_mode", 2);
		Variables.persistentGlobalVariables.put("ads_chance_defined", 3);
		Variables.volatileGlobalVariables.put("last_acorn_pickup_id", 43);
		Variables.volatileGlobalVariables.put("first_acorn_pickup_id", 44);
		Variables.volatileGlobalVariables.put("D_CANNON", 45);
		Variables.volatileGlobalVariables.put("D_PIPE", 46);
		Variables.volatileGlobalVariables.put("last_coin_id", 47);
		Variables.volatileGlobalVariables.put("first_coin_id", 48);
		Variables.volatileGlobalVariables.put("last_coin_pickup_id", 49);
		Variables.volatileGlobalVariables.put("first_coin_pickup_id", 50);
		Variables.volatileGlobalVariables.put("_SCENE_DEBUG", 51);
		Variables.volatileGlobalVariables.put("slide_button_pressed", 52);
		Variables.cloudGlobalVariables.put("lvl_status_35", 28);
		Variables.volatileGlobalVariables.put("D_HEAD_HIT_PIPE", 53);
		Variables.volatileGlobalVariables.put("_RESULT", 54);
		Variables.volatileGlobalVariables.put("D_PITCHFORK", 55);
		Variables.volatileGlobalVariables.put("D_HEAD_HIT_CANNON", 56);
		Variables.volatileGlobalVariables.put("_NO_PLAYSCAPE_VERSION", 57);
		Variables.volatileGlobalVariables.put("D_JUMPING_DOG", 58);
		Variables.volatileGlobalVariables.put("_scene_to_test", 59);
		Variables.volatileGlobalVariables.put("DLG_IN_GAME_MENU", 60);
		Variables.volatileGlobalVariables.put("DLG_VOLUME", 61);
		Variables.volatileGlobalVariables.put("DLG_YES_NO", 62);
		Variables.cloudGlobalVariables.put("fb_link_type", 29);
		Variables.cloudGlobalVariables.put("is_liked", 30);
		Variables.volatileGlobalVariables.put("external_pause", 63);
		Variables.volatileGlobalVariables.put("DLG_MORE", 64);
		Variables.volatileGlobalVariables.put("video_ads_VANGEL_ready", 65);
		Variables.volatileGlobalVariables.put("video_ads_ADS_COLONY_ready", 66);
		Variables.volatileGlobalVariables.put("video_ads_YUMMY_ready", 67);
		Variables.cloudGlobalVariables.put("video_ads_YUMMY_propability", 31);
		Variables.cloudGlobalVariables.put("video_ads_ADS_COLONY_propability", 32);
		Variables.cloudGlobalVariables.put("video_ads_VANGEL_propability", 33);
		Variables.cloudGlobalVariables.put("video_ads_promotion_displayed", 34);
		Variables.cloudGlobalVariables.put("video_ads_show_again_in", 35);
		Variables.volatileGlobalVariables.put("ctrl_destory_sound_master", 68);
		Variables.cloudGlobalVariables.put("intro_displayed_once_before_level_starts", 36);
		Variables.cloudGlobalVariables.put("show_new_intro_before_level_starts", 37);
		Variables.cloudGlobalVariables.put("video_ads_user_belong_to_segment_group", 38);
		Variables.cloudGlobalVariables.put("video_ads_segment_group_propability", 39);
		Variables.cloudGlobalVariables.put("video_ads_external_controller", 40);
		Variables.volatileGlobalVariables.put("NO_ADS", 69);
		Variables.cloudGlobalVariables.put("mominis_internal_inneractive_refresh_rate_interval", 41);
		Variables.cloudGlobalVariables.put("mominis_internal_mopub_banners_share", 42);
		Variables.cloudGlobalVariables.put("mominis_internal_mopub_interstitials_share", 43);
		Variables.volatileGlobalVariables.put("block_old_intro", 70);
		Variables.cloudGlobalVariables.put("main_menu_intro_displayed_once", 44);
		Variables.volatileGlobalVariables.put("main_menu_intro_duration", 71);
		Variables.cloudGlobalVariables.put("android_3", 45);
		Variables.volatileGlobalVariables.put("from_level_selection", 72);
		Variables.volatileGlobalVariables.put("intro_is_playing", 73);
		Variables.cloudGlobalVariables.put("eng_ps_constant_initial_score", 46);
		Variables.cloudGlobalVariables.put("eng_ps_constant_warm_to_hot", 47);
		Variables.cloudGlobalVariables.put("eng_ps_constant_cold_to_warm", 48);
		Variables.cloudGlobalVariables.put("eng_ps_constant_is_active", 49);
		Variables.cloudGlobalVariables.put("eng_ps_constant_max_score", 50);
		Variables.cloudGlobalVariables.put("eng_ps_constant_min_score", 51);
		Variables.cloudGlobalVariables.put("eng_ps_action_saw_cross_promotion", 52);
		Variables.cloudGlobalVariables.put("eng_ps_action_not_activated_for_a_week", 53);
		Variables.cloudGlobalVariables.put("eng_ps_action_opened_catalog_from_menu", 54);
		Variables.cloudGlobalVariables.put("eng_ps_action_opened_missions_from_menu", 55);
		Variables.cloudGlobalVariables.put("eng_ps_action_clicked_on_cross_promotion", 56);
		Variables.cloudGlobalVariables.put("eng_ps_current_score", 57);
		Variables.cloudGlobalVariables.put("eng_game_constant_initial_score", 58);
		Variables.cloudGlobalVariables.put("eng_game_constant_warm_to_hot", 59);
		Variables.cloudGlobalVariables.put("eng_game_constant_cold_to_warm", 60);
		Variables.cloudGlobalVariables.put("eng_game_constant_is_active", 61);
		Variables.cloudGlobalVariables.put("eng_game_constant_max_score", 62);
		Variables.cloudGlobalVariables.put("eng_game_constant_min_score", 63);
		Variables.cloudGlobalVariables.put("eng_game_action_level_completed", 64);
		Variables.cloudGlobalVariables.put("eng_game_action_level_failed", 65);
		Variables.cloudGlobalVariables.put("eng_game_action_game_launched", 66);
		Variables.cloudGlobalVariables.put("eng_game_action_not_activated_for_over_a_day", 67);
		Variables.cloudGlobalVariables.put("eng_game_current_score", 68);
		Variables.volatileGlobalVariables.put("eng_state_VISITOR", 74);
		Variables.volatileGlobalVariables.put("eng_state_CURIOUS", 75);
		Variables.volatileGlobalVariables.put("eng_state_ENGAGED", 76);
		Variables.cloudGlobalVariables.put("eng_current_user_state", 69);
		Variables.cloudGlobalVariables.put("eng_version", 70);
		Variables.cloudGlobalVariables.put("last_activation_hour", 71);
		Variables.cloudGlobalVariables.put("last_activation_minutes", 72);
		Variables.cloudGlobalVariables.put("last_activation_seconds", 73);
		Variables.cloudGlobalVariables.put("last_activation_day", 74);
		Variables.cloudGlobalVariables.put("last_activation_month", 75);
		Variables.cloudGlobalVariables.put("DB_hour", 76);
		Variables.cloudGlobalVariables.put("DB_minutes", 77);
		Variables.cloudGlobalVariables.put("DB_seconds", 78);
		Variables.cloudGlobalVariables.put("count_down_finished", 79);
		Variables.cloudGlobalVariables.put("DB_day", 80);
		Variables.cloudGlobalVariables.put("DB_month", 81);
		Variables.volatileGlobalVariables.put("engage_QA_debug", 77);
		Variables.volatileGlobalVariables.put("ctrl_level_failed", 78);
		Variables.cloudGlobalVariables.put("eng_new_game_launch", 82);
		Variables.volatileGlobalVariables.put("qa_debug_block_all_videos_display", 79);
		Variables.cloudGlobalVariables.put("NEW_GAME_LAUNCH", 83);
		Variables.cloudGlobalVariables.put("PSGamesService", 84);
		// Each notification name is put with the same index as its cloud entry on the line before.
		// Both maps point at the same global_intCloud slot, 84 here.
		Variables.notificationGlobalVariables.put("PSGamesService", 84);
		Variables.cloudGlobalVariables.put("PSServiceState", 85);
		Variables.notificationGlobalVariables.put("PSServiceState", 85);
		Variables.volatileGlobalVariables.put("tmp_pr_x", 80);
		Variables.volatileGlobalVariables.put("tmp_pr_y", 81);
		Variables.volatileGlobalVariables.put("show_service_dlg", 82);
		Variables.cloudGlobalVariables.put("PROMOTION_REMINDER_DATE", 86);
		Variables.cloudGlobalVariables.put("first_game_launch", 87);
		Variables.cloudGlobalVariables.put("SHOW_REMINDER", 88);
		Variables.cloudGlobalVariables.put("PROMOTION_DAYS_TO_REMINDER", 89);
		Variables.cloudGlobalVariables.put("first_time_unsubscribed", 90);
		Variables.cloudGlobalVariables.put("PSInstallationDate", 91);
		// The third and last notification entry, again matching the cloud index, 91.
		Variables.notificationGlobalVariables.put("PSInstallationDate", 91);
		Variables.volatileGlobalVariables.put("block_back_button", 83);
		Variables.volatileGlobalVariables.put("block_exit_button", 84);
		Variables.cloudGlobalVariables.put("LEVEL_START_VIDEO_PRIORITY", 92);
		Variables.cloudGlobalVariables.put("LEVEL_START_INTERSITIAL_PRIORITY", 93);
		Variables.cloudGlobalVariables.put("LEVEL_START_HOUSE_ADS_PRIORITY", 94);
		Variables.cloudGlobalVariables.put("LEVEL_START_AD_NUM_SESSIONS", 95);
		Variables.cloudGlobalVariables.put("LEVEL_START_AD_TIME_INTERVAL", 96);
		Variables.volatileGlobalVariables.put("LEVEL_START_AD_DUE_TIME", 85);
		Variables.cloudGlobalVariables.put("LEVEL_START_AD_CURR_SESSIONS", 97);
		Variables.volatileGlobalVariables.put("ninja_x_pos_ingame", 86);
		Variables.volatileGlobalVariables.put("banner_visible", 87);
		Variables.volatileGlobalVariables.put("game_on", 88);
		Variables.cloudGlobalVariables.put("segment_banner_system", 98);
		Variables.cloudGlobalVariables.put("segment_interstitial_system", 99);
		Variables.cloudGlobalVariables.put("segment_incentivized_system", 100);
		Variables.cloudGlobalVariables.put("segment_banner_system_internal", 101);
		Variables.cloudGlobalVariables.put("segment_interstitial_system_internal", 102);
		Variables.cloudGlobalVariables.put("segment_incentivized_system_internal", 103);
		Variables.persistentGlobalVariables.put("temp_global", 4);
		Variables.volatileGlobalVariables.put("ads_QA_debug", 89);
		Variables.cloudGlobalVariables.put("levelsPlayed", 104);
		Variables.volatileGlobalVariables.put("DLG_REMOVE_ADS", 90);
		Variables.cloudGlobalVariables.put("ads_removed", 105);
		Variables.cloudGlobalVariables.put("max_connection_time", 106);
		Variables.cloudGlobalVariables.put("interstitial_probability", 107);
		Variables.volatileGlobalVariables.put("dbg_progress_76463542487874", 91);
		Variables.cloudGlobalVariables.put("interstitial_time_cap", 108);
		Variables.persistentGlobalVariables.put("last_commercial_hour", 5);
		// The last persistent entry, slot 6. This completes the 0 to 6 range, matching the seven
		// slots allocated by loadArrays.
		Variables.persistentGlobalVariables.put("last_commercial_sec", 6);
	}
}
