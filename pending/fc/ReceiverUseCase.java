package fc;

import io.reactivex.s_2;

import tb.UserGroupRepositoryContract;

import vf.Intrinsics;

import wb.SingleUseCase;

/**
 * Single-result use case that returns whatever the repository gives for its receivers; the
 * parameters carry no data.
 */
public final class ReceiverUseCase extends SingleUseCase<Parameters, Object> {
    public final UserGroupRepositoryContract receiverRepository;
    public ReceiverUseCase(UserGroupRepositoryContract receiverRepository) {
        super();
        Intrinsics.f(receiverRepository, "receiverRepository");
        this.receiverRepository = receiverRepository;
    }
    
    @Override
    public s_2 buildSingle(ReceiverUseCase.Parameters parameters) {
        // The parameters object is ignored apart from this null check, yet a null still fails
        // here.
        Intrinsics.f(parameters, "parameters");
        return receiverRepository.getReceivers();
    }
    
    /**
     * Holds no fields; it exists only to fill the parameter type slot of SingleUseCase.
     */
    public static final class Parameters {

    }
}
