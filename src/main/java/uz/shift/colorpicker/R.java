package uz.shift.colorpicker;

/**
 * Defines resource identifiers for resources in project resources.
 */
public final class R {

    /**
     * IDs for styleable resources in project resources.
     */
    public static final class styleable {

        /**
         * Attributes for {@code <declare-styleable name="LineColorPicker">}
         * tag in project resources.
         */
        public static final int[] LineColorPicker = {
                R.attr.orientation,
                R.attr.colors,
                R.attr.selectedColorIndex
        };

        /**
         * Unique identifier for each attribute of {@code <declare-styleable name="LineColorPicker">}
         * tag in project resources.
         */
        public static final int LineColorPicker_orientation = 0;

        /**
         * Unique identifier for each attribute of {@code <declare-styleable name="LineColorPicker">}
         * tag in project resources.
         */
        public static final int LineColorPicker_colors = 1;

        /**
         * Unique identifier for each attribute of {@code <declare-styleable name="LineColorPicker">}
         * tag in project resources.
         */
        public static final int LineColorPicker_selectedColorIndex = 2;
    }

    /**
     * IDs for identifier resources in project resources.
     */
    public static final class id {
        public static final int horizontal = 0x7f0e0018;
        public static final int vertical = 0x7f0e0019;
    }

    /**
     * IDs for attr resources in project resources.
     */
    public static final class attr {

        /**
         * Resource identifier of the orientation attr.
         */
        public static final int orientation = 0x7f010044;

        /**
         * Resource identifier of the colors attr.
         */
        public static final int colors = 0x7f010045;

        /**
         * Resource identifier of the selectedColorIndex attr.
         */
        public static final int selectedColorIndex = 0x7f010046;
    }

}
