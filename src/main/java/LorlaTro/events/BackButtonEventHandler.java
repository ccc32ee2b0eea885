/*
 * Runs the game's reaction to the back button. requestBackButton only sets a flag; the next update
 * checks that flag and, if it is set, makes a single pass over a fixed series of sprite groups.
 * That pass closes dialogs, answers or opens yes/no prompts, changes level and destroys some
 * sprites. Sprites are handed to CustomEventHandler through the shared firstSprite and
 * fatherSprite statics. Several steps first zero global_intVolatile[54], then call _is_exist__104
 * on the group 104 sprites, and act only if the slot is still 0 afterwards. The flag is cleared
 * after the pass ends.
 */
package LorlaTro.events;

import static LorlaTro.events.GameManager.isVisibleToLogic;
import static LorlaTro.tools.Variables.fatherSprite;
import static LorlaTro.tools.Variables.firstSprite;
import static LorlaTro.tools.Variables.global_intVolatile;
import static LorlaTro.tools.Variables.groupElementIndex;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;

import com.mominis.runtime.BasicSpriteLinkIterator;

import platforms.base.ResourceManager;

@SuppressWarnings("unused")
public class BackButtonEventHandler implements IUpdatable {

    /**
     * Set by requestBackButton and cleared at the end of update. Several requests made before one
     * update therefore produce a single pass.
     */
    private boolean mEventRequested;

    public void update(long timeElapsed) {
        // The returned instance is not used here.
        GameManager.getInstance();
        if (mEventRequested) {

BasicSpriteLinkIterator groupElementsIt;
BasicSpriteLinkIterator innerElementsIt;
BasicSprite groupSprite12_1;
boolean __conditionResult0;
{
// Outer loops in this method call isVisibleToLogic with false as a second argument, while the
// inner scans use the one-argument form.
groupElementsIt = GameManager.groupsArray[67].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
// Group 67 sprites with NumProp[11] equal to 2880 compare NumProp[12] against nine other property
// slots. Each match calls _Act__67 separately. For example, if NumProp[12] equals both NumProp[28]
// and NumProp[36] and nothing changes them in between, _Act__67 runs twice.
if ((firstSprite.NumProp[11]) == 2880) {
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[28]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[36]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[38]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[37]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[25]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[30]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[39]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[23]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
if ((firstSprite.NumProp[12]) == firstSprite.NumProp[32]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._Act__67(firstSprite);
}
}
}
}
}
{
groupElementsIt = GameManager.groupsArray[47].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
CustomEventHandler._close__47(firstSprite);
}
}
}
{
groupElementsIt = GameManager.groupsArray[19].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
// Schedules timed task 9 for each visible group 19 sprite, with a delay argument of 1.
Actions.addTimedTask(9, firstSprite,1,false);
}
}
}
{
groupElementsIt = GameManager.groupsArray[104].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
// For group 104, a NumProp[0] equal to global_intVolatile[60] resumes the sprite. A NumProp[0]
// equal to slot 61, 62 or 64 calls the "no" handler instead.
if ((firstSprite.NumProp[0]) == global_intVolatile[60]) {
CustomEventHandler._resume__104(firstSprite);
}
if ((firstSprite.NumProp[0]) == global_intVolatile[61]
        || (firstSprite.NumProp[0]) == global_intVolatile[62]
        || (firstSprite.NumProp[0]) == global_intVolatile[64]){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
CustomEventHandler._on_no__104(firstSprite);
}
}
}
}
{
groupElementsIt = GameManager.groupsArray[46].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
// Zeroed before the group 104 scan so that the test after the scan reflects only what the
// _is_exist__104 calls did in this pass.
global_intVolatile[54] = 0;
{
innerElementsIt = GameManager.groupsArray[104].linkIterator();
while (innerElementsIt.hasNext()) {
    BasicSprite groupSprite4_4 = innerElementsIt.next();
if (isVisibleToLogic(groupSprite4_4)) {
groupElementIndex = groupSprite4_4;
CustomEventHandler._is_exist__104(groupElementIndex);
}
}
}
if ((firstSprite.NumProp[0]) == 2880) {
if (global_intVolatile[54] == 0){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
{
// The level change needs both conditions: the sprite's NumProp[0] is 2880, and the slot is still 0
// after the scan.
BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(5760),false,false);
}
}
}
}
}
}
{
groupElementsIt = GameManager.groupsArray[26].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
// Group 26 opens a yes/no dialog only when NumProp[0] matches global_intVolatile[19], the scan
// leaves slot 54 at 0, and global_intVolatile[83] is 0.
if ((firstSprite.NumProp[0]) == global_intVolatile[19]) {
global_intVolatile[54] = 0;
{
innerElementsIt = GameManager.groupsArray[104].linkIterator();
while (innerElementsIt.hasNext()) {
    BasicSprite groupSprite4_4 = innerElementsIt.next();
if (isVisibleToLogic(groupSprite4_4)) {
groupElementIndex = groupSprite4_4;
CustomEventHandler._is_exist__104(groupElementIndex);
}
}
}
if (global_intVolatile[54] == 0){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
if (global_intVolatile[83] == 0){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
{
// Creates a sprite of type 104 at the current screen position, using the default animation that
// ResourceManager maps to that type.
BasicSprite newSprite = LevelInitData.Instance.createAnimatableSprite(
 104,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[104],true);
// The current firstSprite and fatherSprite are saved, the outer sprite becomes the father and the
// new sprite becomes firstSprite while the dialog handler runs. Both are restored afterwards, so
// the rest of this iteration still sees the group 26 sprite.
groupSprite12_1 = firstSprite;
BasicSprite groupSprite12_2 = fatherSprite;
fatherSprite = firstSprite;
firstSprite = newSprite;
LevelInitData.onNewSprite(newSprite);
// query_type is read from the new sprite's NumProp[9]. It is stored in the args map and passed as
// an argument together with in_main_menu.
CustomEventHandler.customEventArgs.put("query_type", firstSprite.NumProp[9]);
CustomEventHandler.customEventArgs.put("in_main_menu", 2880L);
CustomEventHandler._yes_no_dlg__104(firstSprite, firstSprite.NumProp[9], 2880L);
firstSprite = groupSprite12_1;
fatherSprite = groupSprite12_2;
{
innerElementsIt = GameManager.groupsArray[28].linkIterator();
while (innerElementsIt.hasNext()) {
    BasicSprite groupSprite4_4 = innerElementsIt.next();
if (isVisibleToLogic(groupSprite4_4)) {
groupElementIndex = groupSprite4_4;
// After the dialog opens, NumProp[3] is cleared on every logic-visible group 28 sprite.
groupElementIndex.NumProp[3] = 0;
}
}
}
}
}
}
}
}
}
}
{
groupElementsIt = GameManager.groupsArray[52].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
global_intVolatile[54] = 0;
{
innerElementsIt = GameManager.groupsArray[104].linkIterator();
while (innerElementsIt.hasNext()) {
    BasicSprite groupSprite4_4 = innerElementsIt.next();
if (isVisibleToLogic(groupSprite4_4)) {
groupElementIndex = groupSprite4_4;
CustomEventHandler._is_exist__104(groupElementIndex);
}
}
}
if (global_intVolatile[54] == 0){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
// _Act__52 needs three things after the scan: slot 54 is still 0, global_intVolatile[12] is 0
// (AnimationEndedEventHandler also zeroes that slot), and global_intVolatile[2] equals 2880.
if (global_intVolatile[12] == 0){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
if (global_intVolatile[2] == 2880){
__conditionResult0 = true;
}
else {
__conditionResult0 = false;
}
if (__conditionResult0 == true) {
{
CustomEventHandler._Act__52(firstSprite);
}
}
}
}
}
}
}
{
groupElementsIt = GameManager.groupsArray[215].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
// The last three blocks call one handler on every visible sprite of groups 215, 227 and 265,
// without any condition.
CustomEventHandler._restart_dlg__215(firstSprite);
}
}
}
{
groupElementsIt = GameManager.groupsArray[227].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
CustomEventHandler._destroy__227(firstSprite);
}
}
}
{
groupElementsIt = GameManager.groupsArray[265].linkIterator();
while (groupElementsIt.hasNext()) {
    BasicSprite groupSprite3_3 = groupElementsIt.next();
if (isVisibleToLogic(groupSprite3_3, false)) {
firstSprite = groupSprite3_3;
CustomEventHandler._destroy_all__265(firstSprite);
}
}
}
            // Cleared only after every block has run, so one request leads to exactly one full
            // pass.
            mEventRequested = false;
        }
    }

    public boolean isFrozen() {
        return false;
    }

    public void setFrozen(boolean isFrozen) {

    }

    /**
     * Only records the request; the handling itself waits for the next update.
     */
    public void requestBackButton() {
        mEventRequested = true;
    }
}
