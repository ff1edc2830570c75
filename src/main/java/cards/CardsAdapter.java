/*
 * Shows a list of CardPaymentVO items as card rows. onCreateViewHolder inflates a row and wraps it
 * in a CardViewHolder carrying the click function, and onBindViewHolder fills that row with the
 * item's selection background, its image or a placeholder, its card number and its bank name.
 * Images load through the RequestManager given at construction. Rows appear only after setCallback
 * stores a non-null callback, because getItemCount reports zero until then.
 */
package cards;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoginFormBinding;
import app.listeners.ItemActionListener;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import java.util.ArrayList;

import payment.card.CardPaymentVO;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;

import viewstate.CardData;

import bg.StringsKt;

public final class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in onBindViewHolder; its size becomes the item count only while a callback
     * is set.
     */
    public final ArrayList cards;
    public final RequestManager requestManager;
    public final Function1<CardData, Unit> onClick;
    /**
     * Null until setCallback is called; here only its being non-null matters, as the gate in
     * getItemCount.
     */
    public Callback callback;

    public CardsAdapter(RequestManager requestManager, CardSelectHandler onClick) {
        super();
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        this.requestManager = requestManager;
        this.onClick = onClick;
        this.cards = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.welritec_native_card_item_view, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …item_view, parent, false)");
        return new CardsAdapter.CardViewHolder(view, this.onClick);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardPaymentVO cardPaymentVO = (CardPaymentVO)this.cards.get(position);
        CardViewHolder cardHolder = (CardViewHolder)holder;
        Intrinsics.checkNotNullParameter(cardPaymentVO, "cardItem");
        CardData cardVO = cardPaymentVO.cardVO;
        // Reassigned on every bind, so a recycled holder always refers to the item it currently
        // shows.
        cardHolder.card = cardVO;
        // For example, an item that CardSelectionMapper marked as equal to the chosen card gets
        // the selected background and every other item gets the unselected one.
        int background = cardPaymentVO.showSelection ? R.drawable.welritec_native_bg_widget_selected : R.drawable.welritec_native_bg_widget_unselected;
        LoginFormBinding binding = cardHolder.binding;
        ((ConstraintLayout)binding.root).setBackgroundResource(background);
        boolean defaultHasImage = false;
        String cardImageUrl = cardVO.cardImageUrl;
        boolean hasImage = defaultHasImage;
        // hasImage is true only when the URL is non-null and StringsKt.K returns false for it; a
        // null URL skips that call entirely.
        if (cardImageUrl != null) {
            hasImage = defaultHasImage;
            if (!StringsKt.K(cardImageUrl)) {
                hasImage = true;
            }
        }

        View cardIcon = binding.formLayout;
        // Both branches set the icon, so a recycled row never keeps the previous item's image when
        // the new item has no usable URL.
        if (hasImage) {
            RequestManager manager = this.requestManager;
            ((RequestBuilder) ((RequestBuilder) new RequestBuilder<>(manager.a, manager, Drawable.class, manager.b)
                    .load(cardVO.cardImageUrl).m()).priority(Priority.HIGH))
                    .into((ImageView)cardIcon);
        } else {
            ((ImageView)cardIcon).setImageResource(R.drawable.welritec_native_ic_card_placeholder);
        }

        ((TextView)binding.password).setText(cardVO.cardNumber);
        binding.email.setText(cardVO.bankName);
    }

    @Override
    public int getItemCount() {
        // Returning zero before setCallback keeps the list empty on screen even if cards already
        // holds items.
        int itemCount = 0;
        if (this.callback != null) {
            itemCount = this.cards.size();
        }

        return itemCount;
    }

    public final void setCallback(SettingsFragment.AdapterCallback callback) {
        this.callback = callback;
        // A full refresh is needed because the count can jump from zero to the list size (or back,
        // if null is passed) without any per-item notification.
        this.notifyDataSetChanged();
    }

    /**
     * Looks up the three child views once per row, builds the binding from them and installs the
     * click listener on the root.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final LoginFormBinding binding;
        public CardData card;

        public CardViewHolder(View view, Function1<? super CardData, Unit> onClick) {
            super(view);
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            // viewId is advanced before each lookup, so when a lookup returns null the exception
            // names the id that is actually missing; for example, a layout lacking card_icon
            // reports card_icon, not card_description.
            int viewId = R.id.card_description;
            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.card_description);
            if (textView != null) {
                viewId = R.id.card_icon;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.card_icon);
                if (imageView != null) {
                    viewId = R.id.card_name;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.card_name);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                        binding = new LoginFormBinding(constraintLayout, textView, imageView, textView2, 0);
                        // The listener receives the holder and onClick rather than a fixed card,
                        // so a recycled holder needs no new listener.
                        constraintLayout.setOnClickListener(new ItemActionListener(1, this, onClick));
                        return;
                    }
                }
            }

            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    public interface Callback {
    }
}
