#!/usr/bin/env python3
# Writes levels.bin and data.bin, the tables Variables.loadArrays reads, in the layout of
# AbstractCanvas.getNext*Array: big-endian, each array a 16-bit count and then its elements.
# Run it in this folder: python3 make_data.py
# The engine's scenes and art are not part of the game, so every value below is one the game's
# code implies (named beside it); anything else is 0.
import struct

def shorts(a): return struct.pack('>h%dh' % len(a), len(a), *a)
def ints(a): return struct.pack('>h%di' % len(a), len(a), *a)
def ints2d(a): return struct.pack('>h', len(a)) + b''.join(ints(r) for r in a)
def section(tables, write): return struct.pack('>h', len(tables)) + b''.join(write(t) for t in tables)

# levels.bin: the 8 scenes createSceneN reads. Each is empty: its record count, descArray[0], is 0
# (createObjects returns no sprite for an array shorter than 3).
with open('levels.bin', 'wb') as f:
    f.write(section([[0]] * 8, shorts))

# __arraydataShort[i] is the group list LevelInitData's two factories pass to
# BasicSprite.CreateOnlyCanvas / CreateAnimatable for one sprite type: the type's own group (its
# id) first, as TouchEventHandler.getTouchFlags reads myGroups[0], then its parent groups (below).
# {table index: sprite type}, read off the factories; indexes no factory uses stay empty.
GROUP_LIST = {0: 6, 1: 275, 2: 272, 3: 276, 4: 274, 5: 273, 6: 269, 7: 266, 8: 11, 9: 259, 10: 264,
    11: 263, 12: 261, 13: 262, 14: 208, 15: 207, 16: 260, 17: 265, 18: 166, 19: 164, 20: 173,
    21: 162, 22: 147, 23: 141, 24: 210, 25: 209, 26: 211, 27: 213, 28: 104, 29: 105, 30: 227,
    31: 192, 32: 190, 33: 191, 34: 189, 35: 52, 37: 25, 38: 188, 39: 181, 40: 180, 41: 182, 42: 183,
    43: 184, 44: 205, 45: 204, 46: 206, 47: 229, 48: 198, 49: 202, 50: 203, 51: 199, 52: 201,
    53: 178, 54: 217, 55: 215, 56: 121, 57: 228, 58: 103, 59: 113, 60: 80, 61: 81, 62: 127, 63: 130,
    64: 128, 65: 177, 66: 122, 67: 214, 68: 158, 69: 86, 70: 152, 71: 154, 72: 151, 73: 77, 74: 159,
    75: 238, 76: 150, 77: 165, 78: 135, 79: 156, 80: 143, 81: 140, 82: 110, 83: 126, 84: 129,
    85: 124, 86: 108, 87: 248, 88: 242, 89: 241, 90: 240, 91: 239, 92: 237, 93: 236, 94: 235,
    95: 251, 96: 168, 97: 125, 98: 131, 99: 160, 100: 123, 101: 119, 102: 219, 103: 107, 104: 253,
    105: 257, 106: 234, 107: 101, 108: 250, 109: 246, 110: 247, 111: 98, 112: 97, 113: 95, 114: 157,
    115: 78, 116: 114, 117: 94, 118: 163, 119: 161, 120: 153, 121: 172, 122: 174, 123: 175, 124: 84,
    125: 221, 126: 79, 127: 83, 128: 89, 129: 85, 130: 112, 131: 225, 132: 193, 133: 146, 134: 155,
    135: 148, 136: 231, 137: 232, 138: 142, 139: 230, 140: 59, 141: 4, 142: 245, 143: 102, 144: 171,
    145: 244, 146: 176, 147: 90, 148: 91, 149: 106, 150: 88, 151: 87, 152: 149, 153: 233, 154: 92,
    155: 145, 156: 170, 157: 55, 158: 57, 159: 222, 160: 223, 161: 93, 162: 116, 163: 117, 164: 118,
    165: 96, 166: 224, 167: 58, 170: 8, 171: 9, 172: 10, 173: 12, 174: 13, 175: 14, 176: 15, 177: 16,
    183: 22, 184: 23, 185: 24, 186: 26, 187: 27, 188: 29, 189: 31, 190: 32, 191: 33, 192: 34,
    193: 35, 194: 36, 195: 37, 196: 38, 197: 39, 198: 40, 199: 41, 200: 42, 201: 43, 202: 44,
    204: 46, 206: 48, 207: 49, 208: 50, 209: 51, 210: 53, 212: 254, 213: 255, 214: 256, 215: 167,
    216: 243, 217: 5, 218: 268, 219: 144, 220: 249, 221: 196, 222: 109, 224: 187, 229: 120,
    231: 132, 233: 82}

# Parent groups. The code reads or writes these types' sprites at NumProp/InstProp slots their own
# group does not define (Variables.initNumPropsIndices / initInstPropsIndices), so each type also
# belongs to the group that defines those slots and that the code pairs with it. A type's groups
# run last to first in GameManager.append and onNewSprite, so the parent's creation actions come
# first and the type's own ones can override them. A group whose slots the type's own group also
# lists, or that defines none, takes the types whose sprites play the part its rules give them.
# Line numbers are those of the current tree.
HITBOX, OBSTACLE, MOVER, BUTTON, ARROW, POPUP = 76, 63, 56, 67, 138, 72
WALKER, PIT, LANDING, BODY, PAGE, MENU_BUTTON = 3, 74, 66, 71, 136, 28
PARENTS = {
    # Group 3 walks each member in to its mark, NumProp[20]: only _on_pause__3 (reached from
    # conditions 34 and 35, ConditionsEventHandler.java:615, 676) gives it a speed. The hero is
    # the one walker: onNewSprite case 4 (LevelInitData.java:689) puts it left of the screen,
    # _init_lvl__64 (CustomEventHandler.java:2200) writes the group-4 NumProp[20], and condition
    # 28 stops it there (ConditionsEventHandler.java:330, 808). Group 4 lists 19 and 20 as well.
    4: [WALKER],
    # Group 74 is what the running box falls into (handleCollision_112_74, _Fall__4): the pit
    # that _set_pit__61 lays (CustomEventHandler.java:1954). Group 56 as for the generator's
    # pieces below; its own exit rule (PositionEventHandler.java:391) still takes its children.
    154: [PIT, MOVER],
    # Group 66 is what the running box lands on (handleCollision_112_66 sets its group-66 slot
    # NumProp[14]): the haystack's top box, its InstProp[2] (CustomEventHandler.java:1742, 2361).
    77: [LANDING],
    # Group 76 defines NumProp[4..6] and InstProp[3] (the hero the hitbox belongs to); it meets the
    # pick-ups in handleCollision_90_76 / _91_76.
    # Group 71 is the body that dies: handleCollision_71_63 / _71_151 (CollisionEventHandler.java:
    # 112, 288) mark the group-4 hero dead with the death type of the obstacle it met (group 63's
    # NumProp[21]), and _233_71 is a pipe's ball meeting it. The hero's boxes are that body: only
    # the one of its current kind is visible, and a hidden sprite collides with nothing
    # (_set_hitbox__4, CustomEventHandler.java:217; CollisionEventHandler.java:1353).
    112: [HITBOX, BODY],  # CollisionEventHandler.java:625, 698-701: handleCollision_112_74 /
                    # _112_66 walk firstSprite.InstProp[3] and read its retrieveFirstSprite().NumProp[17];
                    # LevelInitData.java:2471-2473 createCanvasOnlySprite case 112 writes NumProp[4..6]
    83: [HITBOX, BODY],   # LevelInitData.java:2448-2450: case 83 writes NumProp[4..6], "the same
                    # three slots" as type 112
    # Group 63 defines NumProp[21..23]: the obstacle kind handleCollision_71_63 reads.
    81: [OBSTACLE, MOVER],  # LevelInitData.java:2262: case 81 writes NumProp[21] = global_intVolatile[5];
                     # CollisionEventHandler.java:161 reads secondSprite.NumProp[21] of group 63 and
                     # tests it against global_intVolatile[5] (groups 4, 61, 62 and 67 also define
                     # slot 21, but 4 is the hero, 61/62 are controllers and 67's slot 21 is one of
                     # its button-kind constants); group 56 for the cactus and the fork (below),
                     # while a haystack's front box, parked with its haystack, keeps NumProp[12]
                     # (takeHaystack, CustomEventHandler.java:1761)
    # Group 56 defines NumProp[10..13]: the speed factor the scrolling objects get on load, and the
    # keep flags PositionEventHandler.java:54 reads before destroying a group-56 sprite that left
    # the view (group 67 also defines 11..13, but only for buttons).
    # The level generator's pieces move with group 56's own event: _set_trigger__61 (the stretch
    # end 106), _set_nest__61 (the nest 87 and its line 94), _set_cactus__61 (81), _set_pit__61
    # (154), _set_pipe__61 (149) and _set_shuriken__61 (165) call _move__56 on each
    # (CustomEventHandler.java:1706-2002). As members they stop on a pause (condition 35) and
    # move on at the resume (34), stop on death and at the level's end, and group 56's rule
    # removes them once they leave on the left (PositionEventHandler.java:40). The shuriken's
    # own rule (PositionEventHandler.java:426) still takes it at the right.
    106: [MOVER],
    87: [MOVER],
    94: [MOVER],
    149: [MOVER],
    165: [MOVER],
    86: [MOVER],   # LevelInitData.java:2962: createAnimatableSprite case 86 NumProp[12] = 2880;
                   # PositionEventHandler.java:134: group 86 writes NumProp[13]
    90: [MOVER],   # LevelInitData.java:3009: NumProp[12] = 2880
    91: [MOVER],   # LevelInitData.java:3023: NumProp[12] = 2880
    92: [MOVER],   # LevelInitData.java:3037: NumProp[12] = 2880
    145: [MOVER],  # LevelInitData.java:3400: NumProp[12] = 2880
    55: [MOVER],   # LevelInitData.java:1185: onNewSprite case 55 NumProp[10] = 1152
    57: [MOVER],   # LevelInitData.java:1204: onNewSprite case 57 NumProp[10] = 1152
    93: [MOVER],   # LevelInitData.java:3054: NumProp[10] = 2160
    95: [MOVER],   # LevelInitData.java:3068: NumProp[10] = 1728
    96: [MOVER],   # LevelInitData.java:3082: NumProp[10] = 1152; 1538: onNewSprite NumProp[11] = 2880
    97: [MOVER],   # LevelInitData.java:3096-3097: NumProp[10] = 1152, NumProp[11] = 2880
    98: [MOVER],   # LevelInitData.java:3111-3112: NumProp[10] = 720, NumProp[11] = 2880
    116: [MOVER],  # LevelInitData.java:3229: NumProp[10] = 2160
    117: [MOVER],  # LevelInitData.java:3243: NumProp[10] = 2160
    118: [MOVER],  # LevelInitData.java:3257: NumProp[10] = 2160
    222: [MOVER],  # LevelInitData.java:3970: NumProp[10] = 2160
    223: [MOVER],  # LevelInitData.java:3984: NumProp[10] = 2160
    # Group 67 defines NumProp[11] (active), [12] (type) and the type constants [13..45]: the
    # variables BasicCanvas.variableChangedEvent numbers 6 and 10 (varHandler_property_active_67_*,
    # varHandler_property_type_67_*).
    103: [BUTTON],  # BasicCanvas.java:746: varHandler_property_type_67__103 reads NumProp[12..44]
    166: [BUTTON],  # BasicCanvas.java:888: varHandler_property_active_67__166 reads NumProp[11];
                    # GameManager.java:1145, LevelInitData.java:1937 write it (event 6)
    128: [BUTTON],  # LevelInitData.java:1678: NumProp[12] = NumProp[30], then event 10
    177: [BUTTON],  # LevelInitData.java:1840: NumProp[12] = NumProp[31], then event 10
    215: [BUTTON],  # LevelInitData.java:1975: NumProp[12] = 0, then event 10 (group 56 also
                    # defines slot 12, but variable 10 is group 67's type)
    # Group 138 defines NumProp[0..6]: side [2], right/left ids [1]/[6] (BasicCanvas.java:795-824).
    144: [ARROW],  # LevelInitData.java:1013-1015: onNewSprite case 45 writes NumProp[2] and [4] on
                   # each new 144, then calls _init__138 on it
    # Group 72 defines NumProp[3..8]: onNewSprite case 72 (LevelInitData.java:1369) scales by [3]
    # and [4]; [5] takes one of the constants [6..8]. Group 28 also defines 3..11, but there [4]
    # is tested against the constants [5..8] (LevelInitData.java:875, case 28), so writing [5] would
    # change a constant; type 227's equal [3]/[4] load values are a scale.
    227: [POPUP],  # LevelInitData.java:2043: NumProp[5] = NumProp[7]; 4022-4023: NumProp[3] =
                   # NumProp[4] = 259200 on load
    211: [POPUP],  # LevelInitData.java:1912: NumProp[5] = NumProp[8]
    213: [POPUP],  # LevelInitData.java:1917: NumProp[5] = NumProp[6]
    # Group 136 moves on a page turn (_initMoveLevelObjects__45, CustomEventHandler.java:1065) and
    # stops with task 18 (TimerEventHandler.java:760): the level buttons and their touch areas
    # that _buildLevelSelection__45 lays (CustomEventHandler.java:1007), the ones whose leaving
    # the view wraps them round with the next page's levels (PositionEventHandler.java:279-364).
    140: [PAGE],
    143: [PAGE],
    # Group 28 defines NumProp[3..11]; NumProp[4] is the main-menu button's kind (onNewSprite
    # case 28, LevelInitData.java:875; _on_touch_end__28), tested against the kinds
    # global_intVolatile[60], [61] and [64] (BasicCanvas.java:1056-1060). Types 44, 31 and 29 get
    # those kinds, 2880, 5760 and 11520, and type 42 20160, on load (LevelInitData.java:2762-2819),
    # and the main-menu scene's objects 12, 13, 24 and 26 get the same values and NumProp[11] = 0
    # (LevelInitData.java:4780-4868). Their NumProp[0] (29, 42) names no group of theirs.
    29: [MENU_BUTTON],
    31: [MENU_BUTTON],
    42: [MENU_BUTTON],
    44: [MENU_BUTTON],
}
# Groups only an engine scene fills, so no type is in them: the loading bar's group 1; the trees
# of group 30 (onNewSprite case 30 shrinks them, task 38 and _spawn__30 grow them): no factory
# or custom event names one; types 29 and 42 load a NumProp[0], its one slot, that none of their
# groups defines, but they are main-menu buttons (group 28) like 31 and 44, which load none, and
# as trees two of the four would wait at scale 0 for a scene's type 24 (LevelInitData.java:850);
# and the toggles of group 200 (NumProp[0..2], touch case 200): no line makes a sprite with their
# NumProp[1] "enabled" set.
short_tables = [[GROUP_LIST[i]] + PARENTS.get(GROUP_LIST[i], []) if i in GROUP_LIST else []
                for i in range(max(GROUP_LIST) + 1)]

# groupsFlags, __arraydataInt[28], one entry per group (GameManager.groupsArray has 287). A bit is
# set for each group that has the handler GameManager reaches through it (GameManager.CONST_FLAG_*).
GROUPS = 287
FLAGS = {
    # CONTAINS_PROPERTIES: the groups Variables.initNumPropsIndices / initInstPropsIndices list.
    0x01: [1, 2, 3, 4, 5, 10, 11, 12, 14, 16, 19, 25, 26, 28, 30, 45, 46, 47, 48, 49, 52, 54, 56, 58,
           59, 60, 61, 62, 63, 64, 65, 66, 67, 69, 70, 72, 75, 76, 82, 84, 86, 87, 88, 89, 90, 91, 92,
           94, 95, 96, 98, 101, 102, 104, 107, 108, 109, 112, 115, 119, 120, 122, 123, 125, 131, 138,
           140, 142, 143, 145, 149, 150, 151, 152, 153, 154, 160, 161, 164, 165, 168, 170, 171, 173,
           178, 180, 187, 188, 189, 190, 191, 192, 193, 196, 197, 200, 208, 210, 211, 214, 215, 217,
           219, 224, 225, 227, 228, 230, 231, 232, 235, 236, 237, 239, 240, 241, 242, 245, 248, 251,
           253, 263, 264, 265, 269, 272],
    # TARGET: every group some handler walks as GameManager.groupsArray[N].
    0x02: [1, 2, 3, 4, 5, 10, 12, 14, 15, 17, 19, 21, 25, 26, 28, 30, 45, 46, 47, 48, 49, 50, 51, 52,
           53, 56, 58, 61, 62, 63, 64, 66, 67, 69, 71, 74, 75, 76, 82, 86, 88, 89, 90, 91, 94, 95, 96,
           98, 104, 106, 112, 115, 120, 136, 138, 140, 143, 145, 148, 149, 151, 152, 153, 154, 165,
           166, 171, 178, 189, 190, 191, 192, 196, 200, 210, 214, 215, 217, 221, 224, 225, 227, 228,
           233, 249, 253, 263, 265, 266, 268, 269, 272,
           42, 65, 168],  # walked by CustomEventHandler: _on_result__221, _init_lvl__64, _act__189/190
    # HAS_CREATE: the cases of LevelInitData.onNewSprite.
    0x04: [1, 4, 5, 6, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 24, 25, 28, 30, 32, 33, 34,
           35, 36, 37, 38, 39, 40, 41, 42, 45, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60,
           61, 64, 67, 68, 72, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94,
           95, 96, 98, 102, 104, 106, 109, 112, 115, 116, 117, 118, 120, 128, 139, 140, 143, 145, 147,
           149, 150, 151, 152, 153, 154, 157, 158, 159, 161, 162, 163, 165, 168, 170, 171, 172, 174,
           175, 176, 177, 178, 187, 192, 196, 209, 211, 213, 214, 215, 217, 219, 221, 222, 223, 224,
           227, 233, 238, 244, 246, 247, 249, 251, 253, 264, 265, 268, 273],
    # HAS_DESTROY: the cases of the destroy-event switch in GameManager.flushDestroyedEventQueue.
    0x08: [1, 4, 14, 30, 59, 64, 86, 87, 88, 102, 104, 107, 119, 120, 122, 123, 125, 131, 142, 160,
           161, 164, 165, 168, 178, 180, 188, 219, 227, 230, 231, 232, 235, 236, 237, 239, 240, 241,
           242, 245, 248, 251, 263, 272],
    # HAS_COLLISION: both groups of each CollisionEventHandler.handleCollision_A_B.
    0x10: [63, 66, 71, 74, 76, 86, 88, 90, 91, 94, 112, 151, 153, 165, 233],
    # HAS_CONDITION: the groups ConditionsEventHandler's condition_N walk.
    0x20: [2, 4, 14, 30, 53, 58, 64, 69, 82, 89, 95, 106, 115, 138, 148, 149, 152, 153, 191, 224, 225,
           227, 272],
    # HAS_POSITION: the groups PositionEventHandler.update walks (they need a PositionContext).
    0x40: [4, 56, 86, 90, 91, 96, 98, 140, 143, 145, 154, 165],
}
groups_flags = [0] * GROUPS
for bit, groups in FLAGS.items():
    for g in groups:
        groups_flags[g] |= bit

# Touch flags, __arraydataInt[27], indexed by a sprite's first group minus 11: the low 16 bits are
# the events TouchEventHandler.dispatchLocalEvent has a case for (STARTED 1, ENDED 4, DRAGGED 8);
# the accuracy bits above stay 0, a box test, as no sprite has art for a pixel test.
TOUCH = {11: 1, 26: 4, 32: 1, 33: 1, 34: 1, 35: 1, 36: 1, 37: 1, 38: 1, 39: 1, 40: 1, 41: 1, 46: 5,
         48: 1, 49: 1, 52: 5, 67: 5, 84: 5, 108: 8, 138: 5, 143: 5, 189: 5, 190: 5, 199: 4, 200: 5,
         201: 4, 204: 4, 206: 4, 208: 5, 210: 5, 211: 1, 213: 1, 215: 4, 227: 1, 228: 1, 229: 4,
         259: 4, 264: 5}
# dispatchLocalEvent runs the cases of all the sprite's groups, but the flags come from its first
# group only, so a type's entry also holds its parent groups' events.
for t, parents in PARENTS.items():
    flags = TOUCH.get(t, 0)
    for g in parents:
        flags |= TOUCH.get(g, 0)
    if flags:
        TOUCH[t] = flags
touch_flags = [TOUCH.get(g, 0) for g in range(11, max(TOUCH) + 1)]

# Rooms without the in-game menu, __arraydataInt[26] (BasicCanvas.isIngameMenuAllowed): the
# loading room 0, which is only passed through between rooms, and the main-menu room 2, which the
# menu's "Main menu" item leads to and whose entry resets the game (gameStarting), so "Restart
# level" and "Main menu" mean nothing there.
ROOMS_WITHOUT_MENU = [0, 2]

# The canvas item lists LevelInitData's factories pass (__arraydataInt[0..20, 22, 23]): one entry
# per item (CanvasManager.initCanvasManager), as many as the highest item the logic writes with
# setText/setColor on a type using the list, plus one: [4] serves types 103, 120 and 249 (item 1),
# [6] type 102 (item 3), [8] type 178 (item 6); every other list one item.
CANVAS_ITEMS = {4: 2, 6: 4, 8: 7}
int_tables = [[0] * CANVAS_ITEMS.get(i, 1) for i in range(29)]
int_tables[21] = [0]  # the colour the logic passes to setColor/setColors
int_tables[24] = int_tables[25] = []  # read by no line
int_tables[26] = ROOMS_WITHOUT_MENU
int_tables[27] = touch_flags
int_tables[28] = groups_flags

# __arraydataInt2D[0..94] are the initParams rows of the canvas items; no line reads a parameter,
# so each is left without rows. [95] is read by no line.
int2d_tables = [[] for _ in range(97)]
# The touch tester descriptors, __arraydataInt2D[96], in TouchEventHandler's layout: DPI, sprite
# id, animation id, logical width, logical height, target screen width and height. One descriptor
# with no cursor art and no size: a touch is tested as a point against a sprite's box.
int2d_tables[96] = [[0] * 7]

with open('data.bin', 'wb') as f:
    f.write(section(short_tables, shorts))
    f.write(section(int_tables, ints))
    f.write(section(int2d_tables, ints2d))
    f.write(struct.pack('>hhh', 0, 0, 0))  # no int 3D, short 2D or short 3D table is read
