/*
 * Holds the views of a settings screen under a root RelativeLayout: five cards, five text inputs,
 * a switch, a scroll view and a toolbar. The constructor stores each argument in the field of the
 * same name, and getRoot returns rootLayout.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
public final RelativeLayout rootLayout;

public final CardView cardOne;

public final RelativeLayout contentLayout;

public final CardView cardTwo;

public final CardView cardThree;

public final CardView cardFour;

public final LinearLayout linearLayout;

public final EditText editOne;

public final EditText editTwo;

public final EditText editThree;

public final EditText editFour;

public final EditText editFive;

public final CardView cardFive;

public final SwitchCompat switchView;

public final ScrollView scrollView;

public final MaterialToolbar toolbar;

/**
 * The sixteen parameters include runs of the same type, five CardViews and five EditTexts. Order
 * is the only thing tying an argument to its field, so a swap compiles and binds the wrong view.
 */
public SettingsBinding(RelativeLayout rootLayout, 
        CardView cardOne, 
        RelativeLayout contentLayout, 
        CardView cardTwo, 
        CardView cardThree, 
        CardView cardFour, 
        LinearLayout linearLayout, 
        EditText editOne, 
        EditText editTwo, 
        EditText editThree, 
        EditText editFour, 
        EditText editFive, 
        CardView cardFive, 
        SwitchCompat switchView, 
        ScrollView scrollView, 
        MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.cardOne = cardOne;
    this.contentLayout = contentLayout;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.linearLayout = linearLayout;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.editFour = editFour;
    this.editFive = editFive;
    // cardFive comes after the edit fields rather than with the other cards, so the parameter
    // order is not grouped by type.
    this.cardFive = cardFive;
    this.switchView = switchView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
}
@Override
public final View getRoot() {
    return rootLayout;
}
}
