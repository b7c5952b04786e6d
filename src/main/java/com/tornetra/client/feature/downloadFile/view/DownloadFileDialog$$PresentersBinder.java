/*
 * Lets Moxy fill DownloadFileDialog's presenter field. There is one binding, for the field named
 * presenter. It gets the presenter from the dialog's own createPresenter and writes the result
 * back into that field, so the instance comes from the dialog's injected provider.
 */
package com.tornetra.client.feature.downloadFile.view;

import com.tornetra.client.feature.downloadFile.presenter.DownloadFilePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DownloadFileDialog$$PresentersBinder extends PresenterBinder<DownloadFileDialog> {
   @Override
   public List<PresenterField<? super DownloadFileDialog>> getPresenterFields() {
      // The list is sized 1 because only one presenter field is bound.
      List presenters = new ArrayList(1);
      presenters.add(new DownloadFileDialog$$PresentersBinder.PresenterFieldBinding());
      return presenters;
   }

   public class PresenterFieldBinding extends PresenterField<DownloadFileDialog> {
      public PresenterFieldBinding() {
         // Passes the field name "presenter", no tag, and the presenter class that the binding
         // serves.
         super("presenter", null, DownloadFilePresenter.class);
      }

      @Override
      public void bind(DownloadFileDialog target, MvpPresenter presenter) {
         // The cast holds because providePresenter returns the DownloadFilePresenter built by the
         // dialog.
         target.presenter = (DownloadFilePresenter)presenter;
      }

      @Override
      public MvpPresenter<?> providePresenter(DownloadFileDialog delegated) {
         return delegated.createPresenter();
      }
   }
}
