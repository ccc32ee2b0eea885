/*
 * Runs the game's reactions to sprites finishing an animation. Callers hand in a sprite and the id
 * of the animation that ended through enqueueEvent, which fills a pooled event object and appends
 * it to a queue; nothing runs at that point. The next update call walks the queue in arrival
 * order. For each event it runs a fixed list of rules, each keyed on a sprite group and an
 * animation id, and the actions go through Actions and CustomEventHandler. Those rules read and
 * write the shared statics firstSprite, groupElementIndex and global_intVolatile. Each event is
 * returned to the pool after its rules run, and the queue is emptied once the whole pass ends.
 */
package LorlaTro.events;

import static LorlaTro.events.GameManager.isVisibleToLogic;
import static LorlaTro.tools.Variables.firstSprite;
import static LorlaTro.tools.Variables.global_intVolatile;
import static LorlaTro.tools.Variables.groupElementIndex;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;

import com.mominis.runtime.AnimationEndedEventPool;
import com.mominis.runtime.AnimationEndedEventVector;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.GenericIterator;
import com.mominis.support.IPoolable;

@SuppressWarnings("unused")
public class AnimationEndedEventHandler implements IUpdatable {

    /**
     * The single shared handler; the constructor is private, so every event passes through this
     * one queue.
     */
    public static final AnimationEndedEventHandler Instance = new AnimationEndedEventHandler();

    /**
     * Pooled record of one ended animation; resetToNew sets Sprite to null and Animation to -1 so
     * that a reused object never keeps an earlier sprite.
     */
    public static final class AnimationEndedEvent implements IPoolable {
        public BasicSprite Sprite;
        public int Animation;

        public void resetToNew() {
            Sprite = null;
            Animation = -1;
        }
    }

    /**
     * Static pool that supplies event objects and takes them back after dispatch.
     */
    private static final AnimationEndedEventPool sPool = new AnimationEndedEventPool();

    /**
     * Holds the events queued since the last update, in the order enqueueEvent received them.
     */
    private final AnimationEndedEventVector mDispatchQueue = new AnimationEndedEventVector();

    private AnimationEndedEventHandler() {
    }

    /**
     * Only records the event; the rules run later in update, so two endings reported before one
     * update are both kept and handled in order.
     */
    public void enqueueEvent(BasicSprite sprite, int animation) {
        final AnimationEndedEvent e = sPool.get();
        e.Sprite = sprite;
        e.Animation = animation;
        mDispatchQueue.push(e);
    }

    @Override
    public void update(long timeElapsed) {
        final BasicCanvas myCanvas = BasicCanvas.Canvas;
        final GameManager myManager = myCanvas.Manager;
        BasicSpriteLinkIterator groupElementsIt;

        for (GenericIterator<AnimationEndedEvent> iter = mDispatchQueue.iterator(); iter.hasNext();) {
            final AnimationEndedEvent e = iter.next();
            // The rules below act on firstSprite, not on the local sprite. The inner group loops
            // overwrite groupElementIndex, so firstSprite is the value that keeps pointing at the
            // sprite whose animation ended.
            groupElementIndex = e.Sprite;
firstSprite = groupElementIndex;
int animation = e.Animation;
BasicSprite sprite = e.Sprite;
// Each rule recomputes this flag from scratch: first group membership, then an exact match on the
// animation id. Rules are not exclusive, so a sprite that belongs to several listed groups runs
// every rule whose group and id both match.
boolean __conditionResult1;
if (sprite.isInGroup((short) 4)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==39){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
// Group 4 ending animation 39 sends a move to every logic-visible sprite in groups 56, 58 and 224,
// then updates the ended sprite itself.
if (__conditionResult1 == true) {
{
groupElementsIt = GameManager.groupsArray[56].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite1_1 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite1_1)) {
groupElementIndex = groupSprite1_1;
// The same value is stored in the shared customEventArgs map under "on" and also passed straight
// to the handler, so the handler can read it either way.
CustomEventHandler.customEventArgs.put("on", 2880L);
CustomEventHandler._move__56(groupElementIndex, 2880L);
}
}
}
{
groupElementsIt = GameManager.groupsArray[58].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite1_1 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite1_1)) {
groupElementIndex = groupSprite1_1;
CustomEventHandler.customEventArgs.put("on", 2880L);
CustomEventHandler._move__58(groupElementIndex, 2880L);
}
}
}
{
groupElementsIt = GameManager.groupsArray[224].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite1_1 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite1_1)) {
groupElementIndex = groupSprite1_1;
CustomEventHandler.customEventArgs.put("on", 2880L);
CustomEventHandler._move__224(groupElementIndex, 2880L);
}
}
}
// These steps run only after all three group loops have finished: switch to sequence 38, pause the
// sprite with "on" set to 0, and clear global_intVolatile[12]. BackButtonEventHandler tests that
// same slot for 0.
Actions.setAnimationSequence(myManager,firstSprite,38);
CustomEventHandler.customEventArgs.put("on", 0L);
CustomEventHandler._on_pause__4(firstSprite, 0L);
global_intVolatile[12] = 0;
// The boost handler runs only when global_intVolatile[52] holds exactly 2880; just before it,
// NumProp[13] on the sprite is zeroed.
if (global_intVolatile[52] == 2880) {
firstSprite.NumProp[13] = 0;
CustomEventHandler.customEventArgs.put("on", 2880L);
CustomEventHandler._set_g_boost__4(firstSprite, 2880L);
}
}
if (sprite.isInGroup((short) 85)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==5){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
// Group 85 ending animation 5 moves straight to sequence 49.
if (__conditionResult1 == true) {
{
Actions.setAnimationSequence(myManager,firstSprite,49);
}
}
if (sprite.isInGroup((short) 92)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==11){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
// Group 92 has two separate rules, for animations 11 and 8, and both make the same recycle call. A
// single event can fire at most one of them, because its animation id is fixed.
if (__conditionResult1 == true) {
{
CustomEventHandler._save_for_recycle__92(firstSprite);
}
}
if (sprite.isInGroup((short) 92)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==8){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
CustomEventHandler._save_for_recycle__92(firstSprite);
}
}
if (sprite.isInGroup((short) 145)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 145 is recycled through its own handler when animation 7 ends.
CustomEventHandler._save_for_recycle__145(firstSprite);
}
}
if (sprite.isInGroup((short) 148)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==36){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
// Group 148 ending animation 36 switches to sequence 57 and then calls the timer handler on every
// logic-visible group 47 sprite.
if (__conditionResult1 == true) {
{
Actions.setAnimationSequence(myManager,firstSprite,57);
{
groupElementsIt = GameManager.groupsArray[47].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite2_2 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite2_2)) {
groupElementIndex = groupSprite2_2;
CustomEventHandler._set_last_timer__47(groupElementIndex);
}
}
}
}
}
if (sprite.isInGroup((short) 149)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==58){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 149 chains from sequence 58 into sequence 59.
Actions.setAnimationSequence(myManager,firstSprite,59);
}
}
if (sprite.isInGroup((short) 157)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Groups 157, 158, 161, 162 and 163 each remove the sprite's drawing when animation 7 ends; these
// are five separate rules with identical bodies.
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 158)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 161)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 162)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 163)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 172)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 172 does not destroy the sprite. It hides it and schedules timed task 23 for it with a
// delay argument of 500.
Actions.setVisibility(firstSprite,false);
Actions.addTimedTask(23, firstSprite,500,false);
}
}
if (sprite.isInGroup((short) 174)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Groups 174 and 175 run identical bodies: destroy the drawing, then make every logic-visible
// group 50 sprite visible.
Actions.destroySpriteDrawing(myManager,firstSprite,true);
{
groupElementsIt = GameManager.groupsArray[50].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite2_2 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite2_2)) {
groupElementIndex = groupSprite2_2;
Actions.setVisibility(groupElementIndex,true);
}
}
}
}
}
if (sprite.isInGroup((short) 175)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
{
groupElementsIt = GameManager.groupsArray[50].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite2_2 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite2_2)) {
groupElementIndex = groupSprite2_2;
Actions.setVisibility(groupElementIndex,true);
}
}
}
}
}
if (sprite.isInGroup((short) 189)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==69){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 189 ending animation 69 returns to sequence 20, copies global_intVolatile[20] into
// NumProp[1] and schedules timed task 29.
Actions.setAnimationSequence(myManager,firstSprite,20);
firstSprite.NumProp[1] = global_intVolatile[20];
// The delay of task 29 is a random value from genRandomPrecision(0, 5760000L, 8640000L) plus
// getRandomSlotRounded(0). The sum is converted by Defines.unPrecise before it is passed on.
Actions.addTimedTask(29, firstSprite, Defines.unPrecise((long) Indicators.genRandomPrecision ( 0,5760000L,8640000L) + Indicators.getRandomSlotRounded(0)),false);
}
}
if (sprite.isInGroup((short) 189)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==70){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 189 ending animation 70 also returns to sequence 20, but without the property copy or the
// timed task.
Actions.setAnimationSequence(myManager,firstSprite,20);
}
}
if (sprite.isInGroup((short) 192)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==22){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// The two comparisons against global_intVolatile[19] are independent. If NumProp[0] and NumProp[1]
// both equal it, the sprite is switched to sequence 71 and also hidden.
if ((firstSprite.NumProp[0]) == global_intVolatile[19]) {
Actions.setAnimationSequence(myManager,firstSprite,71);
}
if ((firstSprite.NumProp[1]) == global_intVolatile[19]) {
Actions.setVisibility(firstSprite,false);
}
}
}
if (sprite.isInGroup((short) 238)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==25){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 238 ending animation 25 starts sequence 78 with the run-once call. A later event for
// animation 78 on a group 238 sprite then destroys its drawing.
Actions.setAnimationSequenceRunOnce(myManager,firstSprite,78,true);
}
}
if (sprite.isInGroup((short) 238)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==78){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 245)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==26){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 245 has four rules, for animations 26, 79, 54 and 9. Each destroys the drawing, so any one
// of these endings removes the sprite.
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 245)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==79){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 245)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==54){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 245)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==9){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
Actions.destroySpriteDrawing(myManager,firstSprite,true);
}
}
if (sprite.isInGroup((short) 246)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 246 destroys the drawing, then calls the blink handler on the visible sprites of group 51
// first and of group 50 second.
Actions.destroySpriteDrawing(myManager,firstSprite,true);
{
groupElementsIt = GameManager.groupsArray[51].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite2_2 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite2_2)) {
groupElementIndex = groupSprite2_2;
CustomEventHandler._blink__51(groupElementIndex);
}
}
}
{
groupElementsIt = GameManager.groupsArray[50].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite2_2 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite2_2)) {
groupElementIndex = groupSprite2_2;
CustomEventHandler._blink__50(groupElementIndex);
}
}
}
}
}
if (sprite.isInGroup((short) 247)) {
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
if (animation==7){
__conditionResult1 = true;
}
else {
__conditionResult1 = false;
}
}
else {
__conditionResult1 = false;
}
if (__conditionResult1 == true) {
{
// Group 247 destroys the drawing and shows the logic-visible sprites of group 51.
Actions.destroySpriteDrawing(myManager,firstSprite,true);
{
groupElementsIt = GameManager.groupsArray[51].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite2_2 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite2_2)) {
groupElementIndex = groupSprite2_2;
Actions.setVisibility(groupElementIndex,true);
}
}
}
}
}
// Recycling happens after every rule for this event has run, so the rules never see a reset Sprite
// or Animation.
sPool.recycle(e);
        }

        // Clearing after the loop, rather than per event, keeps the iterator valid while it walks
        // the queue.
        mDispatchQueue.clear();
    }

    /**
     * Dispatch is never frozen, and setFrozen ignores its argument.
     */
    public boolean isFrozen() {
        return false;
    }

    public void setFrozen(boolean isFrozen) {
    }

    /**
     * No profiling data is collected.
     */
    public String getProfilingStatistics() {
        return null;
    }
}
