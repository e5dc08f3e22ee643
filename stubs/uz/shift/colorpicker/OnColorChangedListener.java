/*
 * Stand-in for the listener of the LineColorPicker library, which no registry serves.
 */
package uz.shift.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
