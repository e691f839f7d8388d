// Host platform stand-in: args are a user id, then tables as ID or ID:ORGID.
package kd.bos.host;

import java.util.Map;
import java.util.Objects;

import kd.bd.assistant.plugin.basedata.ExRateTableDeleteValidator;
import kd.bos.context.RequestContext;
import kd.bos.entity.ExtendedDataEntity;

public class DeleteExRateTables {

    public static void main(String[] args) {
        RequestContext.get().setUserId(args[0]);
        ExtendedDataEntity[] tables = new ExtendedDataEntity[args.length - 1];
        for (int i = 1; i < args.length; i++) {
            String[] parts = args[i].split(":");
            tables[i - 1] = new ExtendedDataEntity(Long.valueOf(parts[0]),
                parts.length > 1 ? Map.of("orgid_id", Long.valueOf(parts[1])) : Map.of());
        }
        ExRateTableDeleteValidator validator = new ExRateTableDeleteValidator();
        validator.setDataEntities(tables);
        validator.validate();
        for (ExtendedDataEntity table : tables) {
            System.out.println(table.getBillPkId() + ": " + Objects.requireNonNullElse(validator.getMessage(table), "can be deleted"));
        }
    }
}
