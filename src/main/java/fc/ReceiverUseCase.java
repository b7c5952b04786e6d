/*
 * Wraps the repository's user-group lookup as a single-value use case: buildSingle checks its
 * parameter object for null, reads nothing from it, and returns the repository's getUserGroups
 * Single directly.
 */
package fc;

import io.reactivex.Single;

import java.util.List;

import app.model.DataWithException;
import app.model.UserGroupEntity;

import app.domain.UserGroupRepositoryContract;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.SingleUseCase;

public final class ReceiverUseCase extends SingleUseCase<ReceiverUseCase.Parameters, DataWithException<List<UserGroupEntity>>> {
    public final UserGroupRepositoryContract receiverRepository;
    public ReceiverUseCase(UserGroupRepositoryContract receiverRepository) {
        super();
        Intrinsics.checkNotNullParameter(receiverRepository, "receiverRepository");
        this.receiverRepository = receiverRepository;
    }
    
    @Override
    public Single<DataWithException<List<UserGroupEntity>>> buildSingle(ReceiverUseCase.Parameters parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return receiverRepository.getUserGroups();
    }
    
    /**
     * Has no fields, so every instance is equivalent; buildSingle requires a non-null one but
     * reads nothing from it.
     */
    public static final class Parameters {

    }
}
