package app.model2;

import app.device2.ToStringHelper;
import app.modeltype.BaseModel;
import app.modeltype.ModelType;
import connection.OptionsComparator;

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
        ToStringHelper helper = new ToStringHelper();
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
        return OptionsComparator.equal(modelName, other.modelName)
                && OptionsComparator.equal(baseModel, other.baseModel)
                && OptionsComparator.equal(modelType, other.modelType);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{modelName, baseModel, modelType});
    }
}
