package app.repository;

import dagger.internal.Factory;
import app.dao.ProfileDao;
import app.dao.StudentDao;
import app.session.UserFormView;
import data.mapper.ProfileMapper;
import data.mapper.StudentMapper;
import data.mapper.UserInfoMapper;
import app.network.JournalApi;
import session.storage.SessionStorage;

/**
 * Dependency-injection factory for StudentRepository2. No caching happens here; every get()
 * constructs a new repository with freshly obtained dependencies.
 */
public final class StudentRepository2Factory implements Factory {
  public final javax.inject.Provider coreAppApiProvider;

  public final javax.inject.Provider userSessionProvider;

  public final javax.inject.Provider studentMapperProvider;

  public final javax.inject.Provider profileUserInfoMapperProvider;

  public final javax.inject.Provider studentDaoProvider;

  public final javax.inject.Provider profileUserInfoDaoProvider;

  public final javax.inject.Provider profileMapperProvider;

  public final javax.inject.Provider crashlyticsLoggerProvider;

  public StudentRepository2Factory(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider userSessionProvider,
      javax.inject.Provider studentMapperProvider,
      javax.inject.Provider profileUserInfoMapperProvider,
      javax.inject.Provider studentDaoProvider,
      javax.inject.Provider profileUserInfoDaoProvider,
      javax.inject.Provider profileMapperProvider,
      javax.inject.Provider crashlyticsLoggerProvider) {
    this.coreAppApiProvider = coreAppApiProvider;
    this.userSessionProvider = userSessionProvider;
    this.studentMapperProvider = studentMapperProvider;
    this.profileUserInfoMapperProvider = profileUserInfoMapperProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.profileUserInfoDaoProvider = profileUserInfoDaoProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  public static StudentRepository2Factory create(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider userSessionProvider,
      javax.inject.Provider studentMapperProvider,
      javax.inject.Provider profileUserInfoMapperProvider,
      javax.inject.Provider studentDaoProvider,
      javax.inject.Provider profileUserInfoDaoProvider,
      javax.inject.Provider profileMapperProvider,
      javax.inject.Provider crashlyticsLoggerProvider) {
    return new StudentRepository2Factory(coreAppApiProvider, userSessionProvider, studentMapperProvider, profileUserInfoMapperProvider, studentDaoProvider, profileUserInfoDaoProvider, profileMapperProvider, crashlyticsLoggerProvider);
  }

  /**
   * The argument order must exactly follow the StudentRepository2 constructor. The two mappers and
   * the two DAOs have distinct types, but swapping providers of the same Provider type compiles
   * and fails only at the cast in get().
   */
  public static StudentRepository2 newInstance(JournalApi coreAppApi, SessionStorage userSession,
      StudentMapper studentMapper, UserInfoMapper profileUserInfoMapper, StudentDao studentDao,
      ProfileDao profileUserInfoDao, ProfileMapper profileMapper,
      UserFormView crashlyticsLoggerProvider) {
    return new StudentRepository2(coreAppApi, userSession, studentMapper, profileUserInfoMapper, studentDao, profileUserInfoDao, profileMapper, crashlyticsLoggerProvider);
  }

  @Override
  public StudentRepository2 get() {
    // Each cast assumes its provider yields that exact type; a mismatched binding throws
    // ClassCastException when the repository is first requested.
    return newInstance((JournalApi) coreAppApiProvider.get(), (SessionStorage) userSessionProvider.get(), (StudentMapper) studentMapperProvider.get(), (UserInfoMapper) profileUserInfoMapperProvider.get(), (StudentDao) studentDaoProvider.get(), (ProfileDao) profileUserInfoDaoProvider.get(), (ProfileMapper) profileMapperProvider.get(), (UserFormView) crashlyticsLoggerProvider.get());
  }
}
