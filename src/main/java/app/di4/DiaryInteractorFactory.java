/*
 * Assembles the diary use case for injection. get() pulls one value from each of four repository
 * providers and forwards them, in a fixed order, to the module's provideDiaryUseCase, which builds
 * the GetDiaryUseCase. create() and the constructor only store the module and providers, so no
 * work happens until get().
 */
package app.di4;

import app.repository.AdRepository;
import domain.DiaryRepository;
import app.domain.LocalStateRepository;
import app.domain.StudentRepositoryContract;
import app.usecase.GetDiaryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a GetDiaryUseCase from four repository providers; every provider is resolved on each
 * get(), even the ad repository that the module does not pass on.
 */
public final class DiaryInteractorFactory implements Factory<GetDiaryUseCase> {
  /**
   * Module whose provideDiaryUseCase does the actual construction; it is called on every get().
   */
  public final DiaryInteractorModule module;

  public final Provider<DiaryRepository> diaryRepositoryProvider;

  public final Provider<LocalStateRepository> localStateRepositoryProvider;

  public final Provider<StudentRepositoryContract> studentsRepositoryProvider;

  public final Provider<AdRepository> adRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never touches a repository.
   */
  public DiaryInteractorFactory(DiaryInteractorModule module,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<LocalStateRepository> localStateRepositoryProvider,
      Provider<StudentRepositoryContract> studentsRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    this.module = module;
    this.diaryRepositoryProvider = diaryRepositoryProvider;
    this.localStateRepositoryProvider = localStateRepositoryProvider;
    this.studentsRepositoryProvider = studentsRepositoryProvider;
    this.adRepositoryProvider = adRepositoryProvider;
  }

  @Override
  public GetDiaryUseCase get() {
    // Argument order matches provideDiaryUseCase's parameters: diary, local state, students, then
    // ad repository.
    return provideDiaryUseCase(module, diaryRepositoryProvider.get(), localStateRepositoryProvider.get(), studentsRepositoryProvider.get(), adRepositoryProvider.get());
  }

  public static DiaryInteractorFactory create(DiaryInteractorModule module,
      Provider<DiaryRepository> diaryRepositoryProvider,
      Provider<LocalStateRepository> localStateRepositoryProvider,
      Provider<StudentRepositoryContract> studentsRepositoryProvider,
      Provider<AdRepository> adRepositoryProvider) {
    return new DiaryInteractorFactory(module, diaryRepositoryProvider, localStateRepositoryProvider, studentsRepositoryProvider, adRepositoryProvider);
  }

  public static GetDiaryUseCase provideDiaryUseCase(DiaryInteractorModule instance,
      DiaryRepository diaryRepository, LocalStateRepository localStateRepository,
      StudentRepositoryContract studentsRepository, AdRepository adRepository) {
    // Wraps the module call so a null use case throws NullPointerException. The static form lets
    // callers build the use case without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideDiaryUseCase(diaryRepository, localStateRepository, studentsRepository, adRepository));
  }
}
