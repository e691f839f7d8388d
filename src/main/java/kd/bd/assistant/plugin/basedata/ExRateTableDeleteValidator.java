/*
 * Blocks deletion of exchange rate tables that other data still uses or that belong to another
 * organisation. The primary keys of all entities being deleted are gathered first. Two batched
 * lookups then find which of them are referenced by exchange rate rows and by exchange rate sync
 * entries. Each entity is checked against those two sets, and failing ones get an error message
 * through the validator.
 */
package kd.bd.assistant.plugin.basedata;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bd.assistant.plugin.util.BaseDataUtils;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.SqlBuilder;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class ExRateTableDeleteValidator extends AbstractValidator {

    private static final Log logger = LogFactory.getLog(ExRateTableDeleteValidator.class);

    @Override
    public void validate() {

        ExtendedDataEntity[] dataEntities = this.dataEntities;
        if (null == dataEntities || dataEntities.length == 0) {
            return;
        }
        // The current user's default organisation is resolved once and compared with every
        // entity's own organisation below.
        String currentUserID = RequestContext.get().getUserId();
        String orgId = BaseDataUtils.getUserDefaultOrgID(currentUserID);

        // Entities without a primary key are left out of the lookups, so they can only ever fail
        // the organisation check.
        final List<Object> pkList = new ArrayList<Object>(dataEntities.length);
        for (ExtendedDataEntity dataEntity : dataEntities) {
            Object pk = dataEntity.getBillPkId();
            if (null != pk) {
                pkList.add(pk);
            }
        }

        // One query per referencing table covers the whole batch instead of one query per entity;
        // ids come back as strings, which is why pk is compared via toString.
        Set<String> quotedByExRate = batchQueryQuotedIds(pkList, "SELECT DISTINCT FEXCTABLEID FROM T_BD_ExRate ", "FEXCTABLEID");
        Set<String> quotedBySync = batchQueryQuotedIds(pkList, "SELECT DISTINCT FEXRATETABLE FROM T_INT_EXRATESYNC_ENTRY ", "FEXRATETABLE");

        for (ExtendedDataEntity dataEntity : dataEntities) {
            Object pk = dataEntity.getBillPkId();
            String pkStr = null != pk ? pk.toString() : null;
            // The else-if chain gives each entity at most one message: exchange rate references
            // win over sync references, which win over the organisation check.
            if (null != pkStr && quotedByExRate.contains(pkStr)) {
                this.addMessage(dataEntity, ResManager.getKDString("ExRateTableDeleteValidator_0",
                    "bos-i18nbd-opplugin"));
            } else if (null != pkStr && quotedBySync.contains(pkStr)) {
                this.addMessage(dataEntity, ResManager.getKDString("ExRateTableDeleteValidator_2",
                    "bos-i18nbd-opplugin"));
            } else {
                Object tarOrgid = dataEntity.getObjectByName("orgid_id");
                // A missing orgid_id skips the organisation check entirely.
                if (null != tarOrgid && !tarOrgid.toString().equals(orgId)) {
                    this.addMessage(dataEntity, ResManager.getKDString("ExRateTableDeleteValidator_1",
                        "bos-i18nbd-opplugin"));
                }
            }
        }
    }

    // Returns those ids from pkList that appear in the given column; query errors are logged and rethrown.
    private Set<String> batchQueryQuotedIds(final List<Object> pkList, final String selectSql, final String column) {
        final Set<String> quotedIds = new HashSet<String>(pkList.size());
        if (pkList.isEmpty()) {
            return quotedIds;
        }
        try {
            SqlBuilder sqlBuilder = new SqlBuilder();
            sqlBuilder.append(selectSql);
            sqlBuilder.appendIn("WHERE " + column + " ", pkList.toArray());
            DB.query(DBRoute.basedata, sqlBuilder, rs -> {
                while (rs.next()) {
                    quotedIds.add(rs.getString(column));
                }
                return quotedIds;
            });
        } catch (Exception e) {
            logger.error("ExRateTableDeleteValidator_batchQueryQuotedIds_error.", e);
            throw e;
        }
        return quotedIds;
    }
}
