/*
 * Dagger factory that builds a FileRepository from three providers, either through get() or
 * directly from already resolved dependencies through newInstance.
 */
package app.repository;

import dagger.internal.Factory;
import app.domain.DownloadManager2;
import data.mapper.UploadFileMapper;
import app.network.FileUploadApi;

public final class FileRepositoryFactory implements Factory {
  public final javax.inject.Provider downloadManagerProvider;

  public final javax.inject.Provider filesApiProvider;

  public final javax.inject.Provider uploadMapperProvider;

  public FileRepositoryFactory(
      javax.inject.Provider downloadManagerProvider,
      javax.inject.Provider filesApiProvider,
      javax.inject.Provider uploadMapperProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.filesApiProvider = filesApiProvider;
    this.uploadMapperProvider = uploadMapperProvider;
  }

  public static FileRepositoryFactory create(
      javax.inject.Provider downloadManagerProvider,
      javax.inject.Provider filesApiProvider,
      javax.inject.Provider uploadMapperProvider) {
    return new FileRepositoryFactory(downloadManagerProvider, filesApiProvider, uploadMapperProvider);
  }

  public static FileRepository newInstance(DownloadManager2 downloadManager, FileUploadApi filesApi,
      UploadFileMapper uploadMapper) {
    return new FileRepository(downloadManager, filesApi, uploadMapper);
  }

  @Override
  public FileRepository get() {
    // Each call asks all three providers for a value and builds a new repository; the providers
    // are untyped, so one that returns the wrong type fails here with a ClassCastException, and
    // the repository constructor rejects null values.
    return newInstance((DownloadManager2) downloadManagerProvider.get(), (FileUploadApi) filesApiProvider.get(), (UploadFileMapper) uploadMapperProvider.get());
  }
}
