/*
 * Keeps the password eye icon in step with the field; the activity calls it once during setup and
 * again after every visibility toggle.
 */
package com.tornetra.client.feature.authorization.view;

import app.ui.binding.AuthorizationBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.tornetra.nschool.R;

// Shows the icon matching the password field's current input type.
public final class AuthorizationActivity$PasswordIconUpdater extends Lambda implements Function0 {
    public final AuthorizationBinding binding;

    public AuthorizationActivity$PasswordIconUpdater(AuthorizationBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        this.updateVisibilityIcon();
        return Unit.INSTANCE;
    }

    public final void updateVisibilityIcon() {
        // Input type 1 is plain shown text and gets ic_not_visible; any other value, such as 129
        // for hidden password text, gets ic_visible.
        this.binding.passwordVisibility.setImageResource(this.binding.passwordField.getInputType() == 1 ? R.drawable.ic_not_visible : R.drawable.ic_visible);
    }
}
