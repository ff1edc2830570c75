/*
 * Runnable that scrolls the login screen's scroll view all the way down with fullScroll(130). Kind
 * 0 and every other kind run the same steps.
 */
package app.ui2;

import bindings.DetailsCardBinding;
import su.valvitro.memorieskeeper.view.activity.ALogin;

/** Scrolls the login screen to its bottom. */
public final class LoginScrollTask implements Runnable {
    /**
     * Picks the switch branch: 0, or anything else.
     */
    public final int kind;
    public final ALogin login;

    public LoginScrollTask(ALogin aLogin, int kind) {
        this.kind = kind;
        this.login = aLogin;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ALogin aLogin = this.login;
        switch (kind) {
            case 0: {
                int requestCode = ALogin.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aLogin, "this$0");
                DetailsCardBinding binding = aLogin.binding;
                // A null binding raises an uninitialized-property exception naming binding; the
                // throw null after it is not reached.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 130 == View.FOCUS_DOWN
                binding.scrollView.fullScroll(130);
                return;
            }
            default: {
                int requestCode = ALogin.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aLogin, "this$0");
                DetailsCardBinding binding = aLogin.binding;
                // Same null rule as kind 0: the scroll only runs once binding is set.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same full scroll down as kind 0.
                binding.scrollView.fullScroll(130);
                return;
            }
        }
    }
}
