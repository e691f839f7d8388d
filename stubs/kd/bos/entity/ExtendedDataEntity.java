// Host platform stand-in.
package kd.bos.entity;

import java.util.Map;

public class ExtendedDataEntity {

    private final Object billPkId;
    private final Map<String, Object> values;

    public ExtendedDataEntity(Object billPkId, Map<String, Object> values) {
        this.billPkId = billPkId;
        this.values = values;
    }

    public Object getBillPkId() {
        return billPkId;
    }

    public Object getObjectByName(String name) {
        return values.get(name);
    }
}
