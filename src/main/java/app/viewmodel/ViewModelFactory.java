/*
 * Passes a map from ViewModel class to its DependencyProvider, plus a LoggerFactory, to
 * BaseViewModelFactory. The null checks come after super because Java requires the super call to
 * come first.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.logging.LoggerFactory;
import ui.checkbox.DependencyProvider;
import runtime.Intrinsics;

public final class ViewModelFactory extends BaseViewModelFactory {
    public ViewModelFactory(Map<Class<? extends ViewModel>, DependencyProvider<ViewModel>> factories,
                            LoggerFactory loggerFactory) {
        super(factories, loggerFactory);
        Intrinsics.checkParameter("withoutArgs", factories);
        Intrinsics.checkParameter("loggerFactory", loggerFactory);
    }
}
