package bottomsheet;

public interface BottomSheetListener {
    /**
     * Called for every slide offset; its result cannot stop later listeners.
     */
    void onSlide(float f);

    /**
     * Return `true` if no more listeners are allowed to be notified.
     */
    boolean onStateChanged(int i);
}
