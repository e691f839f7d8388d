// Host platform stand-in.
package kd.bos.entity.validate;

import java.util.HashMap;
import java.util.Map;

import kd.bos.entity.ExtendedDataEntity;

public abstract class AbstractValidator {

    protected ExtendedDataEntity[] dataEntities;
    private final Map<ExtendedDataEntity, String> messages = new HashMap<>();

    public abstract void validate();

    public void setDataEntities(ExtendedDataEntity[] dataEntities) {
        this.dataEntities = dataEntities;
    }

    public void addMessage(ExtendedDataEntity dataEntity, String message) {
        messages.put(dataEntity, message);
    }

    public String getMessage(ExtendedDataEntity dataEntity) {
        return messages.get(dataEntity);
    }
}
