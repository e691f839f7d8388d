// Host platform stand-in.
package kd.bos.db;

import java.sql.DriverManager;
import java.sql.ResultSet;

public class DB {

    public interface ResultSetHandler<T> {
        T handle(ResultSet rs) throws Exception;
    }

    /**
     * This stub ignores the route and always uses db.url, while the platform's DB selects its
     * database by route.
     */
    public static <T> T query(DBRoute route, SqlBuilder sqlBuilder, ResultSetHandler<T> handler) {
        try (var con = DriverManager.getConnection(System.getProperty("db.url"));
             var ps = con.prepareStatement(sqlBuilder.sql.toString())) {
            for (int i = 0; i < sqlBuilder.params.size(); i++) {
                ps.setObject(i + 1, sqlBuilder.params.get(i));
            }
            try (var rs = ps.executeQuery()) {
                return handler.handle(rs);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
