/*
 * Runs a fixed table of per-sprite game conditions once per frame. update advances a
 * ConditionOccurringTracker and then walks conditions 35 down to 1; each walks one sprite group,
 * asks the tracker for the state of a (sprite, event id) key, and runs the matching handler when
 * that state is 1 or 2. The tracker decides each key through the isOccurring callback, which
 * dispatches to the check_N methods, and it copies and hands back keys through duplicate and
 * release, which use a key pool. Checks and handlers share data only through static state in
 * Variables (firstSprite, fatherSprite, groupElementIndex, global_intVolatile) and through sprite
 * NumProp and InstProp slots, and each saves and restores firstSprite around its work.
 * onSpriteDestroy has to be called for a sprite that is going away, so that its tracked keys are
 * dropped.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.ConditionEventKeyPool;
import com.mominis.runtime.ConditionOccurrenceStrategy;
import com.mominis.runtime.ConditionOccurringTracker;
import com.mominis.runtime.GenericIterator;
import com.mominis.support.ConditionEventKeyMemoryStrategy;
import com.mominis.support.IPoolable;

import platforms.base.ResourceManager;

/**
 * Serves as both of the tracker's strategies: as ConditionOccurrenceStrategy it answers whether a
 * key's condition holds, and as ConditionEventKeyMemoryStrategy it copies and recycles keys;
 * IUpdatable makes update the per-frame entry point.
 */
public final class ConditionsEventHandler implements IUpdatable, ConditionEventKeyMemoryStrategy, ConditionOccurrenceStrategy {

  /**
   * Created eagerly when the class initialises, so getInstance never returns null and every caller
   * shares one tracker and one key pool.
   */
  private static final ConditionsEventHandler sInstance = new ConditionsEventHandler();

  public static ConditionsEventHandler getInstance() {
    return sInstance;
  }

  /**
   * Private so that sInstance is the only instance; the field initialisers below run as part of
   * this constructor, in the order they are written.
   */
  private ConditionsEventHandler() {

  }

  /**
   * Never stored by this class; each getEventKey call overwrites its sprite, id and hash, so a
   * reference to it is good only until the next lookup.
   */
  private final ConditionEventKey myTempKey = new ConditionEventKey();
  /**
   * Supplies the long-lived key copies that the tracker requests through duplicate and takes them
   * back through release, so tracked keys are reused instead of allocated on every state change.
   */
  private final ConditionEventKeyPool myKeyPool = new ConditionEventKeyPool(500);
  /**
   * Receives this instance twice: once as the occurrence strategy whose isOccurring decides each
   * key's state, and once as the memory strategy that duplicates and releases keys.
   */
  private ConditionOccurringTracker myTracker = new ConditionOccurringTracker(this, this);
  /**
   * Captured once at construction and passed to the Actions calls that take a manager, such as
   * destroying a sprite's drawing or setting its animation sequence.
   */
  private GameManager myManager = GameManager.getInstance();
  private BasicCanvas myCanvas = BasicCanvas.getInstance();

  // Reuses a single temporary key for lookups; the tracker duplicates it when it needs to keep one.
  private ConditionEventKey getEventKey(BasicSprite sprite, int eventId) {
    // set reads sprite.myUID to build the hash, so the sprite passed in must not be null; the
    // object returned is always the shared myTempKey.
    return myTempKey.set(sprite, eventId);
  }

  @Override
  public void update(long timeElapsed) {
    // Tracker bookkeeping is advanced first, before any condition below asks it for a state in
    // this frame.
    myTracker.update(timeElapsed);

    // Conditions run from 35 down to 1, so a handler's side effects are already in place for the
    // handlers that run later in the same frame; for example, the banner calls for group 171
    // (conditions 11 and 10) come before those for group 104 (9 and 8), so group 104's call to
    // _trigger_banner__53 is the later one.
    condition_35();
    condition_34();
    condition_33();
    condition_32();
    condition_31();
    condition_30();
    condition_29();
    condition_28();
    condition_27();
    condition_26();
    condition_25();
    condition_24();
    condition_23();
    condition_22();
    condition_21();
    condition_20();
    condition_19();
    condition_18();
    condition_17();
    condition_16();
    condition_15();
    condition_14();
    condition_13();
    condition_12();
    condition_11();
    condition_10();
    condition_9();
    condition_8();
    condition_7();
    condition_6();
    condition_5();
    condition_4();
    condition_3();
    condition_2();
    condition_1();
  }

  @Override
  public boolean isFrozen() {
    // Always reports not frozen, and setFrozen below ignores its argument, so freezing through
    // IUpdatable has no effect on this class.
    return false;
  }

  @Override
  public void setFrozen(boolean frozen) {
  }

  /**
   * Removes tracker state for every key whose sprite is this exact instance, compared by reference
   * rather than by equals, so no key for the destroyed sprite is left tracked.
   */
  public void onSpriteDestroy(BasicSprite sprite) {
    GenericIterator<ConditionEventKey> iter = myTracker.eventKeys();
    while (iter.hasNext()) {
      ConditionEventKey eventKey = iter.next();
      if (eventKey.sprite == sprite) {
        myTracker.removeState(eventKey);
      }
    }
  }

  @Override
  public boolean isOccurring(ConditionEventKey eventKey) {
    // Callback from the tracker that maps the key's event id to the matching check_N, called with
    // the key's sprite; ids 1 to 35 are the same numbers that condition_1 through condition_35
    // pass to getEventKey.
    boolean occurring;
    switch (eventKey.eventId) {
      case 0x1: { // 1
        occurring = check_1(eventKey.sprite);
        break;
      }
      case 0x2: { // 2
        occurring = check_2(eventKey.sprite);
        break;
      }
      case 0x3: { // 3
        occurring = check_3(eventKey.sprite);
        break;
      }
      case 0x4: { // 4
        occurring = check_4(eventKey.sprite);
        break;
      }
      case 0x5: { // 5
        occurring = check_5(eventKey.sprite);
        break;
      }
      case 0x6: { // 6
        occurring = check_6(eventKey.sprite);
        break;
      }
      case 0x7: { // 7
        occurring = check_7(eventKey.sprite);
        break;
      }
      case 0x8: { // 8
        occurring = check_8(eventKey.sprite);
        break;
      }
      case 0x9: { // 9
        occurring = check_9(eventKey.sprite);
        break;
      }
      case 0xA: { // 10
        occurring = check_10(eventKey.sprite);
        break;
      }
      case 0xB: { // 11
        occurring = check_11(eventKey.sprite);
        break;
      }
      case 0xC: { // 12
        occurring = check_12(eventKey.sprite);
        break;
      }
      case 0xD: { // 13
        occurring = check_13(eventKey.sprite);
        break;
      }
      case 0xE: { // 14
        occurring = check_14(eventKey.sprite);
        break;
      }
      case 0xF: { // 15
        occurring = check_15(eventKey.sprite);
        break;
      }
      case 0x10: { // 16
        occurring = check_16(eventKey.sprite);
        break;
      }
      case 0x11: { // 17
        occurring = check_17(eventKey.sprite);
        break;
      }
      case 0x12: { // 18
        occurring = check_18(eventKey.sprite);
        break;
      }
      case 0x13: { // 19
        occurring = check_19(eventKey.sprite);
        break;
      }
      case 0x14: { // 20
        occurring = check_20(eventKey.sprite);
        break;
      }
      case 0x15: { // 21
        occurring = check_21(eventKey.sprite);
        break;
      }
      case 0x16: { // 22
        occurring = check_22(eventKey.sprite);
        break;
      }
      case 0x17: { // 23
        occurring = check_23(eventKey.sprite);
        break;
      }
      case 0x18: { // 24
        occurring = check_24(eventKey.sprite);
        break;
      }
      case 0x19: { // 25
        occurring = check_25(eventKey.sprite);
        break;
      }
      case 0x1A: { // 26
        occurring = check_26(eventKey.sprite);
        break;
      }
      case 0x1B: { // 27
        occurring = check_27(eventKey.sprite);
        break;
      }
      case 0x1C: { // 28
        occurring = check_28(eventKey.sprite);
        break;
      }
      case 0x1D: { // 29
        occurring = check_29(eventKey.sprite);
        break;
      }
      case 0x1E: { // 30
        occurring = check_30(eventKey.sprite);
        break;
      }
      case 0x1F: { // 31
        occurring = check_31(eventKey.sprite);
        break;
      }
      case 0x20: { // 32
        occurring = check_32(eventKey.sprite);
        break;
      }
      case 0x21: { // 33
        occurring = check_33(eventKey.sprite);
        break;
      }
      case 0x22: { // 34
        occurring = check_34(eventKey.sprite);
        break;
      }
      case 0x23: { // 35
        occurring = check_35(eventKey.sprite);
        break;
      }
      default: {
        // An id outside 1 to 35 cannot come from the condition methods in this class, so it raises
        // an error rather than being treated as not occurring.
        throw new RuntimeException("unknown event id");
      }
    }
    return occurring;
  }

  @Override
  public ConditionEventKey duplicate(ConditionEventKey source) {
    // Takes a pooled key and copies the sprite and id into it, and set recomputes the hash, so the
    // stored copy stays correct after myTempKey is overwritten; the source key is not changed.
    return myKeyPool.get().set(source.sprite, source.eventId);
  }

  @Override
  public void release(ConditionEventKey obj) {
    // Counterpart of duplicate: keys the tracker no longer needs go back to the pool and can be
    // handed out again by later duplicate calls.
    myKeyPool.recycle(obj);
  }

  // <editor-fold defaultstate="collapsed" desc="checks">

  // Each check evaluates its condition with the given sprite as Variables.firstSprite.

  private boolean check_35(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Reads only global_intVolatile[12] and ignores the sprite's own data, so every group 64
    // sprite gets the same answer; it tests for 2880 here and for 0 in check_34, so conditions 35
    // and 34 can never hold together.
    final boolean result = Variables.global_intVolatile[12] == 2880;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_34(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final boolean result = Variables.global_intVolatile[12] == 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_33(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // The group size times 2880 is zero exactly when group 106 is empty (for any realistic size),
    // so this holds while that group has no members; the sprite passed in is not consulted.
    final boolean result = GameManager.groupsArray[106].getSize() * 2880 == 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_32(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Counts the valid sprites in this sprite's InstProp[1] collection; a positive count means at
    // least one, and check_31 is the exact complement, so a group 69 sprite is always in one of
    // the two conditions.
    final boolean result = Variables.firstSprite.InstProp[1].countValidSprites() * 2880 > 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_31(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final boolean result = Variables.firstSprite.InstProp[1].countValidSprites() * 2880 == 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_30(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // True while the physical sprite is growing horizontally and ScaleX times 100 has reached
    // 282240; check_13 uses the same scaling with 288000, which is the value handle_13 snaps to.
    final boolean result = Variables.firstSprite.myPhysicalSprite.XScaleSpeed > 0 && Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleX * 100 >= 282240;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_29(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Four conditions must all hold: NumProp[0] and NumProp[17] are both 2880, the vertical
    // velocity is positive, and the bottom edge of the first sprite in InstProp[8] is past
    // global_intVolatile[0] minus 20160. When InstProp[8] is empty, both ternaries give 0, so that
    // bottom edge counts as 0. Example: a linked sprite at Y 100000 with height 30000 gives
    // 130000, which passes whenever global_intVolatile[0] is below 150160.
    final boolean result = Variables.firstSprite.NumProp[0] == 2880 && Variables.firstSprite.NumProp[17] == 2880 && Indicators.getSpriteVelocityY(Variables.firstSprite) > 0 && ((Variables.firstSprite.InstProp[8].retrieveFirstSprite() == null ? 0 : (long) Indicators.getSpritePositionY(Variables.firstSprite.InstProp[8].retrieveFirstSprite())) + (Variables.firstSprite.InstProp[8].retrieveFirstSprite() == null ? 0 : Indicators.getSpriteHeight(Variables.firstSprite.InstProp[8].retrieveFirstSprite()))) > Variables.global_intVolatile[0] - 20160L;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_28(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Holds when global_intVolatile[12] is 0 and X has passed the sprite's own NumProp[20];
    // handle_28 then moves that threshold, so the condition can restart only after X passes the
    // new value.
    final boolean result = Variables.global_intVolatile[12] == 0 && Indicators.getSpritePositionX(Variables.firstSprite) > Variables.firstSprite.NumProp[20];
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_27(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Fires once X exceeds the canvas width plus 288000; the sum is computed in long, so it cannot
    // overflow int.
    final boolean result = Indicators.getSpritePositionX(Variables.firstSprite) > Indicators.getCanvasWidth(BasicCanvas.Canvas) + 288000L;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_26(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Either branch is enough: Y is more than 144000 past the canvas height, or the right edge (X
    // plus width) is below -144000. Example: X -150000 with width 4000 gives -146000, which is
    // below -144000.
    final boolean result = Indicators.getSpritePositionY(Variables.firstSprite) > Indicators.getCanvasHeight(BasicCanvas.Canvas) + 144000L || (long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < -144000L;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_25(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // A right edge left of zero means the whole sprite has left past the left side; check_7
    // applies the identical test to group 224.
    final boolean result = (long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < 0L;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_24(BasicSprite sprite) {
    boolean result = false;
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Compares the bottom edge (Y plus height, summed in long) with the sprite's own NumProp[0];
    // the test is inclusive, so reaching the value counts.
    if (((long) Indicators.getSpritePositionY(Variables.firstSprite) + Indicators.getSpriteHeight(Variables.firstSprite)) >= Variables.firstSprite.NumProp[0]) {
      result = true;
    }
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_23(BasicSprite sprite) {
    boolean result = false;
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Two alternatives, and both require NumProp[0] to be 0. With NumProp[1] at 0, the right edge
    // must be left of the canvas width plus 2880. With NumProp[1] at 2880, it must be left of
    // 24883200 * W / 5760 / 2880 + 2880, which is floor(1.5 * W) + 2880. Example: W 100000 gives
    // 102880 in the first case and 152880 in the second. && binds tighter than ||, so each
    // alternative is a complete three-part AND.
    if ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < Indicators.getCanvasWidth(BasicCanvas.Canvas) + 2880L && Variables.firstSprite.NumProp[0] == 0 && Variables.firstSprite.NumProp[1] == 0 || (long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < 24883200L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L / 2880L + 2880L && Variables.firstSprite.NumProp[0] == 0 && Variables.firstSprite.NumProp[1] == 2880) {
      result = true;
    }
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_22(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Holds while X is left of the canvas width and global_intVolatile[14] is 0; both must be
    // true.
    final boolean result = Indicators.getSpritePositionX(Variables.firstSprite) < Indicators.getCanvasWidth(BasicCanvas.Canvas) && Variables.global_intVolatile[14] == 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_21(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Any negative X counts, unlike check_25, which waits until the right edge is also past zero.
    final boolean result = Indicators.getSpritePositionX(Variables.firstSprite) < 0L;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_20(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Handlers 20 and 19 each add 2880 to NumProp[0], so its remainder modulo 5760 alternates
    // between 0 and 2880; this check takes the 0 phase and check_19 takes the other. Because both
    // require NumProp[1] to differ from the total elapsed time, a sprite cannot match again at the
    // time value its handler just stored.
    final boolean result = Variables.firstSprite.NumProp[0] % 5760 == 0 && Variables.firstSprite.NumProp[1] != Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_19(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final boolean result = Variables.firstSprite.NumProp[0] % 5760 != 0 && Variables.firstSprite.NumProp[1] != Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_18(BasicSprite sprite) {
    boolean result = false;
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // NumProp[2] selects the direction: 2880 fires when X falls below NumProp[0], and -2880 fires
    // when X exceeds NumProp[0] plus the width; any other value never fires. Example: with
    // NumProp[2] -2880, NumProp[0] 50000 and width 10000, it fires once X passes 60000.
    if (Variables.firstSprite.NumProp[2] == 2880 && Indicators.getSpritePositionX(Variables.firstSprite) < Variables.firstSprite.NumProp[0] || Variables.firstSprite.NumProp[2] == -2880 && Indicators.getSpritePositionX(Variables.firstSprite) > (long) Variables.firstSprite.NumProp[0] + Indicators.getSpriteWidth(Variables.firstSprite)) {
      result = true;
    }
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_17(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // 8640 / 2880 is 3, so the threshold is three canvas widths; multiplying before dividing keeps
    // the integer result exact, e.g. width 100000 gives 300000.
    final boolean result = Indicators.getSpritePositionX(Variables.firstSprite) > Indicators.getCanvasWidth(BasicCanvas.Canvas) * 8640L / 2880L;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_16(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // True while the right edge is left of the canvas width, meaning the whole sprite lies on the
    // near side of the canvas's right edge.
    final boolean result = ((long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite)) < Indicators.getCanvasWidth(BasicCanvas.Canvas);
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_15(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // The same right-edge test as check_16, but it also requires NumProp[3] to be 2880.
    final boolean result = Variables.firstSprite.NumProp[3] == 2880 && (long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < Indicators.getCanvasWidth(BasicCanvas.Canvas);
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_14(BasicSprite sprite) {
    boolean result = false;
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // global_intVolatile[0] is the shared floor level: handle_14 passes it as the floor argument,
    // and handle_29 aligns bottom edges to it.
    if ((long) Indicators.getSpritePositionY(Variables.firstSprite) + Indicators.getSpriteHeight(Variables.firstSprite) >= Variables.global_intVolatile[0]) {
      result = true;
    }
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_13(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Growing and at or past 288000; handle_13 then sets the scale to exactly that value and
    // zeroes XScaleSpeed, which makes this false again.
    final boolean result = Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleX * 100 >= 288000 && Variables.firstSprite.myPhysicalSprite.XScaleSpeed > 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_12(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // The scale has gone negative while still shrinking; handle_12 clamps it back to 0.
    final boolean result = Variables.firstSprite.myPhysicalSprite.LogicalBox.ScaleX * 100 < 0 && Variables.firstSprite.myPhysicalSprite.XScaleSpeed < 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_11(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Checks 11 and 10 watch group 171 and checks 9 and 8 watch group 104; each pair splits into
    // non-empty and empty (size times 2880 compared with 0), so exactly one check of each pair
    // holds at any time.
    final boolean result = GameManager.groupsArray[171].getSize() * 2880 > 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_10(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final boolean result = GameManager.groupsArray[171].getSize() * 2880 == 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_9(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final boolean result = GameManager.groupsArray[104].getSize() * 2880 > 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_8(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final boolean result = GameManager.groupsArray[104].getSize() * 2880 == 0;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_7(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final boolean result = (long) Indicators.getSpritePositionX(Variables.firstSprite) + Indicators.getSpriteWidth(Variables.firstSprite) < 0L;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_6(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Two conditions: the velocity vector has nonzero length, and the distance from the point
    // (NumProp[0], NumProp[1]), as returned by SuperMath.vectorLength, is at least NumProp[2]; the
    // offsets are formed in long before the call.
    final boolean result = SuperMath.vectorLength(Indicators.getSpriteVelocityX(Variables.firstSprite) - 0L, Indicators.getSpriteVelocityY(Variables.firstSprite) - 0L) > 0L && SuperMath.vectorLength((long) Indicators.getSpritePositionX(Variables.firstSprite) - Variables.firstSprite.NumProp[0], (long) Indicators.getSpritePositionY(Variables.firstSprite) - Variables.firstSprite.NumProp[1]) >= Variables.firstSprite.NumProp[2];
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_5(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // 255 * 2880 is 734400, so this fires once TintAlpha reaches that value.
    final boolean result = Variables.firstSprite.TintAlpha >= 255 * 2880;
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_4(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Uses the first sprite in InstProp[3], and retrieveFirstSprite is called again in each
    // ternary. If there is none, the first test becomes 0 > 0 and fails, so an empty link never
    // fires. Otherwise it holds while that sprite is growing horizontally and its ScaleX times 100
    // has reached this sprite's NumProp[4].
    final boolean result = (Variables.firstSprite.InstProp[3].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[3].retrieveFirstSprite().myPhysicalSprite.XScaleSpeed) > 0 && (long) (Variables.firstSprite.InstProp[3].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[3].retrieveFirstSprite().myPhysicalSprite.LogicalBox.ScaleX * 100) >= Variables.firstSprite.NumProp[4];
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_3(BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Same shape as check_4, but it reads InstProp[4] and compares against NumProp[0] instead of
    // NumProp[4].
    final boolean result = (Variables.firstSprite.InstProp[4].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[4].retrieveFirstSprite().myPhysicalSprite.XScaleSpeed) > 0 && (long) (Variables.firstSprite.InstProp[4].retrieveFirstSprite() == null ? 0 : Variables.firstSprite.InstProp[4].retrieveFirstSprite().myPhysicalSprite.LogicalBox.ScaleX * 100) >= Variables.firstSprite.NumProp[0];
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_2(BasicSprite sprite) {
    boolean result = false;
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // NumProp[0] holds a group index, so it must be within groupsArray's bounds or the lookup
    // throws; this holds while that group is empty, and check_1 is its complement.
    if (GameManager.groupsArray[Variables.firstSprite.NumProp[0]].getSize() * 2880 == 0) {
      result = true;
    }
    Variables.firstSprite = backup;
    return result;
  }

  private boolean check_1(BasicSprite sprite) {
    boolean result = false;
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    if (GameManager.groupsArray[Variables.firstSprite.NumProp[0]].getSize() * 2880 > 0) {
      result = true;
    }
    Variables.firstSprite = backup;
    return result;
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="handlers">

  private void handle_35_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    {
      // For each logic-visible member of groups 58, 224, 56 and 75, the "on" value is both put
      // into customEventArgs and passed directly; here it is 0 for the move handlers and 2880 for
      // _on_pause__3, the reverse of handle_34.
      final BasicSpriteLinkIterator e = GameManager.groupsArray[58].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite58 = e.next();
        if (GameManager.isVisibleToLogic(sprite58)) {
          Variables.groupElementIndex = sprite58;
          CustomEventHandler.customEventArgs.put("on", 0L);
          CustomEventHandler._move__58(Variables.groupElementIndex, 0L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[224].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite224 = e.next();
        if (GameManager.isVisibleToLogic(sprite224)) {
          Variables.groupElementIndex = sprite224;
          CustomEventHandler.customEventArgs.put("on", 0L);
          CustomEventHandler._move__224(Variables.groupElementIndex, 0L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[56].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite56 = e.next();
        if (GameManager.isVisibleToLogic(sprite56)) {
          Variables.groupElementIndex = sprite56;
          CustomEventHandler.customEventArgs.put("on", 0L);
          CustomEventHandler._move__56(Variables.groupElementIndex, 0L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[3].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite3 = e.next();
        if (GameManager.isVisibleToLogic(sprite3)) {
          Variables.groupElementIndex = sprite3;
          CustomEventHandler.customEventArgs.put("on", 2880L);
          CustomEventHandler._on_pause__3(Variables.groupElementIndex, 2880L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[75].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite75 = e.next();
        if (GameManager.isVisibleToLogic(sprite75)) {
          Variables.groupElementIndex = sprite75;
          CustomEventHandler.customEventArgs.put("on", 0L);
          CustomEventHandler._move__75(Variables.groupElementIndex, 0L);
        }
      }
    }
    Variables.firstSprite = backup;
  }

  private void handle_34_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[58].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite58 = e.next();
        if (GameManager.isVisibleToLogic(sprite58)) {
          Variables.groupElementIndex = sprite58;
          // Mirrors handle_35 with the values swapped, so the two handlers toggle the same groups
          // whenever global_intVolatile[12] switches between 0 and 2880.
          CustomEventHandler.customEventArgs.put("on", 2880L);
          CustomEventHandler._move__58(Variables.groupElementIndex, 2880L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[224].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite224 = e.next();
        if (GameManager.isVisibleToLogic(sprite224)) {
          Variables.groupElementIndex = sprite224;
          CustomEventHandler.customEventArgs.put("on", 2880L);
          CustomEventHandler._move__224(Variables.groupElementIndex, 2880L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[56].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite56 = e.next();
        if (GameManager.isVisibleToLogic(sprite56)) {
          Variables.groupElementIndex = sprite56;
          CustomEventHandler.customEventArgs.put("on", 2880L);
          CustomEventHandler._move__56(Variables.groupElementIndex, 2880L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[3].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite3 = e.next();
        if (GameManager.isVisibleToLogic(sprite3)) {
          Variables.groupElementIndex = sprite3;
          CustomEventHandler.customEventArgs.put("on", 0L);
          CustomEventHandler._on_pause__3(Variables.groupElementIndex, 0L);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[75].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite75 = e.next();
        if (GameManager.isVisibleToLogic(sprite75)) {
          Variables.groupElementIndex = sprite75;
          CustomEventHandler.customEventArgs.put("on", 2880L);
          CustomEventHandler._move__75(Variables.groupElementIndex, 2880L);
        }
      }
    }
    Variables.firstSprite = backup;
  }

  private void handle_33_occurring(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Runs on every frame while group 106 stays empty, not just the first one, and acts only when
    // this group 64 sprite's NumProp[0] is 2880.
    if (Variables.firstSprite.NumProp[0] == 2880) {
      {
        final BasicSpriteLinkIterator e = GameManager.groupsArray[4].linkIterator();
        while (e.hasNext()) {
          BasicSprite sprite4 = e.next();
          if (GameManager.isVisibleToLogic(sprite4)) {
            Variables.groupElementIndex = sprite4;
            CustomEventHandler._fly_away__4(Variables.groupElementIndex);
          }
        }
      }
    }
    Variables.firstSprite = backup;
  }

  private void handle_32_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    {
      // Hides every logic-visible member of groups 120 and 249 once this sprite's InstProp[1]
      // gains a valid sprite; handle_31 shows them again when that collection becomes empty.
      final BasicSpriteLinkIterator e = GameManager.groupsArray[120].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite120 = e.next();
        if (GameManager.isVisibleToLogic(sprite120)) {
          Variables.groupElementIndex = sprite120;
          Actions.setVisibility(Variables.groupElementIndex, false);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[249].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite249 = e.next();
        if (GameManager.isVisibleToLogic(sprite249)) {
          Variables.groupElementIndex = sprite249;
          Actions.setVisibility(Variables.groupElementIndex, false);
        }
      }
    }
    Variables.firstSprite = backup;
  }

  private void handle_31_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[120].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite120 = e.next();
        if (GameManager.isVisibleToLogic(sprite120)) {
          Variables.groupElementIndex = sprite120;
          Actions.setVisibility(Variables.groupElementIndex, true);
        }
      }
    }
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[249].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite249 = e.next();
        if (GameManager.isVisibleToLogic(sprite249)) {
          Variables.groupElementIndex = sprite249;
          Actions.setVisibility(Variables.groupElementIndex, true);
        }
      }
    }
    Variables.firstSprite = backup;
  }

  private void handle_30_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Stops growth on both axes and leaves the scale wherever it was when the threshold was
    // crossed.
    Actions.setScaleSpeed(Variables.firstSprite, 0, 0);
    Variables.firstSprite = backup;
  }

  private void handle_29_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Puts the bottom edge on global_intVolatile[0]: Y becomes that value minus the height, e.g.
    // 200000 - 30000 = 170000.
    Actions.setPositionY(Variables.firstSprite, (int) ((long) Variables.global_intVolatile[0] - Indicators.getSpriteHeight(Variables.firstSprite)));
    // Clearing NumProp[17] makes one condition of check_29 false, so condition 29 cannot hold
    // again until something sets NumProp[17] back to 2880.
    Variables.firstSprite.NumProp[17] = 0;
    // Three outcomes after landing. If NumProp[9] is 2880, acceleration stops and group 4 gets
    // _Stop__4. Otherwise, if NumProp[13] is nonzero and within global_intVolatile[8] of the
    // elapsed time, _Jump__4 runs. Otherwise vertical motion stops. Example: elapsed 5000,
    // NumProp[13] 4800 and a limit of 300 give a gap of 200, so the sprite jumps.
    if (Variables.firstSprite.NumProp[9] == 2880) {
      Actions.setAcceleration(Variables.firstSprite, 0, 0);
      {
        final BasicSpriteLinkIterator e = GameManager.groupsArray[4].linkIterator();
        while (e.hasNext()) {
          BasicSprite sprite4 = e.next();
          if (GameManager.isVisibleToLogic(sprite4)) {
            Variables.groupElementIndex = sprite4;
            CustomEventHandler._Stop__4(Variables.groupElementIndex);
          }
        }
      }
    } else if (Variables.firstSprite.NumProp[13] != 0 && SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[13]) <= Variables.global_intVolatile[8]) {
      CustomEventHandler.customEventArgs.put("on", 2880L);
      CustomEventHandler._Jump__4(Variables.firstSprite, 2880L);
    } else {
      Actions.setVelocityY(Variables.firstSprite, 0);
      Actions.setAcceleration(Variables.firstSprite, 0, 0);
      // When global_intVolatile[52] is 2880, the slide handler runs; any other value sets
      // animation sequence 1 instead.
      if (Variables.global_intVolatile[52] == 2880) {
        CustomEventHandler.customEventArgs.put("on", 2880L);
        CustomEventHandler._Slide__4(Variables.firstSprite, 2880L);
      } else {
        Actions.setAnimationSequence(myManager, Variables.firstSprite, 1);
      }
    }
    // Runs after every branch, once the position and motion changes are done.
    CustomEventHandler._sync_hb__4(Variables.firstSprite);
    Variables.firstSprite = backup;
  }

  private void handle_28_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Clamps X back to the threshold that check_28 compared against, and stops horizontal motion
    // before the sync.
    Actions.setPositionX(Variables.firstSprite, Variables.firstSprite.NumProp[20]);
    Actions.setVelocityX(Variables.firstSprite, 0);
    CustomEventHandler._sync_hb__4(Variables.firstSprite);
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[61].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite61 = e.next();
        if (GameManager.isVisibleToLogic(sprite61)) {
          Variables.groupElementIndex = sprite61;
          CustomEventHandler._next_obstacle__61(Variables.groupElementIndex);
        }
      }
    }
    // The next threshold is twice the canvas width (5760 / 2880 = 2), e.g. 200000 for width
    // 100000; it is set only after _next_obstacle__61 has run for group 61.
    Variables.firstSprite.NumProp[20] = (int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 5760L / 2880L);
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[52].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite52 = e.next();
        if (GameManager.isVisibleToLogic(sprite52)) {
          Variables.groupElementIndex = sprite52;
          // Every logic-visible member of group 52 gets NumProp[0] = 2880, and
          // global_intVolatile[2] is then set to 2880.
          Variables.groupElementIndex.NumProp[0] = 2880;
        }
      }
    }
    Variables.global_intVolatile[2] = 2880;
    Variables.firstSprite = backup;
  }

  private void handle_27_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[217].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite217 = e.next();
        if (GameManager.isVisibleToLogic(sprite217)) {
          Variables.groupElementIndex = sprite217;
          // Logic-visible group 217 drawings are destroyed before the new canvas-only sprite of
          // type 217 is created, so the new one takes their place.
          Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
        }
      }
    }
    BasicSprite canvasSprite = LevelInitData.Instance.createCanvasOnlySprite(217, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, true);
    // onNewSprite is called on the created sprite before _on_level_complete__62 runs for group 62.
    LevelInitData.onNewSprite(canvasSprite);
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[62].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite62 = e.next();
        if (GameManager.isVisibleToLogic(sprite62)) {
          Variables.groupElementIndex = sprite62;
          CustomEventHandler._on_level_complete__62(Variables.groupElementIndex);
        }
      }
    }
    Variables.firstSprite = backup;
  }

  private void handle_26_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Two exclusive outcomes, each decided by comparing a pair of globals: global_intVolatile[4]
    // equal to [7] spawns type 172; otherwise, [78] equal to [20] spawns type 104 and calls
    // _on_lvl_failed__104 on it. If neither pair matches, nothing happens.
    if (Variables.global_intVolatile[4] == Variables.global_intVolatile[7]) {
      BasicSprite spawnedSprite = LevelInitData.Instance.createAnimatableSprite(172, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[172], true);
      BasicSprite backup2 = Variables.firstSprite;
      BasicSprite backup3 = Variables.fatherSprite;
      // While the spawned sprite is being set up, fatherSprite is the sprite that met the
      // condition and firstSprite is the new one; both are restored afterwards.
      Variables.fatherSprite = Variables.firstSprite;
      Variables.firstSprite = spawnedSprite;
      LevelInitData.onNewSprite(spawnedSprite);
      {
        // Centres the new sprite on the father's horizontal middle, shifts it 43200 to the left,
        // and rests its bottom edge on the canvas height. Example: father X 100000, father width
        // 20000 and new width 10000 give 100000 + 10000 - 5000 - 43200 = 61800.
        Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 2880L * Indicators.getSpriteWidth(Variables.fatherSprite) / 5760L - 2880L * Indicators.getSpriteWidth(Variables.firstSprite) / 5760L - 43200L), (int) ((long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - Indicators.getSpriteHeight(Variables.firstSprite)));
      }
      Variables.firstSprite = backup2;
      Variables.fatherSprite = backup3;
    } else if (Variables.global_intVolatile[78] == Variables.global_intVolatile[20]) {
      BasicSprite spawnedSprite = LevelInitData.Instance.createAnimatableSprite(104, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[104], true);
      BasicSprite backup2 = Variables.firstSprite;
      BasicSprite backup3 = Variables.fatherSprite;
      Variables.fatherSprite = Variables.firstSprite;
      Variables.firstSprite = spawnedSprite;
      LevelInitData.onNewSprite(spawnedSprite);
      CustomEventHandler._on_lvl_failed__104(Variables.firstSprite);
      Variables.firstSprite = backup2;
      Variables.fatherSprite = backup3;
    }
    Variables.firstSprite = backup;
  }

  private void handle_25_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Group 58 counterpart of handle_7: it runs once each time the sprite's right edge drops below
    // zero.
    CustomEventHandler._on_exit_screen__58(Variables.firstSprite);
    Variables.firstSprite = backup;
  }

  private void handle_24_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // NumProp[1] is a once-only latch: the body runs only while it is 0 and sets it to 2880 at the
    // end, so later starts of condition 24 on the same sprite do nothing.
    if (Variables.firstSprite.NumProp[1] == 0) {
      {
        final BasicSpriteLinkIterator e = GameManager.groupsArray[62].linkIterator();
        while (e.hasNext()) {
          BasicSprite sprite62 = e.next();
          if (GameManager.isVisibleToLogic(sprite62)) {
            Variables.groupElementIndex = sprite62;
            CustomEventHandler._on_egg_laying__62(Variables.groupElementIndex);
          }
        }
      }
      {
        // Y becomes NumProp[0] minus the height minus 20160, e.g. NumProp[0] 300000 with height
        // 40000 gives 239840, so the bottom edge ends 20160 short of NumProp[0].
        Actions.setPositionY(Variables.firstSprite, (int) ((long) Variables.firstSprite.NumProp[0] - Indicators.getSpriteHeight(Variables.firstSprite) - 20160L));
      }
      Actions.setVelocityY(Variables.firstSprite, 0);
      {
        Actions.setAcceleration(Variables.firstSprite, (int) SuperMath.getVectorX(0L, 0L), -(int) SuperMath.getVectorY(0L, 0L));
      }
      Variables.firstSprite.NumProp[1] = 2880;
    }
    Variables.firstSprite = backup;
  }

  private void handle_23_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Spawns a type 95 sprite at the screen position and then places it relative to the father
    // that met condition 23.
    BasicSprite spawnedSprite = LevelInitData.Instance.createAnimatableSprite(95, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[95], true);
    BasicSprite backup2 = Variables.firstSprite;
    BasicSprite backup3 = Variables.fatherSprite;
    Variables.fatherSprite = Variables.firstSprite;
    Variables.firstSprite = spawnedSprite;
    LevelInitData.onNewSprite(spawnedSprite);
    // When the father's NumProp[1] is 0, the new sprite is mirrored and placed at the father's X
    // plus twice the father's width minus 2880 (5760 / 2880 = 2), e.g. 50000 + 20000 - 2880 =
    // 67120 for width 10000. Otherwise it goes 2880 to the left of the father's X, unmirrored. Its
    // Y always matches the father's.
    if (Variables.fatherSprite.NumProp[1] == 0) {
      CustomEventHandler.customEventArgs.put("on", 2880L);
      CustomEventHandler._mirror__95(Variables.firstSprite, 2880L);
      Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) + 5760L * Indicators.getSpriteWidth(Variables.fatherSprite) / 2880L - 2880L), Indicators.getSpritePositionY(Variables.fatherSprite));
    } else {
      Actions.setPosition(Variables.firstSprite, (int) (Indicators.getSpritePositionX(Variables.fatherSprite) - 2880L), Indicators.getSpritePositionY(Variables.fatherSprite));
    }
    Variables.firstSprite = backup2;
    Variables.fatherSprite = backup3;
    Variables.firstSprite = backup;
  }

  private void handle_22_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    {
      final BasicSpriteLinkIterator e = GameManager.groupsArray[61].linkIterator();
      while (e.hasNext()) {
        BasicSprite sprite61 = e.next();
        if (GameManager.isVisibleToLogic(sprite61)) {
          Variables.groupElementIndex = sprite61;
          // Calls _next_obstacle__61 on every logic-visible member of group 61; handle_28 makes
          // the same call when the group 4 sprite reaches its threshold.
          CustomEventHandler._next_obstacle__61(Variables.groupElementIndex);
        }
      }
    }
    Variables.firstSprite = backup;
  }

  private void handle_21_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Destroys the drawing of a group 106 sprite once its X goes negative.
    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
    Variables.firstSprite = backup;
  }

  private void handle_20_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // dt is the absolute gap between the elapsed time now and the time this sprite's previous step
    // stored in NumProp[1]; it is put into customEventArgs and also passed directly. Example: a
    // stored 4000 and a current 4033 give dt 33.
    CustomEventHandler.customEventArgs.put("dt", (int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[1]));
    CustomEventHandler._onEnterFrame__115(Variables.firstSprite, (int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[1]));
    // Adding 2880 to NumProp[0] flips its phase modulo 5760, which hands the next step to
    // check_19; writing the current time into NumProp[1] makes check_20 false for the rest of that
    // time value.
    Variables.firstSprite.NumProp[0] = Variables.firstSprite.NumProp[0] + 2880;
    Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
    // Only this handler wraps the counter at 288000: handle_19 can raise it from 285120 to 288000,
    // and the next step here gives 290880, which wraps to 2880.
    Variables.firstSprite.NumProp[0] = (int) (Variables.firstSprite.NumProp[0] % 288000L);
    Variables.firstSprite = backup;
  }

  private void handle_19_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    CustomEventHandler.customEventArgs.put("dt", (int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[1]));
    CustomEventHandler._onEnterFrame__115(Variables.firstSprite, (int) SuperMath.abs((long) Indicators.getTotalTimeElapsed(BasicCanvas.Canvas) - Variables.firstSprite.NumProp[1]));
    // The same step as handle_20 without the wrap; the value it leaves is a multiple of 5760, so
    // check_20 takes the next step.
    Variables.firstSprite.NumProp[0] = Variables.firstSprite.NumProp[0] + 2880;
    Variables.firstSprite.NumProp[1] = Indicators.getTotalTimeElapsed(BasicCanvas.Canvas);
    Variables.firstSprite = backup;
  }

  private void handle_18_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Stops horizontal velocity and acceleration, then snaps X to the limit check_18 crossed:
    // NumProp[0] plus the width when NumProp[2] is -2880, and NumProp[0] otherwise.
    Actions.setVelocityX(Variables.firstSprite, 0);
    Actions.setAccelerationX(Variables.firstSprite, 0);
    if (Variables.firstSprite.NumProp[2] == -2880) {
      Actions.setPositionX(Variables.firstSprite, (int) ((long) Variables.firstSprite.NumProp[0] + Indicators.getSpriteWidth(Variables.firstSprite)));
    } else {
      Actions.setPositionX(Variables.firstSprite, Variables.firstSprite.NumProp[0]);
    }
    Variables.firstSprite = backup;
  }

  private void handle_17_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Destroys the group 148 sprite's drawing once its X has passed three canvas widths.
    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
    Variables.firstSprite = backup;
  }

  private void handle_16_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // When NumProp[1] is 0, the sprite fires at once, sets NumProp[0] to -2880 and, if NumProp[2]
    // is positive, stores global_intVolatile[13] + NumProp[2] in NumProp[3] with NumProp[4] set to
    // 2880. A nonzero NumProp[1] skips the firing and uses NumProp[1] as the offset instead.
    // Example: a global of 10000 and an offset of 3000 store 13000. The sum is computed in long
    // and narrowed to int.
    if (Variables.firstSprite.NumProp[1] == 0) {
      CustomEventHandler._fire__149(Variables.firstSprite);
      Variables.firstSprite.NumProp[0] = -2880;
      if (Variables.firstSprite.NumProp[2] > 0) {
        Variables.firstSprite.NumProp[3] = (int) ((long) Variables.global_intVolatile[13] + Variables.firstSprite.NumProp[2]);
        Variables.firstSprite.NumProp[4] = 2880;
      }
    } else {
      Variables.firstSprite.NumProp[3] = (int) ((long) Variables.global_intVolatile[13] + Variables.firstSprite.NumProp[1]);
      Variables.firstSprite.NumProp[4] = 2880;
    }
    Variables.firstSprite = backup;
  }

  private void handle_15_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Same scheme as handle_16 with different slots: the offset is NumProp[0], the flag written is
    // NumProp[2], and the results go to NumProp[5] and NumProp[6].
    if (Variables.firstSprite.NumProp[1] == 0) {
      CustomEventHandler._throw_haystack__152(Variables.firstSprite);
      Variables.firstSprite.NumProp[2] = -2880;
      if (Variables.firstSprite.NumProp[0] > 0) {
        Variables.firstSprite.NumProp[5] = (int) ((long) Variables.global_intVolatile[13] + Variables.firstSprite.NumProp[0]);
        Variables.firstSprite.NumProp[6] = 2880;
      }
    } else {
      Variables.firstSprite.NumProp[5] = (int) ((long) Variables.global_intVolatile[13] + Variables.firstSprite.NumProp[1]);
      Variables.firstSprite.NumProp[6] = 2880;
    }
    Variables.firstSprite = backup;
  }

  private void handle_14_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // The drawing is destroyed first, but the sprite's InstProp[1] collection is still iterated
    // afterwards; groupElementIndex is saved and restored around the loop because the loop
    // reassigns it for each member.
    Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
    final BasicSprite backup2 = Variables.groupElementIndex;
    SpriteCollection collection = Variables.firstSprite.InstProp[1];
    BasicSpriteLinkIterator i = collection.getSpriteIterator();
    while (i.hasNext()) {
      Variables.groupElementIndex = i.next();
      if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
        // Each logic-visible linked sprite gets _on_landing__86 with global_intVolatile[0] as its
        // floor, both put under "floor" in customEventArgs and passed directly.
        CustomEventHandler.customEventArgs.put("floor", Variables.global_intVolatile[0]);
        CustomEventHandler._on_landing__86(Variables.groupElementIndex, Variables.global_intVolatile[0]);
      }
    }
    Variables.groupElementIndex = backup2;
    Variables.firstSprite = backup;
  }

  private void handle_13_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Sets the scale to exactly 288000 on both axes and clears speed and acceleration; with
    // XScaleSpeed now 0, check_13 no longer holds.
    Actions.setScaleSpeed(Variables.firstSprite, 0, 0);
    Actions.setScale(Variables.firstSprite, 288000, 288000);
    Actions.setScaleAcceleration(Variables.firstSprite, 0, 0);
    Variables.firstSprite = backup;
  }

  private void handle_12_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Clamps the scale to 0, stops all scale change, and then queues timed task 34 for this sprite
    // with the arguments 100 and false.
    Actions.setScale(Variables.firstSprite, 0, 0);
    Actions.setScaleSpeed(Variables.firstSprite, 0, 0);
    Actions.setScaleAcceleration(Variables.firstSprite, 0, 0);
    Actions.addTimedTask(34, Variables.firstSprite, 100, false);
    Variables.firstSprite = backup;
  }

  private void handle_11_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // When group 171 becomes non-empty, 0 is passed to _trigger_banner__53; handle_10 passes 2880
    // when the group empties.
    CustomEventHandler.customEventArgs.put("on", 0L);
    CustomEventHandler._trigger_banner__53(Variables.firstSprite, 0L);
    Variables.firstSprite = backup;
  }

  private void handle_10_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    CustomEventHandler.customEventArgs.put("on", 2880L);
    CustomEventHandler._trigger_banner__53(Variables.firstSprite, 2880L);
    Variables.firstSprite = backup;
  }

  private void handle_9_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Group 104 counterpart of handle_11; condition_9 runs after condition_11 in update, so in the
    // same frame this call comes after the group 171 one.
    CustomEventHandler.customEventArgs.put("on", 0L);
    CustomEventHandler._trigger_banner__53(Variables.firstSprite, 0L);
    Variables.firstSprite = backup;
  }

  private void handle_8_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    CustomEventHandler.customEventArgs.put("on", 2880L);
    CustomEventHandler._trigger_banner__53(Variables.firstSprite, 2880L);
    Variables.firstSprite = backup;
  }

  private void handle_7_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Group 224 counterpart of handle_25: it runs once each time the sprite's right edge drops
    // below zero.
    CustomEventHandler._on_exit_screen__224(Variables.firstSprite);
    Variables.firstSprite = backup;
  }

  private void handle_6_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Zeroes linear and angular velocity once the moving sprite is at least NumProp[2] from the
    // point stored in NumProp[0] and NumProp[1].
    Actions.setVelocity(Variables.firstSprite, 0, 0);
    Actions.setAngularVelocity(Variables.firstSprite, 0);
    Variables.firstSprite = backup;
  }

  private void handle_5_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Spawns a type 210 sprite and links it to the sprite whose TintAlpha reached the limit;
    // fatherSprite, firstSprite and groupElementIndex are pointed at the pair during setup and
    // restored afterwards.
    BasicSprite spawnedSprite = LevelInitData.Instance.createAnimatableSprite(210, Indicators.getScreenPositionX(), Indicators.getScreenPositionY(), Integer.MAX_VALUE, false, ResourceManager.mySpriteToDefaultAnimationMapping[210], true);
    BasicSprite backup2 = Variables.firstSprite;
    BasicSprite backup3 = Variables.fatherSprite;
    final BasicSprite backup4 = Variables.groupElementIndex;
    Variables.fatherSprite = Variables.firstSprite;
    Variables.firstSprite = spawnedSprite;
    Variables.groupElementIndex = spawnedSprite;
    // X is the father's AABB X plus the absolute AABB width, so the new sprite starts at the
    // father's right AABB edge even when the stored width is negative; e.g. 40000 and -12000 give
    // 52000. Y is the father's AABB Y.
    Actions.setPosition(Variables.firstSprite, (int) ((long) Indicators.getSpriteAABBX(Variables.fatherSprite) + SuperMath.abs(Variables.fatherSprite.myPhysicalSprite.getAABB().Size.Width)), Indicators.getSpriteAABBY(Variables.fatherSprite));
    {
      // The link goes both ways: the father's InstProp[2] gets the child, and the child's
      // InstProp[1] gets the father.
      SpriteCollection collection = Variables.fatherSprite.InstProp[2];
      collection.addSprite(Variables.firstSprite);
    }
    {
      SpriteCollection collection = Variables.firstSprite.InstProp[1];
      collection.addSprite(Variables.fatherSprite);
    }
    Variables.firstSprite = backup2;
    Variables.fatherSprite = backup3;
    Variables.groupElementIndex = backup4;
    Variables.firstSprite = backup;
  }

  private void handle_4_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final BasicSprite backup2 = Variables.groupElementIndex;
    // Stops horizontal scale change on every logic-visible linked sprite in InstProp[3] and on
    // this sprite, keeping each one's vertical scale speed, then calls _set_fill__14 with 288000
    // under "percent".
    SpriteCollection collection = Variables.firstSprite.InstProp[3];
    BasicSpriteLinkIterator i = collection.getSpriteIterator();
    while (i.hasNext()) {
      Variables.groupElementIndex = i.next();
      if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
        Actions.setScaleSpeed(Variables.groupElementIndex, 0, Variables.groupElementIndex.myPhysicalSprite.YScaleSpeed);
      }
    }
    Variables.groupElementIndex = backup2;
    Actions.setScaleSpeed(Variables.firstSprite, 0, Variables.firstSprite.myPhysicalSprite.YScaleSpeed);
    CustomEventHandler.customEventArgs.put("percent", 288000L);
    CustomEventHandler._set_fill__14(Variables.firstSprite, 288000L);
    Variables.firstSprite = backup;
  }

  private void handle_3_started(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    final BasicSprite backup2 = Variables.groupElementIndex;
    // Same as handle_4, but over InstProp[4], and it ends with _set_fill__272 and 0 under the key
    // percent_75744.
    SpriteCollection collection = Variables.firstSprite.InstProp[4];
    BasicSpriteLinkIterator i = collection.getSpriteIterator();
    while (i.hasNext()) {
      Variables.groupElementIndex = i.next();
      if (GameManager.isVisibleToLogic(Variables.groupElementIndex)) {
        Actions.setScaleSpeed(Variables.groupElementIndex, 0, Variables.groupElementIndex.myPhysicalSprite.YScaleSpeed);
      }
    }
    Variables.groupElementIndex = backup2;
    Actions.setScaleSpeed(Variables.firstSprite, 0, Variables.firstSprite.myPhysicalSprite.YScaleSpeed);
    CustomEventHandler.customEventArgs.put("percent_75744", 0L);
    CustomEventHandler._set_fill__272(Variables.firstSprite, 0L);
    Variables.firstSprite = backup;
  }

  private void handle_2_occurring(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    // Runs on every frame while the group indexed by NumProp[0] is empty, so NumProp[1] tracks
    // that group: it is 0 while the group is empty here and 2880 while it is non-empty through
    // handle_1.
    Variables.firstSprite.NumProp[1] = 0;
    Variables.firstSprite = backup;
  }

  private void handle_1_occurring(final BasicSprite sprite) {
    BasicSprite backup = Variables.firstSprite;
    Variables.firstSprite = sprite;
    Variables.firstSprite.NumProp[1] = 2880;
    Variables.firstSprite = backup;
  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="iterators">

  private void condition_35() {

    // Every condition_N follows this pattern: save firstSprite, visit each member of one group
    // that passes isVisibleToLogic with false, make that member firstSprite, look up its state for
    // event N, and dispatch. Here the group is 64 and the dispatch is on state 1.
    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[64].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        // The key is myTempKey, so it is valid only for this one lookup.
        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 35);
        // The returned state drives the switch below; any state without a case, including 2 for
        // conditions that only react to a start, does nothing.
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_35_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    // Restoring firstSprite means the next condition and the caller of update see the value they
    // had before this loop.
    Variables.firstSprite = backup;
  }

  private void condition_34() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[64].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 34);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_34_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_33() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[64].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 33);
        int state = myTracker.getOccuringState(eventKey);

        // Condition 33 reacts to state 2, so its handler runs on every frame the condition holds,
        // not just when it starts.
        switch (state) {
          case 0x2: { // occurring
            handle_33_occurring(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_32() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[69].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 32);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_32_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_31() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[69].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 31);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_31_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_30() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[30].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 30);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_30_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_29() {

    BasicSprite backup = Variables.firstSprite;
    // Group 4 is walked separately for conditions 29, 28 and 27, so one sprite may run several of
    // their handlers in one frame, in that order.
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[4].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 29);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_29_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_28() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[4].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 28);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_28_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_27() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[4].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 27);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_27_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_26() {

    BasicSprite backup = Variables.firstSprite;
    // Group 82 sprites drive condition 26, which spawns a type 172 or type 104 sprite depending on
    // the global comparisons in handle_26.
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[82].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 26);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_26_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_25() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[58].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 25);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_25_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_24() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[89].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 24);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_24_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_23() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[95].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 23);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_23_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_22() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[106].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 22);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_22_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_21() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[106].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 21);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_21_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_20() {

    BasicSprite backup = Variables.firstSprite;
    // Conditions 20 and 19 both walk group 115 and alternate on the phase of NumProp[0], so on a
    // given step at most one of them has its condition true.
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[115].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 20);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_20_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_19() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[115].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 19);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_19_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_18() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[138].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 18);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_18_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_17() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[148].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 17);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_17_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_16() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[149].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 16);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_16_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_15() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[152].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 15);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_15_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_14() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[153].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 14);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_14_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_13() {

    BasicSprite backup = Variables.firstSprite;
    // Conditions 13 and 12 both walk group 191, one bounding the scale from above and the other
    // from below.
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[191].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 13);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_13_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_12() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[191].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 12);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_12_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_11() {

    BasicSprite backup = Variables.firstSprite;
    // Conditions 11 down to 8 each walk group 53, and every handler they run calls
    // _trigger_banner__53 on the visited sprite.
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[53].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 11);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_11_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_10() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[53].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 10);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_10_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_9() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[53].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 9);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_9_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_8() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[53].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 8);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_8_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_7() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[224].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 7);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_7_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_6() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[225].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 6);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_6_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_5() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[227].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 5);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_5_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_4() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[14].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 4);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_4_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_3() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[272].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 3);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x1: { // just started
            handle_3_started(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_2() {

    BasicSprite backup = Variables.firstSprite;
    // Conditions 2 and 1 walk group 2 and react to state 2, keeping NumProp[1] in step with the
    // watched group on every frame.
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[2].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 2);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          // Handled on state 2 rather than 1, so the write repeats for as long as the group stays
          // empty.
          case 0x2: { // occurring
            handle_2_occurring(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }

  private void condition_1() {

    BasicSprite backup = Variables.firstSprite;
    BasicSpriteLinkIterator iterator = GameManager.groupsArray[2].linkIterator();

    while (iterator.hasNext()) {
      BasicSprite element = iterator.next();
      if (GameManager.isVisibleToLogic(element, false)) {
        Variables.firstSprite = element;

        ConditionEventKey eventKey = getEventKey(Variables.firstSprite, 1);
        int state = myTracker.getOccuringState(eventKey);

        switch (state) {
          case 0x2: { // occurring
            handle_1_occurring(Variables.firstSprite);
            break;
          }
        }
      }
    }

    Variables.firstSprite = backup;
  }
  // </editor-fold>

  public static class ConditionEventKey implements IPoolable {

    /**
     * Compared by reference in equals, so two keys for different sprite objects are never equal,
     * even if those sprites hold equal data.
     */
    public BasicSprite sprite;
    public int eventId;
    /**
     * Cached in set, so hashCode only returns a field.
     */
    private int hash;

    /**
     * Sets both identity fields and recomputes the hash; the sprite must be non-null because myUID
     * is read. It returns this so that lookups and pool copies can use the result directly.
     */
    public ConditionEventKey set(BasicSprite sprite, int eventId) {
      this.sprite = sprite;
      this.eventId = eventId;
      // The UID fills the low bits and the event id starts at bit 20, so UID 7 with event 35 gives
      // 35 << 20 | 7 = 36700167. UIDs of 20 or more bits overlap the id bits, which only causes
      // hash collisions, since equals still tells the keys apart.
      this.hash = sprite.myUID | (eventId << 20);
      return this;
    }

    @Override
    public boolean equals(Object o) {
      boolean result;

      // A null argument is never equal, and the same instance returns true before any cast is
      // attempted.
      if (o == null) {
        result = false;
      } else if (this == o) {
        result = true;
      } else {
        ConditionEventKey other = (ConditionEventKey) o;

        result = equals(other);
      }

      return result;
    }

    public boolean equals(ConditionEventKey  other) {
      // Equal when the sprite reference is the same object and the event id matches, which are the
      // same two inputs set uses to build the hash.
      return this == other || other != null && sprite == other.sprite && eventId == other.eventId;
    }

    @Override
    public int hashCode() {
      // Returns the value cached by the last set, so the key must be set before it is placed in a
      // hash-based structure.
      return hash;
    }

    @Override
    public void resetToNew() {
      // Only the sprite reference is cleared; eventId and hash keep their old values until the
      // next set overwrites all three.
      this.sprite = null;
    }
  }
}
