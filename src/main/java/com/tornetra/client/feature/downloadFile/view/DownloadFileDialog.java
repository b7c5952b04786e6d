/*
 * Shows a confirmation dialog asking whether to download a file. OK calls the presenter's
 * loadFile, and Cancel dismisses the dialog. Dagger fills the snackbar delegate, the event logger
 * and the presenter provider in onAttach. The presenter binder then reads the provider through
 * createPresenter, and onCreateDialog uses the logger. The view callbacks show notices as
 * snackbars, pass error handling to DownloadFileView's delegate, and restart the app with a fresh
 * launch intent.
 */
package com.tornetra.client.feature.downloadFile.view;

import app.analytics.ScreenListener;
import app.analytics.Screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import base.BaseDialogFragment;

import com.tornetra.client.feature.downloadFile.presenter.DownloadFilePresenter;

import dagger.android.support.AndroidSupportInjection;

import q6.DownloadFileView;

import intents.LaunchIntentBuilder;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import ru.tornetra.nschool.R;

import k4.NoticeType;
import k4.SnackbarDelegate;

public final class DownloadFileDialog extends BaseDialogFragment implements DownloadFileView {
   public static final Companion Companion = new Companion(null);
   public SnackbarDelegate snackbarDelegate;
   public ScreenListener eventLogger;
   /**
    * This is a raw Provider, so createPresenter has to cast what it returns.
    */
   public Provider presenterProvider;
   @InjectPresenter
   public DownloadFilePresenter presenter;

   /**
    * Like the other getters here, this throws an uninitialized-property exception instead of
    * returning null when injection or binding has not yet filled the field.
    */
   public final DownloadFilePresenter getPresenter() {
      DownloadFilePresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
   }

   @Override
   public void handleError() {
      DownloadFileView.DownloadFileViewDelegate.handleError(this);
   }

   /**
    * The presenter binder calls this, so each presenter Moxy creates for the dialog comes from the
    * injected provider.
    */
   public final DownloadFilePresenter createPresenter() {
      Object presenter = this.getPresenterProvider().get();
      return (DownloadFilePresenter) presenter;
   }

   @Override
   public void restartApplication() {
      // getContext returns null once the fragment is detached, and in that case the restart is
      // skipped without any error.
      Context context = this.getContext();
      if (context != null) {
         Intent intent = (new LaunchIntentBuilder(context)).build();
         // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
         intent.addFlags(268468224);
         this.startActivity(intent);
      }
   }

   public final SnackbarDelegate getSnackbarDelegate() {
      SnackbarDelegate snackbarDelegate = this.snackbarDelegate;
      if (snackbarDelegate != null) {
         return snackbarDelegate;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
         throw null;
      }
   }

   public final Provider getPresenterProvider() {
      Provider presenterProvider = this.presenterProvider;
      if (presenterProvider != null) {
         return presenterProvider;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
         throw null;
      }
   }

   @Override
   public void showMessage(NoticeType type, String text) {
      this.getSnackbarDelegate().show(type, text);
   }

   public final ScreenListener getEventLogger() {
      ScreenListener eventLogger = this.eventLogger;
      if (eventLogger != null) {
         return eventLogger;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("eventLogger");
         throw null;
      }
   }

   @Override
   public void onAttach(Context context) {
      // Injection runs before super.onAttach, so the injected fields are filled before any later
      // lifecycle step reads them.
      AndroidSupportInjection.inject(this);
      super.onAttach(context);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The dialog uses the app's alert theme. AlertDialog closes itself after either button is
      // tapped, so the OK handler only has to start the load.
      AlertDialog dialog = new AlertDialog.Builder(this.requireActivity(), R.style.AlertDialogTheme)
         .setMessage(R.string.download_file_question)
         .setPositiveButton(R.string.ok, (dialogInterface, which) -> this.getPresenter().loadFile())
         .setNegativeButton(R.string.cancel, (dialogInterface, which) -> this.dismiss())
         .create();
      // The screen is tracked each time the dialog is built, which includes when the fragment
      // recreates it.
      this.getEventLogger().trackScreen(Screen.DOWNLOAD_FILE_DIALOG);
      return dialog;
   }

   /**
    * The companion has no members apart from its two constructors.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
