// Stand-in for the click-type enum of pl.polak.clicknumberpicker (ClickNumberPicker library), which
// Maven Central does not serve. Written from the app's calls only.
package pl.polak.clicknumberpicker;

/**
 * The picker's button that was clicked: LEFT is "−", RIGHT is "+".
 */
public enum PickerClickType {
    LEFT,
    RIGHT
}
