/*
 * Copies an upload response from its network model into an UploadFileResponseEntity, field by
 * field, with no defaults or checks applied in this mapper.
 */
package data.mapper;

import app.model.UploadFileResponseEntity;
import com.tornetra.data.model.UploadFileResponseNwModel;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFileMapper {
    public UploadFileMapper() {
    }
    public final UploadFileResponseEntity mapUploadResponse(UploadFileResponseNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new UploadFileResponseEntity(from.getFile(), from.getName(), from.getState(), from.getSuccess(), from.getUrl());
    }
}
