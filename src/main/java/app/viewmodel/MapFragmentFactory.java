package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import sf.j_2;

/**
 * Creates fragments from a map keyed by fragment class and uses reflection for classes that have
 * no entry.
 */
public final class MapFragmentFactory extends FragmentFactory {
    public final Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>> fragmentCreators;

    public MapFragmentFactory(Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>> creators) {
        j_2.f("creators", creators);
        // The map is stored as passed, so later changes to it are seen by instantiate.
        this.fragmentCreators = creators;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        j_2.f("classLoader", classLoader);
        j_2.f("className", className);
        Class<?> fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
        j_2.e("loadFragmentClass(classLoader, className)", fragmentClass);
        // Lookup is by exact Class object. A subclass of a registered fragment, or the same class
        // loaded by another class loader, finds no creator.
        javax.inject.Provider<Fragment> creator = this.fragmentCreators.get(fragmentClass);
        if (creator == null) {
            // No registered creator: fall back to the public no-argument constructor
            Fragment fragment;
            try {
                // Only a public constructor with no parameters qualifies. Each reflective failure
                // is rethrown as Fragment.InstantiationException, with the class name in the
                // message.
                fragment = (Fragment) FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance();
            } catch (IllegalAccessException e) {
                StringBuilder message = new StringBuilder("Unable to instantiate fragment ");
                message.append(className);
                message.append(": make sure class name exists, is public, and has an empty constructor that is public");
                throw new Fragment.InstantiationException(message.toString(), e);
            } catch (InstantiationException e) {
                StringBuilder message = new StringBuilder("Unable to instantiate fragment ");
                message.append(className);
                message.append(": make sure class name exists, is public, and has an empty constructor that is public");
                throw new Fragment.InstantiationException(message.toString(), e);
            } catch (NoSuchMethodException e) {
                StringBuilder message = new StringBuilder("Unable to instantiate fragment ");
                message.append(className);
                message.append(": could not find Fragment constructor");
                throw new Fragment.InstantiationException(message.toString(), e);
            } catch (InvocationTargetException e) {
                StringBuilder message = new StringBuilder("Unable to instantiate fragment ");
                message.append(className);
                message.append(": calling Fragment constructor caused an exception");
                throw new Fragment.InstantiationException(message.toString(), e);
            }
            j_2.e("super.instantiate(classLoader, className)", fragment);
            return fragment;
        }
        // The cast to Fragment happens here, so a creator that yields another type fails with
        // ClassCastException.
        Object created = creator.get();
        j_2.e("creator.get()", created);
        return (Fragment) created;
    }
}
