package app.di4;

import app.repository.AdRepository;
import app.repository.DiaryRepository;
import app.domain.LocalStateRepository;
import app.domain.StudentRepositoryContract;
import interactor.DiaryInteractor;
import interactor.DiaryInteractorImpl;

public final class DiaryInteractorModule {
  /**
   * The ad repository is accepted but not passed on, so the interactor is built from the other
   * three repositories only.
   */
  public final DiaryInteractor provideDiaryUseCase(final DiaryRepository diaryRepository,
      final LocalStateRepository localStateRepository,
      final StudentRepositoryContract studentsRepository,
      final AdRepository adRepository) {
    return new DiaryInteractorImpl(diaryRepository, localStateRepository, studentsRepository);
  }
}
