// Stand-in: drjacky ImagePicker 2.x (com.github.drjacky:imagepicker, not served)
// com.github.drjacky.imagepicker.constant.ImageProvider: the image sources the dialog offers (only
// the two the app's code names).
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA
}
