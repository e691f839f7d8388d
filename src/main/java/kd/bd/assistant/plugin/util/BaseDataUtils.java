/*
 * Looks up a user's default organisation id in the basedata database by user id, returning null
 * when no user row matches.
 */
package kd.bd.assistant.plugin.util;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.db.SqlBuilder;

public class BaseDataUtils {

    public static String getUserDefaultOrgID(String userId) {
        SqlBuilder sqlBuilder = new SqlBuilder();
        sqlBuilder.append("SELECT FDEFAULTORGID FROM T_SEC_USER WHERE FID = ?", userId);
        return DB.query(DBRoute.basedata, sqlBuilder, rs -> rs.next() ? rs.getString("FDEFAULTORGID") : null);
    }
}
