/*
 * Compares two AppsList.App2 entries by isAccessible alone, passing the second entry's flag first;
 * other element types fail the cast.
 */
package app.listing;

import com.google.gson.internal.i_2;

import java.util.Comparator;

// Orders accessible apps before inaccessible ones
public final class AccessibilityComparator<T> implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        AppsList.App2 app1 = (AppsList.App2) o1;
        AppsList.App2 app2 = (AppsList.App2) o2;
        return i_2.j(app2.isAccessible, app1.isAccessible);
    }
}
