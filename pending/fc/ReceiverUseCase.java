package fc;

import io.reactivex.Single;

import tb.UserGroupRepositoryContract;

import kotlin.jvm.internal.Intrinsics;

import wb.SingleUseCase;

/**
 * Single-result use case that returns whatever the repository gives for its receivers; the
 * parameters carry no data.
 */
public final class ReceiverUseCase extends SingleUseCase<Parameters, Object> {
    public final UserGroupRepositoryContract receiverRepository;
    public ReceiverUseCase(UserGroupRepositoryContract receiverRepository) {
        super();
        Intrinsics.checkNotNullParameter(receiverRepository, "receiverRepository");
        this.receiverRepository = receiverRepository;
    }
    
    @Override
    public Single buildSingle(ReceiverUseCase.Parameters parameters) {
        // The parameters object is ignored apart from this null check, yet a null still fails
        // here.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return receiverRepository.getReceivers();
    }
    
    /**
     * Holds no fields; it exists only to fill the parameter type slot of SingleUseCase.
     */
    public static final class Parameters {

    }
}
