// Stand-in for the listener of pl.polak.clicknumberpicker (ClickNumberPicker library), which Maven
// Central does not serve. Written from the app's calls only.
package pl.polak.clicknumberpicker;

/**
 * Told after each click that changed the picker's value.
 */
public interface ClickNumberPickerListener {
    void onValueChange(float previousValue, float currentValue, PickerClickType clickType);
}
