package com.oblafen.kotlin.agendacalendarview.agenda;

import android.content.Context;
import android.util.AttributeSet;

import listview.BaseListView;

import sf.j_2;

/**
 * Has no behaviour of its own; everything comes from BaseListView.
 */
public final class AgendaListView extends BaseListView {
    public AgendaListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j_2.f("context", context);
        j_2.f("attrs", attributeSet);
    }
}
