/*
 * Runs the download of one file once the user confirms it. The repository does the work as a
 * Completable, and any failure goes to the shared error handler. The presenter keeps no download
 * state of its own. The subscription is added to getDisposables(), so it is held with the
 * presenter's other subscriptions.
 */
package com.tornetra.client.feature.downloadFile.presenter;

import com.tornetra.client.base.BasePresenter;

import q6.DownloadFileView;

import io.reactivex.Completable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;

import domain.FileRepositoryContract;

@InjectViewState
public final class DownloadFilePresenter extends BasePresenter<DownloadFileView> {
   public final FileRepositoryContract fileRepository;
   /**
    * This value is passed unchanged to downloadFile on every loadFile call.
    */
   public final String link;

   public DownloadFilePresenter(FileRepositoryContract fileRepository, String link) {
      super();
      this.fileRepository = fileRepository;
      this.link = link;
   }

   /**
    * Each call starts a new download. Nothing tracks one that is already running, so two
    * confirmations start two downloads.
    */
   public final void loadFile() {
      Completable request = this.fileRepository.downloadFile(this.link).subscribeOn(this.getSchedulers().ui()).observeOn(this.getSchedulers().ui());
      DisposableKt.addTo(
         SubscribersKt.subscribeBy(
            request,
            new Function1<Throwable, Unit>() {
               @Override
               public Unit invoke(Throwable it) {
                  // Only the error handler sees the failure, and the view gets no message from
                  // here.
                  DownloadFilePresenter.this.getErrorHandler().handleError(it);
                  return Unit.INSTANCE;
               }
            },
            // nothing to do on completion
            () -> Unit.INSTANCE
         ),
         this.getDisposables()
      );
   }
}
