/*
 * Holds the views of two layouts in one ViewBinding, and mode records the constructor used. Mode 0
 * is a form layout with a nested LoginFormBinding and an EditText. Mode 1 is a layout with two
 * RecyclerViews and buttons. Shared fields carry broad types so either layout fits, and getRoot
 * returns rootLayout in both modes.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.LoginFormBinding;
import androidx.viewbinding.ViewBinding;

public final class InputScrollBinding implements ViewBinding {
public final int mode;


public final RelativeLayout rootLayout;

public final RelativeLayout contentLayout;

/**
 * A LoginFormBinding in mode 0 and a RecyclerView in mode 1. It is therefore typed Object and
 * needs a cast that matches mode.
 */
public final Object holder;

public final ScrollView scrollView;

/**
 * An EditText in mode 0 and a Button in mode 1. Both are TextView subclasses.
 */
public final TextView textView;

public final Button buttonOne;

public final ViewGroup containerView;

public final MaterialToolbar toolbar;

/** Mode 0 (activity_registration): the nested login form, as ARegistration reads it. */
public LoginFormBinding loginFields;

public InputScrollBinding(RelativeLayout rootLayout, 
        RelativeLayout contentLayout, 
        LoginFormBinding holder, 
        ScrollView scrollView, 
        EditText textView, 
        Button buttonOne, 
        ScrollView containerView, 
        MaterialToolbar toolbar) {
    this.mode = 0;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.holder = holder;
    // Only this constructor sets loginFields, so it stays null in mode 1.
    this.loginFields = holder;
    this.scrollView = scrollView;
    this.textView = textView;
    this.buttonOne = buttonOne;
    this.containerView = containerView;
    this.toolbar = toolbar;
}
public InputScrollBinding(RelativeLayout rootLayout, 
        RelativeLayout contentLayout, 
        Button buttonOne, 
        RecyclerView holder, 
        RecyclerView containerView, 
        MaterialToolbar toolbar, 
        Button textView, 
        ScrollView scrollView) {
    this.mode = 1;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.buttonOne = buttonOne;
    this.holder = holder;
    this.containerView = containerView;
    this.toolbar = toolbar;
    this.textView = textView;
    this.scrollView = scrollView;
}
@Override
public final View getRoot() {
    final int mode = this.mode;
    final RelativeLayout rootLayout = this.rootLayout;
    // Both branches return rootLayout, so mode does not change the root.
    switch (mode) {
        case 0: {
            return rootLayout;
        }
        default: {
            return rootLayout;
        }
    }
}
}
