/*
 * Declares a view that shows a dialog, together with two value classes that describe it.
 * DialogViewModel holds a title, text and a list of buttons, and ButtonViewModel pairs a label
 * with an action that takes no arguments. Both compare all of their fields, so a model's equality
 * depends on its buttons' actions too.
 */
package app.views;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public interface DialogView {
    void showDialog(DialogViewModel model);
    

    final class DialogViewModel {
        public DialogViewModel(String title, String text, List buttons) {
            this.title = title;
            this.text = text;
            this.buttons = buttons;
        }

        public final String title;

        public final String text;

        /**
         * A raw List; nothing here checks that it holds only ButtonViewModel values.
         */
        public final List buttons;

        public final List getButtons() {
            return this.buttons;
        }

        public final String getText() {
            return this.text;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DialogViewModel)) {
                return false;
            }
            DialogViewModel model = (DialogViewModel) other;
            // areEqual treats two nulls as equal, so equals accepts null fields.
            if (!Intrinsics.areEqual(this.title, model.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, model.text)) {
                return false;
            }
            return Intrinsics.areEqual(this.buttons, model.buttons);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on all three fields, so a model must have a non-null title, text and
            // buttons before it is hashed, for example as a map key.
            return (this.title.hashCode() * 31 + this.text.hashCode()) * 31 + this.buttons.hashCode();
        }

        @Override
        public String toString() {
            return "DialogViewModel(title=" + this.title + ", text=" + this.text + ", buttons=" + this.buttons + ")";
        }
    }

    final class ButtonViewModel {
        public ButtonViewModel(String text, Function0 action) {
            this.text = text;
            this.action = action;
        }

        public final String text;

        public final Function0 action;

        public final Function0 getAction() {
            return this.action;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ButtonViewModel)) {
                return false;
            }
            ButtonViewModel model = (ButtonViewModel) other;
            if (!Intrinsics.areEqual(this.text, model.text)) {
                return false;
            }
            // The actions are compared with their own equals, so two buttons with the same label
            // but separately created lambdas usually count as different.
            return Intrinsics.areEqual(this.action, model.action);
        }

        @Override
        public int hashCode() {
            // A null action adds 0: for text "OK", whose hashCode is 2524, the result is 2524 * 31
            // = 78244.
            return this.text.hashCode() * 31 + (this.action == null ? 0 : this.action.hashCode());
        }

        @Override
        public String toString() {
            return "ButtonViewModel(text=" + this.text + ", action=" + this.action + ")";
        }
    }
}
