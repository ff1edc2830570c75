/*
 * Holds the views of one screen built around a root RelativeLayout, with a nested LoginFormBinding
 * for the form fields. The constructor stores each view twice: once under a generic field name and
 * once under a second name. Both sets of fields therefore point to the same objects. getRoot
 * returns rootLayout.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.LoginFormBinding;
import androidx.viewbinding.ViewBinding;

public final class DetailsCardBinding implements ViewBinding {
public final RelativeLayout rootLayout;

public final CardView cardView;

public final RelativeLayout contentLayout;

public final RelativeLayout footerLayout;

public final TextView titleText;

public final CardView secondCard;

public final ProgressBar progressBar;

public final Button actionButton;

/**
 * A nested binding object, not a View. The same reference is also exposed as loginFields.
 */
public final LoginFormBinding itemHolder;

public final ScrollView scrollView;

public final Button secondButton;

public final ScrollView bottomScroll;

public final TextView bodyText;

public final MaterialToolbar toolbar;

public final TextView footerText;

/** The same views under the ids of activity_login, which ALogin reads. */
public final CardView accountButton;
public final RelativeLayout blurLToolbarParent;
public final RelativeLayout buttonsLayout;
public final TextView email;
public final CardView forgotPasswordButton;
public final ProgressBar loadUserInfoPB;
public final Button loginButton;
public final LoginFormBinding loginFields;
public final ScrollView moreLayout;
public final Button newUserButton;
public final ScrollView scrollLogin;
public final TextView textViewLog;
public final TextView userName;

/**
 * Several neighbouring parameters share a type, such as three TextViews, two CardViews and two
 * ScrollViews, so a swapped argument still compiles and binds the wrong view under both names.
 */
public DetailsCardBinding(RelativeLayout rootLayout, 
        CardView cardView, 
        RelativeLayout contentLayout, 
        RelativeLayout footerLayout, 
        TextView titleText, 
        CardView secondCard, 
        ProgressBar progressBar, 
        Button actionButton, 
        LoginFormBinding itemHolder, 
        ScrollView scrollView, 
        Button secondButton, 
        ScrollView bottomScroll, 
        TextView bodyText, 
        MaterialToolbar toolbar, 
        TextView footerText) {
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.secondCard = secondCard;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.itemHolder = itemHolder;
    this.scrollView = scrollView;
    this.secondButton = secondButton;
    this.bottomScroll = bottomScroll;
    this.bodyText = bodyText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    // From here each second-name field gets the argument already stored above, e.g. accountButton
    // is cardView and userName is footerText. Changing a view through either name changes the one
    // object. A new constructor argument needs both assignments to keep the pairs in step.
    this.accountButton = cardView;
    this.blurLToolbarParent = contentLayout;
    this.buttonsLayout = footerLayout;
    this.email = titleText;
    this.forgotPasswordButton = secondCard;
    this.loadUserInfoPB = progressBar;
    this.loginButton = actionButton;
    this.loginFields = itemHolder;
    this.moreLayout = scrollView;
    this.newUserButton = secondButton;
    this.scrollLogin = bottomScroll;
    this.textViewLog = bodyText;
    this.userName = footerText;
}
@Override
public final View getRoot() {
    return rootLayout;
}
}
