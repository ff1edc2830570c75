/*
 * Fans bottom-sheet callbacks from the Material library out to a list of BottomSheetListener
 * objects, so one behavior callback can serve several listeners. Slide offsets reach every
 * listener in list order. State changes go to listeners in order only until one of them returns
 * true. The View argument is not passed on.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BottomSheetCallbackDispatcher extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Callers add and remove listeners here; each entry is cast to BottomSheetListener when a
     * callback fires.
     */
    public final ArrayList listeners = new ArrayList();

    @Override
    public final void onSlide(View view, float f) {
        ArrayList arrayList = this.listeners;
        // An empty list returns at once; the instanceof test always holds for an ArrayList.
        if ((arrayList instanceof Collection) && arrayList.isEmpty()) {
            return;
        }
        for (BottomSheetListener bottomSheetListener : (ArrayList<BottomSheetListener>) arrayList) {
            bottomSheetListener.onSlide(f);
        }
    }

    // Stops at the first listener that consumes the state change.
    @Override
    public final void onStateChanged(View view, int i) {
        ArrayList arrayList = this.listeners;
        if ((arrayList instanceof Collection) && arrayList.isEmpty()) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((BottomSheetListener) it.next()).onStateChanged(i)) {
                return;
            }
        }
    }
}
