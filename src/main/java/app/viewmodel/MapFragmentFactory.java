/*
 * Creates fragments for the Android fragment manager from a map that goes from fragment class to
 * provider. When a class has no provider, it falls back to calling the class's public no-argument
 * constructor through reflection. Reflection failures are rethrown as
 * Fragment.InstantiationException carrying the class name.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapFragmentFactory extends FragmentFactory {
    /**
     * Keys are exact classes, so Map.get finds no entry for a subclass of a registered fragment.
     */
    public final Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>> fragmentCreators;

    public MapFragmentFactory(Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>> creators) {
        Intrinsics.checkNotNullParameter(creators, "creators");
        this.fragmentCreators = creators;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        Class<?> fragmentClass = FragmentFactory.loadFragmentClass(classLoader, className);
        Intrinsics.checkNotNullExpressionValue(fragmentClass, "loadFragmentClass(classLoader, className)");
        // The class name is first resolved to a Class, because the map is keyed by Class objects,
        // not by strings.
        javax.inject.Provider<Fragment> creator = this.fragmentCreators.get(fragmentClass);
        if (creator == null) {
            // No registered creator: fall back to the public no-argument constructor
            Fragment fragment;
            try {
                // The class is loaded again here and instantiated through getConstructor, so a
                // fragment without a public no-argument constructor ends in NoSuchMethodException.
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
            Intrinsics.checkNotNullExpressionValue(fragment, "super.instantiate(classLoader, className)");
            return fragment;
        }
        // The provider's result is cast without a check, so a provider that returns a non-Fragment
        // fails here with ClassCastException.
        Object created = creator.get();
        Intrinsics.checkNotNullExpressionValue(created, "creator.get()");
        return (Fragment) created;
    }
}
