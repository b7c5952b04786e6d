/*
 * Abstract supplier whose subclasses return a non-null DiaryFilter through getModel.
 */
package app.model2;

import app.model.DiaryFilter;
import org.jetbrains.annotations.NotNull;

public abstract class DbModelSource {

    @NotNull
    public abstract DiaryFilter getModel();
}
