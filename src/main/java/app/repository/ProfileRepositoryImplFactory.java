/*
 * Dagger factory that builds a ProfileRepositoryImpl from eight untyped providers. get() resolves
 * each provider, casts the result to the matching constructor parameter type, and passes all eight
 * to newInstance, which calls the constructor in the same order. create and the public constructor
 * only store the providers.
 */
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
 * Dependency-injection factory for ProfileRepositoryImpl. No caching happens here; every get()
 * constructs a new repository with freshly obtained dependencies.
 */
public final class ProfileRepositoryImplFactory implements Factory {
  /**
   * Cast to JournalApi in get(), the repository's first constructor argument.
   */
  public final javax.inject.Provider coreAppApiProvider;

  /**
   * Cast to SessionStorage; the repository reads auth data and stores the profile entity through
   * it.
   */
  public final javax.inject.Provider userSessionProvider;

  public final javax.inject.Provider studentMapperProvider;

  /**
   * Cast to UserInfoMapper, which the repository uses for both user-info conversions: network to
   * database, and database to model.
   */
  public final javax.inject.Provider profileUserInfoMapperProvider;

  public final javax.inject.Provider studentDaoProvider;

  /**
   * Cast to ProfileDao, the per-student cache the repository falls back to.
   */
  public final javax.inject.Provider profileUserInfoDaoProvider;

  public final javax.inject.Provider profileMapperProvider;

  /**
   * Cast to UserFormView; the repository passes it the profile id and the login during a sync.
   */
  public final javax.inject.Provider crashlyticsLoggerProvider;

  public ProfileRepositoryImplFactory(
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

  /**
   * Only stores the providers; nothing is resolved until get() is called, so a failing provider
   * shows up only then.
   */
  public static ProfileRepositoryImplFactory create(
      javax.inject.Provider coreAppApiProvider,
      javax.inject.Provider userSessionProvider,
      javax.inject.Provider studentMapperProvider,
      javax.inject.Provider profileUserInfoMapperProvider,
      javax.inject.Provider studentDaoProvider,
      javax.inject.Provider profileUserInfoDaoProvider,
      javax.inject.Provider profileMapperProvider,
      javax.inject.Provider crashlyticsLoggerProvider) {
    return new ProfileRepositoryImplFactory(coreAppApiProvider, userSessionProvider, studentMapperProvider, profileUserInfoMapperProvider, studentDaoProvider, profileUserInfoDaoProvider, profileMapperProvider, crashlyticsLoggerProvider);
  }

  /**
   * The argument order must exactly follow the ProfileRepositoryImpl constructor. The two mappers and
   * the two DAOs have distinct types, but swapping providers of the same Provider type compiles
   * and fails only at the cast in get().
   */
  public static ProfileRepositoryImpl newInstance(JournalApi coreAppApi, SessionStorage userSession,
      StudentMapper studentMapper, UserInfoMapper profileUserInfoMapper, StudentDao studentDao,
      ProfileDao profileUserInfoDao, ProfileMapper profileMapper,
      UserFormView crashlyticsLoggerProvider) {
    return new ProfileRepositoryImpl(coreAppApi, userSession, studentMapper, profileUserInfoMapper, studentDao, profileUserInfoDao, profileMapper, crashlyticsLoggerProvider);
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Providers are resolved left to right in constructor order; the repository's null checks
    // reject a null from any of them, and a wrong type fails at the matching cast.
    return newInstance((JournalApi) coreAppApiProvider.get(), (SessionStorage) userSessionProvider.get(), (StudentMapper) studentMapperProvider.get(), (UserInfoMapper) profileUserInfoMapperProvider.get(), (StudentDao) studentDaoProvider.get(), (ProfileDao) profileUserInfoDaoProvider.get(), (ProfileMapper) profileMapperProvider.get(), (UserFormView) crashlyticsLoggerProvider.get());
  }
}
