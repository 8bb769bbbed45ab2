/*
 * Gives model keys value semantics from three fields: the model name, base model and model type.
 * Equality, hashing and the string form are final and all read the same three fields, so
 * subclasses cannot change how keys compare and keys stay usable in hash-based collections.
 */
package app.model2;

import app.modeltype.BaseModel;
import app.modeltype.ModelType;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class ModelKey {

    static {
        new EnumMap<>(BaseModel.class);
        new EnumMap<>(BaseModel.class);
    }

    public final String modelName;
    public final BaseModel baseModel;
    public final ModelType modelType;

    protected ModelKey(String modelName, BaseModel baseModel, ModelType modelType) {
        this.modelName = modelName;
        this.baseModel = baseModel;
        this.modelType = modelType;
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("modelName", modelName);
        helper.add("baseModel", baseModel);
        helper.add("modelType", modelType);
        return helper.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ModelKey)) {
            return false;
        }
        ModelKey other = (ModelKey) object;
        return Objects.equal(modelName, other.modelName)
                && Objects.equal(baseModel, other.baseModel)
                && Objects.equal(modelType, other.modelType);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{modelName, baseModel, modelType});
    }
}
