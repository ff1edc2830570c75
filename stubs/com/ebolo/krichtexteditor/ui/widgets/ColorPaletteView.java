// Stand-in: KRichEditor's ColorPaletteView (a row of colour swatches, not served): picking a swatch selects
// its colour and reports it to the onColorChange callback.
package com.ebolo.krichtexteditor.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ColorPaletteView extends HorizontalScrollView {
    private static final List<String> COLORS = Collections.unmodifiableList(Arrays.asList(
            "#000000", "#37474F", "#616161", "#9E9E9E", "#E0E0E0", "#FFFFFF",
            "#D32F2F", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
            "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548",
            "#FFCDD2", "#F8BBD0", "#E1BEE7", "#C5CAE9", "#BBDEFB", "#B2EBF2",
            "#C8E6C9", "#F0F4C3", "#FFF9C4", "#FFE0B2", "#D7CCC8", "#CFD8DC"));

    private final Map<String, View> swatches = new LinkedHashMap<>();
    private String selectedColor = "";
    private Function1<? super String, Unit> onColorChange;

    public ColorPaletteView(Context context) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (25 * density);
        int margin = (int) (10 * density);
        row.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (16 * density));
        for (String color : COLORS) {
            View swatch = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            swatch.setLayoutParams(params);
            swatch.setTag(color);
            swatch.setBackgroundColor(Color.parseColor(color));
            swatch.setOnClickListener(v -> {
                setSelectedColor(color);
                if (onColorChange != null) onColorChange.invoke(color);
            });
            swatches.put(color, swatch);
            row.addView(swatch);
        }
        addView(row);
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(String value) {
        if (value == null || value.trim().isEmpty()) return;
        View old = swatches.get(selectedColor);
        if (old != null) old.setSelected(false);
        selectedColor = value.toUpperCase(Locale.US);
        View now = swatches.get(selectedColor);
        if (now != null) now.setSelected(true);
    }

    public void onColorChange(Function1<? super String, Unit> callback) {
        onColorChange = callback;
    }
}
