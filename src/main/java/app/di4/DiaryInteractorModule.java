/*
 * Builds a new GetDiaryUseCase on each call from the diary, local-state and student repositories.
 * The AdRepository parameter is accepted but not handed to the use case.
 */
package app.di4;

import app.repository.AdRepository;
import domain.DiaryRepository;
import app.domain.LocalStateRepository;
import app.domain.StudentRepositoryContract;
import app.usecase.GetDiaryUseCase;

public final class DiaryInteractorModule {
  public final GetDiaryUseCase provideDiaryUseCase(final DiaryRepository diaryRepository,
      final LocalStateRepository localStateRepository,
      final StudentRepositoryContract studentsRepository,
      final AdRepository adRepository) {
    return new GetDiaryUseCase(diaryRepository, localStateRepository, studentsRepository);
  }
}
