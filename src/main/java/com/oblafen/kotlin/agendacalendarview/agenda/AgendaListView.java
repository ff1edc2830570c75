/*
 * An agenda list that adds nothing to BaseListView beyond null checks that reject a null context
 * or attribute set when it is built.
 */
package com.oblafen.kotlin.agendacalendarview.agenda;

import android.content.Context;
import android.util.AttributeSet;

import listview.BaseListView;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaListView extends BaseListView {
    public AgendaListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
