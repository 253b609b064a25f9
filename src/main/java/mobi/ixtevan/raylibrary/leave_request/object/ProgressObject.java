/*
 * Holds the inputs for drawing one progress value: a maximum, a start value to draw from, the
 * current value, a color and an animation flag. All are set in the constructor and only read
 * afterwards.
 */
package mobi.ixtevan.raylibrary.leave_request.object;

public class ProgressObject {

    private float max;
    private float from;
    private float value;
    private int color;
    private boolean isAnimated;

    /**
     * Argument order differs from the field order: value comes before from.
     */
    public ProgressObject(float max, float value, float from, int color, boolean isAnimated) {
        this.max = max;
        this.value = value;
        this.from = from;
        this.color = color;
        this.isAnimated = isAnimated;
    }

    public float getMax() {
        return max;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public float getFrom() {
    return from;
}

    public boolean isAnimated() {
        return isAnimated;
    }
}
