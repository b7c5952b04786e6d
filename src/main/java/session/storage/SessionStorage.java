/*
 * Exposes three session entities through PreferenceDelegate instances that share one Gson and one
 * DataStore. Each getter and setter forwards to its delegate along with the matching property
 * reference from a static array. clear() nulls only the auth and profile entities, and
 * hasAuthEntity() reads the auth entity through its getter.
 */
package session.storage;

import androidx.datastore.core.DataStore;
import app.model.AuthEntity;
import app.model.AuthPersistEntity;
import app.model.ProfileEntity;
import com.google.gson.Gson;
import app.session.PreferenceDelegate;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SessionStorage {
   /**
    * The index order is fixed: 0 is authPersistEntity, 1 is authEntity and 2 is profileEntity. The
    * accessors below rely on these positions, so reordering the array would pair delegates with
    * the wrong property.
    */
   public static final KProperty[] propertyDelegates = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionStorage.class, "authPersistEntity", "getAuthPersistEntity()Lcom/tornetra/domain/entity/AuthPersistEntity;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionStorage.class, "authEntity", "getAuthEntity()Lcom/tornetra/domain/entity/AuthEntity;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionStorage.class, "profileEntity", "getProfileEntity()Lcom/tornetra/domain/entity/ProfileEntity;", 0))};
   public final PreferenceDelegate authEntity;
   public final PreferenceDelegate authPersistEntity;
   public final PreferenceDelegate profileEntity;

   /**
    * Each delegate is given its entity class along with the same Gson and DataStore, so all three
    * work against one store.
    */
   public SessionStorage(Gson gson, DataStore dataStore) {
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(dataStore, "dataStore");
      this.authPersistEntity = new PreferenceDelegate(AuthPersistEntity.class, gson, dataStore);
      this.authEntity = new PreferenceDelegate(AuthEntity.class, gson, dataStore);
      this.profileEntity = new PreferenceDelegate(ProfileEntity.class, gson, dataStore);
   }

   public final AuthEntity getAuthEntity() {
      return (AuthEntity)this.authEntity.getValue(this, propertyDelegates[1]);
   }

   public final AuthPersistEntity getAuthPersistEntity() {
      return (AuthPersistEntity)this.authPersistEntity.getValue(this, propertyDelegates[0]);
   }

   public final ProfileEntity getProfileEntity() {
      return (ProfileEntity)this.profileEntity.getValue(this, propertyDelegates[2]);
   }

   public final void setAuthEntity(AuthEntity authEntity) {
      this.authEntity.setValue(this, propertyDelegates[1], authEntity);
   }

   public final void setAuthPersistEntity(AuthPersistEntity authPersistEntity) {
      this.authPersistEntity.setValue(this, propertyDelegates[0], authPersistEntity);
   }

   public final void setProfileEntity(ProfileEntity profileEntity) {
      this.profileEntity.setValue(this, propertyDelegates[2], profileEntity);
   }

   /**
    * authPersistEntity is not reset here and keeps its value after clear().
    */
   public final void clear() {
      this.setAuthEntity((AuthEntity)null);
      this.setProfileEntity((ProfileEntity)null);
   }

   /**
    * True exactly when the auth delegate currently returns a non-null value, so it becomes false
    * after clear() or after setAuthEntity(null).
    */
   public final boolean hasAuthEntity() {
      boolean hasEntity;
      if (this.getAuthEntity() != null) {
         hasEntity = true;
      } else {
         hasEntity = false;
      }

      return hasEntity;
   }
}
