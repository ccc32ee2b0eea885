/*
 * The callback through which a MenuItem reports a click, passing itself and the click state.
 */
package LorlaTro.menus;

/**
 * Receives the clicks of menu items. BasicCanvas implements it for every menu it builds.
 */
public interface IMenuItemListener
{
    void handleStateChange(MenuItem cmp, int state);
}
