// Stand-in: drjacky ImagePicker 2.x (com.github.drjacky:imagepicker, not served)
// com.github.drjacky.imagepicker.listener.ResultListener: the answer of the library's image-source
// dialog (its click handlers were merged by R8 into app.listeners.ItemClickListener /
// ItemActionListener kind 0).
package com.github.drjacky.imagepicker.listener;

public interface ResultListener<T> {
    void onResult(T t);
}
